/*
 * Sends the getunbindWechatOpenId request for the given device and passes the outcome to a
 * PlatformBindingView. The device id and name travel in a LoginModel. A response code of 0
 * triggers the view's getunbindWechatOpenId callback, and any other code or a network failure
 * triggers getDataFail. onFinish hides the loading shown at the start.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.PlatformBindingView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class PlatformBindingPresenter extends BasePresenter<PlatformBindingView> {
    public PlatformBindingPresenter(PlatformBindingView view) {
        super();
        attachView(view);
    }

    public void getunbindWechatOpenId(String deviceId,String deviceName) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.deviceId = deviceId;
        loginModel.deviceName = deviceName;
        addSubscription(apiService.getunbindWechatOpenId(loginModel), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode()==0){
                    // The view callback shares the request's name and receives the whole
                    // CertificationBody, so any details of the reply must be read from it there.
                    mvpView.getunbindWechatOpenId(model);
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
