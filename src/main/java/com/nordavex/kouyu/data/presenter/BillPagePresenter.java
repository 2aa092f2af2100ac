/*
 * Requests one page of bill records for a member and month, and reports the result to the attached
 * view. The flow is the same as the other presenters here: show loading, build the request, submit
 * it through addSubscription, send code 0 to getDataSuccess and everything else to getDataFail.
 * Loading is hidden only in onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.BillPageView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.BillPageBody;
import com.nordavex.kouyu.data.bean.BillPageModel;

public class BillPagePresenter extends BasePresenter<BillPageView>{
    public BillPagePresenter(BillPageView view) {
        attachView(view);
    }
    public void getBillPage(String deviceId,String deviceName,String memberId,int pageNo,int pageSize,String type,String yearMonth) {
        mvpView.showLoading();
        // Uses BillPageModel rather than the shared LoginModel, since this call needs yearMonth,
        // which LoginModel has no field for. pageNo and pageSize pass through unchecked, so 0 or
        // negative values go into the request as given.
        BillPageModel model = new BillPageModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        model.memberId=memberId;
        model.pageNo=pageNo;
        model.pageSize=pageSize;
        model.type=type;
        model.yearMonth=yearMonth;

        addSubscription(apiService.getBillPage(model), new BaseApiCallback<BillPageBody>() {
            @Override
            public void onSuccess(BillPageBody model) {
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: "+msg );
            }

            @Override
            public void onFinish() {
                // Loading is hidden only here, not in onSuccess or onFailure, so both the success
                // path and the failure path leave hiding to this callback.
                mvpView.hideLoading();
            }
        });
    }
}
