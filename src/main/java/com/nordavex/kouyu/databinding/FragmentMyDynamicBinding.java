/*
 * Wraps the fragment_my_dynamic layout, with a RelativeLayout root and nine required children, in
 * a single object of final typed fields. The inflate overloads create the view tree and delegate
 * to bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded. Unlike the fragment_dynamic binding, no field here aliases the
 * root, and the root is reachable only through getRoot.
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

public final class FragmentMyDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView loadFailed;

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

  private FragmentMyDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llPublish, @NonNull TextView loadFailed,
      @NonNull RecyclerView rvDynamic, @NonNull SmartRefreshLayout smRefresh,
      @NonNull TextView tvEssay, @NonNull TextView tvPost, @NonNull TextView tvPosting) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llPublish = llPublish;
    this.loadFailed = loadFailed;
    this.rvDynamic = rvDynamic;
    this.smRefresh = smRefresh;
    this.tvEssay = tvEssay;
    this.tvPost = tvPost;
    this.tvPosting = tvPosting;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only supplies layout params. A true attachToParent adds
   * the root here afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_1, iv_2, ll_publish, load_failed, rv_dynamic, sm_refresh, tv_essay, tv_post and
   * tv_Posting in that order. If rv_dynamic is the first one missing, id holds R.id.rv_dynamic at
   * the break, and the remaining ids are never queried. A found view whose class differs from its
   * variable's type throws ClassCastException at that assignment instead.
   */
  @NonNull
  public static FragmentMyDynamicBinding bind(@NonNull View rootView) {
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

      // Runs only when all nine views were found. The root is cast to RelativeLayout, so any other
      // root type fails here with ClassCastException.
      return new FragmentMyDynamicBinding((RelativeLayout) rootView, iv1, iv2, llPublish, loadFailed,
          rvDynamic, smRefresh, tvEssay, tvPost, tvPosting);
    }
    // Looks up the resource name of the id that failed, so the message shows the view's entry name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
