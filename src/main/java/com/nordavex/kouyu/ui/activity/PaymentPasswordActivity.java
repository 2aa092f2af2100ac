/*
 * Changes the payment password using a new password and an SMS code sent to AppConsts.Phone.
 * Tapping tv_1 checks the phone number, starts a 60-second countdown on mCountHandler and asks the
 * presenter to send a code. Submit passes the new password, the phone and the code to the
 * presenter. On success the new password is stored in AppConsts.PayPassword and the screen closes.
 * onDestroy removes any pending countdown messages.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.UpdatePayPasswordView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.UpdatePayPasswordPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.StringUtil;

public class PaymentPasswordActivity extends AbstractCommonActivity<UpdatePayPasswordPresenter> implements UpdatePayPasswordView, View.OnClickListener {
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private TextView tvCurrentPhone;
    private EditText etCode;
    private TextView tv1;
    private  EditText etNewPassword;
    private TextView tvSubmit;
    /**
     * The value 60 means no countdown is running, and lower values mean a countdown is under way.
     * The handler sets it back to 60 once it reaches 0.
     */
    private int countSeconds = 60;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_password);
     initView();
     // An empty Phone shows "未设置", otherwise the number with its middle digits hidden. The
     // requests use AppConsts.Phone itself.
     tvCurrentPhone.setText(AppConsts.Phone.equals("")?"未设置":StringUtil.hideMiddleDigits(String.valueOf(AppConsts.Phone)));
    }

    @Override
    protected UpdatePayPasswordPresenter createPresenter() {
        return new UpdatePayPasswordPresenter(this);
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        tvCurrentPhone = findViewById(R.id.tv_current_phone);
        etCode = findViewById(R.id.et_code);
        tv1 = findViewById(R.id.tv_1);
        etNewPassword = findViewById(R.id.et_new_password);
        tvSubmit = findViewById(R.id.tv_submit);
        tv1.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            finish();
        break;
            case R.id.tv_submit:
                // Arguments are the new password, the user's phone and the entered code.
                // No local checks are made on the code or password.
                mvpPresenter.getUpdatePayPassword("","","",etNewPassword.getText().toString(),
                AppConsts.Phone,etCode.getText().toString());
        break;
            case R.id.tv_1:
            // Any value other than 60 means a countdown is running, so the tap only shows a toast
            // and no code is sent.
            if(countSeconds == 60){
                String mobile = AppConsts.Phone;
                Log.e("tag", "mobile==" + mobile);
                checkMobileAndSendCode(mobile);
            }else {
                Toast.makeText(this,"不能重复发送验证码",Toast.LENGTH_SHORT).show();
            }
        break;
        }
    }
    //验证手机号码是否正确，弹窗提醒
    private void checkMobileAndSendCode(String number) {
        // The empty check comes before the format check, and neither changes countSeconds, so the
        // user can tap again at once.
        if ("".equals(number)) {
            Log.e("tag", "mobile=" + number);
            new AlertDialog.Builder(this).setTitle("提示").setMessage("手机号码不能为空").setCancelable(true).show();
        } else if (!StringUtil.isMobile(number)) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("请输入正确的手机号码").setCancelable(true).show();
        } else {
            Log.e("tag", "输入了正确的手机号" );
            // The countdown starts before the send request, and getDataFail does not reset it, so
            // a retry waits for the countdown to end.
            startCountBack();
            mvpPresenter.getSendUpdatePayPassword(number);
        }
    }
    private void startCountBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows 60 first and posts message 0 at once, so the handler replaces the 60 with
                // 59 right away.
                tv1.setText(""+countSeconds);
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * The handler is made with the no-argument constructor, so it runs on the looper of the thread
     * that builds the activity. That is why handleMessage can update tv1.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The countdown runs like this: the first message turns 60 into 59, and each later
            // message, one second apart, takes off one more. It reaches 0 after about 59 seconds.
            // The next tick sets it back to 60 and shows the retry prompt, so a new send is
            // allowed after about 60 seconds.
            if (countSeconds > 0) {
                --countSeconds;
                tv1.setText("(" + countSeconds + ")后获取验证码" );
                mCountHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                tv1.setText("请重新获取验证码");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing every message breaks the one-second chain, so the countdown does not keep
        // ticking after the activity is gone.
        mCountHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void getDataSuccess(CertificationBody certificationBody) {
        showToast(certificationBody.getMsg());
       // The stored value is read from the field when the reply arrives, not when submit was
       // tapped.
       AppConsts.PayPassword = etNewPassword.getText().toString();
       finish();

    }

    @Override
    public void getDataFail(String data) {
        // The failure is shown in a popup. The screen stays open and any countdown keeps running.
        AbnormalPopup.Dialog(this,data);

    }

    @Override
    public void getDataCertificationSuccess(CertificationBody certificationBody) {

    }
}
