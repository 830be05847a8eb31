/*
 * Holds the root of the fragment_booster_2 layout and its seven ImageViews, each found by id.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks every child before calling the private constructor, so a holder
 * never has a null field. The first id not found ends the lookup with a NullPointerException
 * naming that id.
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

public final class FragmentBooster2Binding implements ViewBinding {
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivText;

  private FragmentBooster2Binding(@NonNull RapidConstraintLayout rootView,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivApp, @NonNull ImageView ivMusic,
      @NonNull ImageView ivNotification, @NonNull ImageView ivPhone, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.ivAlarm = ivAlarm;
    this.ivApp = ivApp;
    this.ivMusic = ivMusic;
    this.ivNotification = ivNotification;
    this.ivPhone = ivPhone;
    this.ivSwitch = ivSwitch;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done below, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_booster_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooster2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Children are looked up in field order, and each null breaks out of this block past the
    // constructor call. If ivAlarm and ivApp are found but ivMusic is not, id still holds
    // R.id.ivMusic at the break and the message names it.
    missingId: {
      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // A root of any class other than RapidConstraintLayout fails this cast with a
      // ClassCastException, even when all seven children were found.
      return new FragmentBooster2Binding((RapidConstraintLayout) rootView, ivAlarm, ivApp, ivMusic,
          ivNotification, ivPhone, ivSwitch, ivText);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
