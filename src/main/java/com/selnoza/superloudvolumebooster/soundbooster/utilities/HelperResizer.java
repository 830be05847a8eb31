package com.selnoza.superloudvolumebooster.soundbooster.utilities;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Width and height are static and stay 0 until getHeightAndWidth runs, so call it before any
 * scaleHeight, scaleWidth, setSize or setMargin, or every scaled size comes out 0.
 */
public class HelperResizer {

public  static int height;
public static int width;

    public static void getHeightAndWidth(Context context) {
        getHeight(context);
        getWidth(context);
    }

    public static int getWidth(Context c) {
        width = c.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

    public static int getHeight(Context c) {
        height = c.getResources().getDisplayMetrics().heightPixels;
        return height;
    }

    // Scales a height given for a 1920px-high reference screen
    public static int scaleHeight(int h) {
        // Integer arithmetic truncates. For example, height 2340 and h 200 give 2340*200/1920 =
        // 243.
        return height * h / 1920;
    }

    // Scales a width given for a 1080px-wide reference screen
    public static int scaleWidth(int w) {
        // For example, width 720 and w 540 give 720*540/1080 = 360.
        return width * w / 1080;
    }


    public static void setSize(View view, int w, int h) {
        view.getLayoutParams().height = scaleHeight(h);
        view.getLayoutParams().width = scaleWidth(w);
    }


    public static void setSize(View view, int w, int h, boolean b) {
        view.getLayoutParams().width = scaleWidth(w);
        if (b) {
            view.getLayoutParams().height = scaleHeight(h);
        } else {
            // When b is false, the height is scaled by the width ratio, so w == h keeps the view
            // square on any aspect ratio.
            view.getLayoutParams().height = scaleWidth(h);
        }
    }

    /**
     * All four margins, including top and bottom, scale by width.
     */
    public static void setMargin(View view, int l, int t, int r, int b) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(scaleWidth(l), scaleWidth(t), scaleWidth(r), scaleWidth(b));
    }

    public static float convertDpToPixel(float dp, Context context){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 480 dpi gives a factor of 3, so 10dp becomes 30px.
        return dp * ( metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT );
    }
}
