/*
 * Shows the single latest withdrawal. onCreate asks the presenter for the withdrawal page, and the
 * presenter answers through the WithdrawalView callbacks: on success with the page, and on failure
 * with a message that is shown in a popup. Only the first entry of the list is read, and the three
 * text views are filled once, when the answer arrives.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.WithdrawalView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.WithdrawalPageBody;
import com.nordavex.kouyu.data.presenter.WithdrawalPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;

/**
 * 描述：提现申请: the newest withdrawal request, its amount, state and time.
 */
public class WithdrawActivity extends AbstractCommonActivity<WithdrawalPresenter> implements WithdrawalView {
    private TextView tvMoney;
    private TextView tvType;
    private TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        tvMoney = findViewById(R.id.tv_money);
        tvType = findViewById(R.id.tv_type);
        tvTime = findViewById(R.id.tv_time);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mvpPresenter.getWithdrawalPage("", "", 1, 1);
    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    public void getDataSuccess(CertificationBody body) {
    }

    @Override
    public void getWithdrawalPageSuccess(WithdrawalPageBody body) {
        // A null data block or an empty list leaves the three views as the layout set them.
        if (body.getData() == null || body.getData().getList().isEmpty()) {
            return;
        }
        // Index 0 is taken as the newest, so this relies on the list arriving newest first.
        WithdrawalPageBody.DataDTO.ListDTO newest = body.getData().getList().get(0);
        tvMoney.setText("¥" + newest.getMoney());
        tvType.setText(newest.getState());
        tvTime.setText(newest.getCreateTime());
    }

    @Override
    public void getDataFail(String msg) {
        AbnormalPopup.Dialog(this, msg);
    }
}
