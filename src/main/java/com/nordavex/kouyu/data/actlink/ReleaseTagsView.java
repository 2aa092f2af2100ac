package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.ReleaseTagsBody;

public interface ReleaseTagsView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(ReleaseTagsBody body);

    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
