/*
 * Loads another member's profile and sends a friend request for a FindFriendInfoView. Both methods
 * build a LoginModel from the device fields plus otherId, so the same id names the member being
 * viewed and the member being added. Each method shows loading and hides it in onFinish. Code 0
 * goes to the method's own success callback and anything else goes to getDataFail.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.FindFriendInfoView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.FindFriendInfoBody;
import com.nordavex.kouyu.data.bean.LoginModel;

import java.io.IOException;

public class FindFriendInfoPresenter extends BasePresenter<FindFriendInfoView> {

    public FindFriendInfoPresenter(FindFriendInfoView view) {
        attachView(view);
    }

    /**
     * Because of the throws clause, callers must catch or declare IOException. getAddFriend has no
     * such clause.
     */
    public void getFindFriendInfo(String deviceId, String deviceName, String otherId) throws IOException {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.otherId = otherId;
        addSubscription(apiService.getFindFriendInfo(model), new BaseApiCallback<FindFriendInfoBody>() {
            @Override
            public void onSuccess(FindFriendInfoBody model) {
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
     * A code of 0 is reported through getAddFriendDataSuccess, separately from the profile-load
     * success. A failed add and a failed profile load both arrive at the same getDataFail.
     */
    public void getAddFriend(String deviceId,String deviceName,String otherId){
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.otherId = otherId;
        addSubscription(apiService.getAddFriend(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    mvpView.getAddFriendDataSuccess(model);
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
