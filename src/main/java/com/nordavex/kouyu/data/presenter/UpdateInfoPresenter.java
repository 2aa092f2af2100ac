/*
 * Saves edited profile fields for an UpdateInfoView. getUpdateInfo copies id, sex, nickname,
 * headimg and signature into an UpdateInfoModel, shows loading and subscribes to the update call.
 * A LoginResponseBody with code 0 goes to getDataSuccess. Other codes and network failures go to
 * getDataFail with a message. onFinish hides loading.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.UpdateInfoView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.bean.UpdateInfoModel;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoView> {
    public UpdateInfoPresenter(UpdateInfoView view) {
        super();
        attachView(view);
    }


    /**
     * Sends the edited profile fields keyed by id.
     */
    public void getUpdateInfo(String id, String sex, String nickname, String headimg, String signature) {
        mvpView.showLoading();
        UpdateInfoModel updateInfoModel= new UpdateInfoModel();
        updateInfoModel.id = id;
        updateInfoModel.sex = sex;
        updateInfoModel.nickname = nickname;
        updateInfoModel.headimg = headimg;
        updateInfoModel.signature = signature;
        addSubscription(apiService.getUpdateInfo(updateInfoModel), new BaseApiCallback<LoginResponseBody>() {
            @Override
            public void onSuccess(LoginResponseBody model) {
                if (model.getCode()==0){
                    // Success uses the generic getDataSuccess; this presenter sends this view only
                    // one kind of result, so no separate callback is needed.
                    mvpView.getDataSuccess(model);
                }else {
                    mvpView.getDataFail(model.getMsg());
                }
            }
            @Override
            public void onFailure(String msg) {

                // The server message or transport error text reaches the view first and is then
                // logged under the tag "tag".
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
