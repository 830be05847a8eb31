/*
 * Binds the fragment_visualizer_2 layout, whose two required children are each wrapped in their
 * own nested binding rather than exposed as plain views. bind finds each child by id, hands it to
 * the matching nested bind, and returns a binding holding both results. A missing id makes it
 * throw instead.
 */
package com.selnoza.superloudvolumebooster.soundbooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnoza.superloudvolumebooster.soundbooster.R;

public final class FragmentVisualizer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields hold nested bindings, so callers reach the panels' inner views through
   * libraryPanel and musicPanel rather than through this class.
   */
  @NonNull
  public final LayoutMusicLibraryBinding libraryPanel;

  @NonNull
  public final LayoutMusicPlayerBinding musicPanel;

  private FragmentVisualizer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMusicLibraryBinding libraryPanel,
      @NonNull LayoutMusicPlayerBinding musicPanel) {
    this.rootView = rootView;
    this.libraryPanel = libraryPanel;
    this.musicPanel = musicPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualizer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualizer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visualizer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualizer2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    missingId: {
      id = R.id.libraryPanel;
      View libraryPanel = ViewBindings.findChildViewById(rootView, id);
      if (libraryPanel == null) {
        break missingId;
      }
      // The library binding is created before musicPanel is looked up, so if musicPanel is missing
      // this work is discarded. Any exception from the nested bind is not caught here and passes
      // straight to the caller.
      LayoutMusicLibraryBinding binding_libraryPanel = LayoutMusicLibraryBinding.bind(libraryPanel);

      id = R.id.musicPanel;
      View musicPanel = ViewBindings.findChildViewById(rootView, id);
      if (musicPanel == null) {
        break missingId;
      }
      LayoutMusicPlayerBinding binding_musicPanel = LayoutMusicPlayerBinding.bind(musicPanel);

      // Reached only when both panels were found and bound; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentVisualizer2Binding((ConstraintLayout) rootView, binding_libraryPanel,
          binding_musicPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
