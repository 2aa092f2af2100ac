/*
 * Drives two server calls for personal data: uploading an image as multipart data and saving
 * edited profile fields. Both show loading, subscribe through addSubscription and clear loading in
 * onFinish, and a zero response code is their only success case. The upload reports success
 * through getDataSuccess, while the profile update reports through getUpdateInfoSuccess. That lets
 * the view tell the two results apart, even though both share getDataFail for errors.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.PersonalDataView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;
import com.nordavex.kouyu.data.bean.UpdateInfoModel;

import java.io.IOException;

import okhttp3.MultipartBody;

public class PersonalDataPresenter extends BasePresenter<PersonalDataView> {
    public PersonalDataPresenter(PersonalDataView view) {
        super();
        attachView(view);
    }

    /**
     * The multipart body is built by the caller and sent as is; because the signature declares
     * IOException, callers must catch or rethrow it.
     */
    public void uploadImage(MultipartBody multipartBody) throws IOException {
        mvpView.showLoading();
        addSubscription(apiService.getUploadFiles(multipartBody), new BaseApiCallback<UpLoadFilesReques>() {
            @Override
            public void onSuccess(UpLoadFilesReques model) {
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


    /**
     * Each of the five profile arguments is copied straight into the UpdateInfoModel with no
     * checks before sending.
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
                    // Success goes to getUpdateInfoSuccess rather than getDataSuccess; this is
                    // what keeps an update result separate from an upload result in the same view.
                    mvpView.getUpdateInfoSuccess(model);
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
