/*
 * Gives typed access to the views of R.layout.fragment_equalizer: a FrameLayout root, five
 * numbered groups of FrameLayout (fl), TextView (freq) and SeekBar (seek), a HorizontalScrollView,
 * and eleven TextView/ImageView pairs such as classical and classicalIv. The one-argument inflate
 * calls the three-argument inflate. That method inflates the layout, optionally adds it to a
 * parent, and passes the layout root to bind. bind looks up every required id in a fixed order and
 * then either calls the private constructor or throws a NullPointerException naming the first id
 * it could not find. Every field is final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentEqualizerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView classical;

  @NonNull
  public final ImageView classicalIv;

  @NonNull
  public final TextView custom;

  @NonNull
  public final ImageView customIv;

  @NonNull
  public final TextView dance;

  @NonNull
  public final ImageView danceIv;

  /**
   * fl1 to fl5, freq1 to freq5 and seek1 to seek5 share the numbers 1 to 5 only through their ids;
   * the binding itself does not link them.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final TextView flat;

  @NonNull
  public final ImageView flatIv;

  @NonNull
  public final TextView folk;

  @NonNull
  public final ImageView folkIv;

  @NonNull
  public final TextView freq1;

  @NonNull
  public final TextView freq2;

  @NonNull
  public final TextView freq3;

  @NonNull
  public final TextView freq4;

  @NonNull
  public final TextView freq5;

  /**
   * The field heavyMetal comes from id heavy_metal and scrollView from scroll_view; every other
   * field has the same name as its id, including the differently cased hipHopIv and hiphop.
   */
  @NonNull
  public final TextView heavyMetal;

  @NonNull
  public final ImageView heavyMetalIv;

  @NonNull
  public final ImageView hipHopIv;

  @NonNull
  public final TextView hiphop;

  @NonNull
  public final TextView jazz;

  @NonNull
  public final ImageView jazzIv;

  @NonNull
  public final TextView normal;

  @NonNull
  public final ImageView normalIv;

  @NonNull
  public final TextView pop;

  @NonNull
  public final ImageView popIv;

  @NonNull
  public final TextView rock;

  @NonNull
  public final ImageView rockIv;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * The binding only stores these SeekBar references; it sets no range, progress or listener on
   * them.
   */
  @NonNull
  public final SeekBar seek1;

  @NonNull
  public final SeekBar seek2;

  @NonNull
  public final SeekBar seek3;

  @NonNull
  public final SeekBar seek4;

  @NonNull
  public final SeekBar seek5;

  /**
   * The parameters are positional and many share a type, so the order here must match the argument
   * order in bind's constructor call; swapping two TextViews in either place still compiles but
   * binds the wrong views.
   */
  private FragmentEqualizerBinding(@NonNull FrameLayout rootView, @NonNull TextView classical,
      @NonNull ImageView classicalIv, @NonNull TextView custom, @NonNull ImageView customIv,
      @NonNull TextView dance, @NonNull ImageView danceIv, @NonNull FrameLayout fl1,
      @NonNull FrameLayout fl2, @NonNull FrameLayout fl3, @NonNull FrameLayout fl4,
      @NonNull FrameLayout fl5, @NonNull TextView flat, @NonNull ImageView flatIv,
      @NonNull TextView folk, @NonNull ImageView folkIv, @NonNull TextView freq1,
      @NonNull TextView freq2, @NonNull TextView freq3, @NonNull TextView freq4,
      @NonNull TextView freq5, @NonNull TextView heavyMetal, @NonNull ImageView heavyMetalIv,
      @NonNull ImageView hipHopIv, @NonNull TextView hiphop, @NonNull TextView jazz,
      @NonNull ImageView jazzIv, @NonNull TextView normal, @NonNull ImageView normalIv,
      @NonNull TextView pop, @NonNull ImageView popIv, @NonNull TextView rock,
      @NonNull ImageView rockIv, @NonNull HorizontalScrollView scrollView, @NonNull SeekBar seek1,
      @NonNull SeekBar seek2, @NonNull SeekBar seek3, @NonNull SeekBar seek4,
      @NonNull SeekBar seek5) {
    this.rootView = rootView;
    this.classical = classical;
    this.classicalIv = classicalIv;
    this.custom = custom;
    this.customIv = customIv;
    this.dance = dance;
    this.danceIv = danceIv;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.flat = flat;
    this.flatIv = flatIv;
    this.folk = folk;
    this.folkIv = folkIv;
    this.freq1 = freq1;
    this.freq2 = freq2;
    this.freq3 = freq3;
    this.freq4 = freq4;
    this.freq5 = freq5;
    this.heavyMetal = heavyMetal;
    this.heavyMetalIv = heavyMetalIv;
    this.hipHopIv = hipHopIv;
    this.hiphop = hiphop;
    this.jazz = jazz;
    this.jazzIv = jazzIv;
    this.normal = normal;
    this.normalIv = normalIv;
    this.pop = pop;
    this.popIv = popIv;
    this.rock = rock;
    this.rockIv = rockIv;
    this.scrollView = scrollView;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.seek4 = seek4;
    this.seek5 = seek5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams from a parent, so the
    // caller must supply them when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attach is
    // kept false. With attach true, the inflater would return the parent instead of the layout
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_equalizer, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException after
    // the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEqualizerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order and the first null stops the search. For example, if
      // custom and seek3 were both missing, the error would name custom and seek3 would never be
      // checked.
      id = R.id.classical;
      // findChildViewById infers its return type from the target variable. A view that has the id
      // but is the wrong class therefore throws a ClassCastException here instead of reaching the
      // break.
      TextView classical = ViewBindings.findChildViewById(rootView, id);
      if (classical == null) {
        break missingId;
      }

      id = R.id.classicalIv;
      ImageView classicalIv = ViewBindings.findChildViewById(rootView, id);
      if (classicalIv == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customIv;
      ImageView customIv = ViewBindings.findChildViewById(rootView, id);
      if (customIv == null) {
        break missingId;
      }

      id = R.id.dance;
      TextView dance = ViewBindings.findChildViewById(rootView, id);
      if (dance == null) {
        break missingId;
      }

      id = R.id.danceIv;
      ImageView danceIv = ViewBindings.findChildViewById(rootView, id);
      if (danceIv == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.flatIv;
      ImageView flatIv = ViewBindings.findChildViewById(rootView, id);
      if (flatIv == null) {
        break missingId;
      }

      id = R.id.folk;
      TextView folk = ViewBindings.findChildViewById(rootView, id);
      if (folk == null) {
        break missingId;
      }

      id = R.id.folkIv;
      ImageView folkIv = ViewBindings.findChildViewById(rootView, id);
      if (folkIv == null) {
        break missingId;
      }

      id = R.id.freq1;
      TextView freq1 = ViewBindings.findChildViewById(rootView, id);
      if (freq1 == null) {
        break missingId;
      }

      id = R.id.freq2;
      TextView freq2 = ViewBindings.findChildViewById(rootView, id);
      if (freq2 == null) {
        break missingId;
      }

      id = R.id.freq3;
      TextView freq3 = ViewBindings.findChildViewById(rootView, id);
      if (freq3 == null) {
        break missingId;
      }

      id = R.id.freq4;
      TextView freq4 = ViewBindings.findChildViewById(rootView, id);
      if (freq4 == null) {
        break missingId;
      }

      id = R.id.freq5;
      TextView freq5 = ViewBindings.findChildViewById(rootView, id);
      if (freq5 == null) {
        break missingId;
      }

      id = R.id.heavy_metal;
      TextView heavyMetal = ViewBindings.findChildViewById(rootView, id);
      if (heavyMetal == null) {
        break missingId;
      }

      id = R.id.heavyMetalIv;
      ImageView heavyMetalIv = ViewBindings.findChildViewById(rootView, id);
      if (heavyMetalIv == null) {
        break missingId;
      }

      id = R.id.hipHopIv;
      ImageView hipHopIv = ViewBindings.findChildViewById(rootView, id);
      if (hipHopIv == null) {
        break missingId;
      }

      id = R.id.hiphop;
      TextView hiphop = ViewBindings.findChildViewById(rootView, id);
      if (hiphop == null) {
        break missingId;
      }

      id = R.id.jazz;
      TextView jazz = ViewBindings.findChildViewById(rootView, id);
      if (jazz == null) {
        break missingId;
      }

      id = R.id.jazzIv;
      ImageView jazzIv = ViewBindings.findChildViewById(rootView, id);
      if (jazzIv == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.normalIv;
      ImageView normalIv = ViewBindings.findChildViewById(rootView, id);
      if (normalIv == null) {
        break missingId;
      }

      id = R.id.pop;
      TextView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.popIv;
      ImageView popIv = ViewBindings.findChildViewById(rootView, id);
      if (popIv == null) {
        break missingId;
      }

      id = R.id.rock;
      TextView rock = ViewBindings.findChildViewById(rootView, id);
      if (rock == null) {
        break missingId;
      }

      id = R.id.rockIv;
      ImageView rockIv = ViewBindings.findChildViewById(rootView, id);
      if (rockIv == null) {
        break missingId;
      }

      // scroll_view must exist even though the binding exposes it only as a HorizontalScrollView
      // field with no further handling.
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek1;
      SeekBar seek1 = ViewBindings.findChildViewById(rootView, id);
      if (seek1 == null) {
        break missingId;
      }

      id = R.id.seek2;
      SeekBar seek2 = ViewBindings.findChildViewById(rootView, id);
      if (seek2 == null) {
        break missingId;
      }

      id = R.id.seek3;
      SeekBar seek3 = ViewBindings.findChildViewById(rootView, id);
      if (seek3 == null) {
        break missingId;
      }

      id = R.id.seek4;
      SeekBar seek4 = ViewBindings.findChildViewById(rootView, id);
      if (seek4 == null) {
        break missingId;
      }

      id = R.id.seek5;
      SeekBar seek5 = ViewBindings.findChildViewById(rootView, id);
      if (seek5 == null) {
        break missingId;
      }

      // rootView is cast only after all the child lookups succeed, so a root that is not a
      // FrameLayout fails with a ClassCastException at this point rather than with the
      // missing-view error.
      return new FragmentEqualizerBinding((FrameLayout) rootView, classical, classicalIv, custom,
          customIv, dance, danceIv, fl1, fl2, fl3, fl4, fl5, flat, flatIv, folk, folkIv, freq1,
          freq2, freq3, freq4, freq5, heavyMetal, heavyMetalIv, hipHopIv, hiphop, jazz, jazzIv,
          normal, normalIv, pop, popIv, rock, rockIv, scrollView, seek1, seek2, seek3, seek4, seek5);
    }
    // id still holds the last id tried, which is the one that failed. The error is a
    // NullPointerException naming that resource in package:id/name form, e.g. ending in id/seek5
    // when only the last seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, with no separator beyond
    // the prefix's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
