package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.InviteDataReques;

public interface InviteDataView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(InviteDataReques body);
    
    
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
