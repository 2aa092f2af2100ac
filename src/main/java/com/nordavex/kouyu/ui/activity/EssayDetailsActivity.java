/*
 * Shows one essay, loaded by the id passed in the "dynamicId" extra, and lets the viewer edit it,
 * hide or show it, or unlock its hidden part by paying. onCreate binds the views and asks
 * EssayDetailsPresenter for the details. The presenter then calls getDataSuccess, which stores the
 * author, id, update count, type and price in fields and fills the views. Later actions use those
 * fields: the hide/show dialog sends id to getArticledelete, and the payment dialog sends id,
 * dynamicTypeId and buyPrice to getDynamicReward once six entered digits match the stored pay
 * password. The presenter's callbacks then close the screen, reveal the hidden text and reload, or
 * show an error popup.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.EssayDetailsView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.EssayDetailsBody;
import com.nordavex.kouyu.data.presenter.EssayDetailsPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.ui.adapter.EssayDetailsAdapter;
import com.nordavex.kouyu.view.CEditText;

/**
 * Description: 随笔详细
 */
public class EssayDetailsActivity extends AbstractCommonActivity<EssayDetailsPresenter> implements EssayDetailsView, View.OnClickListener {

    private ImageView ivBack;
    private ImageView imgHead;
    private TextView tvName;
    private TextView tvType;
    private TextView tvTime;
    private RecyclerView rvDynamicDatails;
    private TextView tvEdit;
    private TextView tvDelete;
    private TextView tvshowContent;
    private RelativeLayout rlIfRewardShow;
    private TextView tvHideContent;
    private TextView tvTitle;
    private TextView tvAddress;
    private ImageView imgLock;
    private TextView tvJiesuo;
    /**
     * memberId is read from SharedPreUtils in initView and compared with the author id. buyPrice
     * comes from the loaded details, is shown in the unlock label and is sent with the reward
     * request.
     */
    String memberId, buyPrice;
    /**
     * Set only by applicationDialog, so getDynamicRewardDataSuccess can dismiss the payment dialog
     * that sent the request.
     */
    Dialog dialog;
    /**
     * Copied from the details in getDataSuccess and stays null until they load.
     */
    Integer updateCount;
    String dynamicTypeId;
    /**
     * First set from the intent extra, then replaced in getDataSuccess by the id from the loaded
     * details. The delete, reward and reload requests all send this value.
     */
    String id;
    String authorId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_details);
        initView();
        // The request below reads the extra itself, so id holds the same value until
        // getDataSuccess replaces it.
        id = getIntent().getStringExtra("dynamicId");
        mvpPresenter.getArticleDetails("", "", getIntent().getStringExtra("dynamicId"));

    }


    @Override
    protected EssayDetailsPresenter createPresenter() {

        return new EssayDetailsPresenter(this);
    }

    //编辑弹窗
    private void EditDialog() {

        // Builds a centered dialog from edit_dialog with a transparent window background, so only
        // the layout's own shape shows. The labels are set here: tv_sure reads cancel and
        // tv_cancel reads edit, so the click handlers below follow the view ids, not the words
        // shown.
        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.edit_dialog, null);

        TextView tv_dialog_1 = inflate.findViewById(R.id.tv_1);
        TextView tv_dialog_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_dialog_ccanel = inflate.findViewById(R.id.tv_cancel);
        tv_dialog_1.setText("是否编辑随笔");
        tv_dialog_sure.setText("取消");
        tv_dialog_ccanel.setText("编辑");

        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);
        dialog.show();


        // tv_cancel, shown as edit, only closes the dialog.
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // tv_sure, shown as cancel, closes the dialog.
        inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                updateCount.intValue();
            }
        });
    }

    //删除弹窗
    private void DeleteDialog() {

        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.edit_dialog, null);

        TextView tv_dialog_1 = inflate.findViewById(R.id.tv_1);
        TextView tv_dialog_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_dialog_ccanel = inflate.findViewById(R.id.tv_cancel);
        // The "type" extra picks the wording. "1" offers hide, and any other value, including a
        // missing extra, offers show. The on-screen tv_delete label is changed here too, so it
        // only updates once this dialog has been opened.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            tvDelete.setText("隐藏");
            tv_dialog_1.setText("是否隐藏随笔");
            tv_dialog_sure.setText("取消");
            tv_dialog_ccanel.setText("隐藏");
        } else {
            tvDelete.setText("展示");
            tv_dialog_1.setText("是否展示随笔");
            tv_dialog_sure.setText("取消");
            tv_dialog_ccanel.setText("展示");
        }

        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);
        dialog.show();

        // tv_cancel carries the hide/show label and sends id to getArticledelete whichever wording
        // was shown. getDeleteDataSuccess closes the screen when the reply code is 0.
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: ==" + id.trim());
                mvpPresenter.getArticledelete("", "", id);
                dialog.dismiss();
            }
        });

        inflate.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds every view and routes the back, edit, hide/show and unlock clicks to onClick. memberId
     * is read here, so it is set before any details can arrive.
     */
    private void initView() {
        ivBack=findViewById(R.id.iv_back);
        imgHead=findViewById(R.id.img_head);
        tvName=findViewById(R.id.tv_name);
        tvType=findViewById(R.id.tv_type);
        tvTime=findViewById(R.id.tv_time);
        rvDynamicDatails=findViewById(R.id.rv_dynamic_datails);
        tvEdit=findViewById(R.id.tv_edit);
        tvDelete=findViewById(R.id.tv_delete);
        tvshowContent=findViewById(R.id.tv_showContent);
        rlIfRewardShow=findViewById(R.id.rl_ifRewardShow);
        tvHideContent=findViewById(R.id.tv_hideContent);
        tvTitle=findViewById(R.id.tv_title);
        tvAddress=findViewById(R.id.tv_address);
        imgLock=findViewById(R.id.img_lock);
        tvJiesuo=findViewById(R.id.tv_jiesuo);
        ivBack.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvJiesuo.setOnClickListener(this);
         memberId= SharedPreUtils.getInstance().getString("memberId");

    }


    @Override
    public void onClick(View v) {
        // Only the back button acts at once. The other clicks open dialogs, and the dialogs start
        // any request.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                EditDialog();
                break;
            case R.id.tv_delete:
                DeleteDialog();
                break;
            case R.id.tv_jiesuo:
                applicationDialog();
                break;
            default:
                break;
        }
    }
    @Override
    public void getDataSuccess(EssayDetailsBody essayDetailsBody) {
        // A reply without data leaves the screen and all fields unchanged, so id keeps the extra's
        // value.
        if (essayDetailsBody.getData()==null) return;
        EssayDetailsBody.DataDTO data = essayDetailsBody.getData();
        authorId = data.getAuthorId();
         id = data.getId();
         updateCount = data.getUpdateCount();
        dynamicTypeId = data.getDynamicTypeId();
        buyPrice = data.getBuyPrice();
        // For a price of "5" the label reads 打赏5元解锁完整内容.
        tvJiesuo.setText("打赏"+buyPrice+"元解锁完整内容");
        // The author always sees the hidden content. Other users see it when the essay is not
        // reward-gated or when they have already bought it; otherwise the unlock bar takes its
        // place. For example, ifRewardShow true with ifBuy false shows rlIfRewardShow and hides
        // tvHideContent.
        if(authorId.contentEquals(memberId)) {
            rlIfRewardShow.setVisibility(View.GONE);
            tvHideContent.setVisibility(View.VISIBLE);
        }else{
        if (data.getIfRewardShow()){
            if (data.getIfBuy()){
                rlIfRewardShow.setVisibility(View.GONE);
                tvHideContent.setVisibility(View.VISIBLE);
            }else{
                rlIfRewardShow.setVisibility(View.VISIBLE);
                tvHideContent.setVisibility(View.GONE);
            }
        }else{
            rlIfRewardShow.setVisibility(View.GONE);
            tvHideContent.setVisibility(View.VISIBLE);
        }
        }

        // A new 3-column grid and adapter are set on every load, so the reload after a reward
        // replaces the earlier list instead of adding to it.
        rvDynamicDatails.setLayoutManager(new GridLayoutManager(this, 3));
        rvDynamicDatails.setAdapter(new EssayDetailsAdapter(this,essayDetailsBody));
        tvTitle.setText(data.getTitle());
        tvName.setText(data.getAuthorNickname());
        // Square brackets are stripped from the head image string before Glide loads it, so
        // "[a.jpg]" becomes "a.jpg". ImageUtil.rotundity() supplies the request options, and the
        // default avatar shows while the image loads.
        Glide.with(this).asBitmap().apply(ImageUtil.rotundity()).placeholder(R.drawable.default_msg_avatar).load(data.getAuthorHeadimg().replaceAll("[\\[\\]]", "")).into(imgHead);
        tvTime.setText(data.getCreateTime());
        tvAddress.setText(data.getAddress());
        tvHideContent.setText(data.getHideContent());
        tvshowContent.setText(data.getShowContent());

    }

    @Override
    public void getDeleteDataSuccess(CertificationBody body) {
        // Only code 0 shows the message and closes the screen. Any other code leaves the screen
        // open with no message.
        if (body.getCode()==0){
            showToast(body.getMsg());
            finish();
        }
    }

    @Override
    public void getDynamicRewardDataSuccess(CertificationBody body) {
        showToast(body.getMsg());
        dialog.dismiss();
        // The hidden text view is shown at once, before the reload's reply arrives.
        rlIfRewardShow.setVisibility(View.GONE);
        tvHideContent.setVisibility(View.VISIBLE);
        // The details loaded before paying held no hidden text, so they are loaded again.
        mvpPresenter.getArticleDetails("", "", id);
    }

    @Override
    public void getDataFail(String msg) {
        // Failures of any request made here are shown in a popup, and the screen stays open.
        AbnormalPopup.Dialog(this, msg);

    }

    private void applicationDialog() {

        // Each tap on the unlock label builds a new dialog and replaces the field, so the reward
        // callback dismisses the latest one.
        dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.pay_passwrd_dialog, null);

        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);

        CEditText editText = inflate.findViewById(R.id.c_edit_text_view_circle);
        // Focus and the keyboard mode are set before show(), so the keyboard opens with the
        // dialog.
        showSoftInputFromWindow(this, editText);
        dialog.show();

        TextView textMoney = inflate.findViewById(R.id.tv_money);
        TextView textTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        textTitle.setText("好友内容定价");
        tvContent.setText("支付密码");

        textMoney.setText("¥" + buyPrice);
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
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
                // Nothing happens until exactly six characters are entered. The entry is then
                // compared on the device with AppConsts.PayPassword. An empty stored password asks
                // the user to set one, a mismatch shows a wrong-password toast, and a match sends
                // the reward request with the password. Any later edit that again leaves six
                // characters repeats the check.
                if (editText.getText().length() == 6) {
                    if (!AppConsts.PayPassword.equals("")) {
                        if (editText.getText().toString().equals(AppConsts.PayPassword)) {
                            mvpPresenter.getDynamicReward("", "", id, dynamicTypeId, buyPrice, editText.getText().toString());
                        } else {
                            Toast.makeText(EssayDetailsActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EssayDetailsActivity.this, "请先设置支付密码", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * 将EditText获取焦点并显示出软键盘
     *
     * @param activity activity
     * @param editText editText
     */

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {

        // The field is made focusable by key and by touch first, because requestFocus does nothing
        // on a view that cannot take focus.
        editText.setFocusable(true);

        editText.setFocusableInTouchMode(true);

        editText.requestFocus();

        // This mode is set on the activity's window, not the dialog's, and nothing here resets it
        // when the dialog closes.
        activity.getWindow()

                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
}
