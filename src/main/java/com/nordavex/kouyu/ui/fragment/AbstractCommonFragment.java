/*
 * Base for fragments that own a presenter. The subclass builds the presenter in createPresenter
 * during onCreate, and onDestroy detaches it from the view. showLoading and hideLoading do nothing
 * but flip the isLoading flag.
 */
package com.nordavex.kouyu.ui.fragment;

import android.os.Bundle;

import com.nordavex.kouyu.data.presenter.BasePresenter;

/**
 * 具有Presenter的Fragment基类
 */
public abstract class AbstractCommonFragment<P extends BasePresenter> extends BaseFragment {

	protected P mvpPresenter;
	protected boolean isLoading = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mvpPresenter = createPresenter();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mvpPresenter != null)
			mvpPresenter.detachView();
	}

	public void showLoading() {
		isLoading = true;
	}

	public void hideLoading() {
		isLoading = false;
	}

	protected abstract P createPresenter();

}
