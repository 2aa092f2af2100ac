/*
 * Callbacks for the friend-request screen: one delivers the paged list of applications, another
 * the result of adding or agreeing, and one reports a failure message.
 */
package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.ApplyFriendPageBody;
import com.nordavex.kouyu.data.bean.CertificationBody;

public interface FriendCardRejectedView extends BaseView {
    /**
     * 获取数据成功
     * 好友申请列表请求数据
     */
    void getApplyFriendPageDataSuccess(ApplyFriendPageBody body);
    //申请好友操作添加/同意

    void getApplyFriendOperationDataSuccess(CertificationBody body);

    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
