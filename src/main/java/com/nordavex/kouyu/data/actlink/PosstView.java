/*
 * Callbacks for the post-composing screen: release result, image and voucher upload replies,
 * product lookup, OCR result and failure message.
 */
package com.nordavex.kouyu.data.actlink;

import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.OcrInfoBody;
import com.nordavex.kouyu.data.bean.ProductInfoBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;

public interface PosstView extends BaseView {
    /*发布动态*/
    void getReleaseDynamicDataSuccess(CertificationBody body);
    void getDataUploadImageSuccess(UpLoadFilesReques body);  //动态图片上传

    void getDataSuccess(ProductInfoBody body); //商品信息查询
    /**
     * OCR识别信息查询
     * @param body 数据
     */
    void getOcrInfoDataSuccess(OcrInfoBody body);
    /**
     * Takes the same UpLoadFilesReques type as the image upload callback, so which method is
     * called tells the screen which upload finished.
     */
    void getDataUploadVoucherSuccess(UpLoadFilesReques body); //动态图片上传
    

    /**
     * 获取数据失败
     *
     * @param msg 失败信息
     */
    void getDataFail(String msg);
}
