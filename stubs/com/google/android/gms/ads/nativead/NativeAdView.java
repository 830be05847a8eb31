// Stand-in for the Google Mobile Ads SDK's NativeAdView (com.google.android.gms:play-services-ads),
// written for this project from its callers; it is not that library. No ads are served here: it is
// a plain FrameLayout that layouts and ActivityStart2Binding hold.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
