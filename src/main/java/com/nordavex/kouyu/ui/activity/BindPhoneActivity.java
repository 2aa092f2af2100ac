/*
 * Binds a phone number to an openid-based login. The launching intent supplies nickName, headerimg
 * and openid. The user requests an SMS code through LoginPresenter.getRegister, then submits
 * phone, code and those extras through getwechatBindPhoneLogin. Its callback saves member id, IM
 * token and login token, passes the token to NetBuilder and logs into the chat server. On chat
 * login success it opens MainActivity, sets up EaseCallKit and finishes. The other LoginView
 * callbacks do nothing here.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.LoginView;
import com.nordavex.kouyu.data.api.NetBuilder;
import com.nordavex.kouyu.data.bean.FastLoginBody;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.presenter.LoginPresenter;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.data.util.StringUtil;

public class BindPhoneActivity extends AbstractCommonActivity<LoginPresenter> implements LoginView, View.OnClickListener {
    private static final String TAG = "BindPhoneActivity";
    private ImageView ivBack;
    private EditText etPhone;
    private EditText etPasswordOrCode;
    private ImageView imEys;
    private TextView tvGetcode;
    private TextView tvLogin;
    private String nickName;
    private String headerimg;
    private String openid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        initView();
        Intent intent = getIntent();
        nickName = intent.getStringExtra("nickName");
        headerimg = intent.getStringExtra("headerimg");
        openid = intent.getStringExtra("openid");
        // headerimg must be present in the intent, since toString on a null extra throws.
        Log.e(TAG, "onCreate: **"+headerimg.toString() );
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_getcode) {
            // checkPhone returns true on failure after showing its own toast, so the caller only
            // has to return.
            if (checkPhone()) {
                return;
            }
            mvpPresenter.getRegister(etPhone.getText().toString());
        } else if (id == R.id.tv_login) {
            // The keyboard is hidden before validation, so it closes even when a check fails.
            hideInput();
            if (checkPhone()) {
                return;
            }
            if (checkCode("请输入验证码")) {
                return;
            }
            // The third argument is sent as an empty string. openid, nickName and headerimg come
            // from the launching intent.
            mvpPresenter.getwechatBindPhoneLogin(etPhone.getText().toString(), etPasswordOrCode.getText().toString(), "", openid, nickName, headerimg);
        }
    }

    @Override
    public void getDataSuccess(LoginResponseBody options) {


    }

    @Override
    public void getDataRegisterSuccess(LoginResponseBody options) {

    }

    @Override
    public void getDataFastLoginSuccess(FastLoginBody options) {

    }

    @Override
    public void getwechatBindPhoneLogin(FastLoginBody options) {
        // Any previous chat session is logged out before the null check, so a null response still
        // leaves the user signed out of chat.
        EMClient.getInstance().logout(true);
        if (options == null) {
            return;
        }
        // Saves the login data under fixed keys. App.onCreate reads "logintoken" on the next
        // launch.
        SharedPreUtils.getInstance().putString("memberId", options.getData().getMemberId());
        SharedPreUtils.getInstance().putString("token", options.getData().getImToken());
        SharedPreUtils.getInstance().putString("logintoken", options.getData().getToken());
        NetBuilder.setUserToken(options.getData().getToken());
        // Logs in with the IM token from the response. onError posts its toast through
        // runOnUiThread so it shows even if the callback runs off the main thread.
        EMClient.getInstance().loginWithToken(options.getData().getMemberId(), options.getData().getImToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("main", "登录聊天服务器成功！");
                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                startActivity(intent);
                // The call kit is set up only after a successful chat login, with this activity as
                // context.
                InitCallKit(BindPhoneActivity.this);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.d("main", "登录聊天服务器失败！" + message);
                runOnUiThread(() -> showToast("登录聊天服务器失败！" + message));
            }
        });
    }


    @Override
    public void getDataFail(String options) {
        showToast(options);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        etPhone = findViewById(R.id.et_phone);
        etPasswordOrCode = findViewById(R.id.et_password_or_code);
        imEys = findViewById(R.id.imEys);
        tvGetcode = findViewById(R.id.tv_getcode);
        tvLogin = findViewById(R.id.tv_login);

        ivBack.setOnClickListener(this);
        tvGetcode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    /**
     * Returns true and shows a toast when the phone field is empty or fails StringUtil.isMobile;
     * false means the number passed.
     */
    private boolean checkPhone() {
        if (StringUtil.isEmpty(etPhone.getText().toString())) {
            Toast.makeText(mActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return true;
        } else if (!StringUtil.isMobile(etPhone.getText().toString())) {
            Toast.makeText(mActivity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the code field's window token, which covers the whole
        // window.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etPasswordOrCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true, after a toast, when the code field is empty. No length or format check is made
     * here.
     */
    private boolean checkCode(String toastText) {
        if (StringUtil.isEmpty(etPasswordOrCode.getText().toString())) {
            Toast.makeText(mActivity, "请输入验证码", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void InitCallKit(Context context) {
        // 初始化
        EaseCallKitConfig easeCallKitConfig = new EaseCallKitConfig();
        // 30 * 1000 ms gives an unanswered call 30 seconds before it times out.
        easeCallKitConfig.setCallTimeOut(30 * 1000);//设置呼叫超时时间
        // 设置声网APPId
        easeCallKitConfig.setAgoraAppId("YOUR_AGORA_APP_ID");
        //设置声网RTCToken
        easeCallKitConfig.setEnableRTCToken(true);
        // After init, VideoCallActivity is registered for one-to-one calls and
        // EaseMultipleVideoActivity for group calls.
        EaseCallKit.getInstance().init(context, easeCallKitConfig); //初始化CallKit
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);//注册1v1视频通话页面
        EaseCallKit.getInstance().registerMultipleVideoClass(EaseMultipleVideoActivity.class);//注册多人视频通话页面
    }

}
