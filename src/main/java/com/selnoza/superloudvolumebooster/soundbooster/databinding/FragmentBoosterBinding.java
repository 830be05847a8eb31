/*
 * Holds the root FrameLayout of the fragment_booster layout and twelve views found inside it:
 * seven ImageViews, a SeekBar, a ConstraintLayout, a LinearLayout and two TextViews. Both inflate
 * paths end in bind, which finds every child by id before the private constructor runs, so all
 * fields are set once and never null. A missing child stops bind with a NullPointerException
 * naming its id.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertBtn;

  @NonNull
  public final ImageView androidBtn;

  @NonNull
  public final ImageView boostBtn;

  @NonNull
  public final SeekBar boostSeek;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView mainBtn;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView musicBtn;

  @NonNull
  public final ImageView navBtn;

  @NonNull
  public final ImageView ringBtn;

  @NonNull
  public final LinearLayout seekHider;

  @NonNull
  public final TextView seekPercent;

  /**
   * Seven ImageView parameters sit side by side, so a swapped argument in the call from bind would
   * still compile and tie one field to the wrong view. The argument order there must match this
   * list.
   */
  private FragmentBoosterBinding(@NonNull FrameLayout rootView, @NonNull ImageView alertBtn,
      @NonNull ImageView androidBtn, @NonNull ImageView boostBtn, @NonNull SeekBar boostSeek,
      @NonNull ConstraintLayout cl, @NonNull ImageView mainBtn, @NonNull TextView mainText,
      @NonNull ImageView musicBtn, @NonNull ImageView navBtn, @NonNull ImageView ringBtn,
      @NonNull LinearLayout seekHider, @NonNull TextView seekPercent) {
    this.rootView = rootView;
    this.alertBtn = alertBtn;
    this.androidBtn = androidBtn;
    this.boostBtn = boostBtn;
    this.boostSeek = boostSeek;
    this.cl = cl;
    this.mainBtn = mainBtn;
    this.mainText = mainText;
    this.musicBtn = musicBtn;
    this.navBtn = navBtn;
    this.ringBtn = ringBtn;
    this.seekHider = seekHider;
    this.seekPercent = seekPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout params. attachToRoot stays
    // false, so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    // Attaching requires a non-null parent; with a null one this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup's view type comes from the variable it is assigned to. A view with the right id
    // but another class fails with a ClassCastException at that assignment, rather than reaching
    // the NullPointerException below. The first null breaks out of the block with id still set to
    // the missing one.
    missingId: {
      id = R.id.alert_btn;
      ImageView alertBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertBtn == null) {
        break missingId;
      }

      id = R.id.android_btn;
      ImageView androidBtn = ViewBindings.findChildViewById(rootView, id);
      if (androidBtn == null) {
        break missingId;
      }

      id = R.id.boost_btn;
      ImageView boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.boost_seek;
      SeekBar boostSeek = ViewBindings.findChildViewById(rootView, id);
      if (boostSeek == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.main_btn;
      ImageView mainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainBtn == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.music_btn;
      ImageView musicBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicBtn == null) {
        break missingId;
      }

      id = R.id.nav_btn;
      ImageView navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.ring_btn;
      ImageView ringBtn = ViewBindings.findChildViewById(rootView, id);
      if (ringBtn == null) {
        break missingId;
      }

      id = R.id.seekHider;
      LinearLayout seekHider = ViewBindings.findChildViewById(rootView, id);
      if (seekHider == null) {
        break missingId;
      }

      id = R.id.seek_percent;
      TextView seekPercent = ViewBindings.findChildViewById(rootView, id);
      if (seekPercent == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout or a subclass of it.
      return new FragmentBoosterBinding((FrameLayout) rootView, alertBtn, androidBtn, boostBtn,
          boostSeek, cl, mainBtn, mainText, musicBtn, navBtn, ringBtn, seekHider, seekPercent);
    }
    // The message uses the resource name, so it shows the layout id, such as alert_btn or
    // seek_percent, not the field name alertBtn or seekPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
