/*
 * Binds the bottom_head_dialog layout: three TextViews for cancel, choose image and open camera,
 * under a LinearLayout root. inflate creates the view without attaching it and always goes through
 * bind. bind looks up each child by id and builds the binding only when all three are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class BottomHeadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseImg;

  @NonNull
  public final TextView tvOpenCamera;

  private BottomHeadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseImg, @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseImg = tvChooseImg;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomHeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomHeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yields the same tree as
    // attaching. The addView path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_head_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomHeadDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, after a break it still holds the failing id. For
    // example, if tv_cancel and tv_choose_img exist but tv_open_camera does not, the message names
    // tv_open_camera.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_img;
      TextView tvChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImg == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomHeadDialogBinding((LinearLayout) rootView, tvCancel, tvChooseImg,
          tvOpenCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
