/*
 * Drives a change-phone flow. getUpdatePhone posts a phone number alone, and getAuthUpdatePhone
 * posts a phone number with a code; each wraps its values in a new LoginModel and passes the call
 * to addSubscription. A response code of 0 goes to a success callback that differs per request,
 * either getDataSuccess or getAuthUpdatePhoneDataSuccess, so the view knows which step answered.
 * Any other code, or a transport failure, goes to getDataFail with a message. The loading
 * indicator raised before each call is hidden in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.UpdatePhoneView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView> {
    public UpdatePhonePresenter(UpdatePhoneView mvpView) {
        attachView(mvpView);
    }


    public void getUpdatePhone(String phone) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.phone = phone;
        addSubscription(apiService.getUpdatePhone(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    // The server's own message is shown, so the wording of a rejection comes from
                    // the response body rather than from this class.
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag","onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }

    public void getAuthUpdatePhone(String phone,String code) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.phone = phone;
        // Phone and code are the only fields filled in for this request.
        model.code = code;
        addSubscription(apiService.getAuthUpdatePhone(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getAuthUpdatePhoneDataSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag","onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }


}
