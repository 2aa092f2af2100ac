/*
 * Logs the user in by phone and code, by carrier one-tap or by WeChat. Each route first passes
 * local checks, then asks LoginPresenter, and the presenter's success callbacks lead into login.
 * login saves the ids and tokens, sets the API token, signs in to the chat server and opens
 * MainActivity only once that sign-in succeeds. The agreement checkbox state in agree gates the
 * login routes that call checkAgree. WeChat sign-in does not come back here; it continues in
 * WXEntryActivity.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.nordavex.kouyu.stub.OneTapLogin;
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
import com.nordavex.kouyu.databinding.ActivityLoginBinding;
import com.nordavex.kouyu.wxapi.WeiXinUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Login with phone and code, one-tap or WeChat.
 */
public class LoginActivity extends AbstractCommonActivity<LoginPresenter> implements LoginView, View.OnClickListener {
    private ActivityLoginBinding binding;
    /**
     * Starts unchecked and flips on each tap of imCheck, so the user must tick it before any login
     * attempt.
     */
    private boolean agree = false;//是否同意协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvGetcode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvYijianlogin.setOnClickListener(this);
        binding.weixinLogin.setOnClickListener(this);
        binding.imCheck.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_getcode) {
            // The check methods return true when the input is bad and they have already shown a
            // toast, so true means stop.
            if (checkPhone()) {
                return;
            }
            // Asks the server to text a code to the number; success arrives in
            // getDataRegisterSuccess.
            mvpPresenter.getRegister(binding.etPhone.getText().toString());
        } else if (id == R.id.tv_login) {
            hideInput();
            // The checks short-circuit in this order, so only the first failing one shows its
            // toast.
            if (checkPhone() || checkCode() || checkAgree()) {
                return;
            }
            // Only the phone and code are sent; the four remaining values go as empty strings.
            mvpPresenter.loginPhone(binding.etPhone.getText().toString(), binding.etPasswordOrCode.getText().toString(), "", "", "", "");
        } else if (id == R.id.tv_yijianlogin) {
            if (checkAgree()) {
                return;
            }
            // 运营商一键登录：取本机号码的登录token
            String loginToken = OneTapLogin.getLoginToken(this);
            // A null token means the local number could not be read, so the user is pointed to
            // code login.
            if (loginToken == null) {
                showToast("未获取到本机号码，请使用验证码登录");
                return;
            }
            mvpPresenter.getFastLogin(loginToken);
        } else if (id == R.id.weixin_login) {
            if (checkAgree()) {
                return;
            }
            if (!WeiXinUtil.isWeChatInstalled(this)) {
                Toast.makeText(this, "请先安装应用", Toast.LENGTH_SHORT).show();
            } else {
                // WXEntryActivity reads this flag: false means the auth code is used to log in.
                SharedPreUtils.getInstance().putBoolean("platformbinding", false);
                // The snsapi_userinfo scope asks WeChat for access to the user's profile; the
                // answer comes back outside this activity.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WeiXinUtil.reg(this).sendReq(req);
            }
        } else if (id == R.id.imCheck) {
            agree = !agree;
            // The icon mirrors agree so the checkbox always shows the current state.
            binding.imCheck.setImageResource(agree ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        } else if (id == R.id.tv_forgot_password) {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        } else if (id == R.id.tv_agreement) {
            // Both legal links open ListOfInformationActivity, which reads the title and page
            // address from these extras.
            Intent intent = new Intent(this, ListOfInformationActivity.class);
            intent.putExtra("titleName", "用户协议");
            intent.putExtra("informationCcollection", "https://www.company.example/viewAgreement/get?id=7");
            startActivity(intent);
        } else if (id == R.id.tv_privacy) {
            Intent intent = new Intent(this, ListOfInformationActivity.class);
            intent.putExtra("titleName", "隐私政策");
            intent.putExtra("informationCcollection", "https://www.company.example/viewAgreement/get?id=8");
            startActivity(intent);
        }
    }

    @Override
    public void getDataSuccess(LoginResponseBody body) {
        // Phone-and-code login and one-tap login both end in the same login call with the returned
        // member id and tokens.
        login(body.getData().getMemberId(), body.getData().getImToken(), body.getData().getToken());
    }

    @Override
    public void getDataRegisterSuccess(LoginResponseBody body) {
        Toast.makeText(mActivity, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDataFastLoginSuccess(FastLoginBody body) {
        login(body.getData().getMemberId(), body.getData().getImToken(), body.getData().getToken());
    }

    @Override
    public void getwechatBindPhoneLogin(FastLoginBody body) {

    }

    @Override
    public void getDataFail(String msg) {
        showToast(msg);
    }

    /** Saves the login, logs in to the chat server and opens the main screen. */
    private void login(String memberId, String imToken, String token) {
        // Ends any earlier chat session first, so the new account does not sign in on top of an
        // old one.
        EMClient.getInstance().logout(true);
        SharedPreUtils.getInstance().putString("memberId", memberId);
        // The "token" key holds the chat token, while "logintoken" on the next line holds the API
        // token.
        SharedPreUtils.getInstance().putString("token", imToken);
        SharedPreUtils.getInstance().putString("logintoken", token);
        // Later network requests carry this token.
        NetBuilder.setUserToken(token);
        // The main screen opens only after the chat sign-in succeeds.
        EMClient.getInstance().loginWithToken(memberId, imToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("main", "登录聊天服务器成功！");
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // The call kit is set up only after a successful sign-in.
                InitCallKit(LoginActivity.this);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // On failure the error is only logged; the user stays here, and the ids and tokens
                // saved above remain stored.
                Log.d("main", "登录聊天服务器失败！" + message);
            }
        });
    }

    private boolean checkPhone() {
        // An empty or whitespace-only entry is caught before the format check, so it gets its own
        // message.
        if (StringUtil.isEmpty(binding.etPhone.getText().toString())) {
            Toast.makeText(mActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return true;
        } else if (!StringUtil.isMobile(binding.etPhone.getText().toString())) {
            Toast.makeText(mActivity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private boolean checkCode() {
        if (StringUtil.isEmpty(binding.etPasswordOrCode.getText().toString())) {
            Toast.makeText(mActivity, "请输入验证码", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private boolean checkAgree() {
        if (!agree) {
            Toast.makeText(mActivity, "请先阅读并同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(binding.etPasswordOrCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void InitCallKit(Context context) {
        EaseCallKitConfig easeCallKitConfig = new EaseCallKitConfig();
        // 30 * 1000 = 30000 ms, so an unanswered call times out after 30 seconds.
        easeCallKitConfig.setCallTimeOut(30 * 1000);//设置呼叫超时时间
        easeCallKitConfig.setAgoraAppId("YOUR_AGORA_APP_ID");
        easeCallKitConfig.setEnableRTCToken(true);
        EaseCallKit.getInstance().init(context, easeCallKitConfig); //初始化CallKit
        // Incoming and outgoing one-to-one calls open VideoCallActivity.
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);//注册1v1视频通话页面
        EaseCallKit.getInstance().registerMultipleVideoClass(EaseMultipleVideoActivity.class);//注册多人视频通话页面
    }
}
