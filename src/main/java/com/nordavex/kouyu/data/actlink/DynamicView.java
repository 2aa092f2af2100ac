package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.DynamicPageRequest;
import com.nordavex.kouyu.data.bean.InfoReques;

public interface DynamicView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(DynamicPageRequest body);      //获取动态分页列表


    void getInfoDataSuccess(InfoReques body); //玩家信息查询
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
