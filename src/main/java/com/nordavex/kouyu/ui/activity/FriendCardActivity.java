/*
 * Shows another user's card (avatar, name, ID, reward count and post count), loaded from
 * FindFriendInfoPresenter each time the screen resumes, using the "otherId" extra. The
 * "checkIfFriendId" extra picks the layout: 0 hides the chat and settings entries and shows the
 * add button, 1 hides the add button, and any other value leaves the layout as inflated.
 * getDataSuccess stores friendId, noteName, nickName, headimg and id, and the click handlers read
 * these fields to open the settings screen or a chat. A successful add request switches the screen
 * to its friend layout.
 */
package com.nordavex.kouyu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.chat.bean.OnlineConsultData;
import com.nordavex.kouyu.chat.helper.ChatHelper;
import com.nordavex.kouyu.data.actlink.FindFriendInfoView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.FindFriendInfoBody;
import com.nordavex.kouyu.data.presenter.FindFriendInfoPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 好友名片
 */
public class FriendCardActivity extends AbstractCommonActivity<FindFriendInfoPresenter> implements FindFriendInfoView, View.OnClickListener {
    /**
     * Set to the most recently created instance in onCreate, so other code can reach the open card
     * through this static field.
     */
    public static FriendCardActivity friendCardActivity;
    private static final String TAG = "FriendCardActivity";
    private ImageView ivTitle;//头像
    private ImageView ivBack;//返回
    private TextView tvName;//名字
    private ImageView ivNext;//下一步
    private TextView tvId;//口谕ID
    private TextView tvSendMessage;//发送消息
    private TextView tvVerbalCommunication;//发送消息
    private RelativeLayout rlNextSetting;//进入设置页面
    private TextView tvTipping;//获打赏次数
    private TextView tvMouth;//动态
    private TextView tvAdd;//添加
    String friendId;//好友Id
    String noteName;//好友备注
    String id;//聊天ID
    String nickName;//昵称

    String headimg;//头像
    String otherId;//用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_card);
        friendCardActivity = this;
        initView();

        // When the extra is missing, the default 3 matches neither branch below, so the layout
        // stays as inflated.
        int ifCheckIfFriendId = getIntent().getIntExtra("checkIfFriendId", 3);

