/*
 * Binds one inflated row layout to an object that exposes nine required child views as final
 * fields, so callers can read and update them directly. The inflate methods create the layout and
 * pass its root to bind; a view inflated elsewhere can go straight to bind. bind checks the
 * children in a fixed order and throws on the first one it cannot find, so a partly built instance
 * never escapes. The root must be a LinearLayout, which bind enforces through a cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.nordavex.kouyu.R;

/**
 * Objects come only from bind, which passes every view to the private constructor only after
 * checking it against null.
 */
public final class EaseRowSentVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * The argument order matches the order of the lookups in bind; all nine child references stay
   * fixed for the life of the object.
   */
  private EaseRowSentVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivCallIcon,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvChatcontent, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout captured in bind. Callers use it as the row's view, for
    // example as the view an adapter displays.
    return rootView;
  }

  @NonNull
  public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and false, so the row is inflated without container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row itself rather than parent. parent
    // still provides the layout parameters for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.ease_row_sent_video_call, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so breaking out at any null leaves it pointing at the
    // view that was missing. For example, if msg_status is absent, the error names msg_status, and
    // the later lookups are never tried.
    missingId: {
      id = R.id.bubble;
      // findChildViewById searches the descendants of rootView. The inferred generic type is
      // checked on assignment, so a view with this id but a different class throws
      // ClassCastException.
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // This line is reached only after all nine views are found; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EaseRowSentVideoCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
          ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
    }
    // getResourceName turns the failing numeric id into its package:type/entry form, which is then
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
