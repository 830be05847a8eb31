/*
 * Gives typed access to R.layout.fragment_profile_2, which has a ScrollView root and five
 * ImageViews: ivGame, ivMeeting, ivMusic, ivNormal and ivSleep. The calls flow the same way:
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * then calls bind. bind either builds the immutable binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class FragmentProfile2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivMeeting;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSleep;

  /**
   * The five ImageView parameters must stay in the same order as the call in bind, because
   * swapping two still compiles.
   */
  private FragmentProfile2Binding(@NonNull ScrollView rootView, @NonNull ImageView ivGame,
      @NonNull ImageView ivMeeting, @NonNull ImageView ivMusic, @NonNull ImageView ivNormal,
      @NonNull ImageView ivSleep) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.ivMeeting = ivMeeting;
    this.ivMusic = ivMusic;
    this.ivNormal = ivNormal;
    this.ivSleep = ivSleep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes sure bind receives the ScrollView root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_profile_2, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfile2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. For example, if ivMusic and
      // ivSleep were both missing, the error would name ivMusic.
      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivMeeting;
      ImageView ivMeeting = ViewBindings.findChildViewById(rootView, id);
      if (ivMeeting == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws a ClassCastException here, after all five lookups
      // have succeeded.
      return new FragmentProfile2Binding((ScrollView) rootView, ivGame, ivMeeting, ivMusic,
          ivNormal, ivSleep);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
