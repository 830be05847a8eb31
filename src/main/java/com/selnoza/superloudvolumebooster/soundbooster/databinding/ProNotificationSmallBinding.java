/*
 * Wraps the view tree built from the pro_notification_small layout, which has a RelativeLayout
 * root and five LinearLayout children, each kept in a final field. An instance can come only from
 * inflate or bind. inflate builds the tree and passes it to bind, which looks up each child by id
 * and either constructs the binding or throws, naming the first child it could not find.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class ProNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout proFiveS;

  @NonNull
  public final LinearLayout proFourS;

  @NonNull
  public final LinearLayout proOneS;

  @NonNull
  public final LinearLayout proThreeS;

  @NonNull
  public final LinearLayout proTwoS;

  private ProNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout proFiveS, @NonNull LinearLayout proFourS,
      @NonNull LinearLayout proOneS, @NonNull LinearLayout proThreeS,
      @NonNull LinearLayout proTwoS) {
    this.rootView = rootView;
    this.proFiveS = proFiveS;
    this.proFourS = proFourS;
    this.proOneS = proOneS;
    this.proThreeS = proThreeS;
    this.proTwoS = proTwoS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters;
   * attaching is done separately by addView, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ProNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProNotificationSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed; for example, if pro_five_s is found but
    // pro_four_s is not, the message names pro_four_s and no later lookups run.
    missingId: {
      id = R.id.pro_five_s;
      LinearLayout proFiveS = ViewBindings.findChildViewById(rootView, id);
      if (proFiveS == null) {
        break missingId;
      }

      id = R.id.pro_four_s;
      LinearLayout proFourS = ViewBindings.findChildViewById(rootView, id);
      if (proFourS == null) {
        break missingId;
      }

      id = R.id.pro_one_s;
      LinearLayout proOneS = ViewBindings.findChildViewById(rootView, id);
      if (proOneS == null) {
        break missingId;
      }

      id = R.id.pro_three_s;
      LinearLayout proThreeS = ViewBindings.findChildViewById(rootView, id);
      if (proThreeS == null) {
        break missingId;
      }

      id = R.id.pro_two_s;
      LinearLayout proTwoS = ViewBindings.findChildViewById(rootView, id);
      if (proTwoS == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ProNotificationSmallBinding((RelativeLayout) rootView, proFiveS, proFourS,
          proOneS, proThreeS, proTwoS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
