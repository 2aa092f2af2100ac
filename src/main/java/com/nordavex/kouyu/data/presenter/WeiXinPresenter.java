/*
 * Sends an access token to the server, either to log in through getWechatLogin or to update stored
 * info through getupdateWechatInfo, and reports the outcome to the attached view. Both methods put
 * the token in LoginModel's code field before calling addSubscription. On the login path, a
 * non-zero response code hands the whole WeiXinModel to getWeiXinModelDataFail, so the view gets
 * the full body rather than only a message. The info-update path passes just the message to
 * getDataFail.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.WeiXinView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.WeiXinModel;

public class WeiXinPresenter extends BasePresenter<WeiXinView> {
    public WeiXinPresenter(WeiXinView mvpView) {
        attachView(mvpView);
    }


    public void getWechatLogin(String access_token) {
        LoginModel model = new LoginModel();
        // The token travels in the code field, and no other field of the model is set.
        model.code = access_token;
        addSubscription(apiService.getWechatLogin(model), new BaseApiCallback<WeiXinModel>() {
            @Override
            public void onSuccess(WeiXinModel model) {
                if (model.getCode()==0) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getWeiXinModelDataFail(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag","onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }


    /**
     * Unlike getWechatLogin, this method shows the loading indicator before sending the request.
     */
    public void getupdateWechatInfo(String access_token) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.code = access_token;
        addSubscription(apiService.getupdateWechatInfo(model), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode() == 0) {
                    // Success is reported through a view method named after this request, which
                    // keeps it separate from the login success path.
                    mvpView.getupdateWechatInfo(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag","onFailure: "+msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }
}
