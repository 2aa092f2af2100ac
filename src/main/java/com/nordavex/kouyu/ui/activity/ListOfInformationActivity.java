/*
 * Shows a web page whose title and address arrive as the Intent extras titleName and
 * informationCcollection, with JavaScript and zoom turned on in the WebView settings. This screen
 * makes no presenter calls, and the back icon simply closes it.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.presenter.BasePresenter;

/**
 * description 资料清单
 */
public class ListOfInformationActivity extends AbstractCommonActivity<BasePresenter> {
    private static final String TAG = "ListOfInformationActivi";
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private WebView wbFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_information);
        initView();
        Intent intent = getIntent();
        tvClose.setText(intent.getStringExtra("titleName"));
        WebSettings settings = wbFrom.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//设置支持缩放
        String informationCcollection = intent.getStringExtra("informationCcollection");
        // Setting a plain WebViewClient keeps links that are followed loading inside this WebView
        // instead of passing them to another app.
        wbFrom.setWebViewClient(new WebViewClient());
        wbFrom.loadUrl(informationCcollection);
        // Logs the requested address at error level.
        Log.e(TAG, "onCreate: " + informationCcollection);
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here, so null is returned.
        return null;
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        wbFrom = findViewById(R.id.wb_from);
    }
}
