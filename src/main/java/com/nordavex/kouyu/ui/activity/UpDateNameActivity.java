/*
 * Edits the user's nickname. The field is prefilled from AppConsts.Nickname, and a non-blank
 * trimmed value is sent through the presenter. On success the new name goes back into
 * AppConsts.Nickname and the screen closes. On failure a popup appears and the screen stays open.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.UpdateInfoView;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.presenter.UpdateInfoPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;

/**
 * 描述：修改昵称
 */
public class UpDateNameActivity extends AbstractCommonActivity<UpdateInfoPresenter> implements UpdateInfoView, View.OnClickListener {
    private ImageView ivBack;
    private EditText etName;
    private TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_date_name);
        ivBack = findViewById(R.id.iv_back);
        etName = findViewById(R.id.et_name);
        tvSave = findViewById(R.id.tv_save);
        // Shows the current nickname so the user edits it rather than retyping it.
        etName.setText(AppConsts.Nickname);
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    protected UpdateInfoPresenter createPresenter() {
        return new UpdateInfoPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Trimming first rejects input made only of spaces.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showToast("请输入昵称");
                    return;
                }
                // The trimmed nickname is the only value sent; the other four are empty strings.
                mvpPresenter.getUpdateInfo("", "", etName.getText().toString().trim(), "", "");
                break;
        }
    }

    @Override
    public void getDataSuccess(LoginResponseBody body) {
        // The text is read again from the field when the reply arrives, so the stored name is
        // whatever the field holds at that moment.
        AppConsts.Nickname = etName.getText().toString().trim();
        showToast("修改成功");
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        // The screen stays open with the typed name, so the user can retry.
        AbnormalPopup.Dialog(this, msg);
    }
}
