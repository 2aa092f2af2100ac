/*
 * Gives typed access to the views of the activity_placard layout, whose root is a RelativeLayout.
 * bind looks up six required children by ID and stops with an exception at the first absent one.
 * The root is also exposed as the public field rlAll, which takes the root itself rather than a
 * child lookup. Both inflate overloads pass the inflated root to bind, which alone calls the
 * private constructor.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityPlacardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root here
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives the root twice, once as rootView and once as rlAll; it does no checks of its own.
   */
  private ActivityPlacardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivQrcode = ivQrcode;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlAll = rlAll;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the returned view the layout root, which bind needs; a non-null
    // parent only supplies LayoutParams. Requesting attachment with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_placard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the ID of the missing
    // view to the error code after the block.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // This step cannot fail and does not update id, so a later failure still names its own ID;
      // if the root is not a RelativeLayout, the cast throws ClassCastException here, before
      // tv_cancel and tv_save are looked up.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded.
      return new ActivityPlacardBinding((RelativeLayout) rootView, imgBack, ivQrcode, ll1, rl1,
          rlAll, tvCancel, tvSave);
    }
    // Example: if tv_save is missing, id equals R.id.tv_save when the block is left, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
