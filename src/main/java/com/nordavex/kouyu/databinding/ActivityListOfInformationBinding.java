/*
 * Gives typed access to the four required views of the activity_list_of_information layout, one of
 * them a WebView. inflate creates the view tree and bind searches it for each view in turn. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first view
 * it could not find.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityListOfInformationBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. bind casts the incoming root to LinearLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView wbFrom;

  private ActivityListOfInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvClose,
      @NonNull WebView wbFrom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvClose = tvClose;
    this.wbFrom = wbFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOfInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout root itself. When
    // attachToParent is requested, the next lines add the root to parent explicitly, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_list_of_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated ahead of each lookup, so after a break it identifies the view that came back
    // null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.wb_from;
      WebView wbFrom = ViewBindings.findChildViewById(rootView, id);
      if (wbFrom == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. Only the cast of the root can still fail.
      return new ActivityListOfInformationBinding((LinearLayout) rootView, ivBack, rlTitle,
          tvClose, wbFrom);
    }
    // If, for example, only wb_from is absent, all three earlier lookups pass, id holds
    // R.id.wb_from, and the exception message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
