/*
 * Holds the RapidConstraintLayout root of layout_music_panel and five ImageView children with the
 * ids ivNext, ivPlayPause, ivPrev, ivRepeat and ivShuffle. The single-argument inflate delegates
 * with no parent. The three-argument one inflates, optionally attaches, and hands off to bind,
 * which can also be called directly on a view tree the caller already has.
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

public final class LayoutMusicPanelBinding implements ViewBinding {
  /**
   * getRoot returns this field with its concrete RapidConstraintLayout type rather than plain
   * View, so callers need no cast.
   */
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivShuffle;

  private LayoutMusicPanelBinding(@NonNull RapidConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause, @NonNull ImageView ivPrev,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivShuffle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrev = ivPrev;
    this.ivRepeat = ivRepeat;
    this.ivShuffle = ivShuffle;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes from the XML are not turned into
    // layout parameters, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPanelBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    // bind checks ivNext, ivPlayPause, ivPrev, ivRepeat and ivShuffle in that order and stops at
    // the first null. With only ivRepeat missing, three lookups succeed and the fourth breaks out.
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivShuffle;
      ImageView ivShuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      return new LayoutMusicPanelBinding((RapidConstraintLayout) rootView, ivNext, ivPlayPause,
          ivPrev, ivRepeat, ivShuffle);
    }
    // getResourceName yields the package-qualified name of the failing id, which is appended to
    // the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
