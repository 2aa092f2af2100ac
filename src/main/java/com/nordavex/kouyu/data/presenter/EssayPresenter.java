/*
 * Publishes a post and uploads its images for an EssayView. getRelease posts a field map built by
 * the caller, and uploadImage sends a multipart body the caller has prepared. Both show loading
 * first, hide it in onFinish, and send non-zero codes or transport failures to getDataFail. On a
 * successful upload the view receives only the list inside the response's data, not the whole
 * response.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.EssayView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;

import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;

public class EssayPresenter extends BasePresenter<EssayView> {

    public EssayPresenter(EssayView view) {
        attachView(view);
    }


    /**
     * The raw Map is forwarded untouched. Which keys it must contain is decided by the caller and
     * the endpoint, not checked here.
     */
    public void getRelease(Map map) {
        mvpView.showLoading();
        addSubscription(apiService.getRelease(map), new BaseApiCallback<CertificationBody>() {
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
     * Because of the throws clause, callers must catch or declare IOException.
     */
    public void uploadImage(MultipartBody multipartBody) throws IOException {
        mvpView.showLoading();
        addSubscription(apiService.getUploadFiles(multipartBody), new BaseApiCallback<UpLoadFilesReques>() {
            @Override
            public void onSuccess(UpLoadFilesReques model) {
                if (model.getCode() == 0) {
                    // The response is unwrapped to its data's list before it reaches the view. On
                    // success the view therefore never sees the response code or message.
                    mvpView.getDataUploadImageSuccess(model.getData().getList());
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
