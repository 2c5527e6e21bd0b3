package ad.template.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gu.pt.NativeUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * View utility functions.
 */
public class ViewUtils {

    static {
        // The static block runs once, before the first call to any static method of this class.
        NativeUtil.classesInit0(10);
    }

    public static <T extends View> T aaaOaaaaaOo(View root, Class<T> clazz) {
        List<T> views = aaaaOaaaaaao(root, clazz);
        return views.isEmpty() ? null : views.get(0);
    }
    public static <T extends View> T aaaOaaaaaoa(View root, Class<T> clazz) {
        List<T> views = aaaaOaaaaaao(root, clazz);
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }
    /**
     * Several overloads share this name, so the argument count and types alone choose which one
     * runs.
     */
    public static List<View> aaaaOaaaaaao(View root) {
        return aaaaOaaaaaao(root, View.class);
    }
    public static <T extends View> List<T> aaaaOaaaaaao(View root, Class<T> clazz) {
        List<T> views = new ArrayList<>();
        Deque<View> pending = new ArrayDeque<>();
        pending.push(root);
        while (!pending.isEmpty()) {
            View view = pending.pop();
            if (clazz.isInstance(view)) {
                views.add(clazz.cast(view));
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    pending.push(group.getChildAt(i));
                }
            }
        }
        return views;
    }
    public static List<TextView> aaaaOaaaaaao(View root, String text) {
        List<TextView> textViews = new ArrayList<>();
        aaaaOaaaaaao(root, text, textViews);
        return textViews;
    }
    public static void aaaaOaaaaaao(View root, String text, List<TextView> textViews) {
        for (TextView view : aaaaOaaaaaao(root, TextView.class)) {
            if (view.getText() != null && view.getText().toString().contains(text)) {
                textViews.add(view);
            }
        }
    }
    public static double[] aaaaOaaaaaao(double left, double top, double width, double height) {
        // The centre of the box whose left, top, width and height are given.
        return new double[]{left + width / 2, top + height / 2};
    }
}
