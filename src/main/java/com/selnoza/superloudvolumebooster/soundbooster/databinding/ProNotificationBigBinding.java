/*
 * Gives typed, non-null access to the RelativeLayout root and eight child views of the
 * pro_notification_big resource: an ImageView, a TextView and six LinearLayouts. Both inflate
 * overloads lead to bind on the freshly inflated root, and bind can also wrap an existing tree. It
 * either returns an instance with every field set or throws for the first view it cannot find. The
 * note_tv ID is shared with MusicNoteBigBinding, but each binding searches only under its own
 * root.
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

public final class ProNotificationBigBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeNote;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final LinearLayout proFiveB;

  @NonNull
  public final LinearLayout proFourB;

  @NonNull
  public final LinearLayout proOneB;

  @NonNull
  public final LinearLayout proThreeB;

  @NonNull
  public final LinearLayout proTwoB;

  @NonNull
  public final LinearLayout titleView;

  private ProNotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeNote, @NonNull TextView noteTv, @NonNull LinearLayout proFiveB,
      @NonNull LinearLayout proFourB, @NonNull LinearLayout proOneB,
      @NonNull LinearLayout proThreeB, @NonNull LinearLayout proTwoB,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.closeNote = closeNote;
    this.noteTv = noteTv;
    this.proFiveB = proFiveB;
    this.proFourB = proFourB;
    this.proOneB = proOneB;
    this.proThreeB = proThreeB;
    this.proTwoB = proTwoB;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so the caller must supply
    // layout parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent;
    // otherwise bind would search from the wrong view.
    View root = inflater.inflate(R.layout.pro_notification_big, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProNotificationBigBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookup order matters only for which ID is reported: if both pro_one_b and title_view are
    // absent, the break happens at pro_one_b, the earlier lookup, so only that name appears in the
    // exception.
    missingId: {
      id = R.id.close_note;
      ImageView closeNote = ViewBindings.findChildViewById(rootView, id);
      if (closeNote == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.pro_five_b;
      LinearLayout proFiveB = ViewBindings.findChildViewById(rootView, id);
      if (proFiveB == null) {
        break missingId;
      }

      id = R.id.pro_four_b;
      LinearLayout proFourB = ViewBindings.findChildViewById(rootView, id);
      if (proFourB == null) {
        break missingId;
      }

      id = R.id.pro_one_b;
      LinearLayout proOneB = ViewBindings.findChildViewById(rootView, id);
      if (proOneB == null) {
        break missingId;
      }

      id = R.id.pro_three_b;
      LinearLayout proThreeB = ViewBindings.findChildViewById(rootView, id);
      if (proThreeB == null) {
        break missingId;
      }

      id = R.id.pro_two_b;
      LinearLayout proTwoB = ViewBindings.findChildViewById(rootView, id);
      if (proTwoB == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ProNotificationBigBinding((RelativeLayout) rootView, closeNote, noteTv, proFiveB,
          proFourB, proOneB, proThreeB, proTwoB, titleView);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
