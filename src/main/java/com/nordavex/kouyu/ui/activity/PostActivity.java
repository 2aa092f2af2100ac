/*
 * Screen for composing a post: a title, body text, up to nine pictures, up to two order vouchers,
 * an optional paid hidden section, a five-level rating, a label and a product link. Views are
 * bound first, then the saved draft is written into them, and only then are the switch and link
 * listeners attached. Submitting validates the form and then runs a chain through the presenter:
 * upload pictures, then upload vouchers, then OCR on the voucher URLs, then release the post. The
 * field map collects the request values along the way. Drafts are kept in SharedPreUtils under
 * fixed keys and are saved or cleared when the user leaves.
 */
package com.nordavex.kouyu.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.PosstView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.OcrInfoBody;
import com.nordavex.kouyu.data.bean.ProductInfoBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;
import com.nordavex.kouyu.data.presenter.PostPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.GlideEngine;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.data.util.Tools;
import com.nordavex.kouyu.ui.adapter.SelectPlotAdapter;
import com.nordavex.kouyu.ui.adapter.SelectVoucherAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view: the get*Success callbacks below receive the results of the
 * presenter calls made here and drive the submit chain forward.
 */
public class PostActivity extends AbstractCommonActivity<PostPresenter>
        implements PosstView, View.OnClickListener{

    private static final String TAG = "PostActivity";
    private ImageView imgBack;
    private ImageView imgPingzheng;
    private ImageView ivGuize;
    private ImageView ivPingZheng;
    private EditText etText,etTitle,etLink;
    private TextView tv_submit;
    private EditText etStatusText;
    private Switch swhStatus;
    private TextView tvMonty;
    private ImageView ivSelectlabe;
    private RecyclerView rvImage;
    private SelectPlotAdapter adapter;
    private TextView tvDraft;
    private RecyclerView rvVoucher;
    private SelectVoucherAdapter mVoucherAdapter;
    private TextView tvType;
    private ImageView imgCommodity;
    private TextView tvCommodityName;
    private LinearLayout ll_1,ll_2,ll_3,ll_4,ll_5;
    private View v_1,v_2,v_3,v_4,v_5;
    private RelativeLayout llLabel;
    //选中二级推荐下标值
    private int nums;
    /**
     * Local paths of the post pictures, in display order. The picture adapter is created with 9
     * and the picker is asked only for the free slots, so the list grows toward nine entries.
     */
    private ArrayList<String> allSelectList = new ArrayList<String>();
    /**
     * Voucher URIs as strings. This list must stay the same length and order as voucherPathList,
     * because deletes remove the same position from both and the 2-voucher limit is checked on
     * this one.
     */
    private ArrayList<String> allSelectVoucherList = new ArrayList<String>();
    /**
     * File paths of the vouchers, in the same order as allSelectVoucherList. These are what get
     * displayed and re-encoded for upload.
     */
    private ArrayList<String> voucherPathList = new ArrayList<>();
    /**
     * Scratch list rebuilt before each full-screen preview from either the picture paths or the
     * voucher paths.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Receives every path added by showSelectPic and is only appended to in this class.
     */
    private ArrayList<String> allPickedPictures = new ArrayList<>();
    /**
     * Mirrors the reward switch; it drives the hidden-content check on submit and whether the
     * reward fields are written to the draft.
     */
    boolean switchs;
    /**
     * The permission prompt from permissionsDialog, kept in a field so the permission result and
     * requestPermissionAgain can dismiss it later.
     */
    Dialog dialog;
    String shopType,state,orderNo,orderCreateTime,img,payPrice,name,productId,ss;
    String ocrExtInfo,ocrImg,pathFromUri;
    MediaType mediaType;
    /**
     * Kept as a field because the voucher form is built during the submit click but only sent
     * later, from getDataUploadImageSuccess.
     */
    MultipartBody.Builder voucherFormBuilder;
    /**
     * Both start at 1, so the release request goes out only after the picture upload and the OCR
     * callback have each stored a response code of 0.
     */
    Integer pictureUploadCode=1,ocrCode=1;
    /**
     * Request values for the release call, filled in the submit click and completed by the upload
     * and OCR callbacks ("imgs", "ocrImg", "ocrId").
     */
    Map<String, Object> map = new HashMap<>();
    int price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ss="https://mobile.yangkeduo.com/goods1.html?goods_id=487777606441&page_from=35&_oc_trace_mark=199&pxq_secret_key=YOUR_PXQ_SECRET_KEY&_oak_share_snapshot_num=399&_oak_share_detail_id=2937517539&_oak_share_time=1702540200&share_uin=EXAMPLE_SHARE_UIN&refer_share_id=EXAMPLE_SHARE_ID&refer_share_uin=EXAMPLE_SHARE_UIN&refer_share_channel=copy_link&refer_share_form=text";
        // Every temporary JPEG written on submit is wrapped in a request body with this media
        // type.
        mediaType = MediaType.parse("image/jpeg");
        // Views must be bound before restoreDraft writes draft values into them.
        initView();
        // The voucher instructions dialog opens on every start of the screen, before the draft is
        // restored.
        SteerDialog();
        restoreDraft();

        // The 9 and the 2 passed to the adapters match the nine-picture and two-voucher limits
        // enforced elsewhere in this class.
        adapter  = new SelectPlotAdapter(this,9);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setImageList(allSelectList);
        rvImage.setAdapter(adapter);

        // Shows voucherPathList, the file paths, and not the URI strings; the two lists are kept
        // in step by add and delete.
        mVoucherAdapter  = new SelectVoucherAdapter(this,2);
        rvVoucher.setLayoutManager(new GridLayoutManager(this, 2));
        mVoucherAdapter.setImageList(voucherPathList);
        rvVoucher.setAdapter(mVoucherAdapter);

        // The voucher grid stays hidden until at least one voucher exists, so a restored draft
        // with vouchers shows it at once.
        if (allSelectVoucherList.isEmpty()){
            rvVoucher.setVisibility(View.GONE);
        }

        mVoucherAdapter.setListener(new SelectVoucherAdapter.CallbackListener() {
            // Opens the system image picker directly with request code 1; onActivityResult reads
            // that code as a voucher pick.
            @Override
            public void add() {
                //去打开相册
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType("image/*");
                startActivityForResult(i, 1);
            }
            @Override
            public void delete(int pos) {
                allSelectVoucherList.remove(pos);
                voucherPathList.remove(pos);
                mVoucherAdapter.setImageList(voucherPathList);

                if (allSelectVoucherList.isEmpty()){
                    rvVoucher.setVisibility(View.GONE);
                }

            }
            @Override
            public void item(int pos, List<String> item) {//查看图片
                selectList.clear();
                for (int i = 0; i < voucherPathList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(voucherPathList.get(i));
                    selectList.add(localMedia);
                }
                PictureSelector.create(PostActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)//预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(pos, selectList);
            }
        });

        // Attached after restoreDraft has already set the checked state, so restoring a draft with
        // the reward on doesn't open the amount dialog again.
        swhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on asks for the amount right away; cancelling that dialog
                // turns the switch back off, which runs the else branch.
                if (isChecked){
                    etStatusText.setVisibility(View.VISIBLE);
                    switchs=true;
                    RewardDialog();
                }else{
                    switchs=false;
                    tvMonty.setVisibility(View.GONE);
                    etStatusText.setVisibility(View.GONE);

                    // Only the hidden-text key is removed here; the stored amount stays until the
                    // whole draft is cleared.
                    SharedPreUtils.getInstance().clearKey("etStatusText");
                }

            }
        });

        // Added after restoreDraft, so the link text restored from the draft doesn't fire this
        // watcher; restoreDraft issues its own lookup instead.
        etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                Map<String, Object> map = new HashMap<>();
                map.put("url",etLink.getText().toString());
                mvpPresenter.getProductInfo(map);

            }
        });
        initAdapter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the voucher button and code 2 is the picture grid's add tile; each code, once
        // granted, opens the same picker its button would have opened.
        switch (requestCode) {
            case 1:
                // Only the first result is checked because each request asks for the single
                // read-storage permission.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取了读取的权限
                    Intent i = new Intent(Intent.ACTION_PICK);
                    i.setType("image/*");
                    startActivityForResult(i, 1);
                    dialog.dismiss();
                }else {
                    requestPermissionAgain();
                }
                break;
            case 2:
                // Request code 2 is the picture grid's add tile: the picker opens for the free slots.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Tools.galleryPictures(this, 9 - allSelectList.size());
                    dialog.dismiss();
                }else {
                    requestPermissionAgain();
                }
                break;
            default:
        }
    }

    /**
     * Shown when read access is denied; the positive button sends the user to this app's system
     * settings page, where the permission can be granted by hand.
     */
    private void requestPermissionAgain() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PostActivity.this);
        builder.setTitle("再次授权");
        builder.setMessage("应用需要访问相册以继续操作，请允许访问。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                // The click's own parameter is also named dialog, so the outer class is used to
                // reach the permission prompt field.
                PostActivity.this.dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PostActivity.this.dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Reloads the label each time the activity comes back to the front, so a value stored under
     * "lable" while another screen was open appears without recreating this one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String lable = SharedPreUtils.getInstance().getString("lable");
        if ("".equals(lable)){
            tvType.setVisibility(View.GONE);
        }else{
            tvType.setVisibility(View.VISIBLE);
        }
        tvType.setText(lable);
    }

    /**
     * Must run before restoreDraft and before any listener setup in onCreate, since both use these
     * fields.
     */
    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tv_submit = findViewById(R.id.tv_submit);
        tvMonty = findViewById(R.id.tv_monty);
        rvImage = findViewById(R.id.rvImage);
        swhStatus = findViewById(R.id.swh_status);
        ivSelectlabe = findViewById(R.id.iv_select_labe);
        etTitle = findViewById(R.id.et_title);
        etText = findViewById(R.id.et_text);
        tvDraft = findViewById(R.id.tv_draft);
        imgPingzheng = findViewById(R.id.img_pingzheng);
        rvVoucher = findViewById(R.id.rv_voucher);
        etStatusText = findViewById(R.id.et_status_text);
        tvType = findViewById(R.id.tv_type);
        etLink = findViewById(R.id.et_link);
        tvCommodityName = findViewById(R.id.tv_commodity_name);
        imgCommodity = findViewById(R.id.img_commodity);
        ivGuize = findViewById(R.id.iv_guize);
        ivPingZheng = findViewById(R.id.iv_pingzheng);
        llLabel = findViewById(R.id.ll_label);
        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        ll_4 = findViewById(R.id.ll_4);
        ll_5 = findViewById(R.id.ll_5);
        v_1 = findViewById(R.id.v_1);
        v_2 = findViewById(R.id.v_2);
        v_3 = findViewById(R.id.v_3);
        v_4 = findViewById(R.id.v_4);
        v_5 = findViewById(R.id.v_5);

        imgBack.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        ivSelectlabe.setOnClickListener(this);
        tvDraft.setOnClickListener(this);
        imgPingzheng.setOnClickListener(this);
        ivGuize.setOnClickListener(this);
        ivPingZheng.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
    }

    @Override
    protected PostPresenter createPresenter() {
        return new PostPresenter(this);
    }

    /**
     * Runs for both the back arrow and the system back key. "Keep" saves the draft and "don't
     * keep" clears every draft key; either way the screen then closes.
     */
    private void exitDialog(){
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.edit_dialog, null);
        TextView tvKeep = view.findViewById(R.id.tv_1);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvKeep.setText("保留此次编辑");
        tvSure.setText("保留");
        tvCancel.setText("不保留");
        tvSure.setTextColor(Color.parseColor("#ffee863a"));
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearShared();
                dialog.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDraft();
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Collects the reward amount. Blank input does nothing and the dialog stays open. "." is
     * rejected before parsing because Double.parseDouble can't read it. For example, "0.05" fails
     * the 0.1 floor, "100" passes, and "150" fails.
     */
    private void RewardDialog() {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.reward_dialog, null);
        EditText et_money = view.findViewById(R.id.et_money);
        // Not cancelable, so the dialog closes only through a valid amount or the cancel button,
        // and the switch can't stay on with no amount shown.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                swhStatus.setChecked(false);
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = et_money.getText().toString();
                if (!s.equals("")){
                    if (s.equals(".")||Double.parseDouble(s)<0.1||Double.parseDouble(s)>100){
                        Toast.makeText(mActivity, "请输入0.1~100内的数额", Toast.LENGTH_SHORT).show();
                    }else{
                        // Stored with the currency suffix; submit strips the suffix again when it
                        // writes "showMoney".
                        tvMonty.setText(s+"元");
                        dialog.dismiss();
                        tvMonty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Shows the rules layout; its button only dismisses it.
     */
    private void GuizeDialog() {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.guize_dialog, null);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
        dialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Explains how to take voucher screenshots, with part of the text highlighted.
     */
    private void SteerDialog() {
        Dialog dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.steer_dialog, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        view.findViewById(R.id.tv_submit).setOnClickListener(view1 -> dialog.dismiss());
        SpannableString text = new SpannableString("上传凭证，在各大电商平台我的订单详细页面进行截屏上传。目前仅支持对淘宝天猫，京东，拼多多，唯品会，抖音几大主流电商平台的订单进行审核奖励。以其京东订单为例，需打开全部订单信息进行截屏，确保订单上至完成状态，下至时间信息全部可见才能作为凭证。可长截屏，或者分两张图片进行截屏上传。");
        //设置字体颜色
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#EE863A")), 33, 51, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(text);
    }

    /**
     * Informational banner at the top of the screen while the system permission request is shown;
     * it is closed from the permission result handlers.
     */
    private void permissionsDialog() {
        dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.permissions_dialog, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("允许“口谕”使用您的相册获取照片服务使用");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Shows the view at index and makes every other view INVISIBLE rather than GONE, so the row
     * layout doesn't shift. For example, index 2 shows v_3 and hides v_1, v_2, v_4 and v_5.
     */
    private void setVisibility(View[] views, int index, int visibility) {
        for (int i = 0; i < views.length; i++) {
            if (i == index) {
                views[i].setVisibility(visibility);
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Indicator views for the five rating options; ll_1 through ll_5 map to indexes 0 to 4 and
        // to nums values 1 to 5.
        View[] views = {v_1, v_2, v_3, v_4, v_5};
        switch (v.getId()) {
            case R.id.img_back:
                exitDialog();
                break;
            case R.id.img_pingzheng://上传凭证
                // Without read access the system request (code 1) and the banner open together;
                // the picker opens only from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    permissionsDialog();
                } else {
                    //获取了读取的权限
                    Intent i = new Intent(Intent.ACTION_PICK);
                    i.setType("image/*");
                    startActivityForResult(i, 1);
                }
                break;
            case R.id.iv_guize://规则
                GuizeDialog();
                break;
            case R.id.iv_pingzheng://凭证说明
                SteerDialog();
                break;
            case R.id.ll_label://选择标签
                startActivity(new Intent(this, SelectLabelActivity.class));
                break;
            case R.id.tv_draft://草稿
                saveDraft();
                finish();
                break;
            // nums keeps 0 until one of these options is tapped, and submit refuses 0.
            case R.id.ll_1:
                setVisibility(views, 0, View.VISIBLE);
                nums=1;
                break;
            case R.id.ll_2:
                setVisibility(views, 1, View.VISIBLE);
                nums=2;
                break;
            case R.id.ll_3:
                setVisibility(views, 2, View.VISIBLE);
                nums=3;
                break;
            case R.id.ll_4:
                setVisibility(views, 3, View.VISIBLE);
                nums=4;
                break;
            case R.id.ll_5:
                setVisibility(views, 4, View.VISIBLE);
                nums=5;
                break;
            case R.id.tv_submit:

                // Checks run in this order and only the first failure is shown. The length check
                // counts characters in the Editable, so a 19-character body is rejected.
                if (etTitle.getText().toString().equals("")) {
                    showToast("请填写话题");
                } else if (etText.getText().toString().equals("")) {
                    showToast("请填写内容");
                } else if (etText.getText().length() < 20) {
                    showToast("正文内容最少20个字");
                } else if (allSelectList.size() < 1) {
                    showToast("最少一张图片进行上传");
                }else if (switchs&&etStatusText.getText().toString().equals("")){
                    showToast("请输入打赏内容");
                }   else if (nums==0){
                    showToast("请选择推荐指数");
                } else if (voucherPathList.size()<1){
                    showToast("请上传凭证");
                } else {

                        try {
                            // Built first but not sent here; getDataUploadImageSuccess sends it
                            // after the pictures are uploaded.
                            voucherFormBuilder = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM);
                            if (voucherPathList.size() != 0) {
                                for (int i1 = 0; i1 < voucherPathList.size(); i1++) {

                                    Bitmap bitmap = BitmapFactory.decodeFile(voucherPathList.get(i1));
                                    // Vouchers are re-encoded as images0.jpg, images1.jpg in the
                                    // app's external files directory. Pictures use an "images_"
                                    // prefix so the two sets don't overwrite each other's files.
                                    File file = new File(getExternalFilesDir(null), "images" + i1 + ".jpg");
                                    FileOutputStream out = null;
                                    try {
                                        out = new FileOutputStream(file);
                                        // JPEG quality 80 re-encodes each source, whatever its
                                        // original format, into the file the request body reads.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    RequestBody requestBody = RequestBody.create(mediaType, file);
                                    voucherFormBuilder.addFormDataPart("files", file.getName(), requestBody);
                                }
                            }

                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            if (allSelectList.size() != 0) {
                                for (int i1 = 0; i1 < allSelectList.size(); i1++) {
                                    // 使用Bitmap加载图片
                                    Bitmap bitmap = BitmapFactory.decodeFile(allSelectList.get(i1));
                                    // 将Bitmap对象转换成字节流保存到本地文件
                                    File file = new File(getExternalFilesDir(null), "images_" + i1 + ".jpg");
                                    FileOutputStream out = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                                    out.close();
                                    // 创建一个RequestBody来包装图片的字节流数据
                                    RequestBody requestBody = RequestBody.create(mediaType, file);
                                    // 添加表单数据到RequestBody对象中
                                    builder.addFormDataPart("files", file.getName(), requestBody);
                                }
                                // Starts the upload chain: pictures, then vouchers, then OCR, then
                                // release.
                                mvpPresenter.uploadImage(builder.build());
                            }
                        } catch (Exception e) {
                            // A picture or voucher that can't be decoded has no bitmap to compress.
                            e.printStackTrace();
                            showToast("图片读取失败，请重新选择");
                        }
                        // Filled after the upload call, in the same click. The later callbacks add
                        // "imgs", "ocrImg" and "ocrId" to this same map before the release
                        // request.
                        map.put("deviceId", "");
                        map.put("deviceName", "");
                        map.put("memberId", "");
                        map.put("title", etTitle.getText().toString());
                        map.put("dynamicTypeId", "1");
                        map.put("showContent", etText.getText().toString());
                        map.put("ifRewardShow", switchs);
                        map.put("ifSubsection", false);
                        map.put("hideContent", etStatusText.getText().toString());
                        map.put("showMoney", tvMonty.getText().toString().replace("元", ""));
                        map.put("videoImg", "");
                        map.put("video", "");
                        map.put("buyTime", orderCreateTime);
                        // Sends the rating as the 1 to 5 value picked from the option rows.
                        map.put("evaluateLevel", nums);
                        map.put("lookPermissions", "1");
                        map.put("sectionFriends", "");
                        map.put("shopType", shopType);
                        map.put("tagId", 1);
                        map.put("topics", "");
                }
                break;

        }
    }

    /**
     * The picture adapter set up here replaces the one created in onCreate and is the one whose
     * listener is wired.
     */
    private void initAdapter() {

        adapter = new SelectPlotAdapter(this, 9);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setImageList(allSelectList);
        rvImage.setAdapter(adapter);

        adapter.setListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void add() {
                //1.先判断权限,
                //2.注册并获取文件系统权限,
                //3.动态权限申请
                int i = 9 - allSelectList.size();
                if (ContextCompat.checkSelfPermission(PostActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 lets onRequestPermissionsResult recompute the free slots and
                    // open the multi-picker after permission is granted.
                    ActivityCompat.requestPermissions(PostActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    permissionsDialog();
                } else {
                    //获取了读取的权限
                    Tools.galleryPictures(PostActivity.this, i);
                }
            }

            @Override
            public void delete(int pos) {
                // Only the path list is updated; allPickedPictures isn't touched here.
                allSelectList.remove(pos);
                adapter.setImageList(allSelectList);
            }

            @Override
            public void item(int pos, List<String> item) {//查看图片
                selectList.clear();
                for (int i = 0; i < allSelectList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(allSelectList.get(i));
                    selectList.add(localMedia);
                }
                PictureSelector.create(PostActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)//预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(pos, selectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 is a single voucher from the system picker; any other code with RESULT_OK is read
        // as the picture library's multi-select result.
        if (requestCode == 1) {
            if (data == null) {
                return;
            } else {
                Uri uri = data.getData();
                pathFromUri = ImageUtil.getPathFromUri(PostActivity.this, uri);
                Log.e("uri", uri.toString()); // 图片路径
                Log.e("pathFromUri==", pathFromUri); // 图片路径

                getContentResolver();
                // At most two vouchers: with 0 or 1 stored, the URI string and its resolved path
                // are both appended; at 2 the pick is dropped with a toast.
                if (allSelectVoucherList.size() < 2) {
                    allSelectVoucherList.add(uri.toString());
                    voucherPathList.add(pathFromUri);
                    if (!allSelectVoucherList.isEmpty()) {
                        rvVoucher.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(this, "最多两张", Toast.LENGTH_SHORT).show();
                }
            }
            // Runs for every voucher pick that returned data, including a rejected third one, so
            // the grid is rebound from voucherPathList each time.
            mVoucherAdapter.setImageList(voucherPathList);
            rvVoucher.setAdapter(mVoucherAdapter);
        } else if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            showSelectPic(selectList);
        }
    }
    // 展示选择的图片地址
    private void showSelectPic(List<LocalMedia> imagesList) {
        for (int i = 0; i < imagesList.size(); i++) {
            String path;
            // On Android Q (API 29) and above the library's Q-specific path is used; older
            // versions use the plain path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = imagesList.get(i).getAndroidQToPath();
            } else {
                path = imagesList.get(i).getPath();
            }
            allSelectList.add(path);
            allPickedPictures.add(path);
            Log.e(TAG, "图片链接: "+path );
        }
        adapter.setImageList(allSelectList);

    }

    /**
     * Runs when the user declines to keep the edit and after a successful release, so the next
     * visit starts empty.
     */
    private void clearShared(){
        // Every draft key written by saveDraft except "etStatusText", plus the
        // "lable" label.
        String[] keys = new String[]{"switchs","nums","title","text","allSelectListSize","allSelectListImages",
                "allSelectVoucherListSize","allSelectVoucherListImages","allSelectVoucherListImages","phoneViewListSizeListImages",
                "phoneViewListSize","lable","etLink","tvMonty"};
        SharedPreUtils.getInstance().clearKeys(keys);
    }

    /**
     * Reads back the layout saveDraft writes: each list from its size key plus indexed entries,
     * with a size of 0 when no draft exists. It then fills the text fields, switch, reward fields,
     * label, rating marker and link.
     */
    private void restoreDraft() {//初始化
        int size = SharedPreUtils.getInstance().getInt("allSelectListSize", 0);
        for (int i = 0; i < size; i++) {
            String url = SharedPreUtils.getInstance().getString("allSelectListImages" + i);
            allSelectList.add(url);
        }

        int size2 = SharedPreUtils.getInstance().getInt("allSelectVoucherListSize", 0);
        for (int i = 0; i < size2; i++) {
            String url = SharedPreUtils.getInstance().getString("allSelectVoucherListImages" + i);
            allSelectVoucherList.add(url);
        }

        // Voucher file paths are stored under the "phoneView..." keys and voucher URIs under
        // "allSelectVoucher..."; both are read so the two parallel lists line up again.
        int size3 = SharedPreUtils.getInstance().getInt("phoneViewListSize", 0);
        for (int i = 0; i < size3; i++) {
            String url = SharedPreUtils.getInstance().getString("phoneViewListSizeListImages" + i);
            voucherPathList.add(url);
        }
        Log.e(TAG, "onActivityResult: --------------------------****"+voucherPathList.size());
        for (int i = 0; i < voucherPathList.size(); i++) {
            Log.e(TAG, "onActivityResult: --------------------------****"+voucherPathList.get(i).trim());
        }
        String title = SharedPreUtils.getInstance().getString("title");
        etTitle.setText(title);

        String text = SharedPreUtils.getInstance().getString("text");
        etText.setText(text);

        // The reward text and amount are shown only when the saved switch state is on; otherwise
        // those views keep their layout visibility.
        switchs = SharedPreUtils.getInstance().getBoolean(this,"switchs", false);
        swhStatus.setChecked(switchs);
        String etStatusText = SharedPreUtils.getInstance().getString("etStatusText");
        if (switchs){
            this.etStatusText.setText(etStatusText);
            this.etStatusText.setVisibility(View.VISIBLE);
            tvMonty.setText(SharedPreUtils.getInstance().getString("tvMonty"));
            tvMonty.setVisibility(View.VISIBLE);
        }

        String lable = SharedPreUtils.getInstance().getString("lable");
        if ("".equals(lable)){
            tvType.setVisibility(View.GONE);
        }else{
            tvType.setVisibility(View.VISIBLE);
        }
        tvType.setText(lable);

        // Only the marker for the saved rating is made visible; a saved 0 leaves all five as laid
        // out and keeps submit blocked until a rating is picked.
        nums = SharedPreUtils.getInstance().getInt("nums", 0);
        if (nums==1){
            v_1.setVisibility(View.VISIBLE);}
        else if (nums==2){
            v_2.setVisibility(View.VISIBLE);}
        else if (nums==3){
            v_3.setVisibility(View.VISIBLE);}
        else if (nums==4){
            v_4.setVisibility(View.VISIBLE);}
        else if (nums==5){
            v_5.setVisibility(View.VISIBLE);
        }

        // The product card isn't saved, so it is rebuilt by looking up the saved link again.
        String link = SharedPreUtils.getInstance().getString("etLink");
        if (!TextUtils.isEmpty(link)){
            etLink.setText(link);
            Map<String, Object> map = new HashMap<>();
            map.put("url",etLink.getText().toString());
            mvpPresenter.getProductInfo(map);
        }
    }

    /**
     * Called from the draft button and from the keep choice in the exit dialog.
     */
    private void saveDraft() {
        // Writes run on a separate thread while the callers go on to finish(). Each list is saved
        // as its size followed by trimmed indexed entries, the format restoreDraft reads back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreUtils.getInstance().putBoolean("switchs",swhStatus.isChecked());
                SharedPreUtils.getInstance().putInt("nums",nums);
                String title = etTitle.getText().toString();
                SharedPreUtils.getInstance().putString("title", title);
                String text = etText.getText().toString();
                SharedPreUtils.getInstance().putString("text", text);
                // The reward text and amount are written only while the switch is on.
                if (switchs){
                    SharedPreUtils.getInstance().putString("etStatusText", etStatusText.getText().toString());
                    SharedPreUtils.getInstance().putString("tvMonty", tvMonty.getText().toString());
                }

                SharedPreUtils.getInstance().putInt("allSelectListSize", allSelectList.size());
                for (int i = 0; i < allSelectList.size(); i++) {
                    SharedPreUtils.getInstance().putString("allSelectListImages" + i, allSelectList.get(i).trim());
                }


                SharedPreUtils.getInstance().putInt("allSelectVoucherListSize", allSelectVoucherList.size());
                for (int i = 0; i < allSelectVoucherList.size(); i++) {
                    SharedPreUtils.getInstance().putString("allSelectVoucherListImages" + i, allSelectVoucherList.get(i).trim());
                    Log.e(TAG, "saveDraft: -----------------"+i+allSelectVoucherList.get(i).trim());
                }

                SharedPreUtils.getInstance().putInt("phoneViewListSize", voucherPathList.size());
                for (int i = 0; i < voucherPathList.size(); i++) {

                    SharedPreUtils.getInstance().putString("phoneViewListSizeListImages" + i, voucherPathList.get(i).trim());
                }
                // Saving the link lets restoreDraft repeat the product lookup.
                SharedPreUtils.getInstance().putString("etLink", etLink.getText().toString());

            }
        }).start();
    }
    /**
     * Decodes a Base64 string into a Bitmap. Any exception, such as malformed Base64, returns
     * null; bytes that aren't an image also give null from BitmapFactory.
     */
    public static Bitmap convertStringToIcon(String st) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(st, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Routes the system back key through the same keep-or-discard dialog as the back arrow, so the
     * activity isn't closed directly.
     */
    @Override
    public void onBackPressed() {
        // 重写返回按钮事件
        exitDialog();
    }

    @Override
    public void getDataSuccess(ProductInfoBody productInfoBody) {
        if (productInfoBody==null||productInfoBody.getData()==null){
            return;
        }

        tvCommodityName.setText(productInfoBody.getData().getName());
        Glide.with(this).load(productInfoBody.getData().getImg()).into(imgCommodity);

        img = productInfoBody.getData().getImg();
        name = productInfoBody.getData().getName();
        productId = productInfoBody.getData().getProductId();
        // shopType is the value sent as "shopType" on submit; the other product fields are stored
        // for this screen.
        shopType = productInfoBody.getData().getShopType();//商家类型
        state = productInfoBody.getData().getState();
    }

    @Override
    public void getOcrInfoDataSuccess(OcrInfoBody ocrInfos) {
        if (ocrInfos != null && ocrInfos.getData() != null) {
            ocrCode = ocrInfos.getCode();
            map.put("ocrId", ocrInfos.getData());
            if (pictureUploadCode==0 && ocrCode==0){
                mvpPresenter.getReleaseDynamic(map);
            }
        }

    }

    @Override
    public void getReleaseDynamicDataSuccess(CertificationBody certificationBody) {
        clearShared();
        finish();
    }

    @Override
    public void getDataUploadImageSuccess(UpLoadFilesReques authCodeBody) {
        if (authCodeBody==null){
           return;
        }

        String imgs = authCodeBody.getData().getList().toString().replace("[", "").replace("]", "");
        map.put("imgs", imgs);
        Log.e(TAG, "getDataUploadImageSuccess: =="+imgs );
        // Recorded for the release check in getOcrInfoDataSuccess.
        pictureUploadCode = authCodeBody.getCode();

        try {
            // Second link of the chain. voucherFormBuilder was built in the same submit click that started
            // the picture upload.
            mvpPresenter.uploadVoucherImage(voucherFormBuilder.build());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (authCodeBody.getData().getList().size()==allSelectList.size()&&ocrCode==0){
        }

    }

    @Override
    public void getDataUploadVoucherSuccess(UpLoadFilesReques authCodeBody) {
        if (authCodeBody==null){
            return;
        }

        ocrImg = authCodeBody.getData().getList().toString().replace("[", "").replace("]", "");
        map.put("ocrImg", ocrImg);
        mvpPresenter.getOcrInfo(ocrImg);
    }

    @Override
    public void getDataFail(String msg) {
        AbnormalPopup.Dialog(this,msg );
    }

}
