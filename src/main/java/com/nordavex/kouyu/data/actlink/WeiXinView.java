/*
 * Callbacks for the WeChat login and info update replies.
 */
package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.WeiXinModel;

public interface WeiXinView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(WeiXinModel body);
    /**
     * This failure path carries a WeiXinModel instead of a message string, unlike getDataFail.
     */
    void getWeiXinModelDataFail(WeiXinModel body);
    
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
    
    /**
     * Receives the result of updating WeChat info.
     */
    void getupdateWechatInfo(CertificationBody body);


}
