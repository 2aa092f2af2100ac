/*
 * Requests two kinds of data for a DynamicView: a filtered, paged list of dynamics, and one
 * member's info. Each request method shows the view's loading state, fills a request object from
 * its arguments, and passes the API call with a BaseApiCallback to the inherited addSubscription.
 * A response code of 0 goes to the matching success method on the view, while any other code or a
 * transport failure goes to getDataFail. Loading is hidden in onFinish. The view is handed to
 * attachView in the constructor, and both methods then reach it through mvpView.
 */
package com.nordavex.kouyu.data.presenter;

import android.util.Log;

import com.nordavex.kouyu.data.actlink.DynamicView;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.bean.DynamicPageBody;
import com.nordavex.kouyu.data.bean.DynamicPageRequest;
import com.nordavex.kouyu.data.bean.InfoModel;
import com.nordavex.kouyu.data.bean.InfoReques;

public class DynamicPresenter extends BasePresenter<DynamicView> {

    public DynamicPresenter(DynamicView view) {
        attachView(view);
    }


    /**
     * All eight arguments are copied onto a DynamicPageBody unchanged. Null or empty filters such
     * as tagId, topicId or keyword are sent as they are, so the server decides whether they narrow
     * the page. pageNo and pageSize are not range-checked here.
     */
    public void getDynamicPage(String deviceId, String deviceName, int pageNo, int pageSize, String dynamicTypeId, String tagId, String topicId, String keyword) {
        mvpView.showLoading();
        DynamicPageBody body = new DynamicPageBody();
        body.deviceId = deviceId;
        body.deviceName = deviceName;
        body.pageNo = pageNo;
        body.pageSize = pageSize;
        body.tagId = tagId;
        body.dynamicTypeId = dynamicTypeId;
        body.topicId = topicId;
        body.keyword = keyword;
        addSubscription(apiService.getDynamicPage(body), new BaseApiCallback<DynamicPageRequest>() {
            @Override
            public void onSuccess(DynamicPageRequest model) {
                // A response that arrives is still treated as a failure unless its code is 0. In
                // that case the server's own message goes to getDataFail, the same method that
                // reports transport errors.
                if (model.getCode() == 0) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: " + msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * otherId is sent as the request's memberId, so the info looked up belongs to that member and
     * not to the caller.
     */
    public void getInfo(String deviceId,String deviceName,String otherId) {
        mvpView.showLoading();
        InfoModel model=new InfoModel();
        model.deviceId=deviceId;
        model.deviceName=deviceName;
        model.memberId=otherId;
        addSubscription(apiService.getInfo(model), new BaseApiCallback<InfoReques>() {
            @Override
            public void onSuccess(InfoReques model) {
                if (model.getCode() == 0) {
                    // When the code is 0 but data is null, the view gets neither a success nor a
                    // failure callback. Only a log line is written, and onFinish is then the only
                    // callback that touches the view.
                    if(model.getData()!=null){
                        mvpView.getInfoDataSuccess(model);
                    }else{
                        Log.e("tag", "onSuccess:-------------------------******************** "+model.getCode());
                    }

                } else {
                    mvpView.getDataFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
                Log.e("tag", "onFailure: " + msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
