package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.DnamicDetailsBody;

public interface DynamicDetailsView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */

    void getDataSuccess(DnamicDetailsBody body);
    void getDynamicRewardDataSuccess(CertificationBody body);//动态打赏

    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
