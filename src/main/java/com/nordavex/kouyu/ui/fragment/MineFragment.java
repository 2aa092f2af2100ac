/*
 * Shows the signed-in user's profile page. On creation and on every resume it asks the presenter
 * for profile info. getDataSuccess then loads the head image, fills the name and id labels, and
 * copies every profile field into static AppConsts fields. onClick starts the activity that
 * matches each of eight registered rows. A separate dialog path uses qrCode to build a QR bitmap
 * from a fixed string, then either saves it to the media store and broadcasts a scan request, or
 * passes it to allShare, which saves it and opens a share chooser.
 */
package com.nordavex.kouyu.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.MineView;
import com.nordavex.kouyu.data.bean.InfoReques;
import com.nordavex.kouyu.data.presenter.MinePresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.ui.activity.FeedBackActivity;
import com.nordavex.kouyu.ui.activity.InviteDataActivity;
import com.nordavex.kouyu.ui.activity.MyDynamicActivity;
import com.nordavex.kouyu.ui.activity.MyMoneyActivity;
import com.nordavex.kouyu.ui.activity.PersonalDataActivity;
import com.nordavex.kouyu.ui.activity.PlacardActivity;
import com.nordavex.kouyu.ui.activity.SettingActivity;
import com.nordavex.kouyu.ui.activity.VisitingCardActivity;

