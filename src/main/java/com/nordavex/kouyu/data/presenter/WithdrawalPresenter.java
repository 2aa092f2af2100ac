/*
 * Submits withdrawal requests and fetches pages of withdrawal history, reporting each result to
 * the attached view. getWithdrawal fills a LoginModel with device details, type, amount and both
 * wx and ali payee fields. getWithdrawalPage fills the device details and paging values. Each then
 * goes through addSubscription. A response code of 0 is success, routed to getDataSuccess or
 * getWithdrawalPageSuccess; other codes and transport failures reach getDataFail with a message.
 * Loading is shown before each request and hidden in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.WithdrawalView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.WithdrawalPageBody;

public class WithdrawalPresenter  extends BasePresenter<WithdrawalView>  {
    public WithdrawalPresenter(WithdrawalView mvpView) {
        attachView(mvpView);
    }


    public void getWithdrawal(String deviceId, String deviceName, String type,String money
            , String wxOpenid, String wxNickname,
                              String aliCode, String aliPhone, String aliName) {
        // All nine parameters are copied into the request as given. None is checked or dropped
        // based on type, so wx and ali fields are sent together.
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.type = type;
        // The amount is sent as a string exactly as the caller formatted it, with no parsing or
        // rounding here.
        model.money = money;
        model.wxOpenid = wxOpenid;
        model.wxNickname = wxNickname;
        model.aliCode = aliCode;
        model.aliPhone = aliPhone;
        model.aliName = aliName;
        addSubscription(apiService.getWithdrawal(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    Log.e("Tag","onSuccess: -------:***************");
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


    public void getWithdrawalPage(String deviceId, String deviceName, int pageNo,int pageSize) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        // pageNo and pageSize are forwarded unchanged. No bounds are checked here, so zero or
        // negative values reach the request as passed.
        model.pageNo = pageNo;
        model.pageSize = pageSize;
        addSubscription(apiService.getWithdrawalPage(model), new BaseApiCallback<WithdrawalPageBody>() {
            @Override
            public void onSuccess(WithdrawalPageBody model) {
                if (model.getCode() == 0) {
                    // Page results use their own view callback because the body type,
                    // WithdrawalPageBody, differs from the submit response.
                    mvpView.getWithdrawalPageSuccess(model);
                } else {
                    Log.e("Tag","onSuccess: -------:***************");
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
