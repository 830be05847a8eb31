/*
 * Holds typed references to the child_recycler layout: a ConstraintLayout root, a nested
 * ConstraintLayout con1, TextViews musicName, musicArtist and musicDuration, and an ImageView
 * musicIcon. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves each child by id and only then constructs the binding, so every field is non-null.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class ChildRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always a descendant of the root and never the root itself, because bind searches only below
   * rootView.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView musicArtist;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final TextView musicName;

  private ChildRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con1,
      @NonNull TextView musicArtist, @NonNull TextView musicDuration, @NonNull ImageView musicIcon,
      @NonNull TextView musicName) {
    this.rootView = rootView;
    this.con1 = con1;
    this.musicArtist = musicArtist;
    this.musicDuration = musicDuration;
    this.musicIcon = musicIcon;
    this.musicName = musicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; with attachToParent false the root is returned
    // unattached, and with true it is added afterwards by addView.
    View root = inflater.inflate(R.layout.child_recycler, parent, false);
    // A null parent together with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.music_artist;
      TextView musicArtist = ViewBindings.findChildViewById(rootView, id);
      if (musicArtist == null) {
        break missingId;
      }

      id = R.id.music_duration;
      TextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ChildRecyclerBinding((ConstraintLayout) rootView, con1, musicArtist, musicDuration,
          musicIcon, musicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
