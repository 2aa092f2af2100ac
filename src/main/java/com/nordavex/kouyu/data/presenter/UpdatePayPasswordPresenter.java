/*
 * Sends the two requests of the pay-password screen and reports each result to the attached view.
 * getSendUpdatePayPassword posts only a phone number. getUpdatePayPassword posts device details,
 * member id, new password, phone and a code. Each method packs its fields into a fresh LoginModel
 * and passes the API call to addSubscription with a callback. A response code of 0 is success, and
 * any other code is a failure carrying the server's message. The loading indicator shown first is
 * cleared in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.UpdatePayPasswordView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class UpdatePayPasswordPresenter  extends BasePresenter<UpdatePayPasswordView>  {
    /**
     * Attaches the given view; every request method below reports back through mvpView.
     */
    public UpdatePayPasswordPresenter(UpdatePayPasswordView mvpView) {
        attachView(mvpView);
    }


    public void getUpdatePayPassword(String deviceId, String deviceName, String memberId,
                                     String password, String phone, String code) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.memberId = memberId;
        model.password = password;
        model.phone = phone;
        model.code = code;
        addSubscription(apiService.getUpdatePayPassword(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                // Success goes to getDataSuccess here, while the code request goes to
                // getDataCertificationSuccess, so the view can tell the two replies apart.
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure gives no response body, so only the callback's own message
                // reaches the view.
                mvpView.getDataFail(msg);
                Log.e("tag","onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }

    public void getSendUpdatePayPassword(String phone) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        // Only the phone is set; every other LoginModel field keeps whatever value a new instance
        // has.
        model.phone = phone;
        addSubscription(apiService.getSendUpdatePayPassword(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDataCertificationSuccess(model);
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
