/*
 * Shows a poster with an invite QR code and lets the user save it to the gallery or share it.
 * onCreate puts the QR bitmap into ivQrcode. The save and share buttons first hide the back button
 * and ll1, draw rlAll onto a white bitmap, and insert that bitmap through MediaStore. Both
 * controls become visible again whether the insert succeeds or fails. createPresenter returns
 * null.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.presenter.BasePresenter;
import com.nordavex.kouyu.view.EncodingUtils;
import com.nordavex.kouyu.view.QrCodeGenerator;

/**
 * 描述：壁纸
 */
public class PlacardActivity extends AbstractCommonActivity<BasePresenter> implements View.OnClickListener {

    private RelativeLayout rlAll, rl1;
    private LinearLayout ll1;
    private TextView tvCancel, tvSave;
    private ImageView imgBack, ivQrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placard);
        initView();
        ivQrcode.setImageBitmap(inviteQrCode());
        tvSave.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * @param bm
     * @描述 保存到系统图库
     */
    private void saveImage(Bitmap bm) {

        // insertImage returns the new image's URI as a string, with the fixed title and
        // description shown here.
        String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "壁纸", "搜索猫相关图片后保存的图片");
        // insertImage returns the new image's URI as a string, or null when the insert fails.
        // isEmpty also covers null; either way the controls are restored.
        if (!TextUtils.isEmpty(insertImage)) {
            //表示已经保存成功
            Toast.makeText(PlacardActivity.this, "图片保存成功!" + insertImage, Toast.LENGTH_SHORT).show();
            Log.e("打印保存路径", insertImage + "-");
            imgBack.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(PlacardActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
            imgBack.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @return void
     * @描述 设置截取的布局大小
     * @参数 [v]
     */
    private void layoutView(View v) {
        // Lays v out at the display's pixel size, then again at the width and height from v's
        // latest measure pass.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        v.layout(0, 0, width, height);

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000,
                View.MeasureSpec.AT_MOST);
        // 完成布局
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Holds the last bitmap captured for saving.
     */
    Bitmap bitmap = null;

    /**
     * @return Bitmap
     * @描述 将View绘制成bitmap图片
     * @参数 [v]
     */
    private Bitmap loadBitmapFromView(View v) {
        // Uses the view's current size; a view that has not been laid out has zero size, and
        // createBitmap rejects zero dimensions.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE); // 如果不设置canvas画布为白色，则生成透明
        // Lays the view out at its own size so it draws from (0,0) on the canvas.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Loads logo_icon and returns a 125x125 QR bitmap for the invite link. The link carries
     * AppConsts.InviteCode, and the logo is passed in.
     */
    public Bitmap inviteQrCode() {
        //生成二维码
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_icon);
        EncodingUtils.createQRCode("https://www.baidu.com/", 500,
                500, mBitmap);

        return QrCodeGenerator.generateBitmap("https://app.example/invite/invite?inviteCode=" + AppConsts.InviteCode, 125, 125, true, mBitmap);
    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
        rlAll = findViewById(R.id.rl_all);
        rl1 = findViewById(R.id.rl_1);
        imgBack = findViewById(R.id.img_back);
        ivQrcode = findViewById(R.id.iv_qrcode);
        ll1 = findViewById(R.id.ll_1);
    }

    /**
     * @param mContext 上下文
     * @描述 截图并分享
     */
    public void allShare(Context mContext) {

        inviteQrCode();
        String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(),
                loadBitmapFromView(rlAll), "口谕", null);
        // A null or empty result means the insert failed; the controls are restored and nothing is
        // shared.
        if (TextUtils.isEmpty(insertImage)) {
            Toast.makeText(PlacardActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
            imgBack.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            return;
        }
        // Shares the inserted image's URI through ACTION_SEND inside a chooser started from
        // mContext.
        Uri insertImageUri = Uri.parse(insertImage);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_STREAM, insertImageUri);
        mContext.startActivity(Intent.createChooser(shareIntent, "分享"));
        imgBack.setVisibility(View.VISIBLE);
        ll1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //下载保存
            case R.id.tv_save:
                // The back button and ll1 are hidden so they are left out of the captured image;
                // saveImage restores them afterwards.
                imgBack.setVisibility(View.GONE);
                ll1.setVisibility(View.GONE);
                layoutView(rlAll);
                bitmap = loadBitmapFromView(rlAll);
                saveImage(bitmap);
                break;
            //分享
            case R.id.tv_cancel:
                // The tv_cancel button starts sharing; allShare makes the hidden controls visible
                // again.
                imgBack.setVisibility(View.GONE);
                ll1.setVisibility(View.GONE);
                allShare(this);
                break;
        }
    }

    /**
     * No presenter is created; nothing in this class uses mvpPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
