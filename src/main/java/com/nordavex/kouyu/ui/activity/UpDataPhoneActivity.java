/*
 * Changes the account's phone number in two steps. First a code is sent to the new number, and a
 * 60-second countdown blocks further requests. Then the number and code are submitted.
 * countSeconds holds the countdown; it equals 60 only when no countdown is running. On success the
 * new number goes into AppConsts.Phone and the screen closes, and on failure a popup shows the
 * message.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.UpdatePhoneView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.UpdatePhonePresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.StringUtil;

/**
 * 更换手机号：验证码发到新手机号，再以新号和验证码提交
 */
public class UpDataPhoneActivity extends AbstractCommonActivity<UpdatePhonePresenter> implements UpdatePhoneView, View.OnClickListener {
    private ImageView ivBack;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetcode;
    private TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_phone);
        initView();
    }

    @Override
    protected UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter(this);
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetcode = findViewById(R.id.tv_getcode);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBack.setOnClickListener(this);
        tvGetcode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_getcode) {
            // Another code can be requested only while no countdown is running.
            if (countSeconds == 60) {
                String mobile = etPhone.getText().toString();
                Log.e("tag", "mobile==" + mobile);
                checkMobileAndSendCode(mobile);
            } else {
                Toast.makeText(this, "不能重复发送验证码", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_submit) {
            // The number and code go to the presenter as typed, and success arrives in
            // getAuthUpdatePhoneDataSuccess.
            mvpPresenter.getAuthUpdatePhone(etPhone.getText().toString(), etCode.getText().toString());
        }
    }

    @Override
    public void getDataSuccess(CertificationBody certificationBody) {

    }

    @Override
    public void getAuthUpdatePhoneDataSuccess(CertificationBody certificationBody) {
        // Other screens read the new number from AppConsts.Phone.
        AppConsts.Phone = etPhone.getText().toString();
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        // Failures from both the code request and the submit end up here.
        AbnormalPopup.Dialog(this, msg);
    }

    /*
     *倒计时
     */
    private int countSeconds = 60;
    /**
     * Each message lowers the count by one and posts the next one a second later. Starting from
     * 60, the label reads "(59)…" through "(0)…", and the next message resets the count to 60 and
     * shows the retry text, so the button reopens after about 61 seconds.
     */
    private Handler mCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds > 0) { //执行倒计数
                countSeconds--;
                tvGetcode.setText("(" + countSeconds + ")" + "后获取验证码");
                this.sendEmptyMessageDelayed(0, 1000);
            } else {
                countSeconds = 60;
                tvGetcode.setText("请重新获取验证码");
            }
        }
    };

    /*
     *验证手机号码，正确则开始倒数并发送验证码
     */
    private void checkMobileAndSendCode(String mobile) {
        // Only an exactly empty string matches here; whitespace falls through to isMobile and gets
        // the format message.
        if ("".equals(mobile)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("手机号码不能为空")
                    .setCancelable(true)
                    .show();
        } else if (!StringUtil.isMobile(mobile)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请输入正确的手机号码")
                    .setCancelable(true)
                    .show();
        } else {
            // The countdown starts before the request goes out, so it runs even if sending the
            // code fails.
            startCountBack();
            mvpPresenter.getUpdatePhone(mobile);
        }
    }

    /*
     *开始倒数
     */
    private void startCountBack() {
        // Sets the label to the starting number and sends the first countdown message right away.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvGetcode.setText(countSeconds + "");
                mCountHandler.sendEmptyMessage(0);
            }
        });
    }
}
