/*
 * Drives an EssayDetailsView through three actions: loading an article's details, deleting an
 * item, and paying a reward on a dynamic. Each method fills a fresh LoginModel with the device
 * fields plus its own ids or values, then starts the call through the inherited addSubscription.
 * showLoading runs before the call and hideLoading runs in the callback's onFinish. A code of 0
 * selects a success method specific to the action. Non-zero codes and transport failures from all
 * three methods go to the shared getDataFail, so that callback alone does not say which action
 * failed.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.EssayDetailsView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.EssayDetailsBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class EssayDetailsPresenter extends BasePresenter<EssayDetailsView> {

    public EssayDetailsPresenter(EssayDetailsView view) {
        attachView(view);
    }


    /**
     * LoginModel is used here as a general request object. Only the device fields and articleId
     * are set; every other field keeps its default.
     */
    public void getArticleDetails(String deviceId, String deviceName, String articleId) {
        mvpView.showLoading();
        LoginModel body = new LoginModel();
        body.deviceId = deviceId;
        body.deviceName = deviceName;
        body.articleId = articleId;
        addSubscription(apiService.getArticleDetails(body), new BaseApiCallback<EssayDetailsBody>() {
            @Override
            public void onSuccess(EssayDetailsBody model) {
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


    /**
     * strId identifies the item to remove. Success is reported through getDeleteDataSuccess rather
     * than getDataSuccess, so the view can tell a delete apart from a details load.
     */
    public void getArticledelete(String deviceId, String deviceName, String strId) {
        mvpView.showLoading();
        LoginModel body = new LoginModel();
        body.deviceId = deviceId;
        body.deviceName = deviceName;
        body.strId = strId;
        addSubscription(apiService.getArticledelete(body), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDeleteDataSuccess(model);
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

    /**
     * money and payPassword are sent as strings in the same LoginModel. Neither the amount nor the
     * password is checked here, so any validation has to happen before this call or on the server.
     */
    public void getDynamicReward(String deviceId, String deviceName, String dynamicId, String dynamicTypeId, String money, String payPassword) {
        mvpView.showLoading();
        LoginModel body = new LoginModel();
        body.deviceId = deviceId;
        body.deviceName = deviceName;
        body.dynamicId = dynamicId;
        body.dynamicTypeId = dynamicTypeId;
        body.money = money;
        body.payPassword = payPassword;
        addSubscription(apiService.getDynamicReward(body), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDynamicRewardDataSuccess(model);
                } else {
                    // This log line carries neither the code nor the message. The server's msg
                    // reaches the view only through the getDataFail call that follows.
                    Log.e("Tag", "onSuccess: -------:***************");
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
