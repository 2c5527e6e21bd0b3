/*
 * Checks helpers under Robolectric: AssetTextLoader reading text from a stream or the assets,
 * ViewUtils and AdViewUtils walking a view tree, and AdViewUtils reading the screen size, the
 * orientation and whether a context is a live activity.
 */
package ad.template.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.mediation.bridge.AdViewUtils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    @Test
    public void textComesFromAStreamAndAMissingAssetGivesNone() {
        Context context = RuntimeEnvironment.getApplication();
        // The stream is read as UTF-8, so the two-byte é must come back as one character.
        assertEquals("{\"a\":\"é\"}", AssetTextLoader.aaaaOaaaaaao(
                new ByteArrayInputStream("{\"a\":\"é\"}".getBytes(StandardCharsets.UTF_8))));
        // A missing asset, and the one-argument overload in this test app, give null rather than
        // throwing.
        assertNull(AssetTextLoader.aaaaOaaaaaao(context, "missing.json"));
        assertNull(AssetTextLoader.aaaaOaaaaaao(context));
    }

    @Test
    public void viewsAreFoundUnderARootByClassAndText() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        TextView first = new TextView(context);
        first.setText("Skip in 3");
        Button last = new Button(context);
        last.setText("Close");
        row.addView(first);
        row.addView(last);
        root.addView(row);

        // The walk counts the root too: FrameLayout, LinearLayout, TextView and Button make 4.
        assertEquals(4, ViewUtils.aaaaOaaaaaao(root).size());
        assertEquals(4, AdViewUtils.aaaaOaaaaaao(root).size());
        // Button extends TextView, so the class search finds both. aaaOaaaaaOo gives the first in
        // tree order and aaaOaaaaaoa the last, and a class with no match gives null.
        assertEquals(2, ViewUtils.aaaaOaaaaaao(root, TextView.class).size());
        assertSame(first, ViewUtils.aaaOaaaaaOo(root, TextView.class));
        assertSame(last, ViewUtils.aaaOaaaaaoa(root, TextView.class));
        assertNull(ViewUtils.aaaOaaaaaOo(root, android.widget.ImageView.class));
        // "Skip" finds "Skip in 3", so the text match is not exact equality.
        assertEquals(1, ViewUtils.aaaaOaaaaaao(root, "Skip").size());
        assertSame(last, ViewUtils.aaaaOaaaaaao(root, "Close").get(0));
        // From a left, top, width and height this gives the centre: 10 + 100/2 = 60 and 20 + 50/2
        // = 45.
        assertArrayEquals(new double[]{60, 45}, ViewUtils.aaaaOaaaaaao(10, 20, 100, 50), 0);
    }

    @Test
    public void screenSizeOrientationAndALiveActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] size = AdViewUtils.aaaOaaaaaOo(activity);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, size[0]);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, size[1]);
        // For the default Robolectric activity, aaaOaaaaaoa is expected to answer false.
        assertFalse(AdViewUtils.aaaOaaaaaoa(activity));
        assertTrue(AdViewUtils.aaaaOaaaaaao(activity));
        // Only a live activity counts: the application context gives false, and so does the
        // activity once finish() is called.
        assertFalse(AdViewUtils.aaaaOaaaaaao(activity.getApplicationContext()));
        activity.finish();
        assertFalse(AdViewUtils.aaaaOaaaaaao(activity));
    }
}
