/*
 * Holds the root ConstraintLayout of the fragment_equalizer_2 layout and seventeen child views
 * found by id. These are five RapidFrameLayout panels, five SeekBars and five TextViews sharing
 * the suffixes 14000, 230, 3600, 66 and 910, plus a RecyclerView and a NestedScrollableHost.
 * inflate creates the tree and hands its root to bind, which resolves every child before the
 * private constructor runs, so each field is set once and never null. A missing child makes bind
 * throw a NullPointerException that names its id.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidFrameLayout;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.NestedScrollableHost;

public final class FragmentEqualizer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The panel, seek and tv fields with the same suffix are separate views. Nothing here links
   * them, so any pairing between them is left to the code that uses this holder.
   */
  @NonNull
  public final RapidFrameLayout panel14000;

  @NonNull
  public final RapidFrameLayout panel230;

  @NonNull
  public final RapidFrameLayout panel3600;

  @NonNull
  public final RapidFrameLayout panel66;

  @NonNull
  public final RapidFrameLayout panel910;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollableHost rvPanel;

  @NonNull
  public final SeekBar seek14000;

  @NonNull
  public final SeekBar seek230;

  @NonNull
  public final SeekBar seek3600;

  @NonNull
  public final SeekBar seek66;

  @NonNull
  public final SeekBar seek910;

  @NonNull
  public final TextView tv14000;

  @NonNull
  public final TextView tv230;

  @NonNull
  public final TextView tv3600;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv910;

  /**
   * Five parameters each of RapidFrameLayout, SeekBar and TextView are adjacent. Arguments swapped
   * within a group in the call from bind would still compile and bind, say, seek230 to the
   * seek3600 view, so the order there must match this list.
   */
  private FragmentEqualizer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RapidFrameLayout panel14000, @NonNull RapidFrameLayout panel230,
      @NonNull RapidFrameLayout panel3600, @NonNull RapidFrameLayout panel66,
      @NonNull RapidFrameLayout panel910, @NonNull RecyclerView rv,
      @NonNull NestedScrollableHost rvPanel, @NonNull SeekBar seek14000, @NonNull SeekBar seek230,
      @NonNull SeekBar seek3600, @NonNull SeekBar seek66, @NonNull SeekBar seek910,
      @NonNull TextView tv14000, @NonNull TextView tv230, @NonNull TextView tv3600,
      @NonNull TextView tv66, @NonNull TextView tv910) {
    this.rootView = rootView;
    this.panel14000 = panel14000;
    this.panel230 = panel230;
    this.panel3600 = panel3600;
    this.panel66 = panel66;
    this.panel910 = panel910;
    this.rv = rv;
    this.rvPanel = rvPanel;
    this.seek14000 = seek14000;
    this.seek230 = seek230;
    this.seek3600 = seek3600;
    this.seek66 = seek66;
    this.seek910 = seek910;
    this.tv14000 = tv14000;
    this.tv230 = tv230;
    this.tv3600 = tv3600;
    this.tv66 = tv66;
    this.tv910 = tv910;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqualizer2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqualizer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. With
    // attachToRoot false, the call returns the layout root, which bind needs, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_equalizer_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqualizer2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: the panels first, then rv and rvPanel, then the seek bars and
    // text views. The first null breaks out with id holding its value. If every panel, rv, rvPanel
    // and seek bar is found but tv14000 is missing, the exception names R.id.tv14000 and no later
    // id is checked.
    missingId: {
      id = R.id.panel14000;
      RapidFrameLayout panel14000 = ViewBindings.findChildViewById(rootView, id);
      if (panel14000 == null) {
        break missingId;
      }

      id = R.id.panel230;
      RapidFrameLayout panel230 = ViewBindings.findChildViewById(rootView, id);
      if (panel230 == null) {
        break missingId;
      }

      id = R.id.panel3600;
      RapidFrameLayout panel3600 = ViewBindings.findChildViewById(rootView, id);
      if (panel3600 == null) {
        break missingId;
      }

      id = R.id.panel66;
      RapidFrameLayout panel66 = ViewBindings.findChildViewById(rootView, id);
      if (panel66 == null) {
        break missingId;
      }

      id = R.id.panel910;
      RapidFrameLayout panel910 = ViewBindings.findChildViewById(rootView, id);
      if (panel910 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rvPanel's type is the app's NestedScrollableHost, so a view with this id of any other
      // class fails at this assignment with a ClassCastException.
      id = R.id.rvPanel;
      NestedScrollableHost rvPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvPanel == null) {
        break missingId;
      }

      id = R.id.seek14000;
      SeekBar seek14000 = ViewBindings.findChildViewById(rootView, id);
      if (seek14000 == null) {
        break missingId;
      }

      id = R.id.seek230;
      SeekBar seek230 = ViewBindings.findChildViewById(rootView, id);
      if (seek230 == null) {
        break missingId;
      }

      id = R.id.seek3600;
      SeekBar seek3600 = ViewBindings.findChildViewById(rootView, id);
      if (seek3600 == null) {
        break missingId;
      }

      id = R.id.seek66;
      SeekBar seek66 = ViewBindings.findChildViewById(rootView, id);
      if (seek66 == null) {
        break missingId;
      }

      id = R.id.seek910;
      SeekBar seek910 = ViewBindings.findChildViewById(rootView, id);
      if (seek910 == null) {
        break missingId;
      }

      id = R.id.tv14000;
      TextView tv14000 = ViewBindings.findChildViewById(rootView, id);
      if (tv14000 == null) {
        break missingId;
      }

      id = R.id.tv230;
      TextView tv230 = ViewBindings.findChildViewById(rootView, id);
      if (tv230 == null) {
        break missingId;
      }

      id = R.id.tv3600;
      TextView tv3600 = ViewBindings.findChildViewById(rootView, id);
      if (tv3600 == null) {
        break missingId;
      }

      id = R.id.tv66;
      TextView tv66 = ViewBindings.findChildViewById(rootView, id);
      if (tv66 == null) {
        break missingId;
      }

      id = R.id.tv910;
      TextView tv910 = ViewBindings.findChildViewById(rootView, id);
      if (tv910 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all seventeen lookups
      // succeed.
      return new FragmentEqualizer2Binding((ConstraintLayout) rootView, panel14000, panel230,
          panel3600, panel66, panel910, rv, rvPanel, seek14000, seek230, seek3600, seek66, seek910,
          tv14000, tv230, tv3600, tv66, tv910);
    }
    // This is reached only by a break; getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
