/*
 * Binds the demo_layout_search layout, whose FrameLayout root also serves as rlSearchRoot, with
 * one EaseSearchTextView child. inflate builds the view without attaching it, adds it only on
 * request and then calls bind. bind needs just the tv_search child to build the binding; if that
 * child is absent it throws an exception naming the id.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.nordavex.kouyu.R;

public final class DemoLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlSearchRoot;

  @NonNull
  public final EaseSearchTextView tvSearch;

  private DemoLayoutSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlSearchRoot, @NonNull EaseSearchTextView tvSearch) {
    this.rootView = rootView;
    this.rlSearchRoot = rlSearchRoot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.demo_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutSearchBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the missing-id check runs. rlSearchRoot and getRoot hold the same
    // object.
    FrameLayout rlSearch = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_search;
      // tv_search is the only required child. If no view has that id, id still holds it, and the
      // exception below names it.
      EaseSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new DemoLayoutSearchBinding((FrameLayout) rootView, rlSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
