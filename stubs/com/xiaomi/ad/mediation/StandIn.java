// Stand-in helper for the mediation ad SDK: answers loads on the main looper, like the service,
// and shows each stand-in ad as a plain view.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class StandIn {
    /** How long the stand-in service takes to answer a load; 0 answers at the next turn. */
    public static long answerDelayMs;

    private StandIn() {}

    /** Answers a load: the error when the tag id is empty, else the loaded ad. */
    public static void answer(String tagId, Runnable loaded, ErrorAnswer failed) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (tagId == null || tagId.isEmpty()) {
                failed.onError(new MMAdError(MMAdError.LOAD_NO_AD, "no ad for an empty tag id"));
            } else {
                loaded.run();
            }
        }, answerDelayMs);
    }

    public interface ErrorAnswer {
        void onError(MMAdError error);
    }

    /** A stand-in ad: a plain view, its text naming it, in the config's container. */
    public static class Rendered {
        private final MMAdConfig config;
        private final List<View> views = new ArrayList<>();
        private ViewGroup container;

        public Rendered(MMAdConfig config) {
            this.config = config;
        }

        /** Shows in the config's container, or over the activity's content when it has none. */
        public ViewGroup render(Activity activity, String text) {
            container = config.container;
            Activity shownOn = activity != null ? activity : config.activity;
            if (container == null && shownOn != null) {
                container = shownOn.findViewById(android.R.id.content);
            }
            if (container == null) {
                return null;
            }
            TextView label = new TextView(container.getContext());
            label.setText(text);
            add(label);
            return container;
        }

        protected void add(View view) {
            container.addView(view);
            views.add(view);
        }

        protected void remove() {
            for (View view : views) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            views.clear();
        }
    }
}
