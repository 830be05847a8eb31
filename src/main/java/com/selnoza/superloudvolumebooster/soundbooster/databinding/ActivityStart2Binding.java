/*
 * Holds typed references to the views of the activity_start_2 layout: a RelativeLayout root, a
 * NativeAdView with its text, icon, star-rating and button parts, a FrameLayout and five
 * ImageViews. The inflate methods build the view tree from the layout resource and hand its root
 * to bind. bind looks up every required child by id and only then calls the private constructor. A
 * binding therefore never exists with a view missing, and the instance keeps no state beyond these
 * final references.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class ActivityStart2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityStart2Binding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull RatingBar adStars, @NonNull NativeAdView adView, @NonNull FrameLayout flNativeAds,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPrivacy, @NonNull ImageView ivRate,
      @NonNull ImageView ivStart, @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.flNativeAds = flNativeAds;
    this.ivLogo = ivLogo;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivStart = ivStart;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root element's layout_ attributes into
    // LayoutParams; the container that later adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but
    // attaching is left to addView below so that root is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_start_2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the given root is some other view
      // type, even after every lookup has succeeded.
      return new ActivityStart2Binding((RelativeLayout) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adStars, adView, flNativeAds, ivLogo,
          ivPrivacy, ivRate, ivStart, ivText);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
