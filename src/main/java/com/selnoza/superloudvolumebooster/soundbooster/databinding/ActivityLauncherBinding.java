/*
 * Wraps the inflated launcher layout and keeps direct references to its two images, so callers
 * need no repeated findViewById lookups. inflate builds the view tree and hands it to bind, which
 * looks up each child by id and either builds the binding or throws, naming the first absent view.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

/**
 * Binding for activity_launcher. Its root must be a ConstraintLayout holding the images ivLogo and
 * ivAnimation.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Private, so every instance comes from bind after both images were found.
   */
  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimation, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block past the return, with id still holding the lookup that failed.
    // ivAnimation is checked before ivLogo, so if both are absent the error names ivAnimation.
    missingId: {
      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, ivAnimation, ivLogo);
    }
    // getResourceName gives the id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
