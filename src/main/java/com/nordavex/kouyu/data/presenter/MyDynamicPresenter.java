/*
 * Loads one page of the user's own dynamics, filtered by type, tag, topic and keyword, and hands
 * it to a MyDynamicView. The request fields go into a DynamicPageBody, and the call is registered
 * through addSubscription. The callback splits results by response code: 0 goes to getDataSuccess,
 * and any other code or a network failure goes to getDataFail. onFinish then hides the loading
 * indicator.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.MyDynamicView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.DynamicPageBody;
import com.nordavex.kouyu.data.bean.MyDynamicBody;

public class MyDynamicPresenter extends BasePresenter<MyDynamicView> {
    public MyDynamicPresenter(MyDynamicView view) {
        super();
        attachView(view);
    }

    public void getMyDynamicPage(String deviceId, String deviceName, int pageNo, int pageSize, String dynamicTypeId,
                                 String tagId,String topicId,String keyword) {
        // Loading is shown here and cleared only in the callback's onFinish, so removing that hook
        // would leave the indicator showing.
        mvpView.showLoading();
        DynamicPageBody info= new DynamicPageBody();
        info.deviceId = deviceId;
        info.deviceName = deviceName;
        // pageNo and pageSize are passed through unchecked; nothing here checks their range or
        // where numbering starts.
        info.pageNo = pageNo;
        info.pageSize = pageSize;
        info.dynamicTypeId = dynamicTypeId;
        info.topicId = topicId;
        info.tagId = tagId;
        info.keyword = keyword;
        addSubscription(apiService.getMyDynamicPage(info), new BaseApiCallback<MyDynamicBody>() {
            @Override
            public void onSuccess(MyDynamicBody model) {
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