        if (ifCheckIfFriendId == 0) {//不是好友
            ivNext.setVisibility(View.GONE);
            tvVerbalCommunication.setVisibility(View.GONE);
            tvSendMessage.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            rlNextSetting.setEnabled(false);
        } else if (ifCheckIfFriendId == 1) {
            tvAdd.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the card is fetched again whenever the screen comes back to the
        // front, for example after returning from the settings screen.
        otherId = getIntent().getStringExtra("otherId");
        try {
            // The presenter method declares IOException; when it is thrown the stack trace is
            // printed and the card keeps its earlier contents.
            mvpPresenter.getFindFriendInfo("", "",otherId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        ivTitle = findViewById(R.id.iv_title);
        ivBack = findViewById(R.id.iv_back);
        tvName = findViewById(R.id.tv_name);
        ivNext = findViewById(R.id.iv_next);
        tvId = findViewById(R.id.tv_id);
        tvSendMessage = findViewById(R.id.tv_sendmessage);
        tvVerbalCommunication = findViewById(R.id.tv_verbal_communication);
        rlNextSetting = findViewById(R.id.rl_next_setting);
        tvTipping = findViewById(R.id.tv_tipping);
        tvMouth = findViewById(R.id.tv_mouth);
        tvAdd = findViewById(R.id.tv_add);


        tvSendMessage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlNextSetting.setOnClickListener(this);
        tvVerbalCommunication.setOnClickListener(this);
        tvAdd.setOnClickListener(this);


    }

    @Override
    protected FindFriendInfoPresenter createPresenter() {
        return new FindFriendInfoPresenter(this);
    }

    @Override
    public void getDataSuccess(FindFriendInfoBody dataBean) {
        if (dataBean == null) {
            return;
        }

        // Assumes getData() is non-null once the body itself is non-null.
        friendId = dataBean.getData().getFriendId();

        noteName = dataBean.getData().getNoteName();
        nickName = dataBean.getData().getNickname();

        String s = dataBean.getData().getNoteName();
        // Both an empty note and the literal text "null" mean no note, so the nickname is shown.
        // For example, noteName "null" with nickname "Ann" displays "Ann".
        if (s.equals("") || s.equals("null")) {
            tvName.setText(dataBean.getData().getNickname());
        } else {
            tvName.setText(s);
        }
        tvId.setText("口谕ID：" + dataBean.getData().getFriendId());
        headimg = dataBean.getData().getHeadimg();
        // Square brackets are removed from the image value, so "[a.png]" becomes "a.png" before
        // Glide loads it.
        headimg = headimg.replace("[", "");
        headimg = headimg.replace("]", "");
        // Loaded as a bitmap with the request options from ImageUtil.rotundity.
        Glide.with(this).asBitmap().apply(ImageUtil.rotundity()).load(headimg).into(ivTitle);
        id = dataBean.getData().getId();
        tvTipping.setText("" + dataBean.getData().getRewardNum());//被打赏次数
        tvMouth.setText("" + dataBean.getData().getDynamicNum());//动态
    }

    @Override
    public void getDataFail(String error) {
        AbnormalPopup.Dialog(this, error);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_next_setting://进入设置页面
                Intent intent = new Intent(this, EditTheNameActivity.class);
                intent.putExtra("friendId", friendId);
                intent.putExtra("noteName", noteName);
                intent.putExtra("strId", id);
                startActivity(intent);
                break;
            case R.id.tv_sendmessage://发送消息
            case R.id.tv_verbal_communication://发送消息
                // noteName stays null until getDataSuccess has run, so a tap before the card
                // arrives does nothing.
                if (noteName == null) {//名片还没返回
                    break;
                }
                Intent messageIntent = new Intent(this, ChatActivity.class);
                messageIntent.putExtra("conversationId", id);
                //存入记录
                List<String> stringList = new ArrayList<>();
                // Writes a chat record into the "name11" preferences. The "id" counter goes up by
                // one on each tap, and the record itself is stored under the chat id plus its list
                // index.
                SharedPreferences settings = getSharedPreferences("name11", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                if (!(noteName.equals("") || noteName.equals("null"))) {
                    messageIntent.putExtra("nickname", noteName);
                    // Example: id "abc", note "Bo" and headimg "h.png" give the record
                    // "abc,Bo,h.png", stored under the key "abc0".
                    stringList.add(id + "," + noteName + "," + headimg);
                } else {
                    messageIntent.putExtra("nickname", nickName);
                    stringList.add(id + "," + nickName + "," + headimg);
                }
                editor.putInt("id", getSharedPreferences("name11", Context.MODE_PRIVATE).getInt("id", 0) + 1);
                for (int i = 0; i < stringList.size(); i++) {
                    editor.putString(id + i, stringList.get(i).trim());
                }
                editor.apply();


                new EaseConversationListLayout(this);
                // Hands the chat helper this contact's id, display name and avatar before the chat
                // screen opens; the id fills both id slots.
                ChatHelper.getInstance().setOnlineConsultData(new OnlineConsultData(id, 1, id, messageIntent.getStringExtra("nickname"), headimg, "", false));

                startActivity(messageIntent);
                break;
            case R.id.tv_add://添加好友
                // Sends the add request for the user named in the "otherId" extra; the result
                // comes back through getAddFriendDataSuccess or getDataFail.
                mvpPresenter.getAddFriend("", "", otherId);
                break;
        }
    }



    /**
     * Undoes the non-friend setup from onCreate, showing the chat and settings entries and hiding
     * the add button.
     */
    @Override
    public void getAddFriendDataSuccess(CertificationBody certificationBody) {
        ivNext.setVisibility(View.VISIBLE);
        tvVerbalCommunication.setVisibility(View.VISIBLE);
        tvSendMessage.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.GONE);
        rlNextSetting.setEnabled(true);

    }

}
