/*
 * Base activity that creates a presenter of type P before BaseActivity's setup runs and detaches
 * it when the activity is destroyed. Subclasses supply the presenter through createPresenter and
 * use the loading, dismiss and toast helpers from their view callbacks.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.nordavex.kouyu.data.presenter.BasePresenter;

/**
 * 具有Presenter的Activity基类
 */
public abstract class AbstractCommonActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before the subclass's own onCreate code runs; it may be null.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            // Detaching stops the presenter from calling back into a destroyed activity.
            mvpPresenter.detachView();
        }
    }

    public void showLoading() {
        // Skips the dialog while the activity is finishing, when its window may already be going
        // away.
        if (mActivity != null && !isFinishing()) {
            showProgressDialog();
        }
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract P createPresenter();

}
