/*
 * Lists incoming friend applications and acts on one of them for a FriendCardRejectedView.
 * getApplyFriendPage fetches a page narrowed by keyword. getApplyFriendOperation sends an applyId
 * together with a type string that tells the server what to do with that application. Both methods
 * share the same pattern: show loading before the call, hide it in onFinish, and let only code 0
 * reach a success method.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.FriendCardRejectedView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.ApplyFriendPageBody;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class FriendCardRejectedPresenter extends BasePresenter<FriendCardRejectedView> {

    public FriendCardRejectedPresenter(FriendCardRejectedView view) {
        attachView(view);
    }

    /**
     * pageNo, pageSize and keyword go straight into the request. No range check is made, so zero
     * or negative page values reach the server as given.
     */
    public void getApplyFriendPage(String deviceId, String deviceName, int pageNo, int pageSize, String keyword) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.pageNo = pageNo;
        model.pageSize = pageSize;
        model.keyword = keyword;
        addSubscription(apiService.getApplyFriendPage(model), new BaseApiCallback<ApplyFriendPageBody>() {
            @Override
            public void onSuccess(ApplyFriendPageBody model) {
                if (model.getCode() == 0) {
                    mvpView.getApplyFriendPageDataSuccess(model);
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
     * type is sent as an opaque string. Its allowed values are not checked here, so an unknown
     * value comes back as a non-zero code through getDataFail, if the server rejects it.
     */
    public void getApplyFriendOperation(String deviceId, String deviceName, String applyId, String type) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.applyId = applyId;
        model.type = type;
        addSubscription(apiService.getApplyFriendOperation(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    // Success only reports the operation; no page is reloaded here. To show the
                    // change in the list, the view has to call getApplyFriendPage again.
                    mvpView.getApplyFriendOperationDataSuccess(model);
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
