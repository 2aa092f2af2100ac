/*
 * Fetches member info for a device and member and reports the result to a MineView. getInfo shows
 * loading, puts the three ids into an InfoModel and subscribes to the API call. A response code of
 * 0 goes to getDataSuccess. Any other code, or a network failure, goes to getDataFail. onFinish
 * hides the loading indicator.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.MineView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.InfoModel;
import com.nordavex.kouyu.data.bean.InfoReques;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView view) {
        super();
        attachView(view);
    }

    public void getInfo(String deviceId, String deviceName, String memberId) {
        mvpView.showLoading();
        InfoModel info= new InfoModel();
        info.deviceId = deviceId;
        info.deviceName = deviceName;
        info.memberId = memberId;
        addSubscription(apiService.getInfo(info), new BaseApiCallback<InfoReques>() {
            @Override
            public void onSuccess(InfoReques model) {
                // Only code 0 counts as success; a nonzero code passes on the server's message
                // instead of the model.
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
