/*
 * Wraps the view tree built from the top_bar layout, whose RapidConstraintLayout root holds two
 * ImageViews and a TextView. inflate builds the tree and passes it to bind, which finds the three
 * children by id and either constructs the binding or throws, naming the first one missing.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidConstraintLayout;
import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView topBarBg;

  @NonNull
  public final TextView topBarTitle;

  private TopBarBinding(@NonNull RapidConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView topBarBg, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.topBarBg = topBarBg;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with an explicit addView after inflation, so parent must be non-null when
   * attachToParent is true; otherwise parent only guides layout parameters.
   */
  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run backBtn, topBarBg, topBarTitle; for example, if top_bar_bg is absent, id stays
    // at top_bar_bg when the break reaches the throw, and top_bar_title is never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.top_bar_bg;
      ImageView topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type could
      // raise ClassCastException.
      return new TopBarBinding((RapidConstraintLayout) rootView, backBtn, topBarBg, topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
