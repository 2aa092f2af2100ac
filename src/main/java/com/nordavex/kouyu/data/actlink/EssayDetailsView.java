package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.EssayDetailsBody;

public interface EssayDetailsView extends BaseView {
    /**
     * 获取数据成功
     *
     * @param body 数据
     */
    void getDataSuccess(EssayDetailsBody body);      //获取文章详情
    void getDynamicRewardDataSuccess(CertificationBody body);//文章打赏
    void getDeleteDataSuccess(CertificationBody body);//删除文章


    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