public class MineFragment extends AbstractCommonFragment<MinePresenter> implements MineView, View.OnClickListener {
    private static final String TAG = "MineFragment";
    private TextView tv1;
    private TextView tv2;
    private RelativeLayout rlInvite;
    private TextView tvTitleName;
    private TextView myName;
    private LinearLayout llMySetting;
    private LinearLayout llMyMoney;
    private RelativeLayout ivNextSetting;
    private TextView myNameId;
    private LinearLayout llInviteData;
    private LinearLayout llMyDynamic;
    private View view;
    private ImageView mIvQrCode;
    private LinearLayout llRlFeedback;
    private ImageView iv_title;
    private ImageView iv_visiting_card;
    /**
     * Static, so it holds the view from the most recently created instance and can be reached
     * without a reference to the fragment.
     */
    public static LinearLayout ll_pp;
    private RelativeLayout rlNextSetting;
    private LinearLayout rl_11;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_mine, container, false);
        initView(view);
        // initView must bind the views before this request, because the success callback writes
        // into iv_title, tvTitleName and myNameId; three empty strings are passed as the
        // arguments.
        mvpPresenter.getInfo("","","");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting again on every resume refreshes the labels and AppConsts when a child screen
        // such as PersonalDataActivity returns; on first display onCreateView and onResume both
        // run, so two requests go out.
        mvpPresenter.getInfo("","","");
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void getDataSuccess(InfoReques body) {
        // A null head image ends the method before any label or AppConsts field is touched, so the
        // previously shown values and cached fields stay as they were.
        if (body.getData().getHeadimg() == null){
            return;
        }
        InfoReques.DataDTO data = body.getData();
        String headimg = data.getHeadimg();
        // Removes every square bracket anywhere in the string, so a value like "[a.jpg]" loads as
        // "a.jpg".
        headimg = headimg.replace("[","").replace("]","");
        // ImageUtil.rotundity() supplies the request options applied to the bitmap before it is
        // shown in iv_title.
        Glide.with(this).asBitmap().apply(ImageUtil.rotundity()).load(headimg).into(iv_title);
        // The labels show trimmed values, while AppConsts below keeps the untrimmed nickname and
        // show id.
        tvTitleName.setText(data.getNickname().trim());
        myNameId.setText(data.getShowId().trim());
        // These static fields act as a process-wide copy of the profile, overwritten on each
        // successful response, so code elsewhere can read it without another request.
        AppConsts.ShowId=data.getShowId();
        AppConsts.Headimg=headimg;
        AppConsts.Nickname=data.getNickname();
        AppConsts.Sex=data.getSex();
        AppConsts.Signature=data.getSignature();
        AppConsts.Phone=data.getPhone();
        AppConsts.Idcard=data.getIdcard();
        AppConsts.PayPassword=data.getPayPassword();
        AppConsts.Qrcode=data.getQrcode();
        AppConsts.Balance=data.getBalance();
        AppConsts.WechatOpenId=data.getWechatOpenId();
        AppConsts.WechatNickname=data.getWechatNickname();
        AppConsts.RealName=data.getRealName();
        AppConsts.InviteCode=data.getInviteCode();
    }

    @Override
    public void onClick(View v) {
        // Each case maps one view id registered in initView to one activity; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.ll_my_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_my_money:
                startActivity(new Intent(getActivity(), MyMoneyActivity.class));
                break;
            case R.id.ll_invite_data:
                startActivity(new Intent(getActivity(), InviteDataActivity.class));
                break;
            case R.id.rl_next_setting:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.ll_my_dynamic:
                startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                break;
            case R.id.ll_rl_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.iv_visiting_card:
                startActivity(new Intent(getActivity(), VisitingCardActivity.class));
                break;
            case R.id.rl_invite:
                startActivity(new Intent(getActivity(), PlacardActivity.class));
                break;
        }
    }
    /**
     * Builds a non-cancelable dialog centred vertically, so Back and outside taps do nothing and
     * only tv_sure, tv_cancel or iv_close dismiss it; the QR bitmap is generated again for each
     * button that needs it.
     */
    private void qrCodeDialog(){
        final Dialog dialog = new Dialog(getContext());
        View view = View.inflate(getContext(), R.layout.qrcode_dialog, null);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        mIvQrCode = view.findViewById(R.id.iv_qrcode);
        dialog.setCancelable(false);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog在窗体中垂直居中
        dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
        //窗体背景透明
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
        // This button shares rather than simply closing: allShare writes a new QR image to the
        // media store and opens the chooser, then the dialog closes.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            allShare(getContext());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener( v -> {
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // insertImage stores a freshly generated QR bitmap under the title "null" and returns
            // its content URI string, which becomes the data of the scan broadcast.
            intent.setData(Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), qrCode(),
                    "null", null)));
            getActivity().sendBroadcast(intent);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener( v -> {
            dialog.dismiss();
        });
    }
    private void initView(View view) {
        iv_title = view.findViewById(R.id.iv_title);
        tv2 = view.findViewById(R.id.tv_2);
        tv1 = view.findViewById(R.id.tv_1);
        tvTitleName = view.findViewById(R.id.tv_title_name);
        myName = view.findViewById(R.id.my_name);
        llMySetting = view.findViewById(R.id.ll_my_setting);
        rlInvite = view.findViewById(R.id.rl_invite);
        llRlFeedback = view.findViewById(R.id.ll_rl_feedback);
        ll_pp = view.findViewById(R.id.ll_pp);
        llMyMoney = view.findViewById(R.id.ll_my_money);
        llInviteData = view.findViewById(R.id.ll_invite_data);
        iv_visiting_card = view.findViewById(R.id.iv_visiting_card);
        // The field is a RelativeLayout bound to rl_next_setting, the id that onClick maps to
        // PersonalDataActivity.
        ivNextSetting = view.findViewById(R.id.rl_next_setting);
        myNameId = view.findViewById(R.id.my_name_id);
        llMyDynamic = view.findViewById(R.id.ll_my_dynamic);
        // Only these eight views route through onClick; tv1, tv2, myName and ll_pp are bound
        // without listeners.
        llMySetting.setOnClickListener(this);
        rlInvite.setOnClickListener(this);
        llRlFeedback.setOnClickListener(this);
        llMyMoney.setOnClickListener(this);
        llInviteData.setOnClickListener(this);
        ivNextSetting.setOnClickListener(this);
        llMyDynamic.setOnClickListener(this);
        iv_visiting_card.setOnClickListener(this);

    }
    // 生成一张bitmap
    public static Bitmap qrCode() {
        // Encodes a fixed string as a 350 by 350 pixel QR matrix and converts it with
        // BarcodeEncoder, building a new bitmap on every call.
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        //内容，编码类型，生成图片宽度，生成图片高度
        BitMatrix encode = null;
        try {
            encode = multiFormatWriter.encode("https://www.baidu.com/",
                    BarcodeFormat.QR_CODE, 350, 350);
        } catch (WriterException e) {
            // On WriterException the stack trace is printed and encode is still null when it
            // reaches createBitmap.
            e.printStackTrace();
        }
        return new BarcodeEncoder().createBitmap(encode);
    }
    /**
     * 全平台分享
     */
    public void allShare(Context context) {
        // Every share inserts a new image into the media store, then sends its content URI with an
        // image MIME type so that any app accepting images can appear in the chooser.
        Bitmap bitmap = qrCode();
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap,
                "null", null));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The passed context starts the chooser, while getActivity() supplies the content resolver
        // above, so the fragment must be attached when this runs.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public void getDataFail(String message) {
        // Failures show a popup through AbnormalPopup and are logged under TAG; the labels keep
        // whatever they last showed.
        AbnormalPopup.Dialog(getActivity(), message);
        Log.e(TAG, "getDataFail: -------------"+message);
    }
}
