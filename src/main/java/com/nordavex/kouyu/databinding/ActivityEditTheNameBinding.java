/*
 * Binds eight views of the activity_edit_the_name layout, whose root is a RelativeLayout, to
 * public final fields. inflate creates the layout and passes its root to bind, which checks each
 * id in turn and either constructs the binding or throws for the first id it cannot find.
 */
package com.nordavex.kouyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.kouyu.R;

public final class ActivityEditTheNameBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Held as an EditText even though the name starts with tv, because the tv_userName_true lookup
   * in bind is typed as EditText.
   */
  @NonNull
  public final EditText tvUserNameTrue;

  private ActivityEditTheNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlReport, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull EditText tvUserNameTrue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rl1 = rl1;
    this.rlReport = rlReport;
    this.rlTitle = rlTitle;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvUserNameTrue = tvUserNameTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTheNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTheNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent makes
    // the addView call below fail with NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_the_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTheNameBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that view's id; for example, a layout
    // without rl_report stops at the third check and the message names rl_report, while tv_delete
    // and later ids are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_userName_true;
      EditText tvUserNameTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTrue == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout itself.
      return new ActivityEditTheNameBinding((RelativeLayout) rootView, ivBack, rl1, rlReport,
          rlTitle, tvDelete, tvName, tvSubmit, tvUserNameTrue);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
