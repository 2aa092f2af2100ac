/*
 * Backs the posting screen: it fetches product info, runs OCR on an image URL, publishes a
 * dynamic, and uploads images through two entry points. Each method shows loading, subscribes to
 * one API call through addSubscription and hides loading in onFinish. A response code of 0 goes to
 * a success callback on PosstView that is specific to each method. Nonzero codes and transport
 * failures all go to getDataFail, which receives only a message and so cannot tell which request
 * failed.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.PosstView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.OcrInfoBody;
import com.nordavex.kouyu.data.bean.ProductInfoBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;

import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;

public class PostPresenter extends BasePresenter<PosstView> {
    public PostPresenter(PosstView view) {
        super();
        attachView(view);
    }


    /**
     * The raw Map is passed on unchanged, so the caller decides every key and value sent for the
     * product lookup.
     */
    public void getProductInfo(Map map) {
        mvpView.showLoading();
        addSubscription(apiService.getProductInfo(map), new BaseApiCallback<ProductInfoBody>() {
            @Override
            public void onSuccess(ProductInfoBody model) {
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
     * Only the url field of the LoginModel is set; the OCR result returns through
     * getOcrInfoDataSuccess, separate from the other success callbacks.
     */
    public void getOcrInfo(String url) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.url = url;
        addSubscription(apiService.getOcrInfo(loginModel), new BaseApiCallback<OcrInfoBody>() {
            @Override
            public void onSuccess(OcrInfoBody model) {
                if (model.getCode()==0){
                    mvpView.getOcrInfoDataSuccess(model);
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
     * As in getProductInfo, the caller builds the release parameters as a Map; success is reported
     * through getReleaseDynamicDataSuccess.
     */
    public void getReleaseDynamic(Map map) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        addSubscription(apiService.getReleaseDynamic(map), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode()==0){
                    mvpView.getReleaseDynamicDataSuccess(model);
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
     * uploadImage and uploadVoucherImage hit the same upload endpoint and differ only in the success
     * callback, so the view can tell which of two uploads finished.
     */
    public void uploadImage(MultipartBody multipartBody) throws IOException {
        mvpView.showLoading();
        addSubscription(apiService.getUploadFiles(multipartBody), new BaseApiCallback<UpLoadFilesReques>() {
            @Override
            public void onSuccess(UpLoadFilesReques model) {
                if (model.getCode()==0){
                    mvpView.getDataUploadImageSuccess(model);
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
     * Failures from this upload and from uploadImage both reach getDataFail with only a message,
     * so only their successes can be told apart.
     */
    public void uploadVoucherImage(MultipartBody multipartBody) throws IOException {
        mvpView.showLoading();
        addSubscription(apiService.getUploadFiles(multipartBody), new BaseApiCallback<UpLoadFilesReques>() {
            @Override
            public void onSuccess(UpLoadFilesReques model) {
                if (model.getCode()==0){
                    mvpView.getDataUploadVoucherSuccess(model);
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
