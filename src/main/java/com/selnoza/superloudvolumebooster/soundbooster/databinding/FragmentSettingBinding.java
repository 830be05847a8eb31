/*
 * Binds the fragment_setting layout's five image views and two text views to final fields. Both
 * inflate overloads build the tree and pass its root to bind. bind looks the seven views up in
 * alphabetical id order. It either returns a binding holding all of them or throws naming the
 * first id not found.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidConstraintLayout;
import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RapidConstraintLayout, so the layout's root element must be
   * that type or a subclass, else a ClassCastException is thrown.
   */
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWidget;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvInfo;

  private FragmentSettingBinding(@NonNull RapidConstraintLayout rootView,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivRate, @NonNull ImageView ivShare,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivWidget, @NonNull TextView tvGeneral,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivSwitch = ivSwitch;
    this.ivWidget = ivWidget;
    this.tvGeneral = tvGeneral;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root; parent, if given, only
    // supplies layout params. Attaching happens on the next lines, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      // Example: if ivSwitch is missing, ivPrivacy, ivRate and ivShare are found, and id holds
      // R.id.ivSwitch when the block is left. ivWidget, tvGeneral and tvInfo are never looked up.
      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivWidget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Built only after all seven lookups return non-null views; the cast requires the root to be
      // a RapidConstraintLayout.
      return new FragmentSettingBinding((RapidConstraintLayout) rootView, ivPrivacy, ivRate,
          ivShare, ivSwitch, ivWidget, tvGeneral, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
