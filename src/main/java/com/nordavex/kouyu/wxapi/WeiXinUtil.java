/*
 * Builds the WeChat API handle for this app. reg creates and registers a new IWXAPI with APP_ID on
 * every call, and isWeChatInstalled asks such a handle whether WeChat is installed.
 */
package com.nordavex.kouyu.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinUtil {
    // 私有的构造方法，保证外界无法直接实例化
    private WeiXinUtil(){};

    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    public static boolean isWeChatInstalled(Context context){
        if (reg(context).isWXAppInstalled()){
            return true;
        }else {
            return false;
        }
    }

    // 注册到微信
    public static  IWXAPI reg(Context context){
        IWXAPI WeiXin = WXAPIFactory.createWXAPI(context, APP_ID, false);
        WeiXin.registerApp(APP_ID);
        return WeiXin;
    }
}
