/*
 * Wraps the fragment_second layout, with a RelativeLayout root holding an ImageView and two
 * LinearLayouts, as three final typed fields. The inflate overloads create the tree and delegate
 * to bind. bind resolves iv_1, ll_1 and ll_2 in order and builds the binding only when all three
 * are found, so every field is non-null on any instance.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  private FragmentSecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ll1 = ll1;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only supplies layout params. A true attachToParent adds
   * the root afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in the order iv_1, ll_1, ll_2 is the one reported. If iv_1 and ll_2 are
   * both absent, the break happens at iv_1, and ll_2 is never checked.
   */
  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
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

      // Runs only after all three lookups succeed. The root cast throws ClassCastException when
      // the root is not a RelativeLayout.
      return new FragmentSecondBinding((RelativeLayout) rootView, iv1, ll1, ll2);
    }
    // id still holds the failed lookup. getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
