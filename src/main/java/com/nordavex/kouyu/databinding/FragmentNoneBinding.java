/*
 * Wraps the fragment_none layout, whose root is a FrameLayout with no required children. inflate
 * builds the tree, and bind only checks and casts the root, so getRoot is the binding's whole
 * surface.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordavex.kouyu.R;

public final class FragmentNoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, bind fails only on a null root, with NullPointerException, or on a root
   * that is not a FrameLayout, with ClassCastException at the cast.
   */
  @NonNull
  public static FragmentNoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNoneBinding((FrameLayout) rootView);
  }
}
