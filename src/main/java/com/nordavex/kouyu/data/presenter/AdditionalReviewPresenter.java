/*
 * Sends the getAdditionalReview request and reports the outcome to the attached view. The method
 * shows loading, packs its four arguments into a LoginModel and hands the API call to
 * addSubscription with a callback. The callback sends a body code of 0 to getDataSuccess, and any
 * other code or a transport failure to getDataFail. Loading is hidden only in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.AdditionalReviewView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.AdditionalReviewBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class AdditionalReviewPresenter extends BasePresenter<AdditionalReviewView>{
    public AdditionalReviewPresenter(AdditionalReviewView view) {
        attachView(view);
    }
    public void getAdditionalReview(String deviceId,String deviceName,String dynamicId,String content) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        model.dynamicId=dynamicId;
        model.content=content;
        addSubscription(apiService.getAdditionalReview(model), new BaseApiCallback<AdditionalReviewBody>() {
            @Override
            public void onSuccess(AdditionalReviewBody model) {
                // Example: a body with code 0 goes to getDataSuccess, while code 1 with msg "x"
                // goes to getDataFail("x"). The view therefore sees server refusals and transport
                // errors through the same method.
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
}
