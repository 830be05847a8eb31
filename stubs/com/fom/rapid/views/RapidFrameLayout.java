// Stand-in for com.fom.rapid's FrameLayout view (an outside library that is not served here),
// written for this project from its callers; it is not that library. The app only uses it as a
// view type in its bindings, so it behaves exactly as a FrameLayout.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RapidFrameLayout extends FrameLayout {

    public RapidFrameLayout(Context context) {
        super(context);
    }

    public RapidFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
