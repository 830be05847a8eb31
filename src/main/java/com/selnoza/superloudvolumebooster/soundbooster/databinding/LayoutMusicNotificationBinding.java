/*
 * Gives typed access to the views of layout_music_notification: a RelativeLayout root with a
 * LinearLayout button panel, five ImageViews and two TextViews. inflate builds the view tree from
 * the layout and passes the root to bind. bind resolves all eight children by id in a fixed order
 * and either returns a holder with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class LayoutMusicNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight public fields are final and set once in the private constructor, so they keep
   * pointing at the same views for the life of the holder.
   */
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView nextSong;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView prevSong;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private LayoutMusicNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView nextSong, @NonNull ImageView playPause, @NonNull ImageView prevSong,
      @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.nextSong = nextSong;
    this.playPause = playPause;
    this.prevSong = prevSong;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters during inflation here; the explicit
    // addView that follows is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.layout_music_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicNotificationBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    // Each lookup stores its id before searching so that, on a null result, the break leaves the
    // failing id behind for the error message below.
    missingId: {
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The ids here use underscores (next_song, play_pause, prev_song) while the fields use camel
      // case; lookups go by the R.id names as written.
      id = R.id.next_song;
      ImageView nextSong = ViewBindings.findChildViewById(rootView, id);
      if (nextSong == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.prev_song;
      ImageView prevSong = ViewBindings.findChildViewById(rootView, id);
      if (prevSong == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      return new LayoutMusicNotificationBinding((RelativeLayout) rootView, buttonPanel, ivClose,
          ivIcon, nextSong, playPause, prevSong, tvPrimary, tvSecondary);
    }
    // For example, if play_pause is absent, the lookups for buttonPanel through next_song have
    // succeeded, id equals R.id.play_pause, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
