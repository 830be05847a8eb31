package com.selnoza.superloudvolumebooster.soundbooster.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Width and height are static and stay 0 until getHeightAndWidth (or getheightandwidth) runs, so
 * call it before any setHeight, setWidth, setSize or setMargin, or every scaled size comes out 0.
 */
public class HelperResizer {

public  static int height;
public static int width;

    public static void getheightandwidth(Context context)
    {
        getHeight(context);
        getwidth(context);
    }

    public static int getwidth(Context c) {
        width = c.getResources().getDisplayMetrics().widthPixels;
        return width;
    }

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
    public static int setHeight(int h) {
        // Integer arithmetic truncates. For example, height 2340 and h 200 give 2340*200/1920 =
        // 243.
        return height * h / 1920;
    }

    // Scales a width given for a 1080px-wide reference screen
    public static int setWidth(int w) {
        // For example, width 720 and w 540 give 720*540/1080 = 360.
        return width * w / 1080;
    }


    public static void setSize(View view, int w, int h) {
        view.getLayoutParams().height = setHeight(h);
        view.getLayoutParams().width = setWidth(w);
    }


    public static void setSize(View view, int w, int h, boolean b) {
        view.getLayoutParams().width = setWidth(w);
        if (b == true) {
            view.getLayoutParams().height = setHeight(h);
        } else {
            // When b is false, the height is scaled by the width ratio, so w == h keeps the view
            // square on any aspect ratio.
            view.getLayoutParams().height = setWidth(h);
        }
    }

    /**
     * All four margins, including top and bottom, scale by width.
     */
    public static void setMargin(View view, int l, int t, int r, int b) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(setWidth(l), setWidth(t), setWidth(r), setWidth(b));
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // For example, 480 dpi gives a factor of 3, so 10dp becomes 30px.
        return dp * ( metrics.densityDpi / 160f );
    }
}
