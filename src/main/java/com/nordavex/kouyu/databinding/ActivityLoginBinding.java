/*
 * Gives typed access to the eleven required views of the activity_login layout, including two
 * EditText fields and several image and text views. The inflate overloads produce the view tree,
 * and bind turns it into a binding. bind searches for each view in a fixed order and records the
 * id being tried. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException for the first view it could not locate.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPasswordOrCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final ImageView imEys;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvYijianlogin;

  @NonNull
  public final ImageView weixinLogin;

  /**
   * The constructor is private, so bind is the only caller, and bind has already proven every
   * argument non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPasswordOrCode, @NonNull EditText etPhone, @NonNull ImageView imCheck,
      @NonNull ImageView imEys, @NonNull TextView tvAgreement, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvGetcode, @NonNull TextView tvLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvYijianlogin, @NonNull ImageView weixinLogin) {
    this.rootView = rootView;
    this.etPasswordOrCode = etPasswordOrCode;
    this.etPhone = etPhone;
    this.imCheck = imCheck;
    this.imEys = imEys;
    this.tvAgreement = tvAgreement;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvYijianlogin = tvYijianlogin;
    this.weixinLogin = weixinLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's root instead of
    // parent. That matters because bind needs the root to find the child views.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. Otherwise addView is called on null and
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is recorded before its lookup. When a lookup yields null, the break leaves this
    // block with id still naming that view, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.et_password_or_code;
      EditText etPasswordOrCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOrCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This id and the next use camelCase resource names, unlike the other ids here. The
      // reference must match the XML id exactly, because resource names are case-sensitive.
      id = R.id.imCheck;
      ImageView imCheck = ViewBindings.findChildViewById(rootView, id);
      if (imCheck == null) {
        break missingId;
      }

      id = R.id.imEys;
      ImageView imEys = ViewBindings.findChildViewById(rootView, id);
      if (imEys == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_yijianlogin;
      TextView tvYijianlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvYijianlogin == null) {
        break missingId;
      }

      id = R.id.weixin_login;
      ImageView weixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (weixinLogin == null) {
        break missingId;
      }

      // This line is reached only if all eleven lookups found their view. The root cast runs last.
      return new ActivityLoginBinding((LinearLayout) rootView, etPasswordOrCode, etPhone, imCheck,
          imEys, tvAgreement, tvForgotPassword, tvGetcode, tvLogin, tvPrivacy, tvYijianlogin,
          weixinLogin);
    }
    // Reports a missing view such as "com.nordavex.kouyu:id/tv_login" by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
