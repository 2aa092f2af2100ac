/*
 * Sends user feedback and uploads feedback images for a LogoutView. getFeedback packs the device
 * fields, member, text, remarks, state and an images string into a LoginModel. uploadImage sends a
 * multipart body and hands the whole upload response to the view. Both methods bracket the call
 * with showLoading and an onFinish hideLoading, and route code 0 to a success method and
 * everything else to getDataFail.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.LogoutView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;

import java.io.IOException;

import okhttp3.MultipartBody;

public class FeedbackPresenter extends BasePresenter<LogoutView> {

    public FeedbackPresenter(LogoutView view) {
        attachView(view);
    }


    /**
     * The images arrive as a single string and are sent in the imgs field. How several references
     * are joined into that string is up to the caller. state and remarks are passed through
     * unchecked.
     */
    public void getFeedback(String deviceId, String deviceName, String memberId, String content, String images, String remarks, String state) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.content = content;
        model.imgs = images;
        model.remarks = remarks;
        model.memberId = memberId;
        model.state = state;
        addSubscription(apiService.getFeedback(model), new BaseApiCallback<CertificationBody>() {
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
                Log.e("tag", "onFailure: " + msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Unlike the essay upload, the whole UpLoadFilesReques goes to getDataUploadImageSuccess. The
     * view is left to extract the file list and can also read the response code.
     */
    public void uploadImage(MultipartBody multipartBody) throws IOException {
        mvpView.showLoading();
        addSubscription(apiService.getUploadFiles(multipartBody), new BaseApiCallback<UpLoadFilesReques>() {
            @Override
            public void onSuccess(UpLoadFilesReques model) {
                if (model.getCode() == 0) {
                    mvpView.getDataUploadImageSuccess(model);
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
