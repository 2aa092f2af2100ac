/*
 * Wraps the fragment_mine layout, whose root is a LinearLayout, in one object with eighteen typed
 * view fields. Seventeen of them are found by id, and llPp is the root itself. The inflate
 * overloads create the tree and hand its root to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves every id in a fixed order and builds the binding only when all lookups
 * succeed. Each field is therefore final and non-null for the life of the binding.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivVisitingCard;

  @NonNull
  public final LinearLayout llInviteData;

  @NonNull
  public final LinearLayout llMyDynamic;

  @NonNull
  public final LinearLayout llMyMoney;

  @NonNull
  public final LinearLayout llMySetting;

  /**
   * Not looked up: bind stores the root here, so llPp and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final LinearLayout llRlFeedback;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myNameId;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlNextSetting;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClose;

  /**
   * Declared as an ImageView despite its prefix. bind looks it up with that type, so the view with
   * id tv_invite must be an ImageView.
   */
  @NonNull
  public final ImageView tvInvite;

  @NonNull
  public final TextView tvTitleName;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull ImageView ivVisitingCard, @NonNull LinearLayout llInviteData,
      @NonNull LinearLayout llMyDynamic, @NonNull LinearLayout llMyMoney,
      @NonNull LinearLayout llMySetting, @NonNull LinearLayout llPp,
      @NonNull LinearLayout llRlFeedback, @NonNull TextView myName, @NonNull TextView myNameId,
      @NonNull RelativeLayout rlCircle, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlNextSetting, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvClose, @NonNull ImageView tvInvite, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivVisitingCard = ivVisitingCard;
    this.llInviteData = llInviteData;
    this.llMyDynamic = llMyDynamic;
    this.llMyMoney = llMyMoney;
    this.llMySetting = llMySetting;
    this.llPp = llPp;
    this.llRlFeedback = llRlFeedback;
    this.myName = myName;
    this.myNameId = myNameId;
    this.rlCircle = rlCircle;
    this.rlInvite = rlInvite;
    this.rlNextSetting = rlNextSetting;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClose = tvClose;
    this.tvInvite = tvInvite;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns the LinearLayout root with its own type, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. parent, when given, only shapes the root's layout params.
   * Passing true for attachToParent adds the root right after inflation and needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom, and the first null decides which id is reported. For example,
   * with iv_title, iv_visiting_card and ll_invite_data present but ll_my_dynamic absent, id is
   * R.id.ll_my_dynamic at the break. None of the later views are checked.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_visiting_card;
      ImageView ivVisitingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingCard == null) {
        break missingId;
      }

      id = R.id.ll_invite_data;
      LinearLayout llInviteData = ViewBindings.findChildViewById(rootView, id);
      if (llInviteData == null) {
        break missingId;
      }

      id = R.id.ll_my_dynamic;
      LinearLayout llMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llMyDynamic == null) {
        break missingId;
      }

      id = R.id.ll_my_money;
      LinearLayout llMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMyMoney == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout llMySetting = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById searches only the root's
      // descendants. id keeps its last value, which is harmless since no lookup can fail at this
      // step.
      LinearLayout llPp = (LinearLayout) rootView;

      id = R.id.ll_rl_feedback;
      LinearLayout llRlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llRlFeedback == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_name_id;
      TextView myNameId = ViewBindings.findChildViewById(rootView, id);
      if (myNameId == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_next_setting;
      RelativeLayout rlNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNextSetting == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      // The lookup's result type follows the variable. A view under tv_invite that is not an
      // ImageView throws ClassCastException here, not the missing-view exception.
      ImageView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast of the root to
      // LinearLayout throws ClassCastException for any other root type.
      return new FragmentMineBinding((LinearLayout) rootView, ivTitle, ivVisitingCard, llInviteData,
          llMyDynamic, llMyMoney, llMySetting, llPp, llRlFeedback, myName, myNameId, rlCircle,
          rlInvite, rlNextSetting, tv1, tv2, tvClose, tvInvite, tvTitleName);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
