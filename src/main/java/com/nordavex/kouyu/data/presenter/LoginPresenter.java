/*
 * Handles four sign-in paths for a LoginView: login with phone and code, registering a phone,
 * token-based fast login, and a phone-binding login that carries openid, nickname and header
 * image. Each method builds a LoginModel with only the fields its endpoint needs, starts the call
 * through addSubscription, and shows loading until onFinish. Success goes to a method specific to
 * each path, so the view can tell them apart. Every non-zero code and every transport failure goes
 * to the shared getDataFail.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.LoginView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.FastLoginBody;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.LoginResponseBody;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    /**
     * loginType and openId are sent alongside the phone and code, so one captcha-login endpoint
     * can serve more than one kind of login. openId is stored in the model's openid field, and a
     * null or empty value is passed on as given.
     */
    public void loginPhone(String phone, String code, String deviceId, String deviceName, String loginType, String openId) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.phone = phone;
        model.code = code;
        model.deviceId = deviceId;
        model.deviceName = deviceName;
        model.loginType = loginType;
        model.openid = openId;
        // phone and code are sent together, with the device, login type and openid, to the captcha login endpoint.
        addSubscription(apiService.getCaptchaLogin(model), new BaseApiCallback<LoginResponseBody>() {
            @Override
            public void onSuccess(LoginResponseBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure here is not logged, unlike in getRegister and getFastLogin;
                // only the view receives the message.
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Only the phone is set. The request carries no code or device fields, and the reply uses the
     * same LoginResponseBody type as the phone login.
     */
    public void getRegister(String phone){
        mvpView.showLoading();
        LoginModel model=new LoginModel();
        model.phone=phone;
        addSubscription(apiService.getRegister(model), new BaseApiCallback<LoginResponseBody>() {
            @Override
            public void onSuccess(LoginResponseBody model) {
                if(model.getCode()==0){
                    mvpView.getDataRegisterSuccess(model);
                }else{
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onSuccess: 222222222222222222"+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }


    /**
     * The request consists of loginToken alone, with no device fields and no phone. The reply type
     * is FastLoginBody, not the phone login's LoginResponseBody.
     */
    public void getFastLogin(String loginToken){
        mvpView.showLoading();
        LoginModel model=new LoginModel();
        model.loginToken=loginToken;
        addSubscription(apiService.getFastLogin(model),new BaseApiCallback<FastLoginBody>() {
            @Override
            public void onSuccess(FastLoginBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDataFastLoginSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: 222222222222222222" + msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }

    /**
     * inviteCode, nickname and headerimg are sent along with phone, code and openid, and no device
     * fields are set. None of these values is checked here, so blank values reach the server
     * unchanged.
     */
    public void getwechatBindPhoneLogin(String phone,String code,String inviteCode,String openid,String nickname,String headerimg){
        mvpView.showLoading();
        LoginModel model=new LoginModel();
        model.phone=phone;
        model.code=code;
        model.inviteCode=inviteCode;
        model.openid=openid;
        model.nickname=nickname;
        model.headerimg=headerimg;
        addSubscription(apiService.getwechatBindPhoneLogin(model),new BaseApiCallback<FastLoginBody>() {
            @Override
            public void onSuccess(FastLoginBody model) {
                if (model.getCode() == 0) {
                    // Success goes to a view method that has the same name as this presenter
                    // method, getwechatBindPhoneLogin, and not to getDataFastLoginSuccess, even
                    // though both replies are FastLoginBody.
                    mvpView.getwechatBindPhoneLogin(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
