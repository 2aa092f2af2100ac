/*
 * Lets the user set a remark name for a friend, delete that friend, or open the feedback screen.
 * onCreate reads three intent extras and pre-fills the remark field from noteName. Clicks hand the
 * work to the presenter and close the screen at once, without waiting for the result callbacks,
 * whose bodies are empty.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.UpdateNoteNameView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.UpdateNoteNamePresenter;

public class EditTheNameActivity extends AbstractCommonActivity<UpdateNoteNamePresenter>
        implements UpdateNoteNameView, View.OnClickListener {

    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvName;
    private EditText tvUserNameTrue;
    private TextView tvSubmit;
    private TextView tvDelete;
    private RelativeLayout rlReport;

    /**
     * friendId is sent with a new remark name and strId with the delete request; both come from
     * the launching intent and are null when the extra is absent.
     */
    String friendId;
    String noteName;
    String strId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_the_name);
        initView();

        friendId = getIntent().getStringExtra("friendId");
        noteName = getIntent().getStringExtra("noteName");
        strId = getIntent().getStringExtra("strId");

        // Without a noteName extra the field is left as laid out, with no text and no hint; the
        // listeners from initView are already attached, so the buttons still work.
        if (noteName == null) {
            return;
        } else {
            // An empty string and the literal text "null" both count as no remark, so the hint is
            // shown instead.
            if (!noteName.equals("") && !noteName.equals("null")) {
                tvUserNameTrue.setText(noteName);
            } else {
                tvUserNameTrue.setHint("请输入备注");
            }
        }
    }

    @Override
    protected UpdateNoteNamePresenter createPresenter() {
        return new UpdateNoteNamePresenter(this);
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvName = findViewById(R.id.tv_name);
        tvUserNameTrue = findViewById(R.id.tv_userName_true);
        tvSubmit = findViewById(R.id.tv_submit);
        tvDelete = findViewById(R.id.tv_delete);
        rlReport = findViewById(R.id.rl_report);

        ivBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        rlReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // A blank field skips the request but still closes the screen, so the remark stays
                // unchanged.
                if (!TextUtils.isEmpty(tvUserNameTrue.getText().toString())) {
                    mvpPresenter.getUpdateNoteName("","",tvUserNameTrue.getText().toString(),friendId);

                }
                finish();
                break;
            case R.id.tv_delete:
                mvpPresenter.getDeleteFriend("", "", strId);
                // The friend card screen is closed through its static field as well, which must be
                // non-null at this point.
                FriendCardActivity.friendCardActivity.finish();
                finish();
                break;
            case R.id.rl_report:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataSuccess(CertificationBody responsebody) {

    }

    @Override
    public void getDataFail(String msg) {

    }
}
