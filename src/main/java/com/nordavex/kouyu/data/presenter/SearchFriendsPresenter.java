/*
 * Handles adding friends: a paged keyword search for users, then a request to add a chosen user.
 * Both methods build a LoginModel body, show loading, subscribe through addSubscription and hide
 * loading in onFinish. Search results go to getDataSuccess and a successful add goes to
 * getAddFriendDataSuccess. A nonzero code or a network failure in either request goes to
 * getDataFail, so the view sees one error path for both.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.SearchFriendsView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.AppendFriendSearchBody;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class SearchFriendsPresenter extends BasePresenter<SearchFriendsView> {
    public SearchFriendsPresenter(SearchFriendsView view) {
        super();
        attachView(view);
    }


    /**
     * Each call requests exactly the page named by pageNo and pageSize; nothing here stores or
     * increments the page number.
     */
    public void getAppendFriendSearch(String deviceId, String deviceName,int pageNo,int pageSize,String keyword) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.deviceId = deviceId;
        loginModel.deviceName = deviceName;
        loginModel.pageNo = pageNo;
        loginModel.pageSize = pageSize;
        loginModel.keyword = keyword;
        addSubscription(apiService.getAppendFriendSearch(loginModel), new BaseApiCallback<AppendFriendSearchBody>() {
            @Override
            public void onSuccess(AppendFriendSearchBody model) {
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
     * otherId is sent alongside the device fields, and this body carries no paging or keyword
     * values.
     */
    public void getAddFriend(String deviceId,String deviceName ,String otherId) {
        mvpView.showLoading();
        LoginModel loginModel= new LoginModel();
        loginModel.deviceId = deviceId;
        loginModel.deviceName = deviceName;
        loginModel.otherId = otherId;
        addSubscription(apiService.getAddFriend(loginModel), new BaseApiCallback<CertificationBody>() {
            @Override
            public void onSuccess(CertificationBody model) {
                if (model.getCode()==0){
                    // A separate success callback lets the view handle a completed add without
                    // confusing it with a page of search results.
                    mvpView.getAddFriendDataSuccess(model);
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
