package ad.template.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {

    @Test
    public void theEnvironmentCheckFindsNoneOfItsPathsHere() {
        SdkConfig config = SdkConfig.aaaOaaaaOao();
        assertSame(config, SdkConfig.aaaOaaaaOao());
        assertFalse(config.aaaaOaaaaaao());
    }
}
