/*
 * Holds a typed reference to the single TextView equalizer_text inside the equalizer_list layout,
 * whose root is a ConstraintLayout; inflate builds the tree and bind resolves that one view before
 * constructing.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class EqualizerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView equalizerText;

  private EqualizerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView equalizerText) {
    this.rootView = rootView;
    this.equalizerText = equalizerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualizerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqualizerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; when attachToParent is true, addView attaches the
    // root, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.equalizer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerListBinding bind(@NonNull View rootView) {
    int id = R.id.equalizer_text;
    TextView equalizerText = ViewBindings.findChildViewById(rootView, id);
    if (equalizerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new EqualizerListBinding((ConstraintLayout) rootView, equalizerText);
  }
}
