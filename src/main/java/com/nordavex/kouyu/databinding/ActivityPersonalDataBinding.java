/*
 * Gives typed access to the views of the activity_personal_data layout: a LinearLayout root with
 * eleven required children (three ImageViews, three RelativeLayouts and five TextViews). Callers
 * use either inflate overload or call bind on an existing view, and both routes end in bind. bind
 * looks up each child by its ID in a fixed order and throws on the first absent one. The private
 * constructor runs only after all eleven have resolved, so every field of an instance refers to a
 * live view of the bound tree.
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

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts to that type only after every child lookup,
   * so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final RelativeLayout rlSettingHead;

  @NonNull
  public final RelativeLayout rlUpdatename;

  @NonNull
  public final TextView tvMyQrcode;

  @NonNull
  public final TextView tvNameView;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind has already checked each argument, so the constructor only assigns them; it has no other
   * caller.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivQrcode, @NonNull RelativeLayout rlQrcode,
      @NonNull RelativeLayout rlSettingHead, @NonNull RelativeLayout rlUpdatename,
      @NonNull TextView tvMyQrcode, @NonNull TextView tvNameView, @NonNull TextView tvRightTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivPhoto = ivPhoto;
    this.ivQrcode = ivQrcode;
    this.rlQrcode = rlQrcode;
    this.rlSettingHead = rlSettingHead;
    this.rlUpdatename = rlUpdatename;
    this.tvMyQrcode = tvMyQrcode;
    this.tvNameView = tvNameView;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, so inflate returns the layout root itself instead of the parent;
    // the parent, if present, is used only to create LayoutParams. Attaching is a separate step,
    // and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id equal to the first ID that
    // was not found; the remaining IDs are not tried.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.rl_setting_head;
      RelativeLayout rlSettingHead = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingHead == null) {
        break missingId;
      }

      id = R.id.rl_updatename;
      RelativeLayout rlUpdatename = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatename == null) {
        break missingId;
      }

      id = R.id.tv_my_qrcode;
      TextView tvMyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQrcode == null) {
        break missingId;
      }

      id = R.id.tv_name_view;
      TextView tvNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNameView == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup uses the resource ID tv_userName exactly as declared, in mixed case; a layout
      // that declares the ID in any other spelling does not match it.
      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached after all eleven children have been found; this is the single return path.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, imgBack, ivPhoto, ivQrcode,
          rlQrcode, rlSettingHead, rlUpdatename, tvMyQrcode, tvNameView, tvRightTitle, tvTitle,
          tvUserName);
    }
    // Example: if rl_qrcode is absent, the three ImageView lookups before it succeed, id equals
    // R.id.rl_qrcode, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
