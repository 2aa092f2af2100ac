/*
 * Binds the detail_money_item layout: four TextViews kept as tvAddsub, tvCreateTime, tvMoney and
 * tvType, under a RelativeLayout root. inflate creates the view without attaching it and routes it
 * through bind, which callers can also use directly on a view they inflated. bind looks the
 * children up in a fixed order and returns a binding only when all four exist. Otherwise it throws
 * a NullPointerException with the resource name of the first id it could not find.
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

public final class DetailMoneyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddsub;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  private DetailMoneyItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddsub,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAddsub = tvAddsub;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detail_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the missing view. For
    // example, if tv_money is absent, the message names tv_money.
    missingId: {
      id = R.id.tv_addsub;
      TextView tvAddsub = ViewBindings.findChildViewById(rootView, id);
      if (tvAddsub == null) {
        break missingId;
      }

      // The lookup uses the mixed-case id tv_createTime, so the id in the layout has to match this
      // exact spelling.
      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; another root type throws ClassCastException.
      return new DetailMoneyItemBinding((RelativeLayout) rootView, tvAddsub, tvCreateTime, tvMoney,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
