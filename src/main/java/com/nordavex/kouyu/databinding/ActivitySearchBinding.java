/*
 * Holds typed references to the views of the activity_search layout: an EditText, two ImageViews,
 * two RelativeLayouts, a LinearLayout, two RecyclerViews and a TextView, under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the nine children in a
 * fixed order and stops at the first one that is absent. When all are found, it builds the holder
 * through the private constructor. The public final fields are then read directly by whoever owns
 * the screen.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSoso;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * llSoso is a RelativeLayout while rlSo below is a LinearLayout; the field types follow the
   * lookups in bind, not the prefixes.
   */
  @NonNull
  public final RelativeLayout llSoso;

  @NonNull
  public final RelativeLayout rlClearTitle;

  @NonNull
  public final LinearLayout rlSo;

  /**
   * bind only finds these two lists; no adapter is attached here, so the caller sets one before
   * any entries can show.
   */
  @NonNull
  public final RecyclerView rvRecommendationLabel;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments arrive in the same order as bind's return statement. Several share a type, for
   * example the two RelativeLayouts and the two RecyclerViews, so swapping them would compile but
   * bind the wrong view to a field.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSoso,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull RelativeLayout llSoso,
      @NonNull RelativeLayout rlClearTitle, @NonNull LinearLayout rlSo,
      @NonNull RecyclerView rvRecommendationLabel, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edSoso = edSoso;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llSoso = llSoso;
    this.rlClearTitle = rlClearTitle;
    this.rlSo = rlSo;
    this.rvRecommendationLabel = rvRecommendationLabel;
    this.rvSearchHistory = rvSearchHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null if any child is absent, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.ed_soso;
      EditText edSoso = ViewBindings.findChildViewById(rootView, id);
      if (edSoso == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_soso;
      RelativeLayout llSoso = ViewBindings.findChildViewById(rootView, id);
      if (llSoso == null) {
        break missingId;
      }

      id = R.id.rl_clear_title;
      RelativeLayout rlClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlClearTitle == null) {
        break missingId;
      }

      id = R.id.rl_so;
      LinearLayout rlSo = ViewBindings.findChildViewById(rootView, id);
      if (rlSo == null) {
        break missingId;
      }

      id = R.id.rv_recommendation_label;
      RecyclerView rvRecommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationLabel == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ActivitySearchBinding((LinearLayout) rootView, edSoso, ivBack, ivClear, llSoso,
          rlClearTitle, rlSo, rvRecommendationLabel, rvSearchHistory, tvSearch);
    }
    // The failed id becomes its full resource name, for example com.nordavex.kouyu:id/ed_soso if
    // the first lookup failed, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
