/*
 * Inflates the new-friends layout and looks up its title views and the rv_addAll list. Only the
 * back button gets a listener, and it closes the screen.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;

public class NewFriendsActivity extends AbstractCommonActivity<BasePresenter> {
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private RecyclerView rvAddAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friends);
     initView();
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        rvAddAll = findViewById(R.id.rv_addAll);
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests, so no presenter is built and mvpPresenter stays null.
        return null;
    }
}
