/*
 * Gives typed access to the nine required child views of one inflated row layout. The views are
 * stored in final fields, so callers can fill in the row without searching for views again. Both
 * inflate methods inflate the layout and pass its root to bind, and callers holding an existing
 * view can call bind themselves. bind looks up each child in a fixed order and either returns a
 * fully populated object or throws, naming the first id it could not find. The root view must be a
 * LinearLayout.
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
 * Because the constructor is private and called only from bind after every lookup succeeds, no
 * instance can hold a null field.
 */
public final class EaseRowSentVoiceCallBinding implements ViewBinding {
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
   * Parameters follow the lookup order in bind; the constructor only stores them and performs no
   * checks of its own.
   */
  private EaseRowSentVoiceCallBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout that bind received as its root, which is the view to attach or give
    // to an adapter.
    return rootView;
  }

  @NonNull
  public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the row detached and without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row and not parent, which is what
    // bind must receive. parent, when given, only determines the root's layout parameters.
    View root = inflater.inflate(R.layout.ease_row_sent_voice_call, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of inside inflate. parent must be non-null whenever
      // attachToParent is true, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVoiceCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id naming the view that could not be found. The lookups
    // stop at the first failure, so if tv_ack and tv_userid are both absent, only tv_ack is
    // reported.
    missingId: {
      id = R.id.bubble;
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
      // As with every lookup here, the declared type is checked on assignment; a view with this id
      // but of another class throws ClassCastException instead of being treated as missing.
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

      // This line is reached only if all nine views were found; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new EaseRowSentVoiceCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
          ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
