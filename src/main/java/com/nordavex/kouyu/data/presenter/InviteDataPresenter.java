/*
 * Fetches one page of invite data for an InviteDataView. Loading is shown before the call and
 * hidden in onFinish. Code 0 hands the whole response to getDataSuccess, and any other code or a
 * transport failure goes to getDataFail.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.InviteDataView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.InviteDataReques;
import com.nordavex.kouyu.data.bean.LoginModel;

public class InviteDataPresenter extends BasePresenter<InviteDataView> {

    public InviteDataPresenter(InviteDataView view) {
        attachView(view);
    }

    /**
     * Unlike most requests in these presenters, no device fields are set. Only pageNo and pageSize
     * go into the LoginModel, and every other field stays at its default.
     */
    public void getinviteData(int pageNo, int pageSize) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.pageNo = pageNo;
        model.pageSize = pageSize;
        addSubscription(apiService.getinviteData(model), new BaseApiCallback<InviteDataReques>() {
            @Override
            public void onSuccess(InviteDataReques model) {
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: " + msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
