/*
 * Requests a page of the device's given awards and delivers it to a MyGiveAwardView.
 * getMyGiveAward uses a LoginModel as the request body and fills only the device and paging
 * fields. In the callback, response code 0 goes to getDataSuccess and every other outcome goes to
 * getDataFail. onFinish hides the loading shown at the start.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.MyGiveAwardView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.MyGiveAwardBody;

public class MyGiveAwardPresenter extends BasePresenter<MyGiveAwardView> {
    public MyGiveAwardPresenter(MyGiveAwardView view) {
        super();
        attachView(view);
    }

    public void getMyGiveAward( String deviceId,String deviceName ,int pageNo,  int pageSize) {
        mvpView.showLoading();
        // LoginModel serves as a shared request body here, so any of its fields not assigned below
        // stay unset in this request.
        LoginModel info= new LoginModel();
        info.deviceId = deviceId;
        info.deviceName = deviceName;
        info.pageNo = pageNo;
        info.pageSize = pageSize;
        addSubscription(apiService.getMyGiveAward(info), new BaseApiCallback<MyGiveAwardBody>() {
            @Override
            public void onSuccess(MyGiveAwardBody model) {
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
