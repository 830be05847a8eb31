/*
 * Gives typed, non-null access to the FrameLayout root and eight child views of the layout_timer
 * resource. Both inflate overloads end in the three-argument one, which inflates the tree and
 * passes its root to bind. bind can also be called alone on a tree inflated elsewhere. It either
 * returns an instance with every field set or throws, so callers need no null checks on its
 * fields.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class LayoutTimerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type from View
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout min10Panel;

  @NonNull
  public final LinearLayout min15Panel;

  @NonNull
  public final LinearLayout min30Panel;

  @NonNull
  public final LinearLayout min5Panel;

  @NonNull
  public final LinearLayout min60Panel;

  @NonNull
  public final LinearLayout min90Panel;

  @NonNull
  public final LinearLayout nonePanel;

  @NonNull
  public final TextView tvTitle;

  private LayoutTimerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout min10Panel,
      @NonNull LinearLayout min15Panel, @NonNull LinearLayout min30Panel,
      @NonNull LinearLayout min5Panel, @NonNull LinearLayout min60Panel,
      @NonNull LinearLayout min90Panel, @NonNull LinearLayout nonePanel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.min10Panel = min10Panel;
    this.min15Panel = min15Panel;
    this.min30Panel = min30Panel;
    this.min5Panel = min5Panel;
    this.min60Panel = min60Panel;
    this.min90Panel = min90Panel;
    this.nonePanel = nonePanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.layout_timer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break skips the return with id still set to the failed lookup: if min30Panel is absent,
    // min10Panel and min15Panel have already been found, id equals R.id.min30Panel, and the
    // message names that resource.
    missingId: {
      id = R.id.min10Panel;
      LinearLayout min10Panel = ViewBindings.findChildViewById(rootView, id);
      if (min10Panel == null) {
        break missingId;
      }

      id = R.id.min15Panel;
      LinearLayout min15Panel = ViewBindings.findChildViewById(rootView, id);
      if (min15Panel == null) {
        break missingId;
      }

      id = R.id.min30Panel;
      LinearLayout min30Panel = ViewBindings.findChildViewById(rootView, id);
      if (min30Panel == null) {
        break missingId;
      }

      id = R.id.min5Panel;
      LinearLayout min5Panel = ViewBindings.findChildViewById(rootView, id);
      if (min5Panel == null) {
        break missingId;
      }

      id = R.id.min60Panel;
      LinearLayout min60Panel = ViewBindings.findChildViewById(rootView, id);
      if (min60Panel == null) {
        break missingId;
      }

      id = R.id.min90Panel;
      LinearLayout min90Panel = ViewBindings.findChildViewById(rootView, id);
      if (min90Panel == null) {
        break missingId;
      }

      id = R.id.nonePanel;
      LinearLayout nonePanel = ViewBindings.findChildViewById(rootView, id);
      if (nonePanel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException even
      // when all children are present.
      return new LayoutTimerBinding((FrameLayout) rootView, min10Panel, min15Panel, min30Panel,
          min5Panel, min60Panel, min90Panel, nonePanel, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
