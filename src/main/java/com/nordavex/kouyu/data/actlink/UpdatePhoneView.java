package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;

public interface UpdatePhoneView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(CertificationBody body); //发送验证码信息


    void getAuthUpdatePhoneDataSuccess(CertificationBody body); //更新手机号
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
