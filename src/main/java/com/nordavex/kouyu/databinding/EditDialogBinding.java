/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its three required TextViews
 * as final fields. Inflating through either inflate method, or passing an existing view to bind,
 * yields an instance only when all three children exist; otherwise bind throws, naming the first
 * missing id.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private EditDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root for bind, while
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order tv_1, tv_cancel, tv_sure, and the first null breaks out with id
    // left on that view.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new EditDialogBinding((RelativeLayout) rootView, tv1, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name produced by getResourceName, not the bare integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
