/*
 * Shows a confirm-logout screen where the back and cancel controls just close it and the start
 * control ends the session. That path asks LogoutPresenter for a logout, logs out of the EMClient
 * chat service, clears SharedPreUtils storage, opens LoginActivity and calls
 * App.finishOtherActivity with this activity's name. Presenter results come back through the
 * UpdatePhoneView callbacks, and only getDataFail acts on them, by showing a popup.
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
import com.nordavex.kouyu.data.actlink.UpdatePhoneView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.LogoutPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.SharedPreUtils;

public class LogoutActivity extends AbstractCommonActivity<LogoutPresenter> implements UpdatePhoneView, View.OnClickListener {
    private static final String  TAG = "LogoutActivity";
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvStartLogout;
    private TextView tvNoLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
     initView();
    }

    @Override
    protected LogoutPresenter createPresenter() {
        return new LogoutPresenter(this);
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvStartLogout = findViewById(R.id.tv_start_logout);
        tvNoLogout = findViewById(R.id.tv_no_logout);

        ivBack.setOnClickListener(this);
        tvStartLogout.setOnClickListener(this);
        tvNoLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_no_logout:
                finish();
                break;
            case R.id.tv_start_logout:
                // The three empty strings are passed as they stand, and the steps below run in
                // this handler whatever the server replies, because nothing here checks a result.
                mvpPresenter.getLogout("","","");
                EMClient.getInstance().logout(true);
                //环信退出登录
                SharedPreUtils.getInstance().clearAll();
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                // The argument is this class's own name string.
                App.finishOtherActivity("LogoutActivity");
                break;

        }
    }

    @Override
    public void getDataFail(String data) {
        AbnormalPopup.Dialog(this,data);
    }

    @Override
    public void getAuthUpdatePhoneDataSuccess(CertificationBody certificationBody) {

    }

    @Override
    public void getDataSuccess(CertificationBody certificationBody) {

    }
}
