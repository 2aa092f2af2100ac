// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;

import java.io.File;

/**
 * The chat with the user of the argument "conversationId" ("chatType" 1 is a single chat): an
 * EaseChatLayout; initView, initListener and initData run when the view is made. The extend menu's
 * "take picture" item (the id named extend_item_take_picture) opens the camera.
 */
public class EaseChatFragment extends Fragment implements EaseChatLayout.OnChatLayoutListener,
        EaseChatLayout.MessageListItemClickListener {
    protected EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType;
    protected File cameraFile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(requireContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("conversationId");
            chatType = args.getInt("chatType", 1);
        }
        initView();
        initListener();
        initData();
    }

    public void initView() {
        chatLayout.init(conversationId);
    }

    public void initListener() {
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setMessageListItemClickListener(this);
    }

    public void initData() {
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (itemId == getResources().getIdentifier("extend_item_take_picture", "id", requireContext().getPackageName())) {
            selectPicFromCamera();
        }
    }

    protected void selectPicFromCamera() {
        if (!checkSdCardExist()) {
            return;
        }
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
    }

    protected boolean checkSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public void onTextChanged(CharSequence content, int start, int before, int count) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    @Override
    public void onOtherTyping(String action) {
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View view, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }
}
