/*
 * Sends the user-exit request for a SettingView and reports the outcome. getUserExit takes no
 * arguments and builds no request body. Code 0 reaches getDataSuccess, while any other code or a
 * network failure reaches getDataFail. onFinish hides the loading shown first.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.SettingView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;

public class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(SettingView view) {
        super();
        attachView(view);
    }

    public void getUserExit() {
        mvpView.showLoading();
        addSubscription(apiService.getUserExit(), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                // The presenter clears no local state itself; it only passes the server's answer
                // to the view.
                if (model.getCode()==0){
                    mvpView.getDataSuccess(model);
                }else {
                    mvpView.getDataFail(model.getMsg());
                }
            }
            @Override
            public void onFailure(String msg) {

                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
