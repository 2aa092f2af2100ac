package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;

public interface PersonalDataView extends BaseView {
    /**
     * 获取数据成功
     * 图片修改
     * @param body 数据
     */
    void getDataSuccess(UpLoadFilesReques body);


    void getUpdateInfoSuccess(LoginResponseBody body); //更新信息
    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
