/*
 * Gives typed access to the nine required views of the activity_main layout, including a TabLayout
 * and a FrameLayout, under a RelativeLayout root. Either inflate overload produces the tree and
 * passes its root to bind. bind looks up each view in a fixed order and only then constructs the
 * binding. The first lookup that returns null ends bind with a NullPointerException naming that
 * view.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.kouyu.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView tvEssay;

  @NonNull
  public final TextView tvExitTeenMode;

  @NonNull
  public final TextView tvPosting;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed a null check there.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout bottomTabLayout, @NonNull FrameLayout homeContainer,
      @NonNull ImageView imgPost, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull LinearLayout llPublish, @NonNull TextView tvEssay, @NonNull TextView tvExitTeenMode,
      @NonNull TextView tvPosting) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.homeContainer = homeContainer;
    this.imgPost = imgPost;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llPublish = llPublish;
    this.tvEssay = tvEssay;
    this.tvExitTeenMode = tvExitTeenMode;
    this.tvPosting = tvPosting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. With
    // true it would return parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before each lookup, so when a null result breaks out of this block, id
    // still names the missing view.
    missingId: {
      id = R.id.bottom_tab_layout;
      TabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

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

      id = R.id.tv_essay;
      TextView tvEssay = ViewBindings.findChildViewById(rootView, id);
      if (tvEssay == null) {
        break missingId;
      }

      id = R.id.tv_exit_teen_mode;
      TextView tvExitTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTeenMode == null) {
        break missingId;
      }

      // This resource name contains an uppercase letter. Resource names are case-sensitive, so the
      // XML id has to match it exactly.
      id = R.id.tv_Posting;
      TextView tvPosting = ViewBindings.findChildViewById(rootView, id);
      if (tvPosting == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups found a view. The cast to RelativeLayout
      // is the final check.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomTabLayout, homeContainer,
          imgPost, iv1, iv2, llPublish, tvEssay, tvExitTeenMode, tvPosting);
    }
    // The message names the view by its resource name, such as
    // "com.nordavex.kouyu:id/home_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
