package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;

public interface LogoutView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(CertificationBody body);
    void getDataUploadImageSuccess(UpLoadFilesReques body);               //图片上传
    
    

    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
