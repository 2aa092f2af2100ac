/*
 * Handles two requests for the buddy list view: a keyword-filtered page of friends, and a check of
 * whether one given id is a friend. Each call shows loading, fills a fresh LoginModel and submits
 * the API call through addSubscription with its own callback. Both calls report failures through
 * the shared getDataFail. Their successes go to different view methods, so the view can tell the
 * two replies apart.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.BuddyListView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.CheckIfFriendBody;
import com.nordavex.kouyu.data.bean.FriendPageBody;
import com.nordavex.kouyu.data.bean.LoginModel;

public class BuddyListPresenter extends BasePresenter<BuddyListView> {
    public BuddyListPresenter(BuddyListView view) {
        attachView(view);
    }
    public void getFriendPage(String deviceId,String deviceName,int pageNo,int pageSize,String keyword) {
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        model.pageNo=pageNo;
        model.pageSize=pageSize;
        // keyword is stored as given. A null or empty keyword is passed unchanged, and no trimming
        // happens here.
        model.keyword=keyword;
        addSubscription(apiService.getFriendPage(model), new BaseApiCallback<FriendPageBody>() {
            @Override
            public void onSuccess(FriendPageBody model) {
                // Only code 0 counts as success. Any other code sends the body's msg to
                // getDataFail, so the page is never delivered in that case.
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

                mvpView.hideLoading();
            }
        });
    }
    /**
     * 判断是否我的好友
     * @param strId
     */
    public void getCheckIfFriend(String deviceId,String deviceName,String strId) {
        // Success goes to getCheckIfFriendDataSuccess rather than getDataSuccess. The view can
        // therefore keep this reply apart from a friend page, while failures from both calls still
        // arrive at getDataFail.
        mvpView.showLoading();
        LoginModel model = new LoginModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        // strId is the only identifying value set here; every other LoginModel field stays null,
        // and pageNo and pageSize stay 0.
        model.strId=strId;
        addSubscription(apiService.getCheckIfFriend(model), new BaseApiCallback<CheckIfFriendBody>() {
            @Override
            public void onSuccess(CheckIfFriendBody model) {
                if (model.getCode() == 0) {
                    mvpView.getCheckIfFriendDataSuccess(model);
                    Log.e("TAG", "onSuccess:11 -----------------");
                } else {
                    mvpView.getDataFail(model.getMsg());
                    Log.e("TAG", "onSuccess22: ===================");
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: "+msg );
            }

            @Override
            public void onFinish() {

                mvpView.hideLoading();
            }
        });
    }
}
