/*
 * A Handler that turns a posted message into an ad request on its looper's thread. AdManager
 * builds one per request, holding the activity, callback and container. It then sends a single
 * message whose obj is the ad id, and handleMessage hands all four to AdManager.aaaaOaaaaaao.
 */
package ad.template.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

public class AdHandler extends Handler {

    public final GudaAdCallback callback;
    public final Activity activity;
    public final ViewGroup container;
    public final AdManager adManager;

    static {
        NativeUtil.classesInit0(42);
    }

    public AdHandler(final AdManager manager,Looper looper,GudaAdCallback callback,
              Activity activity,ViewGroup container)
    {
        // Binds the handler to the given looper, so handleMessage runs on that looper's thread.
        // AdManager always passes the main looper, so requests and their view work happen on the
        // UI thread.
        super(looper);

        this.adManager = manager;
        this.callback  = callback;
        this.activity  = activity;
        this.container = container;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message object is the id of the ad asked for.
        adManager.aaaaOaaaaaao(activity, callback, container, (String) msg.obj);
    }

}
