/*
 * Holds typed references to the bottom_bar layout: a RapidConstraintLayout root and five
 * ImageViews. inflate creates the tree from the layout resource and passes the root to bind. bind
 * resolves each ImageView by id before the private constructor runs. Every field is final and set
 * once, so each bound view is present for the whole life of the instance.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidConstraintLayout;
import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final ImageView ivBooster;

  @NonNull
  public final ImageView ivEqualizer;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivProfiles;

  @NonNull
  public final ImageView ivSettings;

  private BottomBarBinding(@NonNull RapidConstraintLayout rootView, @NonNull ImageView ivBooster,
      @NonNull ImageView ivEqualizer, @NonNull ImageView ivPlayer, @NonNull ImageView ivProfiles,
      @NonNull ImageView ivSettings) {
    this.rootView = rootView;
    this.ivBooster = ivBooster;
    this.ivEqualizer = ivEqualizer;
    this.ivPlayer = ivPlayer;
    this.ivProfiles = ivProfiles;
    this.ivSettings = ivSettings;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is done separately below, so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBooster;
      ImageView ivBooster = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster == null) {
        break missingId;
      }

      id = R.id.ivEqualizer;
      ImageView ivEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizer == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivProfiles;
      ImageView ivProfiles = ViewBindings.findChildViewById(rootView, id);
      if (ivProfiles == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RapidConstraintLayout.
      return new BottomBarBinding((RapidConstraintLayout) rootView, ivBooster, ivEqualizer,
          ivPlayer, ivProfiles, ivSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
