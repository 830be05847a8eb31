// Stand-in for com.fom.rapid's UI assistant (an outside library that is not served here), written
// for this project from its callers; it is not that library. Only the members the app calls.
package com.fom.rapid.assistant;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small window and view helpers: HeyMoon.ui() hides system bars, HeyMoon.resize() sizes a view
 * against the screen width.
 */
public final class HeyMoon {

    private HeyMoon() {
    }

    public static UI ui() {
        return new UI();
    }

    public static Resize resize() {
        return new Resize();
    }

    /**
     * Hides system bars of a window.
     */
    public static final class UI {

        /**
         * Hides the status bar: the window goes full screen and its decor view asks for the
         * status bar to be hidden (LauncherActivity, on every resume).
         */
        @SuppressWarnings("deprecation")
        public void hideStatusBar(Window window) {
            if (window == null)
                return;
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        /**
         * Hides the status and navigation bars in sticky immersive mode, with the content laid
         * out as if they were gone (Rate dialog).
         */
        @SuppressWarnings("deprecation")
        public void hideSystemUI(Window window) {
            if (window == null)
                return;
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Sets a view's layout width against the screen:
     * resize().view(v).measureWith(ViewGroup.LayoutParams.MATCH_PARENT).now(context) makes v as
     * wide as the screen (DisplayMetrics.widthPixels). A width of zero or more is taken as pixels,
     * and WRAP_CONTENT is kept as it is. The height is left alone.
     */
    public static final class Resize {
        private View view;
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;

        public Resize view(View view) {
            this.view = view;
            return this;
        }

        public Resize measureWith(int width) {
            this.width = width;
            return this;
        }

        public void now(Context context) {
            if (view == null || context == null)
                return;
            int target = width;
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                target = metrics.widthPixels;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(target, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params.width = target;
            }
            view.setLayoutParams(params);
        }
    }
}
