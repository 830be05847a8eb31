/*
 * Holds the RelativeLayout root of layout_profile_notification and five ImageView children with
 * the ids tvGame, tvMeeting, tvMusic, tvNormal and tvSilent. inflate turns the layout resource
 * into views and then calls bind. bind resolves each id in turn and either returns a holder with
 * all six references or throws a NullPointerException naming the first missing id.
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

public final class LayoutProfileNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named with a tv prefix, this field and the four after it are ImageViews, matching the
   * types bind looks up.
   */
  @NonNull
  public final ImageView tvGame;

  @NonNull
  public final ImageView tvMeeting;

  @NonNull
  public final ImageView tvMusic;

  @NonNull
  public final ImageView tvNormal;

  @NonNull
  public final ImageView tvSilent;

  private LayoutProfileNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvGame, @NonNull ImageView tvMeeting, @NonNull ImageView tvMusic,
      @NonNull ImageView tvNormal, @NonNull ImageView tvSilent) {
    this.rootView = rootView;
    this.tvGame = tvGame;
    this.tvMeeting = tvMeeting;
    this.tvMusic = tvMusic;
    this.tvNormal = tvNormal;
    this.tvSilent = tvSilent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is attached through addView before bind runs, so it
    // stays in the parent even if bind then throws.
    View root = inflater.inflate(R.layout.layout_profile_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileNotificationBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    // With tvMusic and tvSilent both absent, tvGame and tvMeeting are found, the tvMusic lookup
    // returns null and the break leaves id at R.id.tvMusic; tvSilent is never checked.
    missingId: {
      id = R.id.tvGame;
      ImageView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tvMeeting;
      ImageView tvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      ImageView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      ImageView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvSilent;
      ImageView tvSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvSilent == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new LayoutProfileNotificationBinding((RelativeLayout) rootView, tvGame, tvMeeting,
          tvMusic, tvNormal, tvSilent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
