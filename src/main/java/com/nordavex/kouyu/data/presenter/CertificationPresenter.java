/*
 * Submits certification requests in two forms and reports each outcome to the attached view. One
 * overload sends a real name and id card number in a CertificationModel. The other sends only a
 * phone number in a LoginModel. Both show loading, send code 0 to a success method and anything
 * else to getDataFail, and hide loading in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.CertificationView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.CertificationModel;
import com.nordavex.kouyu.data.bean.LoginModel;

public class CertificationPresenter extends BasePresenter<CertificationView> {

    public CertificationPresenter(CertificationView view) {
        attachView(view);
    }

    /**
     * Overload chosen by passing two arguments. The request body is a CertificationModel, and
     * success is reported through the generic getDataSuccess.
     */
    public void getCertification(String realName,String idcard) {
        mvpView.showLoading();
        CertificationModel model = new CertificationModel();

        model.realName=realName;
        model.idcard=idcard;
        addSubscription(apiService.getCertification(model), new BaseApiCallback<CertificationBody>() {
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
                Log.e("tag", "onFailure: "+msg );
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
    /**
     * Overload chosen by passing one argument. Only phone is set on a fresh LoginModel, and
     * success is reported through getDataCertificationSuccess, not getDataSuccess.
     */
    public void getCertification(String phone) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.phone=phone;
        addSubscription(apiService.getCertification(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    // The separate success method lets the view tell a phone-based reply from a
                    // name-and-id reply, since both arrive as CertificationBody.
                    mvpView.getDataCertificationSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: "+msg );
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
