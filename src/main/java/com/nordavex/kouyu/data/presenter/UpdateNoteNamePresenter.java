/*
 * Manages a friend entry: deleting the friend and changing the note name shown for them. Both
 * methods fill a LoginModel with the device fields plus their own keys: strId for delete, and note
 * and friendId for the rename. Each shows loading, subscribes, and hides loading in onFinish. Both
 * report success through the same getDataSuccess with a CertificationBody, and errors through
 * getDataFail. The view must therefore remember which request it sent in order to interpret a
 * success.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.UpdateNoteNameView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class UpdateNoteNamePresenter extends BasePresenter<UpdateNoteNameView> {
    public UpdateNoteNamePresenter(UpdateNoteNameView view) {
        super();
        attachView(view);
    }

    public void getDeleteFriend(String deviceId,String deviceName,String strId) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.deviceId = deviceId;
        loginModel.deviceName = deviceName;
        // strId is sent as given; this request carries no note or friendId.
        loginModel.strId = strId;
        addSubscription(apiService.getDeleteFriend(loginModel), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode()==0){
                    // A successful delete arrives at the same callback as a successful rename,
                    // with nothing in the body here marking which one finished.
                    mvpView.getDataSuccess(model);
                }else {
                    mvpView.getDataFail(model.getMsg());
                }
            }
            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * note and friendId are copied as given; an empty or null note gets no special handling in
     * this presenter.
     */
    public void getUpdateNoteName(String deviceId,String deviceName,String note,String friendId) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.deviceId = deviceId;
        loginModel.deviceName = deviceName;
        loginModel.note = note;
        loginModel.friendId = friendId;
        addSubscription(apiService.getUpdateNoteName(loginModel), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode()==0){
                    mvpView.getDataSuccess(model);
                }else {
                    mvpView.getDataFail(model.getMsg());
                }
            }
            @Override
            public void onFailure(String msg) {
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
