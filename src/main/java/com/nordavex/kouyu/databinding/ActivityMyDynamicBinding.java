/*
 * Gives typed access to the views of the activity_my_dynamic layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, and bind can also be called directly on a view that is
 * already inflated. bind finds all eight required children and only then calls the private
 * constructor, so every instance holds a full set of fixed, non-null references.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.kouyu.R;

public final class ActivityMyDynamicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to LinearLayout only after every
   * child lookup succeeds, so a missing ID is reported before a wrong root type would be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myNameId;

  @NonNull
  public final RelativeLayout rlNextSetting;

  @NonNull
  public final TabLayout tabDynamic;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Like each child field, this is set once in the constructor and never null, because bind throws
   * rather than pass on a failed lookup.
   */
  @NonNull
  public final ViewPager vpDynamic;

  /**
   * Private so that bind is the only caller; the constructor only stores the references and checks
   * nothing itself.
   */
  private ActivityMyDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitle, @NonNull TextView myName, @NonNull TextView myNameId,
      @NonNull RelativeLayout rlNextSetting, @NonNull TabLayout tabDynamic,
      @NonNull TextView tvTitleName, @NonNull ViewPager vpDynamic) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.myName = myName;
    this.myNameId = myNameId;
    this.rlNextSetting = rlNextSetting;
    this.tabDynamic = tabDynamic;
    this.tvTitleName = tvTitleName;
    this.vpDynamic = vpDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, and the caller must
    // attach getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's LayoutParams; attaching is done
    // separately. If attachToParent is true but parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path below. id always holds
    // the ID just tried, so after a break it names the missing view; the lookups stop at the first
    // miss, so only one absent view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_name_id;
      TextView myNameId = ViewBindings.findChildViewById(rootView, id);
      if (myNameId == null) {
        break missingId;
      }

      id = R.id.rl_next_setting;
      RelativeLayout rlNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNextSetting == null) {
        break missingId;
      }

      id = R.id.tab_dynamic;
      TabLayout tabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamic == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vp_dynamic;
      ViewPager vpDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vpDynamic == null) {
        break missingId;
      }

      return new ActivityMyDynamicBinding((LinearLayout) rootView, ivBack, ivTitle, myName,
          myNameId, rlNextSetting, tabDynamic, tvTitleName, vpDynamic);
    }
    // Example: if iv_back and iv_title resolve but my_name does not, id still equals R.id.my_name,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
