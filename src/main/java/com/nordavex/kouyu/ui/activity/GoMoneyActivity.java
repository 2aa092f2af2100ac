/*
 * A withdrawal screen that shows the balance from AppConsts.Balance and takes an amount to
 * withdraw. Applying checks that the amount is a multiple of 50 and no larger than the balance,
 * then opens a payment-password dialog. When six characters are typed, they are compared with
 * AppConsts.PayPassword; a WeChat openid must be bound, and then WithdrawalPresenter.getWithdrawal
 * is called. Success opens WithdrawActivity. onRestart closes the dialog and clears the amount
 * when the user comes back.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.WithdrawalView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.WithdrawalPageBody;
import com.nordavex.kouyu.data.presenter.WithdrawalPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.view.CEditText;

/**
 * 提现
 */
public class GoMoneyActivity extends AbstractCommonActivity<WithdrawalPresenter> implements WithdrawalView, View.OnClickListener {

    private RelativeLayout rlTitle;
    private ImageView ivBack;//返回
    private TextView tvClose;//关闭
    private TextView tvMoneyIcon;//金钱图标
    private TextView tv1;
    private TextView tvAllMoney;//全部提现
    private EditText etHowmoney;//提现多少钱
    private TextView tvMoney;//余额
    private TextView tvApplication;//申请提现
    /**
     * Kept as a field so onRestart can dismiss the most recently opened password dialog.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_money);
        initView();
        //自动弹起软键盘
        showSoftInputFromWindow(this, etHowmoney);
        // The balance text shown here is parsed again as a double by the apply check, so it must
        // stay numeric.
        tvMoney.setText(AppConsts.Balance.toString());
    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter(this);
    }


    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        tvMoneyIcon = findViewById(R.id.tv_money_icon);
        tv1 = findViewById(R.id.tv_1);
        tvApplication = findViewById(R.id.tv_application);

        ivBack.setOnClickListener(this);
        tvApplication.setOnClickListener(this);
        tvAllMoney = findViewById(R.id.tv_all_money);
        tvAllMoney.setOnClickListener(this);


        etHowmoney = findViewById(R.id.et_howmoney);
        tvMoney = findViewById(R.id.tv_money);


        etHowmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all_money://全部提现
                // Only the exact text "0" blocks the copy; for example, "0.00" is still copied
                // into the amount field.
                if (tvMoney.getText().toString().equals("0")) {
                    return;
                }
                etHowmoney.setText(tvMoney.getText().toString());

                break;
            case R.id.tv_application://申请提现

                if (etHowmoney.getText().toString().equals("")) {
                    return;
                }
                // The field's text goes straight into parseDouble.
                double amount = Double.parseDouble(etHowmoney.getText().toString());
                // Examples: 150 % 50 is 0 and passes, while 120 gives 20 and 50.5 gives 0.5, and
                // both show the toast.
                if (amount % 50 != 0) {
                    Toast.makeText(mActivity, "请输入以50为单位的倍数金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: with a balance of 100, an amount of 150 shows the insufficient-funds
                // toast and no dialog opens.
                if (Double.parseDouble(etHowmoney.getText().toString()) > Double.parseDouble(tvMoney.getText().toString())) {
                    Toast.makeText(mActivity, "金额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                applicationDialog();


                break;


        }
    }

    /**
     * 输入密码弹出框
     */
    private void applicationDialog() {
        // Each apply opens a new dialog, and the field then points to it.
        dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.pay_passwrd_dialog, null);
        dialog.setCancelable(true);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        /**
         * 密码框
         */
        CEditText editText = view.findViewById(R.id.c_edit_text_view_circle);
        //自动弹起软键盘
        showSoftInputFromWindow(this, editText);
        dialog.show();
        // This local tvMoney belongs to the dialog layout and hides the field of the same name; it
        // shows the amount entered, not the balance.
        TextView tvMoney = view.findViewById(R.id.tv_money);
        tvMoney.setText("¥" + etHowmoney.getText().toString());
        /**
         * 关闭窗口
         */
        ImageView imClose = view.findViewById(R.id.iv_close);
        imClose.setOnClickListener(view1 ->
                dialog.dismiss()
        );

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks run only when the length is exactly six, and again after any later edit
                // that leaves six characters.
                if (editText.getText().length() == 6) {
                    // An empty stored pay password is treated as none set, so a toast asks the
                    // user to set one first.
                    if (!AppConsts.PayPassword.equals("")) {
                        if (editText.getText().toString().equals(AppConsts.PayPassword)) {
                            //经过验证输入的密码正确
                            //执行支付的逻辑
                            if (AppConsts.WechatOpenId.equals("")) {
                                Toast.makeText(GoMoneyActivity.this, "请先绑定微信", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Sends the amount text as entered, with the WeChat openid and
                            // nickname; the result arrives in getDataSuccess or getDataFail.
                            mvpPresenter.getWithdrawal("", "", "1", etHowmoney.getText().toString(), AppConsts.WechatOpenId,
                                    AppConsts.WechatNickname, "", "", "");
                        } else {
                            //输入密码错误
                            Toast.makeText(GoMoneyActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(GoMoneyActivity.this, "请先设置支付密码", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }



    /**
     * Gives the field focus and sets the window's soft input mode to always visible, so the
     * keyboard opens for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * Runs when this screen returns to the front, for example after WithdrawActivity, so a
     * leftover dialog is closed and the amount is cleared.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (dialog != null) {
            dialog.dismiss();
        }
        etHowmoney.setText("");
    }

    @Override
    public void getDataSuccess(CertificationBody dataBean) {//提现传递数据
        // On a successful withdrawal, WithdrawActivity opens on top, and this screen stays in the
        // back stack until onRestart.
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    @Override
    public void getDataFail(String error) {
        AbnormalPopup.Dialog(this, error);
    }


    @Override
    public void getWithdrawalPageSuccess(WithdrawalPageBody dataBean) {//提现页数据

    }
}
