package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;

import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.databinding.ActivityLoginBinding;

/**
 * Login with phone and code, one-tap or WeChat.
 */
public class LoginActivity extends AbstractCommonActivity<BasePresenter> {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
