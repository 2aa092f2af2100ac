/*
 * Fragment base that stores its host activity once the view exists and shows short toasts against
 * that activity.
 */
package com.nordavex.kouyu.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

	public Activity mActivity;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Assigned here rather than at construction, so the toastShow methods have an activity
		// only after onViewCreated has run.
		mActivity = getActivity();
	}

	public void toastShow(int res) {
		Toast.makeText(mActivity, res, Toast.LENGTH_SHORT).show();
	}

	public void toastShow(String res) {
		Toast.makeText(mActivity, res, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
