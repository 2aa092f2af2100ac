/*
 * Exposes the nine required child views of an inflated screen layout whose root is a
 * RelativeLayout. These include a QuickIndexBar, a RecyclerView and a SmartRefreshLayout, so
 * callers can reach them through final fields. The inflate methods inflate the layout and pass its
 * root to bind, and a view inflated elsewhere can be given to bind directly. bind checks every
 * child in a fixed order and throws on the first missing id, so an instance always has all its
 * fields filled.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.view.QuickIndexBar;

/**
 * The private constructor is called only from bind after all nine lookups succeed, so the public
 * fields are never null.
 */
public final class FragmentBuddyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuickIndexBar bar;

  @NonNull
  public final TextView edSoso;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlSo;

  @NonNull
  public final RecyclerView rvBuddylist;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * The constructor only stores its arguments; their order mirrors the order of the lookups in
   * bind.
   */
  private FragmentBuddyListBinding(@NonNull RelativeLayout rootView, @NonNull QuickIndexBar bar,
      @NonNull TextView edSoso, @NonNull ImageView iv1, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlSo,
      @NonNull RecyclerView rvBuddylist, @NonNull SmartRefreshLayout smRefresh) {
    this.rootView = rootView;
    this.bar = bar;
    this.edSoso = edSoso;
    this.iv1 = iv1;
    this.ivAdd = ivAdd;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlSo = rlSo;
    this.rvBuddylist = rvBuddylist;
    this.smRefresh = smRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind; this is the view to return from a fragment's view
    // creation or to attach to a container.
    return rootView;
  }

  @NonNull
  public static FragmentBuddyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuddyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than
    // parent, so bind searches the right tree. parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_buddy_list, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and it needs a non-null parent; with attachToParent
      // true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuddyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the view that failed. For example,
    // if rv_buddylist is missing, the error names rv_buddylist, and sm_refresh is never looked up.
    missingId: {
      id = R.id.bar;
      // The result is checked against QuickIndexBar on assignment, so a view with this id but
      // another class throws ClassCastException.
      QuickIndexBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ed_soso;
      TextView edSoso = ViewBindings.findChildViewById(rootView, id);
      if (edSoso == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_so;
      RelativeLayout rlSo = ViewBindings.findChildViewById(rootView, id);
      if (rlSo == null) {
        break missingId;
      }

      id = R.id.rv_buddylist;
      // The same assignment check applies here: the view must be a RecyclerView, and
      // SmartRefreshLayout is required below.
      RecyclerView rvBuddylist = ViewBindings.findChildViewById(rootView, id);
      if (rvBuddylist == null) {
        break missingId;
      }

      id = R.id.sm_refresh;
      SmartRefreshLayout smRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smRefresh == null) {
        break missingId;
      }

      // This line is reached only when all nine views exist; the root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentBuddyListBinding((RelativeLayout) rootView, bar, edSoso, iv1, ivAdd, rl1,
          rl2, rlSo, rvBuddylist, smRefresh);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
