/*
 * Gives typed, non-null access to the ConstraintLayout root and eight child views of the
 * parent_recycler resource, among them a nested RecyclerView, a CardView and a ConstraintLayout.
 * inflate creates the tree from that resource and forwards its root to bind. bind finds each child
 * under the root and returns an instance only when all eight exist; otherwise it throws with the
 * first missing ID's name. The binding only holds references; filling the views and setting up
 * childRecycler are left to its users.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class ParentRecyclerBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderPath;

  @NonNull
  public final TextView musicCounts;

  @NonNull
  public final ImageView navigator;

  @NonNull
  public final CardView parentCard;

  private ParentRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull ConstraintLayout con1,
      @NonNull ImageView folderIcon, @NonNull TextView folderName, @NonNull TextView folderPath,
      @NonNull TextView musicCounts, @NonNull ImageView navigator, @NonNull CardView parentCard) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.con1 = con1;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
    this.folderPath = folderPath;
    this.musicCounts = musicCounts;
    this.navigator = navigator;
    this.parentCard = parentCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout root rather than the parent; bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.parent_recycler, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // With folder_path absent, the four prior lookups succeed, id is left at R.id.folder_path, and
    // the break jumps past the return to the throw.
    missingId: {
      id = R.id.child_recycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_path;
      TextView folderPath = ViewBindings.findChildViewById(rootView, id);
      if (folderPath == null) {
        break missingId;
      }

      id = R.id.music_counts;
      TextView musicCounts = ViewBindings.findChildViewById(rootView, id);
      if (musicCounts == null) {
        break missingId;
      }

      id = R.id.navigator;
      ImageView navigator = ViewBindings.findChildViewById(rootView, id);
      if (navigator == null) {
        break missingId;
      }

      id = R.id.parent_card;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; con1 is a separate
      // child found by ID, not this root.
      return new ParentRecyclerBinding((ConstraintLayout) rootView, childRecycler, con1, folderIcon,
          folderName, folderPath, musicCounts, navigator, parentCard);
    }
    // The integer ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
