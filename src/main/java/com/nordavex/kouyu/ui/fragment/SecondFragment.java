/*
 * Inflates the static fragment_second layout; no presenter is created and no data is requested.
 */
package com.nordavex.kouyu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;

public class SecondFragment extends AbstractCommonFragment<BasePresenter> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_second, container, false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
