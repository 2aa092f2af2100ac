/*
 * Wraps the fragment_my_tip layout, with a RelativeLayout root holding a load_failed TextView, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and pass it to bind,
 * which checks the three ids in order and constructs the binding only when all are present. Every
 * field is final and non-null on any instance.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.kouyu.R;

public final class FragmentMyTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadFailed;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  private FragmentMyTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadFailed,
      @NonNull RecyclerView rvDynamic, @NonNull SmartRefreshLayout smRefresh) {
    this.rootView = rootView;
    this.loadFailed = loadFailed;
    this.rvDynamic = rvDynamic;
    this.smRefresh = smRefresh;
  }

  /**
   * Exposes the root as a RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only shapes layout params. A true attachToParent adds the
   * root right after inflation and needs a non-null parent.
   */
  @NonNull
  public static FragmentMyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks load_failed, then rv_dynamic, then sm_refresh. If load_failed is absent, id is
   * R.id.load_failed at the break, and the other two are not checked.
   */
  @NonNull
  public static FragmentMyTipBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block so its id can be reported.
    int id;
    missingId: {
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

      // Reached only when all three lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentMyTipBinding((RelativeLayout) rootView, loadFailed, rvDynamic, smRefresh);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
