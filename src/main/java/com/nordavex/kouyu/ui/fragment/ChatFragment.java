/*
 * Extends the EaseUI chat screen with a camera item in the input's extend menu, plus a call item
 * when `chatType` is 1. Tapping the call item opens a video-or-voice choice that starts a
 * one-to-one call through EaseCallKit. Chat errors and the other side's typing events go to an
 * optional host listener set through `setOnFragmentInfoListener`. Camera capture writes to a
 * timestamped file in the app's external DCIM folder. Recall results only close the `dialog` field
 * when it is showing.
 */
package com.nordavex.kouyu.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.chat.ListChatDialogFragment;
import com.nordavex.kouyu.ui.activity.VideoCallActivity;

import java.io.File;

public class ChatFragment extends EaseChatFragment implements OnRecallMessageResultListener {

    private static final String TAG = "ChatFragment";
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int REQUEST_CODE_SELECT_USER_CARD = 20;
    protected ClipboardManager clipboard;
    private ChatFragment.OnFragmentInfoListener infoListener;
    private Dialog dialog;

    @Override
    public void initView() {
        super.initView();
        // Needs the fragment to be attached, since `getActivity()` supplies the system service
        // here.
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        chatLayout.getChatMessageListLayout().setAvatarShapeType(1);//修改头像样式

    }

    private void resetChatExtendMenu(){

        // Items are added to the menu the chat layout already owns, so this must run after the
        // base class has built `chatLayout` and its input menu.
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();

        //Register menu item.
        //First parameter is item name. Second parameter is item icon. Third parameter is item id.
        chatExtendMenu.registerMenuItem(R.string.attach_take_pic, R.drawable.ease_chat_takepic_selector
                , R.id.extend_item_take_picture);

        // 单聊时才显示通话入口
        if(chatType == 1) {
            // `R.id.extend_item_video_call` is the id that `onChatExtendMenuItemClick` checks
            // before opening the call choice dialog.
            chatExtendMenu.registerMenuItem(R.string.attach_media_call, R.drawable.em_chat_video_call_selector
                    , R.id.extend_item_video_call);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registers this fragment so `recallSuccess` and `recallFail` receive message recall
        // outcomes.
        chatLayout.setOnRecallMessageResultListener(this);
    }

    @Override
    public void initData(){
        super.initData();
        // Menu items are registered after `super.initData()`, so they are added on top of whatever
        // the base setup put in the menu.
        resetChatExtendMenu();
        chatLayout.turnOnTypingMonitor(true);
    }

    /**
     * 通话选择弹窗
     */
    private void showSelectDialog() {
        // Array order fixes the click positions: index 0 is video and index 1 is voice. Reordering
        // the strings means reordering the switch cases below.
        String[] itemList = {getString(R.string.chat_video_call), getString(R.string.chat_voice_call)};
        new ListChatDialogFragment.Builder(getContext())
                .setData(itemList)
                .setCancelColorRes(R.color.black)
                .setWindowAnimations(R.style.animate_dialog)
                .setOnItemClickListener(new ListChatDialogFragment.OnDialogItemClickListener() {
                    @Override
                    public void OnItemClick(View view, int position) {
                        switch (position) {
                            case 0://视频通话
                                // `conversationId` is passed as the callee, so the call goes to
                                // the peer of this conversation. Both call types use
                                // `VideoCallActivity` as their screen.
                                EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VIDEO_CALL,
                                        conversationId, null,VideoCallActivity.class);
                                break;
                            case 1://语音通话
                                EaseCallKit.getInstance().startSingleCall(EaseCallType.SINGLE_VOICE_CALL,
                                        conversationId, null,VideoCallActivity.class);
                                break;
                        }
                    }
                })
                .show();
    }


    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // The base class runs first for every item, and only the call item gets extra handling
        // here.
        super.onChatExtendMenuItemClick(view,itemId);
        if(itemId == R.id.extend_item_video_call){
            showSelectDialog();
        }

    }

    @Override
    public void onTextChanged(CharSequence content, int start, int before, int count) {
    }

    @Override
    public void onUserAvatarClick(String username) {

    }

    @Override
    public void onUserAvatarLongClick(String username) {

    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        //消息框点击事件
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View view, EMMessage message) {
        //消息框长按
        return false;
    }

    @Override
    protected void selectPicFromCamera() {

        // Without external storage there is nowhere to write the photo, so the method returns
        // before any intent is built.
        if(!checkSdCardExist()) {
            return;
        }
        // The name comes from the current time in milliseconds, so each capture gets a new file.
        // It is kept in `cameraFile` so the result handling can find the photo afterwards.
        cameraFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM),
                System.currentTimeMillis() + ".png");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 7.0及以上通过FileProvider提供输出Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // `setFlags` replaces any flags the intent already had. It grants the camera app write
            // access to the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority must match a FileProvider declared by the app, and `cameraFile` must
            // lie under one of its configured paths, or `getUriForFile` throws.
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.nordavex.kouyu.fileProvider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,contentUri);
        } else {
            // Below Android 7.0 a plain file Uri is still accepted as the output target.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(intent, 2);
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        // No listener means the error is dropped silently.
        if (infoListener != null){
            infoListener.onChatError(code, errorMsg);
        }
    }

    @Override
    public void onOtherTyping(String action) {
        if (infoListener != null){
            infoListener.onOtherTyping(action);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and `super` has already handled its own request
        // codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_AT_USER:
                    if(data != null){
                        // The `username` extra is inserted into the input as an @-mention.
                        chatLayout.inputAtUsername(data.getStringExtra("username"), false);
                    }

                    break;
                case REQUEST_CODE_SELECT_USER_CARD:
                    if(data != null){
                        EaseUser easeUser = (EaseUser) data.getSerializableExtra("user");

                    }
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Passing null stops forwarding of errors and typing events.
     */
    public void setOnFragmentInfoListener(OnFragmentInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Callback for the host screen, which receives chat errors and the other side's typing state.
     */
    public interface OnFragmentInfoListener {
        void onChatError(int code, String errorMsg);

        void onOtherTyping(String action);
    }

    @Override
    public void recallSuccess(EMMessage message) {
        // The same check appears in `recallFail`, so the dialog closes whatever the outcome.
        if (dialog !=null && dialog.isShowing()){
            dialog.dismiss();
        }

    }

    @Override
    public void recallFail(int code, String errorMsg) {
        if (dialog !=null && dialog.isShowing()){
            dialog.dismiss();
        }

    }
}
