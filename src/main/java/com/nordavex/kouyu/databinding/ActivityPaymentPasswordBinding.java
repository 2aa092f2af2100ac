/*
 * Gives typed access to the views of the activity_payment_password layout, whose root is a
 * RelativeLayout rather than a LinearLayout. It holds two EditTexts and six other child views, all
 * resolved by ID in bind. Both inflate overloads feed the inflated root into bind, and bind calls
 * the private constructor only when every lookup has succeeded.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityPaymentPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout; bind's cast therefore requires the layout's top
   * element to be a RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so callers cannot build a binding with missing views; bind is the only way to get
   * one.
   */
  private ActivityPaymentPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etNewPassword, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tv1, @NonNull TextView tvClose, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place getRoot() in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // needs; the parent, if given, only shapes the LayoutParams. Attaching afterwards with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_code to tv_submit. id always holds the ID being tried, so a break
    // carries the failing ID to the code after the block.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight child views were found; the root cast happens last.
      return new ActivityPaymentPasswordBinding((RelativeLayout) rootView, etCode, etNewPassword,
          ivBack, rlTitle, tv1, tvClose, tvCurrentPhone, tvSubmit);
    }
    // Example: if et_new_password is missing, et_code has already resolved, id holds
    // R.id.et_new_password, and the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
