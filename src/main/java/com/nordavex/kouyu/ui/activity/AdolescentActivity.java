/*
 * Runs the adolescent-mode screen. Tapping the exit text builds a centered dialog with a
 * four-character CEditText. Once four characters are entered, it hides MainActivity's tab layout
 * and MineFragment's ll_pp view, starts MainActivity and stores "1" under "adolescent". The back
 * icon only finishes the screen. No presenter is used.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.fragment.MineFragment;
import com.nordavex.kouyu.view.CEditText;

public class AdolescentActivity extends AbstractCommonActivity<BasePresenter> {
    private ImageView ivBack;
    private TextView tvExit;
    private TextView tv_exit;
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adolescent);
        // tv_exit is looked up before initView because initView attaches the exit click listener
        // to it; tvExit is later bound to the same view id.
        tv_exit = findViewById(R.id.tv_exit);
        initView();
    }
    /**
     * Builds a new dialog on every call and overwrites the dialog field. setCancelable(true) lets
     * back or an outside tap close it, as well as the close icon.
     */
    private void applicationDialog() {
        dialog = new Dialog(this);
        View dialogView = View.inflate(this, R.layout.pay_passwrd_dialog, null);
        dialog.setCancelable(true);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(dialogView);
        final CEditText editText = dialogView.findViewById(R.id.c_edit_text_view_circle);
        // Focus is requested before show(), and the activity window is set to keep the soft
        // keyboard visible, so the keyboard appears when the dialog opens.
        showSoftInputFromWindow(this, editText);
        // The limit of 4 matches the length that afterTextChanged waits for.
        editText.textLength = 4;
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof LinearLayout.LayoutParams) {
            // 180 is treated as dp and scaled by screen density. For example, density 3.0 gives
            // Math.round(180 * 3.0) = 540 px. The width changes only when the field sits in a
            // LinearLayout; otherwise the layout's own width stays.
            int width = 180;
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            linearLayoutParams.width = Math.round(width * dm.density);
            editText.setLayoutParams(linearLayoutParams);
        }
        dialog.show();

        TextView tv_money = dialogView.findViewById(R.id.tv_money);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        // Only the heading and the input remain visible.
        tv_title.setVisibility(View.GONE);
        tv_content.setVisibility(View.GONE);
        tv_money.setText("验证独立密码");
        //点击事件
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletions, and acts only at exactly four
                // characters. MainActivity.mTabLayout and MineFragment.ll_pp are static views, so
                // both must already exist or these calls throw a NullPointerException.
                if (editText.getText().length()==4){
                    MainActivity.mTabLayout.setVisibility(View.GONE);
                    MineFragment.ll_pp.setVisibility(View.GONE);
                    startActivity(new Intent(AdolescentActivity.this, MainActivity.class));
                    // Persists the mode through SharedPreUtils so it survives beyond this screen.
                    SharedPreUtils.getInstance().putString("adolescent","1");
                }
            }
        });
    }
    /**
     * Static so any activity can use it. It changes the passed activity's window, not a dialog
     * window, after giving the field focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //获取焦点之后出现软键盘
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvExit = findViewById(R.id.tv_exit);
        ivBack.setOnClickListener(view -> finish());
        tv_exit.setOnClickListener(view -> {
            applicationDialog();
        });
    }

    /**
     * This screen makes no requests, so no presenter is built.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
