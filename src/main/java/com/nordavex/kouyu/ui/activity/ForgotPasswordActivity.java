/*
 * Lets the user reset a password by entering a phone number, an SMS code and a new password twice.
 * A single click listener routes taps by view id. The code button validates the phone and asks the
 * LoginPresenter to send the request through getRegister. The presenter answers through the
 * LoginView callbacks, and only getDataRegisterSuccess reacts, with a toast. The two eye icons
 * each toggle masking of one password field, and each keeps its own boolean flag.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.LoginView;
import com.nordavex.kouyu.data.bean.FastLoginBody;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.presenter.LoginPresenter;
import com.nordavex.kouyu.data.util.StringUtil;

/**
 * Serves as the click listener for all five tappable views and as the LoginView its presenter
 * reports back to.
 */
public class ForgotPasswordActivity extends AbstractCommonActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetcode;
    private EditText etNewPassword;
    private ImageView imEys;
    private EditText etNewPasswordM;
    private ImageView imEnterEys;
    private TextView tvLogin;
    private ImageView ivBack;//返回


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetcode = findViewById(R.id.tv_getcode);
        etNewPassword = findViewById(R.id.et_new_password);
        imEys = findViewById(R.id.imEys);
        etNewPasswordM = findViewById(R.id.et_new_password_m);
        imEnterEys = findViewById(R.id.imEnterEys);
        tvLogin = findViewById(R.id.tv_login);
        ivBack = findViewById(R.id.iv_back);

        tvGetcode.setOnClickListener(this);
        imEys.setOnClickListener(this);
        imEnterEys.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        ivBack.setOnClickListener(this);

    }

    /**
     * The presenter is built around this activity, so its results come back through the LoginView
     * methods below; onClick reaches it as mvpPresenter.
     */
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Only the five views registered in onCreate reach this switch, so there is no default
        // branch.
        switch (view.getId()) {
            case R.id.tv_getcode:
                // checkPhone returns true when the input is invalid, so true means stop here
                // without sending a request.
                if (checkPhone()) {
                    return;
                }
                mvpPresenter.getRegister(etPhone.getText().toString());
                break;
            case R.id.imEys:
                imEys();
                break;
            case R.id.imEnterEys:
                imEnterEys();
                break;
            // The login button runs the full form check, which stops at the first problem it
            // finds.
            case R.id.tv_login:
                if (checkLogin()) {
                    return;
                }


                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Returns true on invalid input, after showing a toast for the first failed check. Checks run
     * in screen order: phone present, phone format, code, password, confirmation, match. For
     * example, a valid phone with an empty code field shows the code toast and returns true
     * without looking at the passwords.
     */
    private boolean checkLogin() {
        if (StringUtil.isEmpty(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (!StringUtil.isMobile(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (StringUtil.isEmpty(etCode.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (StringUtil.isEmpty(etNewPassword.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (StringUtil.isEmpty(etNewPasswordM.getText().toString())) {
            Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
            return true;
        }
        // The two entries must be exactly equal as strings, so "abc " and "abc" count as
        // different.
        if (!etNewPassword.getText().toString().equals(etNewPasswordM.getText().toString())) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Runs the first two checks of checkLogin, with the same toasts and the same
     * true-means-invalid result.
     */
    private boolean checkPhone() {
        if (StringUtil.isEmpty(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (!StringUtil.isMobile(etPhone.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }


    /**
     * False means the next tap reveals the confirmation field; each tap flips it.
     */
    private boolean eysEnterType = false;

    /**
     * Switches the confirmation field between masked and plain text and swaps the icon to match.
     * HideReturnsTransformationMethod shows the characters, and PasswordTransformationMethod masks
     * them again.
     */
    private void imEnterEys() {
        if (eysEnterType) {
            eysEnterType = false;
            imEnterEys.setImageResource(R.drawable.biyan);
            etNewPasswordM.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            eysEnterType = true;
            imEnterEys.setImageResource(R.drawable.zhengyan);
            etNewPasswordM.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    /**
     * Same toggle flag as eysEnterType, but for the first new-password field.
     */
    private boolean eysType = false;

    private void imEys() {
        if (eysType) {
            eysType = false;
            imEys.setImageResource(R.drawable.biyan);
            etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            eysType = true;
            imEys.setImageResource(R.drawable.zhengyan);
            etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    @Override
    public void getDataSuccess(LoginResponseBody dataBean) {


    }

    @Override
    public void getDataFail(String error) {

    }

    @Override
    public void getwechatBindPhoneLogin(FastLoginBody dataBean) {

    }

    @Override
    public void getDataRegisterSuccess(LoginResponseBody dataBean) {
        // Called after the presenter finishes the getRegister request started by the code button;
        // it only confirms with a toast.
        Toast.makeText(mActivity, "请求已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDataFastLoginSuccess(FastLoginBody dataBean) {

    }


}
