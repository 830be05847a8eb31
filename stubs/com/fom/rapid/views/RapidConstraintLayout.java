// Stand-in for com.fom.rapid's ConstraintLayout view (an outside library that is not served here),
// written for this project from its callers; it is not that library. The app only uses it as a
// layout root that its bindings cast to, so it behaves exactly as a ConstraintLayout.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RapidConstraintLayout extends ConstraintLayout {

    public RapidConstraintLayout(Context context) {
        super(context);
    }

    public RapidConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
