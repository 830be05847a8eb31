/*
 * Gives typed, non-null access to the RelativeLayout root and fourteen child views of the
 * music_note_big resource: text views, image views and nested layouts. inflate builds the tree
 * from that resource and hands its root to bind. bind finds each child by ID under the root, in
 * field order, and constructs the object only when all fourteen exist. Several IDs used here, such
 * as icon_timer_rl, name_artist_rl, ppp_rl and note_tv, also appear in the other bindings. Each
 * lookup is confined to this binding's own root, so the shared names do not clash.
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

public final class MusicNoteBigBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the passed view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconTimerRl;

  @NonNull
  public final TextView mnbArt;

  @NonNull
  public final ImageView mnbClose;

  @NonNull
  public final ImageView mnbIcn;

  @NonNull
  public final ImageView mnbNext;

  @NonNull
  public final ImageView mnbPp;

  @NonNull
  public final ImageView mnbPrev;

  @NonNull
  public final TextView mnbTime;

  @NonNull
  public final TextView mnbTimer;

  @NonNull
  public final TextView mnbTitle;

  @NonNull
  public final RelativeLayout nameArtistRl;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RelativeLayout pppRl;

  @NonNull
  public final LinearLayout titleView1;

  /**
   * Private, so an instance exists only after bind has found all fourteen views.
   */
  private MusicNoteBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconTimerRl, @NonNull TextView mnbArt, @NonNull ImageView mnbClose,
      @NonNull ImageView mnbIcn, @NonNull ImageView mnbNext, @NonNull ImageView mnbPp,
      @NonNull ImageView mnbPrev, @NonNull TextView mnbTime, @NonNull TextView mnbTimer,
      @NonNull TextView mnbTitle, @NonNull RelativeLayout nameArtistRl, @NonNull TextView noteTv,
      @NonNull RelativeLayout pppRl, @NonNull LinearLayout titleView1) {
    this.rootView = rootView;
    this.iconTimerRl = iconTimerRl;
    this.mnbArt = mnbArt;
    this.mnbClose = mnbClose;
    this.mnbIcn = mnbIcn;
    this.mnbNext = mnbNext;
    this.mnbPp = mnbPp;
    this.mnbPrev = mnbPrev;
    this.mnbTime = mnbTime;
    this.mnbTimer = mnbTimer;
    this.mnbTitle = mnbTitle;
    this.nameArtistRl = nameArtistRl;
    this.noteTv = noteTv;
    this.pppRl = pppRl;
    this.titleView1 = titleView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicNoteBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from its layout_ attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicNoteBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the music_note_big root rather
    // than the parent, which is what bind must search; any attaching is then done by addView.
    View root = inflater.inflate(R.layout.music_note_big, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicNoteBigBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view: if mnb_next is missing, the four earlier lookups
    // succeed, id holds R.id.mnb_next, the break skips the return, and the later views are never
    // searched.
    missingId: {
      id = R.id.icon_timer_rl;
      RelativeLayout iconTimerRl = ViewBindings.findChildViewById(rootView, id);
      if (iconTimerRl == null) {
        break missingId;
      }

      id = R.id.mnb_art;
      TextView mnbArt = ViewBindings.findChildViewById(rootView, id);
      if (mnbArt == null) {
        break missingId;
      }

      id = R.id.mnb_close;
      ImageView mnbClose = ViewBindings.findChildViewById(rootView, id);
      if (mnbClose == null) {
        break missingId;
      }

      id = R.id.mnb_icn;
      ImageView mnbIcn = ViewBindings.findChildViewById(rootView, id);
      if (mnbIcn == null) {
        break missingId;
      }

      id = R.id.mnb_next;
      ImageView mnbNext = ViewBindings.findChildViewById(rootView, id);
      if (mnbNext == null) {
        break missingId;
      }

      id = R.id.mnb_pp;
      ImageView mnbPp = ViewBindings.findChildViewById(rootView, id);
      if (mnbPp == null) {
        break missingId;
      }

      id = R.id.mnb_prev;
      ImageView mnbPrev = ViewBindings.findChildViewById(rootView, id);
      if (mnbPrev == null) {
        break missingId;
      }

      id = R.id.mnb_time;
      TextView mnbTime = ViewBindings.findChildViewById(rootView, id);
      if (mnbTime == null) {
        break missingId;
      }

      id = R.id.mnb_timer;
      TextView mnbTimer = ViewBindings.findChildViewById(rootView, id);
      if (mnbTimer == null) {
        break missingId;
      }

      id = R.id.mnb_title;
      TextView mnbTitle = ViewBindings.findChildViewById(rootView, id);
      if (mnbTitle == null) {
        break missingId;
      }

      id = R.id.name_artist_rl;
      RelativeLayout nameArtistRl = ViewBindings.findChildViewById(rootView, id);
      if (nameArtistRl == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.ppp_rl;
      RelativeLayout pppRl = ViewBindings.findChildViewById(rootView, id);
      if (pppRl == null) {
        break missingId;
      }

      id = R.id.title_view1;
      LinearLayout titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the view given to bind has the layout's root type; a
      // different type throws ClassCastException here.
      return new MusicNoteBigBinding((RelativeLayout) rootView, iconTimerRl, mnbArt, mnbClose,
          mnbIcn, mnbNext, mnbPp, mnbPrev, mnbTime, mnbTimer, mnbTitle, nameArtistRl, noteTv, pppRl,
          titleView1);
    }
    // Converts the failed numeric ID into its resource name, so the exception shows a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
