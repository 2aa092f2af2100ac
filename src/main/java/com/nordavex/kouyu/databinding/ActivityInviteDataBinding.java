/*
 * Gives typed access to the views of the activity_invite_data layout, including a RecyclerView and
 * a SmartRefreshLayout. Either inflate overload inflates the layout and hands its root to bind.
 * bind resolves ten required child views one after another and builds the binding only if all of
 * them are found. The first absent view ends the search and raises a NullPointerException that
 * names it.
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

public final class ActivityInviteDataBinding implements ViewBinding {
  /**
   * getRoot returns this view unchanged. bind casts the root to LinearLayout, so a layout whose
   * top element is a different type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuize;

  @NonNull
  public final ImageView loadFailed;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvInviteData;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFriendReward;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvLoadFailed;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * checked for null.
   */
  private ActivityInviteDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGuize, @NonNull ImageView loadFailed, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvInviteData, @NonNull SmartRefreshLayout smRefresh,
      @NonNull TextView tvClose, @NonNull TextView tvFriendReward, @NonNull TextView tvInviteFriends,
      @NonNull TextView tvLoadFailed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGuize = ivGuize;
    this.loadFailed = loadFailed;
    this.rlTitle = rlTitle;
    this.rvInviteData = rvInviteData;
    this.smRefresh = smRefresh;
    this.tvClose = tvClose;
    this.tvFriendReward = tvFriendReward;
    this.tvInviteFriends = tvInviteFriends;
    this.tvLoadFailed = tvLoadFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent set to false, so the caller gets
    // back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose, so inflate returns the layout's own root rather than
    // parent, and bind can then search under that root.
    View root = inflater.inflate(R.layout.activity_invite_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break from this block leaves the id of the first
    // view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_guize;
      ImageView ivGuize = ViewBindings.findChildViewById(rootView, id);
      if (ivGuize == null) {
        break missingId;
      }

      id = R.id.load_failed;
      ImageView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_invite_data;
      RecyclerView rvInviteData = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteData == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      // findChildViewById is generic, and the cast to SmartRefreshLayout happens at this
      // assignment. If sm_refresh belonged to some other view class, a ClassCastException would be
      // thrown here rather than the missing-view exception.
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_friend_reward;
      TextView tvFriendReward = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendReward == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      TextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned a view.
      return new ActivityInviteDataBinding((LinearLayout) rootView, ivBack, ivGuize, loadFailed,
          rlTitle, rvInviteData, smRefresh, tvClose, tvFriendReward, tvInviteFriends, tvLoadFailed);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example
    // "com.nordavex.kouyu:id/sm_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
