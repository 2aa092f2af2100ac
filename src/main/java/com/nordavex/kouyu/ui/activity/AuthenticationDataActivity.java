/*
 * Handles the real-name verification screen. If AppConsts.Idcard is empty, the form and submit
 * button are shown; otherwise the stored name and ID number are shown masked. The get-code button
 * validates the phone number, starts a countdown driven by mCountHandler and asks
 * CertificationPresenter to send a code. Submit sends name and ID number, and getDataSuccess
 * copies them into AppConsts and closes the screen. countSeconds holds the countdown state.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.CertificationView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.CertificationPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.StringUtil;

public class AuthenticationDataActivity extends AbstractCommonActivity<CertificationPresenter>  implements CertificationView, View.OnClickListener{
    private RelativeLayout rlTitle;
    private TextView tvClose;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetcode;
    private EditText etName;
    private EditText etSfz;
    private TextView tvSubmit;
    private ImageView ivBack;
    private LinearLayout llWeirenzheng;
    private LinearLayout llYirenzheng;
    private TextView etName2;
    private TextView etSfz2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_data);
        initView();
        if (AppConsts.Idcard.equals("")){
            llWeirenzheng.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            llYirenzheng.setVisibility(View.GONE);
        }else {
            llWeirenzheng.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            llYirenzheng.setVisibility(View.VISIBLE);
            // Shows "**" plus the last character of RealName, and the first four and last four
            // characters of the ID number. For example, 123456789012345678 becomes
            // 1234********5678. RealName must be non-empty and Idcard at least 18 characters, or
            // substring throws.
            etName2.setText("**"+AppConsts.RealName.substring(AppConsts.RealName.length() - 1));
            etSfz2.setText(AppConsts.Idcard.substring(0,4)+"********"+AppConsts.Idcard.substring(14,18));
        }
    }

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_getcode) {
            // A value of exactly 60 means no countdown is running. While counting down (59 to 0),
            // a new request is refused with a toast. The handler sets the value back to 60 when it
            // finishes.
            if (countSeconds==60){
                String mobile=etPhone.getText().toString();
                Log.e("tag","mobile=="+ mobile);
                checkMobileAndSendCode(mobile);
            }else {
                Toast.makeText(this,"不能重复发送验证码",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_submit) {
            // Uses the two-argument presenter call with the name and ID fields; the phone and code
            // fields are not sent here.
            mvpPresenter.getCertification(etName.getText().toString(),etSfz.getText().toString());
        }
    }

    @Override
    public void getDataCertificationSuccess(CertificationBody options) {

    }

    @Override
    public void getDataSuccess(CertificationBody options) {
        AppConsts.RealName=etName.getText().toString();
        AppConsts.Idcard=etSfz.getText().toString();
        finish();
    }

    @Override
    public void getDataFail(String options) {
        // Failures appear in an AbnormalPopup dialog, not a toast.
        AbnormalPopup.Dialog(this,options);
    }
    private void initView(){
        rlTitle = findViewById(R.id.rl_title);
        tvClose = findViewById(R.id.tv_close);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetcode = findViewById(R.id.tv_getcode);
        etName = findViewById(R.id.et_name);
        etSfz = findViewById(R.id.et_sfz);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBack = findViewById(R.id.iv_back); ivBack.setOnClickListener(this);
        tvGetcode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llWeirenzheng = findViewById(R.id.ll_weirenzheng);
        llYirenzheng = findViewById(R.id.ll_yirenzheng);
        etName2 = findViewById(R.id.et_name2);
        etSfz2 = findViewById(R.id.et_sfz2);
    }
    /*
     *倒计时
     */
    private int countSeconds=60;
    /**
     * Created during field initialization on the main thread, so messages run on the main looper
     * and may update the views. Each message decrements once and posts the next one a second
     * later. From 60 the label shows (59), (58) … (0), and the following message resets the value
     * to 60 with the retry text, about 60 seconds after the start.
     */
    private Handler mCountHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countSeconds>0){ //执行倒计数
                countSeconds--;
                tvGetcode.setText("(" + countSeconds + ")" + "后获取验证码");
                this.sendEmptyMessageDelayed(0,1000);
            }else {
                countSeconds=60;
                tvGetcode.setText("请重新获取验证码");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so the handler no longer updates this destroyed
        // activity's views or keeps a reference to it.
        mCountHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*
     *获取验证码倒计时
     */
    private void checkMobileAndSendCode(String mobile) {
        // An empty number and a number failing StringUtil.isMobile each get their own dialog. Only
        // a valid number reaches the countdown and the request.
        if ("".equals(mobile)){
            Log.e("tag","mobile="+ mobile);
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("手机号码不能为空")
                    // 可设置是否让第三方点击击活动外，消失可取消
                    .setCancelable(true)
                    .show();
        }else if (!StringUtil.isMobile(mobile)){
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请输入正确的手机号码")
                    // 可设置是否让第三方点击击活动外，消失可取消
                    .setCancelable(true)
                    .show();
        }else {
            // The countdown starts before the request is sent. The button stays locked for the
            // full countdown whatever the request's outcome.
            Log.e("tag","输入了正确的手机号");
            //开始倒数
            startCountBack();

            // 请求发送验证码接口

            mvpPresenter.getCertification( etPhone.getText().toString());
        }

    }
    /*
     *开始倒数
     */
    private void startCountBack(){
        // runOnUiThread runs the block at once when already on the main thread, as it is from
        // onClick. The label shows 60 only until the first handler message replaces it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvGetcode.setText(countSeconds+"");
                mCountHandler.sendEmptyMessage(0);      //开始倒数时间
            }
        });
    }
}
