/*
 * Wraps one inflated item layout whose root is a RelativeLayout and exposes its single required
 * ImageView. Both inflate methods inflate the layout and pass it to bind. bind either returns the
 * wrapper or throws, naming the missing id.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class EssaydetailsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto1;

  private EssaydetailsAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPhoto1) {
    this.rootView = rootView;
    this.imgPhoto1 = imgPhoto1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EssaydetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssaydetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item itself. parent only sets its
    // layout parameters, and attaching, if requested, is done by the next lines; that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.essaydetails_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssaydetailsAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, any failure here always reports img_photo_1.
    missingId: {
      id = R.id.img_photo_1;
      ImageView imgPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new EssaydetailsAdapterItemBinding((RelativeLayout) rootView, imgPhoto1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
