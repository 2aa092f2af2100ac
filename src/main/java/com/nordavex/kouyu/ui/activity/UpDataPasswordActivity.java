/*
 * Displays the activity_up_data_password layout with no views wired and no presenter.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;

public class UpDataPasswordActivity extends AbstractCommonActivity<BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_password);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
