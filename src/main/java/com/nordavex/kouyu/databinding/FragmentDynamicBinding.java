/*
 * Wraps the view tree of the fragment_dynamic layout in one object with a typed, final field for
 * each required view, so callers need no findViewById calls of their own. Either inflate overload
 * builds the tree and passes its root to bind. bind can also take a tree inflated elsewhere. bind
 * looks up eleven children by id in a fixed order and calls the private constructor only when all
 * of them are found. A binding therefore never exists with a null field. The root view is stored
 * twice, as rootView and as rlDynamicFragment.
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

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView loadFailed;

  /**
   * Not a separate child. bind casts the root itself into this field, so rlDynamicFragment ==
   * getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout rlDynamicFragment;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvEssay;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPosting;

  private FragmentDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivSearch, @NonNull LinearLayout llPublish,
      @NonNull TextView loadFailed, @NonNull RelativeLayout rlDynamicFragment,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDynamic,
      @NonNull SmartRefreshLayout smRefresh, @NonNull TextView tvEssay, @NonNull TextView tvPost,
      @NonNull TextView tvPosting) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivSearch = ivSearch;
    this.llPublish = llPublish;
    this.loadFailed = loadFailed;
    this.rlDynamicFragment = rlDynamicFragment;
    this.rlTitle = rlTitle;
    this.rvDynamic = rvDynamic;
    this.smRefresh = smRefresh;
    this.tvEssay = tvEssay;
    this.tvPost = tvPost;
    this.tvPosting = tvPosting;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout params
    // can be built from it.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    // Attaching happens here instead, after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first missing one decides the error. For example, if
   * iv_1 and iv_2 are found but iv_search is not, id still holds R.id.iv_search when the block is
   * left, and the exception names that id even if later views are missing too. The lookup's result
   * type comes from each variable. A view of another class under one of these ids throws
   * ClassCastException at its assignment, not the missing-view error.
   */
  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.load_failed;
      TextView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // the root. id is left unchanged here, so a failure after this point still reports a child's
      // id.
      RelativeLayout rlDynamicFragment = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      id = R.id.tv_essay;
      TextView tvEssay = ViewBindings.findChildViewById(rootView, id);
      if (tvEssay == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_Posting;
      TextView tvPosting = ViewBindings.findChildViewById(rootView, id);
      if (tvPosting == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets all fields carry
      // NonNull. The cast assumes the layout root is a RelativeLayout.
      return new FragmentDynamicBinding((RelativeLayout) rootView, iv1, iv2, ivSearch, llPublish,
          loadFailed, rlDynamicFragment, rlTitle, rvDynamic, smRefresh, tvEssay, tvPost, tvPosting);
    }
    // id holds the lookup that failed. getResourceName turns it into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
