/*
 * Gives typed access to the four required views of the activity_logout layout. Unlike several
 * other bindings, the root here is a RelativeLayout. inflate builds the view tree and bind looks
 * up each required child in turn. bind returns a binding only when all four views are found, and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * Because this field is a RelativeLayout, bind casts the root to that type and fails with a
   * ClassCastException for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNoLogout;

  @NonNull
  public final TextView tvStartLogout;

  private ActivityLogoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNoLogout,
      @NonNull TextView tvStartLogout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvNoLogout = tvNoLogout;
    this.tvStartLogout = tvStartLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as this layout's root instead of parent. The
    // attach below is done by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it holds the id of the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_logout;
      TextView tvNoLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogout == null) {
        break missingId;
      }

      id = R.id.tv_start_logout;
      TextView tvStartLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLogout == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeeded.
      return new ActivityLogoutBinding((RelativeLayout) rootView, ivBack, rlTitle, tvNoLogout,
          tvStartLogout);
    }
    // If, for example, tv_start_logout is the only absent view, the three lookups before it pass,
    // id equals R.id.tv_start_logout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
