package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.AppendFriendSearchBody;
import com.nordavex.kouyu.data.bean.CertificationBody;

public interface SearchFriendsView extends BaseView {
    void getAddFriendDataSuccess(CertificationBody body);//添加好友

    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(AppendFriendSearchBody body);
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
