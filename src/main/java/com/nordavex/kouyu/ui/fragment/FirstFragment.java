/*
 * Inflates `fragment_first` and does nothing else. `createPresenter` returns null, so this
 * fragment has no presenter.
 */
package com.nordavex.kouyu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;

public class FirstFragment extends AbstractCommonFragment<BasePresenter> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
