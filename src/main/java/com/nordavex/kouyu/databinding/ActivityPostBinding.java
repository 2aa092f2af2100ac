/*
 * Holds typed references to the views of the activity_post layout. These are four EditTexts, six
 * ImageViews, six LinearLayouts plus one RelativeLayout, two RecyclerViews, a Switch, seven
 * TextViews and five plain Views, all below a LinearLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up all 33 children one by one in a fixed order and stops at the
 * first that is absent. When every lookup succeeds, bind passes them to the private constructor,
 * so any instance holds only non-null views that never change. Code outside reads the fields
 * directly and uses getRoot as the content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text typed by the user is not held here; read it from this EditText and from the other
   * three EditText fields when needed.
   */
  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etStatusText;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgPingzheng;

  @NonNull
  public final ImageView ivGuize;

  @NonNull
  public final ImageView ivPingzheng;

  @NonNull
  public final ImageView ivSelectLabe;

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

  /**
   * Despite its prefix, this field is a RelativeLayout, not a LinearLayout, because bind looks it
   * up with that type.
   */
  @NonNull
  public final RelativeLayout llLabel;

  @NonNull
  public final LinearLayout llPingzheng;

  /**
   * bind only finds these two lists; no adapter is attached here, so a caller has to set one
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * This is the framework android.widget.Switch, so check changes arrive through
   * CompoundButton.OnCheckedChangeListener.
   */
  @NonNull
  public final Switch swhStatus;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvMonty;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * v1 to v5 are typed as plain View, so only View methods are available on them without a cast.
   */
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
   * The parameter order must match the argument list in bind's return. Many parameters share a
   * type, so swapping two of the same type would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etLink,
      @NonNull EditText etStatusText, @NonNull EditText etText, @NonNull EditText etTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgCommodity, @NonNull ImageView imgPingzheng,
      @NonNull ImageView ivGuize, @NonNull ImageView ivPingzheng,
      @NonNull ImageView ivSelectLabe, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull RelativeLayout llLabel, @NonNull LinearLayout llPingzheng,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvVoucher, @NonNull Switch swhStatus,
      @NonNull TextView tvCommodityName, @NonNull TextView tvDraft, @NonNull TextView tvMonty,
      @NonNull TextView tvRightTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.etStatusText = etStatusText;
    this.etText = etText;
    this.etTitle = etTitle;
    this.imgBack = imgBack;
    this.imgCommodity = imgCommodity;
    this.imgPingzheng = imgPingzheng;
    this.ivGuize = ivGuize;
    this.ivPingzheng = ivPingzheng;
    this.ivSelectLabe = ivSelectLabe;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llLabel = llLabel;
    this.llPingzheng = llPingzheng;
    this.rvImage = rvImage;
    this.rvVoucher = rvVoucher;
    this.swhStatus = swhStatus;
    this.tvCommodityName = tvCommodityName;
    this.tvDraft = tvDraft;
    this.tvMonty = tvMonty;
    this.tvRightTitle = tvRightTitle;
    this.tvSubmit = tvSubmit;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for the case where the caller sets the root
    // as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root instead of the
    // parent. The parent is still passed so that the root's layout params can be built for it.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException. It must
   * also contain every id below, or the method throws instead of returning.
   */
  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_status_text;
      EditText etStatusText = ViewBindings.findChildViewById(rootView, id);
      if (etStatusText == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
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

      id = R.id.img_commodity;
      ImageView imgCommodity = ViewBindings.findChildViewById(rootView, id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.img_pingzheng;
      ImageView imgPingzheng = ViewBindings.findChildViewById(rootView, id);
      if (imgPingzheng == null) {
        break missingId;
      }

      id = R.id.iv_guize;
      ImageView ivGuize = ViewBindings.findChildViewById(rootView, id);
      if (ivGuize == null) {
        break missingId;
      }

      id = R.id.iv_pingzheng;
      ImageView ivPingzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivPingzheng == null) {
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

      id = R.id.ll_label;
      RelativeLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_pingzheng;
      LinearLayout llPingzheng = ViewBindings.findChildViewById(rootView, id);
      if (llPingzheng == null) {
        break missingId;
      }

      // This id is written rvImage, unlike the snake-case ids around it, so the layout must use
      // exactly that name for this lookup to succeed.
      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.swh_status;
      Switch swhStatus = ViewBindings.findChildViewById(rootView, id);
      if (swhStatus == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_monty;
      TextView tvMonty = ViewBindings.findChildViewById(rootView, id);
      if (tvMonty == null) {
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

      // Reached only when all 33 lookups returned views; the arguments follow the constructor's
      // order one for one.
      return new ActivityPostBinding((LinearLayout) rootView, etLink, etStatusText, etText, etTitle,
          imgBack, imgCommodity, imgPingzheng, ivGuize, ivPingzheng, ivSelectLabe, ll1, ll2, ll3,
          ll4, ll5, llLabel, llPingzheng, rvImage, rvVoucher, swhStatus, tvCommodityName, tvDraft,
          tvMonty, tvRightTitle, tvSubmit, tvTitle, tvType, v1, v2, v3, v4, v5);
    }
    // The id is turned into its full resource name, for example com.nordavex.kouyu:id/et_link when
    // the first lookup failed, so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
