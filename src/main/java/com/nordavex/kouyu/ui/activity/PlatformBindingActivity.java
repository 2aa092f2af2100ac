/*
 * Shows whether WeChat is bound, judged by a non-empty AppConsts.WechatOpenId, and lets the user
 * change it with a switch. When bound, flipping the switch calls the presenter's unbind. When not
 * bound and WeChat is installed, it stores a platformbinding flag in SharedPreUtils and sends a
 * SendAuth request through WeiXinUtil. Failures show AbnormalPopup, and a successful unbind
 * callback does nothing here.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.PlatformBindingView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.PlatformBindingPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.wxapi.WeiXinUtil;

/**
 * 描述：第三方平台绑定
 */
public class PlatformBindingActivity extends AbstractCommonActivity<PlatformBindingPresenter> implements PlatformBindingView{
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private Switch swSwitch;
    private static final String TAG = "PlatformBindingActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_binding);
        initView();
    }


    @Override
    protected PlatformBindingPresenter createPresenter() {
        return new PlatformBindingPresenter(this);
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        swSwitch = findViewById(R.id.sw_switch);
        ivBack.setOnClickListener(view -> {
            finish();
        });
        Log.e(TAG, "initView: "+ AppConsts.WechatOpenId.toString() );
        // The initial state is set before the listener is attached, so it triggers no unbind and
        // no auth request.
        if (!AppConsts.WechatOpenId.equals("")) {
            swSwitch.setChecked(true);
        }else {
            swSwitch.setChecked(false);
        }
        swSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener ignores b and decides from WechatOpenId. When bound, the user's
                // flip has already turned the switch off, so setChecked(false) changes nothing and
                // does not fire again.
                if (!AppConsts.WechatOpenId.equals("")) {
                    swSwitch.setChecked(false);
                    mvpPresenter.getunbindWechatOpenId("", "");
                }else {
                    swSwitch.setChecked(true);
                    if (!WeiXinUtil.isWeChatInstalled(PlatformBindingActivity.this)){
                        // No auth request is sent, so the switch goes back off (without calling
                        // this listener).
                        Toast.makeText(PlatformBindingActivity.this, "请先安装应用", Toast.LENGTH_SHORT).show();
                        compoundButton.setOnCheckedChangeListener(null);
                        compoundButton.setChecked(false);
                        compoundButton.setOnCheckedChangeListener(this);
                    }else {
                        // The flag is stored before the auth request is sent.
                        SharedPreUtils.getInstance().putBoolean("platformbinding",true);

                        // Asks for the snsapi_userinfo scope; the state string comes back with the
                        // auth response.
                        SendAuth.Req req = new SendAuth.Req();
//授权读取用户信息
                        req.scope = "snsapi_userinfo";
//自定义信息
                        req.state = "wechat_sdk_demo_test";
//向微信发送请求
                        WeiXinUtil.reg(PlatformBindingActivity.this).sendReq(req);
                    }
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void getDataFail(String msg) {
        AbnormalPopup.Dialog(this, msg);
    }

    /**
     * A successful unbind does nothing here, so the switch and WechatOpenId stay as they are.
     */
    @Override
    public void getunbindWechatOpenId(CertificationBody certificationBody) {
    }
}
