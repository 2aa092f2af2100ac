package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.InfoReques;

public interface MineView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(InfoReques body);


    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
