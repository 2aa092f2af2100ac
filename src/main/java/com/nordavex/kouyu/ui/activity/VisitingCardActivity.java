/*
 * Fills the card screen once in onCreate from the login values held in AppConsts: Glide loads the
 * avatar as a round image, the name and showId are set as text, and the showId is encoded into a
 * 400 x 400 QR bitmap with the app logo drawn in its centre.
 */
package com.nordavex.kouyu.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.view.EncodingUtils;

/**
 * 描述：我的名片: avatar, nickname, showId and a QR code holding the showId, which the friend scan
 * reads.
 */
public class VisitingCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visiting_card);
        ImageView ivHead = findViewById(R.id.iv_head);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvId = findViewById(R.id.tv_id);
        ImageView ivQrcode = findViewById(R.id.iv_qrcode);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        Glide.with(this).asBitmap().apply(ImageUtil.rotundity()).load(AppConsts.Headimg).into(ivHead);
        tvName.setText(AppConsts.Nickname);
        tvId.setText(AppConsts.ShowId);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_icon);
        // If the showId can't be encoded, the generator returns null, and setImageBitmap(null)
        // leaves the QR view empty.
        ivQrcode.setImageBitmap(EncodingUtils.createQRCode(AppConsts.ShowId, 400, 400, logo));
    }
}
