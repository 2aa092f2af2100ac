/*
 * Gives typed access to 21 views of the activity_essay layout, whose root is a RelativeLayout
 * containing, among others, a NestedScrollView, a RecyclerView, a Switch and four EditText fields.
 * The two inflate methods create the view tree and hand its root to bind, which finds each view by
 * id in a fixed order, then passes them all to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityEssayBinding implements ViewBinding {
  /**
   * The layout root, a RelativeLayout; nsv1 is a separate NestedScrollView found below it, not the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etMonty;

  @NonNull
  public final EditText etStatusText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivSelectLabe;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final NestedScrollView nsv1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rvEssay;

  /**
   * Typed as android.widget.Switch, so the swh_status view must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Switch swhStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; arguments arrive in the order bind found them, and each is stored once into a final
   * field.
   */
  private ActivityEssayBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBody,
      @NonNull EditText etMonty, @NonNull EditText etStatusText, @NonNull EditText etTitle,
      @NonNull ImageView imgBack, @NonNull ImageView ivAddress, @NonNull ImageView ivSelectLabe,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull NestedScrollView nsv1,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlAddress,
      @NonNull RecyclerView rvEssay, @NonNull Switch swhStatus, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAddress, @NonNull TextView tvDraft,
      @NonNull TextView tvRightTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBody = etBody;
    this.etMonty = etMonty;
    this.etStatusText = etStatusText;
    this.etTitle = etTitle;
    this.imgBack = imgBack;
    this.ivAddress = ivAddress;
    this.ivSelectLabe = ivSelectLabe;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.nsv1 = nsv1;
    this.rl1 = rl1;
    this.rlAddress = rlAddress;
    this.rvEssay = rvEssay;
    this.swhStatus = swhStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvDraft = tvDraft;
    this.tvRightTitle = tvRightTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not parent; when attachToParent is
    // true it is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssayBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching so that a break leaves id naming the failed view; if
    // both et_body and tv_title were missing, only et_body would be reported, because the search
    // stops at the first null.
    missingId: {
      id = R.id.et_body;
      // The search covers views under rootView, so et_body must sit inside the root layout rather
      // than be the root itself.
      EditText etBody = ViewBindings.findChildViewById(rootView, id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.et_monty;
      EditText etMonty = ViewBindings.findChildViewById(rootView, id);
      if (etMonty == null) {
        break missingId;
      }

      id = R.id.et_status_text;
      EditText etStatusText = ViewBindings.findChildViewById(rootView, id);
      if (etStatusText == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_select_labe;
      ImageView ivSelectLabe = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLabe == null) {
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

      id = R.id.nsv_1;
      NestedScrollView nsv1 = ViewBindings.findChildViewById(rootView, id);
      if (nsv1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rv_essay;
      RecyclerView rvEssay = ViewBindings.findChildViewById(rootView, id);
      if (rvEssay == null) {
        break missingId;
      }

      id = R.id.swh_status;
      Switch swhStatus = ViewBindings.findChildViewById(rootView, id);
      if (swhStatus == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null; the cast then requires the bound view
      // itself to be a RelativeLayout.
      return new ActivityEssayBinding((RelativeLayout) rootView, etBody, etMonty, etStatusText,
          etTitle, imgBack, ivAddress, ivSelectLabe, ll1, ll2, nsv1, rl1, rlAddress, rvEssay,
          swhStatus, tv1, tv2, tvAddress, tvDraft, tvRightTitle, tvSubmit, tvTitle);
    }
    // getResourceName yields the package-qualified id name, for example one ending in id/rv_essay
    // if the RecyclerView lookup failed, which is appended to the fixed message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
