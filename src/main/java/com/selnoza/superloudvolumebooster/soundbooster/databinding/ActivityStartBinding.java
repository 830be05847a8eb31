/*
 * Holds typed references to the views of the activity_start layout: a RelativeLayout root and six
 * ImageViews. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind finds each ImageView by id and only then calls the private constructor, so no instance
 * holds a missing view.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView policyBtn;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final ImageView text;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView policyBtn,
      @NonNull ImageView rateBtn, @NonNull ImageView shareBtn, @NonNull ImageView startBtn,
      @NonNull ImageView startLogo, @NonNull ImageView text) {
    this.rootView = rootView;
    this.policyBtn = policyBtn;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
    this.startBtn = startBtn;
    this.startLogo = startLogo;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied as LayoutParams;
    // whoever later adds the root provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false even when attaching is requested: the parent only shapes
    // the LayoutParams, and the addView below does the attaching, so root stays the inflated
    // layout root.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.policy_btn;
      ImageView policyBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyBtn == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_logo;
      ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityStartBinding((RelativeLayout) rootView, policyBtn, rateBtn, shareBtn,
          startBtn, startLogo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
