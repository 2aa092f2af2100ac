/*
 * Gives typed access to the views of the activity_go_money layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up nine required child views in a fixed
 * order and creates the instance through the private constructor. If a lookup comes back null,
 * bind stops there and throws instead of returning, so a returned binding has no null fields.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityGoMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHowmoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyIcon;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument for null.
   */
  private ActivityGoMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etHowmoney,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tv1,
      @NonNull TextView tvAllMoney, @NonNull TextView tvApplication, @NonNull TextView tvClose,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyIcon) {
    this.rootView = rootView;
    this.etHowmoney = etHowmoney;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tvAllMoney = tvAllMoney;
    this.tvApplication = tvApplication;
    this.tvClose = tvClose;
    this.tvMoney = tvMoney;
    this.tvMoneyIcon = tvMoneyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent layout params, so the caller has to attach
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is fixed at false, so parent only supplies layout params.
    // With true, inflate would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_go_money, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.et_howmoney;
      EditText etHowmoney = ViewBindings.findChildViewById(rootView, id);
      if (etHowmoney == null) {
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

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_icon;
      TextView tvMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIcon == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. The cast to LinearLayout is the
      // last check.
      return new ActivityGoMoneyBinding((LinearLayout) rootView, etHowmoney, ivBack, rlTitle, tv1,
          tvAllMoney, tvApplication, tvClose, tvMoney, tvMoneyIcon);
    }
    // The message uses the full resource name in "package:type/entry" form, such as
    // "com.nordavex.kouyu:id/tv_money", not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
