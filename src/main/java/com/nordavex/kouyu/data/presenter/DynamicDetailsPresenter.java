/*
 * Loads one dynamic's details and submits a reward for a dynamic, reporting each outcome to the
 * attached view. Each call shows loading, fills a fresh LoginModel and submits the API call
 * through addSubscription. Code 0 goes to a call-specific success method, and any other code or a
 * transport failure goes to getDataFail. Loading is hidden only in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.DynamicDetailsView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.DnamicDetailsBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class DynamicDetailsPresenter extends BasePresenter<DynamicDetailsView> {

    public DynamicDetailsPresenter(DynamicDetailsView view) {
        attachView(view);
    }

    /**
     *获取动态详情
     * @param extra 未使用
     */
    public void getDynamicDetails(String deviceId,String deviceName,String extra,String dynamicId) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        // The extra argument is never copied into the model, so only deviceId, deviceName and
        // dynamicId are set for this request.
        model.dynamicId=dynamicId;
        addSubscription(apiService.getDynamicDetails(model), new BaseApiCallback<DnamicDetailsBody>() {
            @Override
            public void onSuccess(DnamicDetailsBody model) {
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
     * 提交用户动态打赏
     * @param dynamicId 动态ID
     * @param dynamicTypeId 动态类型ID
     * @param money 金额
     * @param payPassword 支付密码
     */
    public void getDynamicReward(String deviceId,String deviceName,String dynamicId,String dynamicTypeId,String money,String payPassword) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        model.dynamicId=dynamicId;
        model.dynamicTypeId=dynamicTypeId;
        // money and payPassword are copied as strings without checks. An amount such as "5" or any
        // other text is passed exactly as the caller gives it.
        model.money=money;
        model.payPassword=payPassword;
        // The reward reply is read as CertificationBody, the same body type the certification
        // calls use. Only code 0 is treated as success.
        addSubscription(apiService.getDynamicReward(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    // Success goes to getDynamicRewardDataSuccess rather than getDataSuccess, so
                    // the view can tell a reward reply from a details reply, while failures of
                    // both calls share getDataFail.
                    mvpView.getDynamicRewardDataSuccess(model);
                } else {
                    Log.e("Tag", "onSuccess: -------:***************" );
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
