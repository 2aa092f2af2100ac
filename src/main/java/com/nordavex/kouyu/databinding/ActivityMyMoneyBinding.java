/*
 * Gives typed access to the views of the activity_my_money layout: a LinearLayout root and nine
 * children, among them a RecyclerView and a SmartRefreshLayout. A caller gets an instance from
 * either inflate overload or from bind on an existing view, and every route passes through bind.
 * bind resolves each child ID in a fixed order and builds the binding only once all nine have been
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.kouyu.R;

public final class ActivityMyMoneyBinding implements ViewBinding {
  /**
   * The cast to LinearLayout in bind comes after all child lookups, so a layout with another root
   * type fails with ClassCastException only when every ID is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ImageView, so bind assigns whatever view carries ll_go_money; a view of another class
   * there fails with ClassCastException at that assignment rather than returning null.
   */
  @NonNull
  public final ImageView llGoMoney;

  @NonNull
  public final TextView loadFailed;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDetailMoney;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvWithdrawalBalance;

  /**
   * Reached only from bind, which has already proven that every argument is non-null, so no
   * argument is checked here.
   */
  private ActivityMyMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView llGoMoney, @NonNull TextView loadFailed, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvDetailMoney, @NonNull SmartRefreshLayout smRefresh,
      @NonNull TextView tvBalance, @NonNull TextView tvClose,
      @NonNull TextView tvWithdrawalBalance) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGoMoney = llGoMoney;
    this.loadFailed = loadFailed;
    this.rlTitle = rlTitle;
    this.rvDetailMoney = rvDetailMoney;
    this.smRefresh = smRefresh;
    this.tvBalance = tvBalance;
    this.tvClose = tvClose;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root has no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded: inflating with false returns the layout's own
    // root even when a parent is given, and the parent is used only for LayoutParams. The separate
    // addView then attaches it; with parent null and attachToParent true this throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves the block, id
    // identifies exactly the first view that could not be found; any later IDs are never tried.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_go_money;
      ImageView llGoMoney = ViewBindings.findChildViewById(rootView, id);
      if (llGoMoney == null) {
        break missingId;
      }

      id = R.id.load_failed;
      TextView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_detail_money;
      RecyclerView rvDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailMoney == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_balance;
      TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      // All nine lookups succeeded; this is the only path that returns a binding.
      return new ActivityMyMoneyBinding((LinearLayout) rootView, ivBack, llGoMoney, loadFailed,
          rlTitle, rvDetailMoney, smRefresh, tvBalance, tvClose, tvWithdrawalBalance);
    }
    // Example: if tv_close is absent, the checks before it pass, id holds R.id.tv_close, and the
    // exception message names that resource; tv_withdrawal_balance is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
