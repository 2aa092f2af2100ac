/*
 * Searches release tags page by page for a device and member, optionally filtered by keyword, and
 * returns the page to a ReleaseTagsView. All six arguments go into a LoginModel used as the
 * request body. The callback sends code 0 results to getDataSuccess and every other response or
 * failure to getDataFail. onFinish closes the loading state opened at the start.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.ReleaseTagsView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.LoginModel;
import com.nordavex.kouyu.data.bean.ReleaseTagsBody;

public class ReleaseTagsPresenter extends BasePresenter<ReleaseTagsView> {
    public ReleaseTagsPresenter(ReleaseTagsView view) {
        super();
        attachView(view);
    }

    public void getReleaseTags(String deviceId,String deviceName,String memberId,int pageNo,int pageSize,String keyword) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.deviceId = deviceId;
        loginModel.deviceName = deviceName;
        loginModel.memberId = memberId;
        // Each call requests only the page given by pageNo and pageSize; nothing in this presenter
        // tracks or advances the page.
        loginModel.pageNo = pageNo;
        loginModel.pageSize = pageSize;
        // keyword is passed on as given, with no check here for an empty or null value.
        loginModel.keyword = keyword;
        addSubscription(apiService.getReleaseTags(loginModel), new BaseApiCallback<ReleaseTagsBody>() {
            @Override
            public void onSuccess(ReleaseTagsBody model) {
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
