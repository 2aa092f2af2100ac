/*
 * Sends a logout request for an UpdatePhoneView, putting the device fields and memberId in a
 * LoginModel. Code 0 goes to getDataSuccess, and any other code or a transport failure goes to
 * getDataFail. Loading is shown before the call and hidden in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.UpdatePhoneView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class LogoutPresenter extends BasePresenter<UpdatePhoneView> {

    public LogoutPresenter(UpdatePhoneView view) {
        attachView(view);
    }


    /**
     * memberId names the member to log out. This presenter holds no session state of its own; on
     * success it only calls getDataSuccess.
     */
    public void getLogout(String deviceId, String deviceName,String memberId) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.memberId = memberId;
        addSubscription(apiService.getLogout(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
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
