/*
 * Shows one post's details and lets the viewer unlock its hidden part by paying. Each time the
 * screen resumes, the presenter is asked to load the post named by the "dynamicId" extra.
 * getDataSuccess fills the views and keeps the id, price, type id and follow-up review for later
 * use by the click handlers and the pay dialog. What is shown depends on the viewer: the post's
 * own author sees the hidden text and an add-review button, while others see a paywall unless the
 * post is not reward-gated or already bought. Once a six-digit password matching
 * AppConsts.PayPassword is entered, a reward request is sent, and on success the paywall is
 * removed and the details are loaded again.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.DynamicDetailsView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.DnamicDetailsBody;
import com.nordavex.kouyu.data.presenter.DynamicDetailsPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.adapter.PostDetailsAdapter;
import com.nordavex.kouyu.view.CEditText;

public class DynamicDetailsActivity extends AbstractCommonActivity<DynamicDetailsPresenter> implements DynamicDetailsView, View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvJiesuo;
    private RecyclerView rvDynamicDatails;
    private TextView tvAdditionalReview;
    private TextView etAdditionalReview;
    private ImageView imgHead;
    private TextView tvName;
    private TextView tvType;
    private TextView tvTime;
    private TextView tvHideContent;
    private TextView tvshowContent;
    private String additionalReview;
    private TextView tvAdditionalReviewContent;
    private LinearLayout ll_1;
    private View v_1;
    private LinearLayout ll_2;
    private View v_2;
    private LinearLayout ll_3;
    private View v_3;
    private LinearLayout ll_4;
    private View v_4;
    private LinearLayout ll_5;
    private View v_5;
    private LinearLayout ll1;
    private View v1;
    private LinearLayout ll2;
    private View v2;
    private LinearLayout ll3;
    private View v3;
    private LinearLayout ll4;
    private View v4;
    private LinearLayout ll5;
    private View v5;
    private RelativeLayout rlIfRewardShow;
    /**
     * These stay null until getDataSuccess runs, and the unlock dialog and the reward request read
     * them afterwards.
     */
    String memberId, id, buyPrice,dynamicTypeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        initView();
        // The stored member id is compared with the post's author id to decide whether the viewer
        // owns the post.
        memberId = SharedPreUtils.getInstance().getString("memberId");
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvJiesuo = findViewById(R.id.tv_jiesuo);
        rvDynamicDatails = findViewById(R.id.rv_dynamic_datails);
        tvAdditionalReview = findViewById(R.id.tv_additionalReview);
        etAdditionalReview = findViewById(R.id.et_additionalReview);

        ivBack.setOnClickListener(this);
        tvJiesuo.setOnClickListener(this);
        tvAdditionalReview.setOnClickListener(this);

        imgHead = findViewById(R.id.img_head);
        tvName = findViewById(R.id.tv_name);
        tvType = findViewById(R.id.tv_type);
        tvTime = findViewById(R.id.tv_time);
        tvshowContent = findViewById(R.id.tv_showContent);
        rlIfRewardShow = findViewById(R.id.rl_ifRewardShow);
        tvHideContent = findViewById(R.id.tv_hideContent);
        tvAdditionalReviewContent = findViewById(R.id.tv_additionalReview_content);

        ll1 = findViewById(R.id.ll_1);
        v1 = findViewById(R.id.v_1);
        ll2 = findViewById(R.id.ll_2);
        v2 = findViewById(R.id.v_2);
        ll3 = findViewById(R.id.ll_3);
        v3 = findViewById(R.id.v_3);
        ll4 = findViewById(R.id.ll_4);
        v4 = findViewById(R.id.v_4);
        ll5 = findViewById(R.id.ll_5);
        v5 = findViewById(R.id.v_5);

    }

    @Override
    protected DynamicDetailsPresenter createPresenter() {
        return new DynamicDetailsPresenter(this);
    }

    @Override
    public void getDataSuccess(DnamicDetailsBody dnamicDetailsBody) {
        if (dnamicDetailsBody == null)
            return;
        DnamicDetailsBody.DataDTO data = dnamicDetailsBody.getData();
        id = data.getId();
        buyPrice = data.getBuyPrice();
        // For example, a buyPrice of "9.9" shows "打赏9.9元解锁完整内容".
        tvJiesuo.setText("打赏" + buyPrice + "元解锁完整内容");
        tvName.setText(data.getAuthorNickname());
        tvTitle.setText(data.getTitle());
        tvType.setText(data.getTagContent());
        additionalReview = data.getAdditionalReview();
        dynamicTypeId = data.getDynamicTypeId();
        tvTime.setText(data.getCreateTime());
        tvshowContent.setText(data.getShowContent());
        tvHideContent.setText(data.getHideContent());
        // Square brackets are stripped from the avatar address before loading it, so "[a.png]"
        // becomes "a.png". The image is drawn round by ImageUtil.rotundity.
        Glide.with(this).asBitmap().apply(ImageUtil.rotundity()).load(data.getAuthorHeadimg().replaceAll("[\\[\\]]", "")).into(imgHead);
        // The rating arrives as a string from "1" to "5" and makes only the matching v view
        // visible. Any other value leaves all five as they are.
        switch (data.getEvaluateLevel()) {
            case "1":
                v1.setVisibility(View.VISIBLE);
                break;
            case "2":
                v2.setVisibility(View.VISIBLE);
                break;
            case "3":
                v3.setVisibility(View.VISIBLE);
                break;
            case "4":
                v4.setVisibility(View.VISIBLE);
                break;
            case "5":
                v5.setVisibility(View.VISIBLE);
                break;
        }
        // Posts by the AppConsts.ShowId author stop here, so the review, paywall and image grid
        // are left as the layout set them.
        if (data.getAuthorId().equals(AppConsts.ShowId)){
            return;
        } else {
            if (TextUtils.isEmpty(additionalReview)){
                tvAdditionalReviewContent.setVisibility(View.GONE);
            } else {
                tvAdditionalReviewContent.setVisibility(View.VISIBLE);
            }
            // The follow-up text is set even when empty. The visibility branches below decide
            // whether anyone sees it.
            etAdditionalReview.setText("追评： " + additionalReview);
            // Owner case: the paywall is hidden, the full content shows, and the add-review button
            // appears. The follow-up review shows only if one exists.
            if (data.getAuthorId().contentEquals(memberId)) {
                rlIfRewardShow.setVisibility(View.GONE);
                tvHideContent.setVisibility(View.VISIBLE);
                tvAdditionalReview.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(additionalReview))
                    etAdditionalReview.setVisibility(View.GONE);
                else
                    etAdditionalReview.setVisibility(View.VISIBLE);
            } else {
                // Non-owners cannot add a review and never see the follow-up. The paywall shows
                // only when ifRewardShow is true and ifBuy is false. For example, a post that
                // requires a reward and is not yet bought hides the hidden content behind
                // rlIfRewardShow.
                tvAdditionalReview.setVisibility(View.GONE);
                if (data.getIfRewardShow()) {
                    if (data.getIfBuy()) {
                        rlIfRewardShow.setVisibility(View.GONE);
                        tvHideContent.setVisibility(View.VISIBLE);
                        etAdditionalReview.setVisibility(View.GONE);
                    } else {
                        rlIfRewardShow.setVisibility(View.VISIBLE);
                        tvHideContent.setVisibility(View.GONE);
                        etAdditionalReview.setVisibility(View.GONE);
                    }
                } else {
                    rlIfRewardShow.setVisibility(View.GONE);
                    tvHideContent.setVisibility(View.VISIBLE);
                    etAdditionalReview.setVisibility(View.GONE);
                }
            }

            // Post images go in a three-column grid. A new adapter receives the whole response
            // body on each load.
            rvDynamicDatails.setLayoutManager(new GridLayoutManager(this, 3));
            rvDynamicDatails.setAdapter(new PostDetailsAdapter(this, dnamicDetailsBody));
        }
    }

    @Override
    public void getDataFail(String error) {
        // The error message from the presenter is passed to AbnormalPopup for display.
        AbnormalPopup.Dialog(this, error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_additionalReview:
                // A review can be added only while none exists. It is tied to the id from the last
                // load, and onResume reloads the details when the user returns.
                if (TextUtils.isEmpty(additionalReview)) {
                    Intent intent = new Intent(this, AdditionalReviewActivity.class);
                    intent.putExtra("dynamicId", id);
                    startActivity(intent);
                } else {
                    showToast("已有追评内容，请勿重复操作");
                    return;
                }
                break;
            case R.id.tv_jiesuo:
                applicationDialog();
                break;
        }
    }
    Dialog dialog;
    /**
     * The dialog is kept in a field so getDynamicRewardDataSuccess can close it after payment.
     */
    private void applicationDialog() {
        dialog = new Dialog(this);
        //获取布局并且实例化
        View dialogView = View.inflate(this, R.layout.pay_passwrd_dialog, null);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(dialogView);
        CEditText editText = dialogView.findViewById(R.id.c_edit_text_view_circle);
        // The password field gets focus and the window is set to keep the keyboard visible before
        // the dialog shows.
        showSoftInputFromWindow(this, editText);
        dialog.show();
        TextView tv_money = dialogView.findViewById(R.id.tv_money);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);

        tvTitle.setText("好友内容定价");
        tvContent.setText("支付密码");
        tv_money.setText("¥" + buyPrice);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {

            dialog.dismiss();
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check runs each time an edit leaves exactly six characters in the field.
                // Shorter input does nothing.
                if (editText.getText().length() == 6) {
                    // If AppConsts.PayPassword is empty, the user is asked to set a payment
                    // password instead of the input being compared.
                    if (!AppConsts.PayPassword.equals("")) {
                        if (editText.getText().toString().equals(AppConsts.PayPassword)) {

                            // Sends the post id, type id and price saved by getDataSuccess,
                            // together with the entered password.
                            mvpPresenter.getDynamicReward("", "", id, dynamicTypeId, buyPrice, editText.getText().toString());

                        } else {
                            Toast.makeText(DynamicDetailsActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DynamicDetailsActivity.this, "请先设置支付密码", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    /**
     * Gives the field focus, including in touch mode, and sets the activity window's soft input
     * mode to always visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this makes the first load as well as the reload
        // when returning from another screen.
        mvpPresenter.getDynamicDetails("","","",getIntent().getStringExtra("dynamicId"));
    }

    @Override
    public void getDynamicRewardDataSuccess(CertificationBody certificationBody) {
        showToast(certificationBody.getMsg());
        // The pay dialog is closed and the paywall swapped for the hidden text right away, before
        // the reload below returns.
        dialog.dismiss();
        rlIfRewardShow.setVisibility(View.GONE);
        tvHideContent.setVisibility(View.VISIBLE);
        // The details loaded before paying held no hidden text, so they are loaded again.
        mvpPresenter.getDynamicDetails("", "", "", id);
    }
}
