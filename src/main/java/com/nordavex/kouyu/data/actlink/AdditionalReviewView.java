package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.AdditionalReviewBody;

/**
 * 文章追评
 */
public interface AdditionalReviewView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(AdditionalReviewBody body);

    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
