package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.FastLoginBody;
import com.nordavex.kouyu.data.bean.LoginResponseBody;

public interface LoginView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(LoginResponseBody body);//登录
    void getDataRegisterSuccess(LoginResponseBody body);//注册
    void getDataFastLoginSuccess(FastLoginBody body);//快捷登录
    void getwechatBindPhoneLogin(FastLoginBody body);//微信绑定手机登录



    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
