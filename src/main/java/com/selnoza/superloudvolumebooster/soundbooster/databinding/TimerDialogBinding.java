/*
 * Wraps the view tree built from the timer_dialog layout: a ConstraintLayout root, two standalone
 * views and seven numbered rows, each a LinearLayout container with an ImageView and a TextView.
 * inflate builds the tree and hands it to bind, which looks up every child by id in a fixed order.
 * It either constructs the binding or throws, naming the first id it could not find. Callers then
 * reach each view through the public final fields, which are set once in the constructor and never
 * reassigned.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class TimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backG;

  @NonNull
  public final TextView dialogText;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than looking
   * it up among the children.
   */
  @NonNull
  public final ConstraintLayout mainBg1;

  /**
   * The seven rows share one shape, and bind looks up timerN, timerNBtn and timerNText with the
   * same N one after another.
   */
  @NonNull
  public final LinearLayout timer0;

  @NonNull
  public final ImageView timer0Btn;

  @NonNull
  public final TextView timer0Text;

  @NonNull
  public final LinearLayout timer1;

  @NonNull
  public final ImageView timer1Btn;

  @NonNull
  public final TextView timer1Text;

  @NonNull
  public final LinearLayout timer2;

  @NonNull
  public final ImageView timer2Btn;

  @NonNull
  public final TextView timer2Text;

  @NonNull
  public final LinearLayout timer3;

  @NonNull
  public final ImageView timer3Btn;

  @NonNull
  public final TextView timer3Text;

  @NonNull
  public final LinearLayout timer4;

  @NonNull
  public final ImageView timer4Btn;

  @NonNull
  public final TextView timer4Text;

  @NonNull
  public final LinearLayout timer5;

  @NonNull
  public final ImageView timer5Btn;

  @NonNull
  public final TextView timer5Text;

  @NonNull
  public final LinearLayout timer6;

  @NonNull
  public final ImageView timer6Btn;

  @NonNull
  public final TextView timer6Text;

  /**
   * Private so that an instance exists only after bind has found every view; the argument order
   * must match the call at the end of bind, because the row parameters repeat the same three types
   * and a swapped pair would still compile.
   */
  private TimerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backG,
      @NonNull TextView dialogText, @NonNull ConstraintLayout mainBg1,
      @NonNull LinearLayout timer0, @NonNull ImageView timer0Btn, @NonNull TextView timer0Text,
      @NonNull LinearLayout timer1, @NonNull ImageView timer1Btn, @NonNull TextView timer1Text,
      @NonNull LinearLayout timer2, @NonNull ImageView timer2Btn, @NonNull TextView timer2Text,
      @NonNull LinearLayout timer3, @NonNull ImageView timer3Btn, @NonNull TextView timer3Text,
      @NonNull LinearLayout timer4, @NonNull ImageView timer4Btn, @NonNull TextView timer4Text,
      @NonNull LinearLayout timer5, @NonNull ImageView timer5Btn, @NonNull TextView timer5Text,
      @NonNull LinearLayout timer6, @NonNull ImageView timer6Btn, @NonNull TextView timer6Text) {
    this.rootView = rootView;
    this.backG = backG;
    this.dialogText = dialogText;
    this.mainBg1 = mainBg1;
    this.timer0 = timer0;
    this.timer0Btn = timer0Btn;
    this.timer0Text = timer0Text;
    this.timer1 = timer1;
    this.timer1Btn = timer1Btn;
    this.timer1Text = timer1Text;
    this.timer2 = timer2;
    this.timer2Btn = timer2Btn;
    this.timer2Text = timer2Text;
    this.timer3 = timer3;
    this.timer3Btn = timer3Btn;
    this.timer3Text = timer3Text;
    this.timer4 = timer4;
    this.timer4Btn = timer4Btn;
    this.timer4Text = timer4Text;
    this.timer5 = timer5;
    this.timer5Btn = timer5Btn;
    this.timer5Text = timer5Text;
    this.timer6 = timer6;
    this.timer6Btn = timer6Btn;
    this.timer6Text = timer6Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only guides layout parameters; attachment is done by
   * the explicit addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static TimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: the two standalone views, then each row's container, ImageView
    // and TextView from row 0 to row 6. For example, if every view of rows 0 to 2 exists but
    // timer3_btn does not, the break leaves id at timer3_btn, the message names it, and rows 4 to
    // 6 are never searched.
    missingId: {
      id = R.id.back_g;
      LinearLayout backG = ViewBindings.findChildViewById(rootView, id);
      if (backG == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // No lookup is made here, so id is left unchanged; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view exception, and it does so
      // before any row is searched.
      ConstraintLayout mainBg1 = (ConstraintLayout) rootView;

      id = R.id.timer_0;
      LinearLayout timer0 = ViewBindings.findChildViewById(rootView, id);
      if (timer0 == null) {
        break missingId;
      }

      id = R.id.timer0_btn;
      ImageView timer0Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer0Btn == null) {
        break missingId;
      }

      id = R.id.timer0_text;
      TextView timer0Text = ViewBindings.findChildViewById(rootView, id);
      if (timer0Text == null) {
        break missingId;
      }

      id = R.id.timer_1;
      LinearLayout timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timer1_btn;
      ImageView timer1Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer1Btn == null) {
        break missingId;
      }

      id = R.id.timer1_text;
      TextView timer1Text = ViewBindings.findChildViewById(rootView, id);
      if (timer1Text == null) {
        break missingId;
      }

      id = R.id.timer_2;
      LinearLayout timer2 = ViewBindings.findChildViewById(rootView, id);
      if (timer2 == null) {
        break missingId;
      }

      id = R.id.timer2_btn;
      ImageView timer2Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer2Btn == null) {
        break missingId;
      }

      id = R.id.timer2_text;
      TextView timer2Text = ViewBindings.findChildViewById(rootView, id);
      if (timer2Text == null) {
        break missingId;
      }

      id = R.id.timer_3;
      LinearLayout timer3 = ViewBindings.findChildViewById(rootView, id);
      if (timer3 == null) {
        break missingId;
      }

      id = R.id.timer3_btn;
      ImageView timer3Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer3Btn == null) {
        break missingId;
      }

      id = R.id.timer3_text;
      TextView timer3Text = ViewBindings.findChildViewById(rootView, id);
      if (timer3Text == null) {
        break missingId;
      }

      id = R.id.timer_4;
      LinearLayout timer4 = ViewBindings.findChildViewById(rootView, id);
      if (timer4 == null) {
        break missingId;
      }

      id = R.id.timer4_btn;
      ImageView timer4Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer4Btn == null) {
        break missingId;
      }

      id = R.id.timer4_text;
      TextView timer4Text = ViewBindings.findChildViewById(rootView, id);
      if (timer4Text == null) {
        break missingId;
      }

      id = R.id.timer_5;
      LinearLayout timer5 = ViewBindings.findChildViewById(rootView, id);
      if (timer5 == null) {
        break missingId;
      }

      id = R.id.timer5_btn;
      ImageView timer5Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer5Btn == null) {
        break missingId;
      }

      id = R.id.timer5_text;
      TextView timer5Text = ViewBindings.findChildViewById(rootView, id);
      if (timer5Text == null) {
        break missingId;
      }

      id = R.id.timer_6;
      LinearLayout timer6 = ViewBindings.findChildViewById(rootView, id);
      if (timer6 == null) {
        break missingId;
      }

      id = R.id.timer6_btn;
      ImageView timer6Btn = ViewBindings.findChildViewById(rootView, id);
      if (timer6Btn == null) {
        break missingId;
      }

      id = R.id.timer6_text;
      TextView timer6Text = ViewBindings.findChildViewById(rootView, id);
      if (timer6Text == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once, already cast, as
      // mainBg1.
      return new TimerDialogBinding((ConstraintLayout) rootView, backG, dialogText, mainBg1, timer0,
          timer0Btn, timer0Text, timer1, timer1Btn, timer1Text, timer2, timer2Btn, timer2Text,
          timer3, timer3Btn, timer3Text, timer4, timer4Btn, timer4Text, timer5, timer5Btn,
          timer5Text, timer6, timer6Btn, timer6Text);
    }
    // Reached only through a break, so id always names a view that was not found; the message uses
    // its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
