/*
 * Holds typed references to 25 views of the activity_dynamic_details layout, so callers reach them
 * as fields instead of repeated lookups. Both inflate methods create the view tree and end in
 * bind, and a caller can also pass an already inflated view to bind directly. bind looks up every
 * child by id in a fixed order and builds an instance only when all of them are found. Otherwise
 * it throws, naming the first id it could not find. The bound root must be a NestedScrollView, and
 * getRoot returns that same view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  /**
   * The view that bind received, stored after the cast to NestedScrollView; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared and looked up as a TextView although its id begins with et_, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView etAdditionalReview;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final RelativeLayout rlIfRewardShow;

  @NonNull
  public final RecyclerView rvDynamicDatails;

  @NonNull
  public final TextView tvAdditionalReview;

  @NonNull
  public final TextView tvAdditionalReviewContent;

  @NonNull
  public final TextView tvHideContent;

  @NonNull
  public final TextView tvJiesuo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that each
   * argument is non-null; every field is final and set once here.
   */
  private ActivityDynamicDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView etAdditionalReview, @NonNull ImageView imgHead, @NonNull ImageView imgLock,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull RelativeLayout rlIfRewardShow, @NonNull RecyclerView rvDynamicDatails,
      @NonNull TextView tvAdditionalReview, @NonNull TextView tvAdditionalReviewContent,
      @NonNull TextView tvHideContent, @NonNull TextView tvJiesuo, @NonNull TextView tvName,
      @NonNull TextView tvShowContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.etAdditionalReview = etAdditionalReview;
    this.imgHead = imgHead;
    this.imgLock = imgLock;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.rlIfRewardShow = rlIfRewardShow;
    this.rvDynamicDatails = rvDynamicDatails;
    this.tvAdditionalReview = tvAdditionalReview;
    this.tvAdditionalReviewContent = tvAdditionalReviewContent;
    this.tvHideContent = tvHideContent;
    this.tvJiesuo = tvJiesuo;
    this.tvName = tvName;
    this.tvShowContent = tvShowContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent the inflater has no ViewGroup
    // to build layout parameters from, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to create matching layout parameters;
    // attaching is done separately below, which keeps the returned view the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the message.
    int id;
    // Each step sets id, searches under rootView and breaks out on null; steps run in declaration
    // order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.et_additionalReview;
      // findChildViewById searches the descendants of rootView, and its generic result takes the
      // variable's type, so a view with this id but another class fails with ClassCastException
      // here rather than giving null.
      TextView etAdditionalReview = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalReview == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.rl_ifRewardShow;
      RelativeLayout rlIfRewardShow = ViewBindings.findChildViewById(rootView, id);
      if (rlIfRewardShow == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_datails;
      RecyclerView rvDynamicDatails = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicDatails == null) {
        break missingId;
      }

      id = R.id.tv_additionalReview;
      TextView tvAdditionalReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalReview == null) {
        break missingId;
      }

      id = R.id.tv_additionalReview_content;
      TextView tvAdditionalReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_hideContent;
      TextView tvHideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHideContent == null) {
        break missingId;
      }

      id = R.id.tv_jiesuo;
      TextView tvJiesuo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showContent;
      TextView tvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast then requires the view passed to bind
      // to be a NestedScrollView, or it throws ClassCastException.
      return new ActivityDynamicDetailsBinding((NestedScrollView) rootView, etAdditionalReview,
          imgHead, imgLock, ivBack, ll1, ll2, ll3, ll4, ll5, rlIfRewardShow, rvDynamicDatails,
          tvAdditionalReview, tvAdditionalReviewContent, tvHideContent, tvJiesuo, tvName,
          tvShowContent, tvTime, tvTitle, tvType, v1, v2, v3, v4, v5);
    }
    // Turns the failing id into its full resource name, for example one ending in id/img_lock if
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids therefore fails at bind time with this message instead of
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
