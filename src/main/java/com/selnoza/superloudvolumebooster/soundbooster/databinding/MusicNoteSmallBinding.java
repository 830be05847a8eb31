/*
 * Gives typed, non-null access to the RelativeLayout root and ten child views of the
 * music_note_small resource. The one-argument inflate delegates with no parent, and the
 * three-argument inflate builds the tree and passes its root to bind. bind locates every child
 * under that root and builds the instance only if none is absent; otherwise it throws, naming the
 * first missing ID. Its fields overlap MusicNoteBigBinding through icon_timer_rl, name_artist_rl
 * and ppp_rl, but the remaining views are looked up by the mn_ IDs.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class MusicNoteSmallBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconTimerRl;

  @NonNull
  public final TextView mnArt;

  @NonNull
  public final ImageView mnIcn;

  @NonNull
  public final ImageView mnNext;

  @NonNull
  public final ImageView mnPp;

  @NonNull
  public final ImageView mnPrev;

  @NonNull
  public final TextView mnTime;

  @NonNull
  public final TextView mnTitle;

  @NonNull
  public final RelativeLayout nameArtistRl;

  @NonNull
  public final RelativeLayout pppRl;

  private MusicNoteSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconTimerRl, @NonNull TextView mnArt, @NonNull ImageView mnIcn,
      @NonNull ImageView mnNext, @NonNull ImageView mnPp, @NonNull ImageView mnPrev,
      @NonNull TextView mnTime, @NonNull TextView mnTitle, @NonNull RelativeLayout nameArtistRl,
      @NonNull RelativeLayout pppRl) {
    this.rootView = rootView;
    this.iconTimerRl = iconTimerRl;
    this.mnArt = mnArt;
    this.mnIcn = mnIcn;
    this.mnNext = mnNext;
    this.mnPp = mnPp;
    this.mnPrev = mnPrev;
    this.mnTime = mnTime;
    this.mnTitle = mnTitle;
    this.nameArtistRl = nameArtistRl;
    this.pppRl = pppRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicNoteSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicNoteSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is this layout's root; passing true
    // would return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.music_note_small, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicNoteSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the absent view; with
    // mn_pp missing, four lookups have succeeded and the exception reports mn_pp.
    missingId: {
      id = R.id.icon_timer_rl;
      RelativeLayout iconTimerRl = ViewBindings.findChildViewById(rootView, id);
      if (iconTimerRl == null) {
        break missingId;
      }

      id = R.id.mn_art;
      TextView mnArt = ViewBindings.findChildViewById(rootView, id);
      if (mnArt == null) {
        break missingId;
      }

      id = R.id.mn_icn;
      ImageView mnIcn = ViewBindings.findChildViewById(rootView, id);
      if (mnIcn == null) {
        break missingId;
      }

      id = R.id.mn_next;
      ImageView mnNext = ViewBindings.findChildViewById(rootView, id);
      if (mnNext == null) {
        break missingId;
      }

      id = R.id.mn_pp;
      ImageView mnPp = ViewBindings.findChildViewById(rootView, id);
      if (mnPp == null) {
        break missingId;
      }

      id = R.id.mn_prev;
      ImageView mnPrev = ViewBindings.findChildViewById(rootView, id);
      if (mnPrev == null) {
        break missingId;
      }

      id = R.id.mn_time;
      TextView mnTime = ViewBindings.findChildViewById(rootView, id);
      if (mnTime == null) {
        break missingId;
      }

      id = R.id.mn_title;
      TextView mnTitle = ViewBindings.findChildViewById(rootView, id);
      if (mnTitle == null) {
        break missingId;
      }

      id = R.id.name_artist_rl;
      RelativeLayout nameArtistRl = ViewBindings.findChildViewById(rootView, id);
      if (nameArtistRl == null) {
        break missingId;
      }

      id = R.id.ppp_rl;
      RelativeLayout pppRl = ViewBindings.findChildViewById(rootView, id);
      if (pppRl == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires a RelativeLayout root.
      return new MusicNoteSmallBinding((RelativeLayout) rootView, iconTimerRl, mnArt, mnIcn,
          mnNext, mnPp, mnPrev, mnTime, mnTitle, nameArtistRl, pppRl);
    }
    // Resolves the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
