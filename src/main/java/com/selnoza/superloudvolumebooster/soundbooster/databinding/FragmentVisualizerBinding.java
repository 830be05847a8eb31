/*
 * Binds the fragment_visualizer layout's player controls, text fields, seek bar and song list to
 * fifteen final fields. The inflate overloads create the tree from the layout and pass its root to
 * bind. bind looks each view up in alphabetical id order, stops at the first missing one and
 * throws with its resource name. Otherwise it passes all fifteen views to the private constructor.
 * Nothing here attaches listeners or sets data; the fields only give typed access to the views.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.ui.widgets.CircularSeekBar;

public final class FragmentVisualizerBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to FrameLayout, so the layout must have a
   * FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listClose;

  /**
   * Only the view is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView musicRecycler;

  @NonNull
  public final ImageView nextSong;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ConstraintLayout playerView;

  @NonNull
  public final ImageView prevSong;

  /**
   * Typed as the app's CircularSeekBar, so the view with id progress must be that widget or a
   * subclass; another type fails the cast in bind with a ClassCastException.
   */
  @NonNull
  public final CircularSeekBar progress;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final TextView seekTime;

  @NonNull
  public final ImageView shuffle;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songText;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ImageView timer;

  @NonNull
  public final TextView timerText;

  private FragmentVisualizerBinding(@NonNull FrameLayout rootView, @NonNull ImageView listClose,
      @NonNull RecyclerView musicRecycler, @NonNull ImageView nextSong,
      @NonNull ImageView playPause, @NonNull ConstraintLayout playerView,
      @NonNull ImageView prevSong, @NonNull CircularSeekBar progress, @NonNull ImageView repeat,
      @NonNull TextView seekTime, @NonNull ImageView shuffle, @NonNull TextView songArtist,
      @NonNull TextView songText, @NonNull TextView songTitle, @NonNull ImageView timer,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.listClose = listClose;
    this.musicRecycler = musicRecycler;
    this.nextSong = nextSong;
    this.playPause = playPause;
    this.playerView = playerView;
    this.prevSong = prevSong;
    this.progress = progress;
    this.repeat = repeat;
    this.seekTime = seekTime;
    this.shuffle = shuffle;
    this.songArtist = songArtist;
    this.songText = songText;
    this.songTitle = songTitle;
    this.timer = timer;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to form layout
   * params from.
   */
  @NonNull
  public static FragmentVisualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind. A non-null
    // parent still supplies layout params, and addView below performs the attach, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_visualizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualizerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      // Example: if song_text is absent, the eleven lookups from list_close through song_artist
      // succeed and the twelfth returns null. id is then R.id.song_text, song_title, timer and
      // timer_text are not looked up, and the message ends in id/song_text.
      id = R.id.list_close;
      ImageView listClose = ViewBindings.findChildViewById(rootView, id);
      if (listClose == null) {
        break missingId;
      }

      id = R.id.music_recycler;
      RecyclerView musicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycler == null) {
        break missingId;
      }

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

      id = R.id.player_view;
      ConstraintLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.prev_song;
      ImageView prevSong = ViewBindings.findChildViewById(rootView, id);
      if (prevSong == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.seek_time;
      TextView seekTime = ViewBindings.findChildViewById(rootView, id);
      if (seekTime == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageView shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_text;
      TextView songText = ViewBindings.findChildViewById(rootView, id);
      if (songText == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found, so every field of the new binding is
      // non-null, as the annotations declare.
      return new FragmentVisualizerBinding((FrameLayout) rootView, listClose, musicRecycler,
          nextSong, playPause, playerView, prevSong, progress, repeat, seekTime, shuffle,
          songArtist, songText, songTitle, timer, timerText);
    }
    // The value left in id is the one whose lookup returned null, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
