/*
 * Shows the account settings menu, where one onClick switch routes every row. Most rows open
 * another activity. Two rows open ListOfInformationActivity with a title and an agreement address
 * as extras, and the exit button logs the user out. onResume re-reads three status texts from
 * AppConsts each time the screen returns, so changes made in the sub-screens appear without
 * restarting it.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.SettingView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.SettingPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.data.util.StringUtil;

public class SettingActivity extends AbstractCommonActivity<SettingPresenter> implements SettingView, View.OnClickListener {

    private static final String TAG = "SettingActivity";

    private RelativeLayout rlTitle, rlPhoneDataSetting, rlAuthenticationDataSetting, rlPaypasswordDataSetting, rlConcerningDataSetting,
            rlLogoutDataSetting, rlInformationCollection, rlInformationSharing,rlPlatformBinding,rlAdolescentModel;
    private ImageView ivBack;
    private TextView tvClose, tvExit, tvPhone, tvAuthentication, tvPaypassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Idcard, PayPassword and Phone must be non-null here, since equals is called on them. An
        // empty Idcard shows "未认证", anything else "已认证".
        tvAuthentication.setText(AppConsts.Idcard.equals("") ? "未认证" : "已认证");
        tvPaypassword.setText(AppConsts.PayPassword.equals("") ? "未设置" : "已设置");
        // A non-empty phone number is shown through StringUtil.hideMiddleDigits; an empty one
        // shows "未设置".
        tvPhone.setText(!AppConsts.Phone.equals("") ? StringUtil.hideMiddleDigits(String.valueOf(AppConsts.Phone)) : "未设置");
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        rlPhoneDataSetting = findViewById(R.id.rl_phone_data_setting);
        //实名认证
        rlAuthenticationDataSetting = findViewById(R.id.rl_authentication_data_setting);
        tvPhone = findViewById(R.id.tv_phone);
        tvAuthentication = findViewById(R.id.tv_authentication);
        //支付密码
        rlPaypasswordDataSetting = findViewById(R.id.rl_paypassword_data_setting);
        tvPaypassword = findViewById(R.id.tv_paypassword);

        rlConcerningDataSetting = findViewById(R.id.rl_concerning_data_setting);
        rlLogoutDataSetting = findViewById(R.id.rl_logout_data_setting);
        tvExit = findViewById(R.id.tv_exit);
        rlInformationCollection = findViewById(R.id.rl_information_collection);
        rlInformationSharing = findViewById(R.id.rl_information_sharing);
        rlPlatformBinding = findViewById(R.id.rl_platform_binding);
        rlAdolescentModel = findViewById(R.id.rl_adolescent_model);
        rlAuthenticationDataSetting.setOnClickListener(this);
        rlPhoneDataSetting.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlLogoutDataSetting.setOnClickListener(this);
        rlConcerningDataSetting.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        rlPaypasswordDataSetting.setOnClickListener(this);
        rlInformationCollection.setOnClickListener(this);
        rlInformationSharing.setOnClickListener(this);
        rlPlatformBinding.setOnClickListener(this);
        rlAdolescentModel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Built on every click but used only by the two information-list rows; every other branch
        // makes its own intent.
        Intent intent = new Intent(this, ListOfInformationActivity.class);
        switch (view.getId()) {
            case R.id.rl_authentication_data_setting:
                startActivity(new Intent(this, AuthenticationDataActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_phone_data_setting:
                startActivity(new Intent(this, UpDataPhoneActivity.class));
                break;
            case R.id.rl_logout_data_setting:
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            case R.id.rl_concerning_data_setting:
                startActivity(new Intent(this, ConcerningActivity.class));
                break;
            case R.id.rl_paypassword_data_setting:
                startActivity(new Intent(this, PaymentPasswordActivity.class));
                break;
            case R.id.rl_information_collection:
                //个人信息收集清单
                intent.putExtra("titleName", "个人信息收集清单");
                intent.putExtra("informationCcollection", "https://www.app.example/viewAgreement/get?id=10");
                startActivity(intent);
                break;
            case R.id.rl_information_sharing:
                //第三方信息共享清单
                intent.putExtra("titleName", "第三方信息共享清单");
                intent.putExtra("informationCcollection", "https://www.app.example/viewAgreement/get?id=9");
                startActivity(intent);
                break;
            case R.id.tv_exit:
                // The server exit request is sent first. A worker thread then clears memberId,
                // token and logintoken and logs out of the chat SDK, keeping that work off the
                // main thread. The thread is not waited on, so LoginActivity may start before the
                // clearing finishes.
                mvpPresenter.getUserExit();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreUtils.getInstance().clearKey("memberId");
                        SharedPreUtils.getInstance().clearKey("token");
                        SharedPreUtils.getInstance().clearKey("logintoken");
                        EMClient.getInstance().logout(true);
                    }
                }).start();

                Intent intent1 = new Intent(this, LoginActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);   //清除任务栈中已有的所有activity，需配合下面的FLAG_ACTIVITY_NEW_TASK使用
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        //给需要跳转的activity设置任务栈
                startActivity(intent1);
                break;
            case R.id.rl_platform_binding:
                startActivity(new Intent(this, PlatformBindingActivity.class));
                break;
            case R.id.rl_adolescent_model:
                startActivity(new Intent(this, AdolescentActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataSuccess(CertificationBody certificationBody) {

    }

    @Override
    public void getDataFail(String msg) {
        AbnormalPopup.Dialog(this, msg);
    }
}
