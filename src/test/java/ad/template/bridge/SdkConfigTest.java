/*
 * Expects SdkConfig's environment check to answer false under Robolectric, where none of its paths
 * exist.
 */
package ad.template.bridge;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {

    @Test
    public void theEnvironmentCheckFindsNoneOfItsPathsHere() {
        assertFalse(SdkConfig.aaaOaaaaOao().aaaaOaaaaaao());
    }
}
