package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.FindFriendInfoBody;

public interface FindFriendInfoView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(FindFriendInfoBody body);
    /*添加好友*/
    void getAddFriendDataSuccess(CertificationBody body);
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
