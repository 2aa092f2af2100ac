/*
 * Receives the result of a WeChat authorization and turns it into either an account login or a
 * WeChat binding update. onCreate hands the launching intent to the WeChat API, which calls back
 * onReq or onResp on this activity. A successful response's code goes to the presenter, whose
 * results return through getDataSuccess, getupdateWechatInfo, getDataFail or
 * getWeiXinModelDataFail. A successful login then signs into the chat server with the returned
 * token, stores the ids and tokens, opens MainActivity and sets up the call kit before finishing.
 */
package com.nordavex.kouyu.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.WeiXinView;
import com.nordavex.kouyu.data.api.NetBuilder;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.WeiXinModel;
import com.nordavex.kouyu.data.presenter.WeiXinPresenter;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.activity.AbstractCommonActivity;
import com.nordavex.kouyu.ui.activity.BindPhoneActivity;
import com.nordavex.kouyu.ui.activity.VideoCallActivity;

public class WXEntryActivity extends AbstractCommonActivity<WeiXinPresenter> implements WeiXinView, IWXAPIEventHandler {
    private String mCode;
    private static final String TAG = "WXEntryActivity";
    /**
     * Read from shared preferences on each successful response; true sends the code to the binding
     * update, false to the login.
     */
    boolean platformbinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_entry);
        // reg builds and registers a fresh API object each time; handleIntent reads the intent and
        // dispatches to onReq or onResp on this handler.
        WeiXinUtil.reg(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onRestart() {
        // Returning to this activity, for example after BindPhoneActivity was started from
        // getWeiXinModelDataFail without finishing, closes it instead of showing the empty entry
        // screen again.
        super.onRestart();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; the WeChat dispatch itself runs from onCreate.
        setIntent(intent);
    }

    @Override
    protected WeiXinPresenter createPresenter() {
        return new WeiXinPresenter(this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK continues to the presenter; cancel, denial and every other code show a toast
        // and finish.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The authorization code from the auth response is kept in mCode and
                        // passed to whichever presenter call the flag below selects.
                        SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                        mCode = sendResp.code;
                        platformbinding = SharedPreUtils.getInstance().getBoolean(WXEntryActivity.this,"platformbinding",false);
                        Log.e("WXEntryActivity", "onCreate: ******"+platformbinding );
                        if(platformbinding==true){
                            mvpPresenter.getupdateWechatInfo(mCode);
                        }else {
                            mvpPresenter.getWechatLogin(mCode);
                        }
                        Log.i("kkk",mCode+"微信");

                    }
                });
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("用户取消登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("用户拒绝授权");
                finish();
                break;
            default:
                showToast("登录失败");
                finish();
                break;
        }

    }


    @Override
    public void getDataSuccess(WeiXinModel weiXinModel) {
        // With no data the method returns without finishing, so the activity stays open.
        if (weiXinModel.getData() == null) {
            return;
        }
            final WeiXinModel.DataDTO loginData = weiXinModel.getData();
            Log.e("WXEntryActivity", "getDataSuccess: ==========="+loginData.getHeaderimg() );
            // The member id serves as the chat user name and the IM token as its credential; what
            // follows runs only once the chat login answers.
            EMClient.getInstance().loginWithToken(loginData.getMemberId(),loginData.getImToken(), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    Log.d("main", "登录聊天服务器成功！");
                    Log.e("WXEntryActivity", "onSuccess****: "+loginData.getMemberId()+"==="+loginData.getHeaderimg() );
                    // Values are stored only after the chat login succeeds, so a failed chat login
                    // leaves the previous ones in place.
                    SharedPreUtils.getInstance().putString("memberId",loginData.getMemberId());//环信ID
                    SharedPreUtils.getInstance().putString("token",loginData.getImToken());//环信token
                    SharedPreUtils.getInstance().putString("logintoken",loginData.getToken());//登录token
                    NetBuilder.setUserToken((loginData.getToken()));//登录token
                    startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                    // The call kit is set up with this activity's context after MainActivity is
                    // started and just before this activity finishes.
                    InitCallKit(WXEntryActivity.this);
                    finish();
                }
                @Override
                public void onError(int code, String message) {
                    // On failure nothing is stored; the failure is shown and the activity finished.
                    Log.d("main", "登录聊天服务器失败！" + message);
                    runOnUiThread(() -> {
                        showToast("登录失败");
                        finish();
                    });
                }
                @Override
                public void onProgress(int progress, String status) {
                }
            });

    }

    @Override
    public void getDataFail(String model) {
        showToast(model);
        finish();
    }

    @Override
    public void getupdateWechatInfo(CertificationBody model) {
        // Only the "success" flag is written; the returned body is not read.
        SharedPreUtils.getInstance().putBoolean("success",true);
        finish();
    }

    @Override
    public void getWeiXinModelDataFail(WeiXinModel weiXinModel) {
        Log.e("WXEntryActivity", "getDataFail: ------------------"+weiXinModel );
        // An empty IM token opens BindPhoneActivity with the nickname, header image and openid; a
        // non-empty one does nothing, and the activity stays open.
        if (weiXinModel.getData().getImToken().contentEquals("")) {
            Intent intent = new Intent(this,BindPhoneActivity.class);
            intent.putExtra("nickName",weiXinModel.getData().getNickname());
            intent.putExtra("headerimg",weiXinModel.getData().getHeaderimg());
            intent.putExtra("openid",weiXinModel.getData().getOpenid());
            startActivity(intent);
        }
    }

    /**
     * Sets a 30 * 1000 = 30000 ms call timeout, enables RTC tokens, initializes the kit, then
     * registers the one-to-one and multi-person video activities.
     */
    private void InitCallKit(final Context context) {
        EaseCallKitConfig callKitConfig = new EaseCallKitConfig();
        callKitConfig.setCallTimeOut(30 * 1000); // Call timeout time, the unit is milliseconds
        callKitConfig.setAgoraAppId("YOUR_AGORA_APP_ID"); // RTC project app id, when using token, need to set this parameter
        callKitConfig.setEnableRTCToken(true); // Set whether to enable RTC token
        // Initialize EaseCallKit
        EaseCallKit.getInstance().init(context, callKitConfig);
        // If you need to implement video call ui, you need to register video call class
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);
        // Register multi-person audio and video call class
        EaseCallKit.getInstance().registerMultipleVideoClass(EaseMultipleVideoActivity.class);
}
}
