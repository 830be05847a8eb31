/*
 * Binds the views of the fragment_profile layout to typed, final fields so callers can reach them
 * without repeated id lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind finds thirty required child views by id in a fixed order, then passes all of them at
 * once to the private constructor. A binding exists only if every view was found; otherwise bind
 * throws with the first missing id. The fields never change after construction, so one binding
 * stays tied to one inflated tree for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The description, image, radio image, title and container fields share the suffixes 1 to 5.
   * Only the layout ties a suffix to a particular card; nothing in this class does.
   */
  @NonNull
  public final TextView cardDescTv1;

  @NonNull
  public final TextView cardDescTv2;

  @NonNull
  public final TextView cardDescTv3;

  @NonNull
  public final TextView cardDescTv4;

  @NonNull
  public final TextView cardDescTv5;

  @NonNull
  public final ImageView cardIv1;

  @NonNull
  public final ImageView cardIv2;

  @NonNull
  public final ImageView cardIv3;

  @NonNull
  public final ImageView cardIv4;

  @NonNull
  public final ImageView cardIv5;

  @NonNull
  public final ImageView cardRadioIv1;

  @NonNull
  public final ImageView cardRadioIv2;

  @NonNull
  public final ImageView cardRadioIv3;

  @NonNull
  public final ImageView cardRadioIv4;

  @NonNull
  public final ImageView cardRadioIv5;

  @NonNull
  public final TextView cardTitleTv1;

  @NonNull
  public final TextView cardTitleTv2;

  @NonNull
  public final TextView cardTitleTv3;

  @NonNull
  public final TextView cardTitleTv4;

  @NonNull
  public final TextView cardTitleTv5;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  /**
   * The five CardView fields are found by their own ids, separately from the numbered views. bind
   * does not check that any numbered view sits inside any particular card.
   */
  @NonNull
  public final CardView gameCard;

  @NonNull
  public final CardView meetingCard;

  @NonNull
  public final CardView musicCard;

  @NonNull
  public final CardView normalCard;

  @NonNull
  public final CardView sleepCard;

  /**
   * Private, so the only way to get an instance is through bind, which passes every view non-null.
   * The constructor only stores its arguments and does no checks of its own.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView cardDescTv1,
      @NonNull TextView cardDescTv2, @NonNull TextView cardDescTv3, @NonNull TextView cardDescTv4,
      @NonNull TextView cardDescTv5, @NonNull ImageView cardIv1, @NonNull ImageView cardIv2,
      @NonNull ImageView cardIv3, @NonNull ImageView cardIv4, @NonNull ImageView cardIv5,
      @NonNull ImageView cardRadioIv1, @NonNull ImageView cardRadioIv2,
      @NonNull ImageView cardRadioIv3, @NonNull ImageView cardRadioIv4,
      @NonNull ImageView cardRadioIv5, @NonNull TextView cardTitleTv1,
      @NonNull TextView cardTitleTv2, @NonNull TextView cardTitleTv3, @NonNull TextView cardTitleTv4,
      @NonNull TextView cardTitleTv5, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3, @NonNull ConstraintLayout con4,
      @NonNull ConstraintLayout con5, @NonNull CardView gameCard, @NonNull CardView meetingCard,
      @NonNull CardView musicCard, @NonNull CardView normalCard, @NonNull CardView sleepCard) {
    this.rootView = rootView;
    this.cardDescTv1 = cardDescTv1;
    this.cardDescTv2 = cardDescTv2;
    this.cardDescTv3 = cardDescTv3;
    this.cardDescTv4 = cardDescTv4;
    this.cardDescTv5 = cardDescTv5;
    this.cardIv1 = cardIv1;
    this.cardIv2 = cardIv2;
    this.cardIv3 = cardIv3;
    this.cardIv4 = cardIv4;
    this.cardIv5 = cardIv5;
    this.cardRadioIv1 = cardRadioIv1;
    this.cardRadioIv2 = cardRadioIv2;
    this.cardRadioIv3 = cardRadioIv3;
    this.cardRadioIv4 = cardRadioIv4;
    this.cardRadioIv5 = cardRadioIv5;
    this.cardTitleTv1 = cardTitleTv1;
    this.cardTitleTv2 = cardTitleTv2;
    this.cardTitleTv3 = cardTitleTv3;
    this.cardTitleTv4 = cardTitleTv4;
    this.cardTitleTv5 = cardTitleTv5;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.gameCard = gameCard;
    this.meetingCard = meetingCard;
    this.musicCard = musicCard;
    this.normalCard = normalCard;
    this.sleepCard = sleepCard;
  }

  /**
   * Returns the view passed to bind, not a copy; every field points to a view found under it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params from. Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is wanted. A non-null parent still supplies layout
    // params for the root, and attaching is done by hand below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from fragment_profile, so it can be used without the
   * inflate methods.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and each stores its id in id before
      // searching. After a break, id therefore names the missing view, and no later view is
      // checked. Example: if card_iv3 is absent, the five descriptions, card_iv1 and card_iv2 are
      // found, id is set to R.id.card_iv3, the lookup returns null, and the exception message ends
      // in id/card_iv3.
      id = R.id.card_desc_tv1;
      // findChildViewById searches below rootView and returns null when no view there has the id;
      // this null check is what signals a missing view. A view that has the id but is of another
      // type fails the implicit cast with a ClassCastException instead.
      TextView cardDescTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardDescTv1 == null) {
        break missingId;
      }

      id = R.id.card_desc_tv2;
      TextView cardDescTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardDescTv2 == null) {
        break missingId;
      }

      id = R.id.card_desc_tv3;
      TextView cardDescTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cardDescTv3 == null) {
        break missingId;
      }

      id = R.id.card_desc_tv4;
      TextView cardDescTv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardDescTv4 == null) {
        break missingId;
      }

      id = R.id.card_desc_tv5;
      TextView cardDescTv5 = ViewBindings.findChildViewById(rootView, id);
      if (cardDescTv5 == null) {
        break missingId;
      }

      id = R.id.card_iv1;
      ImageView cardIv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv1 == null) {
        break missingId;
      }

      id = R.id.card_iv2;
      ImageView cardIv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv2 == null) {
        break missingId;
      }

      id = R.id.card_iv3;
      ImageView cardIv3 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv3 == null) {
        break missingId;
      }

      id = R.id.card_iv4;
      ImageView cardIv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv4 == null) {
        break missingId;
      }

      id = R.id.card_iv5;
      ImageView cardIv5 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv5 == null) {
        break missingId;
      }

      id = R.id.card_radio_iv1;
      ImageView cardRadioIv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioIv1 == null) {
        break missingId;
      }

      id = R.id.card_radio_iv2;
      ImageView cardRadioIv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioIv2 == null) {
        break missingId;
      }

      id = R.id.card_radio_iv3;
      ImageView cardRadioIv3 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioIv3 == null) {
        break missingId;
      }

      id = R.id.card_radio_iv4;
      ImageView cardRadioIv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioIv4 == null) {
        break missingId;
      }

      id = R.id.card_radio_iv5;
      ImageView cardRadioIv5 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioIv5 == null) {
        break missingId;
      }

      id = R.id.card_title_tv1;
      TextView cardTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv1 == null) {
        break missingId;
      }

      id = R.id.card_title_tv2;
      TextView cardTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv2 == null) {
        break missingId;
      }

      id = R.id.card_title_tv3;
      TextView cardTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv3 == null) {
        break missingId;
      }

      id = R.id.card_title_tv4;
      TextView cardTitleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv4 == null) {
        break missingId;
      }

      id = R.id.card_title_tv5;
      TextView cardTitleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv5 == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con_2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con_3;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.con_4;
      ConstraintLayout con4 = ViewBindings.findChildViewById(rootView, id);
      if (con4 == null) {
        break missingId;
      }

      id = R.id.con_5;
      ConstraintLayout con5 = ViewBindings.findChildViewById(rootView, id);
      if (con5 == null) {
        break missingId;
      }

      id = R.id.game_card;
      CardView gameCard = ViewBindings.findChildViewById(rootView, id);
      if (gameCard == null) {
        break missingId;
      }

      id = R.id.meeting_card;
      CardView meetingCard = ViewBindings.findChildViewById(rootView, id);
      if (meetingCard == null) {
        break missingId;
      }

      id = R.id.music_card;
      CardView musicCard = ViewBindings.findChildViewById(rootView, id);
      if (musicCard == null) {
        break missingId;
      }

      id = R.id.normal_card;
      CardView normalCard = ViewBindings.findChildViewById(rootView, id);
      if (normalCard == null) {
        break missingId;
      }

      id = R.id.sleep_card;
      CardView sleepCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepCard == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast to FrameLayout throws
      // ClassCastException if rootView is of another type, which the missing-id path does not
      // cover.
      return new FragmentProfileBinding((FrameLayout) rootView, cardDescTv1, cardDescTv2,
          cardDescTv3, cardDescTv4, cardDescTv5, cardIv1, cardIv2, cardIv3, cardIv4, cardIv5,
          cardRadioIv1, cardRadioIv2, cardRadioIv3, cardRadioIv4, cardRadioIv5, cardTitleTv1,
          cardTitleTv2, cardTitleTv3, cardTitleTv4, cardTitleTv5, con1, con2, con3, con4, con5,
          gameCard, meetingCard, musicCard, normalCard, sleepCard);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
