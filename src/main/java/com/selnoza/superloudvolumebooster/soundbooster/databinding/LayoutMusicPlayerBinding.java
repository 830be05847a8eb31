/*
 * Binds layout_music_player, rooted in a RapidConstraintLayout, to nine children: three
 * ImageViews, a SeekBar and five TextViews. Callers use inflate to create the view tree or bind to
 * wrap an existing one. Both paths run the same id lookups, so a returned holder always has all
 * nine references. A view missing from the layout surfaces as a NullPointerException at binding
 * time rather than later, when a field is used.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidConstraintLayout;
import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class LayoutMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivTimer;

  /**
   * The only SeekBar here; this holder sets neither its range nor a listener and only stores the
   * reference.
   */
  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private LayoutMusicPlayerBinding(@NonNull RapidConstraintLayout rootView,
      @NonNull ImageView ivList, @NonNull ImageView ivThumb, @NonNull ImageView ivTimer,
      @NonNull SeekBar seek, @NonNull TextView tvArtist, @NonNull TextView tvStart,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivList = ivList;
    this.ivThumb = ivThumb;
    this.ivTimer = ivTimer;
    this.seek = seek;
    this.tvArtist = tvArtist;
    this.tvStart = tvStart;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed straight to bind, so any lookup failure propagates out of
    // inflate as well, after the root may already have been added to the parent.
    View root = inflater.inflate(R.layout.layout_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPlayerBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    // Lookups run in field order: ivList, ivThumb, ivTimer, seek, then the five TextViews; a null
    // at any step skips the remaining lookups.
    missingId: {
      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      // findChildViewById is typed by the assigned variable, so a view with this id that is not a
      // SeekBar fails with ClassCastException rather than the missing-view error.
      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutMusicPlayerBinding((RapidConstraintLayout) rootView, ivList, ivThumb, ivTimer,
          seek, tvArtist, tvStart, tvTimer, tvTitle, tvTotal);
    }
    // As an example, a layout lacking tvTimer reaches this line with id set to R.id.tvTimer after
    // six successful lookups, and the thrown message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
