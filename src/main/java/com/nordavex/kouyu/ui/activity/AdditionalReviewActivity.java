/*
 * Sends a follow-up comment on the post named by the "dynamicId" intent extra, through the
 * presenter. On success a toast appears and the screen closes. On failure a popup appears and the
 * typed text stays in place. The back icon and the submit button are the only handlers.
 */
package com.nordavex.kouyu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.AdditionalReviewView;
import com.nordavex.kouyu.data.bean.AdditionalReviewBody;
import com.nordavex.kouyu.data.presenter.AdditionalReviewPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.DevicesUtil;

/**
 * 文章追评: the author writes a follow-up to the post of the "dynamicId" extra and sends it.
 */
public class AdditionalReviewActivity extends AbstractCommonActivity<AdditionalReviewPresenter> implements AdditionalReviewView, View.OnClickListener {

    private ImageView ivBack;
    private EditText etAdditionalReview;
    private TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_review);
        ivBack = findViewById(R.id.iv_back);
        etAdditionalReview = findViewById(R.id.et_additionalReview);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected AdditionalReviewPresenter createPresenter() {
        return new AdditionalReviewPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Arguments: an empty first value, the device's maker and model, the post id extra
                // (null if the extra is absent) and the text exactly as typed, without trimming.
                mvpPresenter.getAdditionalReview("", DevicesUtil.getDeviceName(), getIntent().getStringExtra("dynamicId"), etAdditionalReview.getText().toString());
                break;
        }
    }

    @Override
    public void getDataSuccess(AdditionalReviewBody body) {
        showToast("追评成功");
        // Closing here returns to the post only after the server has accepted the follow-up.
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        // The screen stays open, so the user can retry with the same text.
        AbnormalPopup.Dialog(this, msg);
    }
}
