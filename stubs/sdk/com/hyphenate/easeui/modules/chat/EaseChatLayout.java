// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;

import java.util.List;

/**
 * A chat with one user: the message list over the input menu. The send button sends the typed text
 * as a text message to the conversation's user; the list shows each message sent or received.
 */
public class EaseChatLayout extends LinearLayout implements EMMessageListener {
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private String conversationId;
    private boolean typingMonitor;
    private OnChatLayoutListener listener;
    private OnRecallMessageResultListener recallListener;

    /** What the layout reports to its fragment. */
    public interface OnChatLayoutListener {
        void onChatExtendMenuItemClick(View view, int itemId);

        void onTextChanged(CharSequence content, int start, int before, int count);

        void onChatError(int code, String errorMsg);

        void onOtherTyping(String action);
    }

    /** Taps on a message. */
    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        boolean onBubbleLongClick(View view, EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputMenu.sendButton.setOnClickListener(v -> {
            String text = inputMenu.editText.getText().toString();
            if (!text.isEmpty()) {
                inputMenu.editText.getText().clear();
                sendTextMessage(text);
            }
        });
    }

    void init(String conversationId) {
        this.conversationId = conversationId;
        messageListLayout.setConversationId(conversationId);
    }

    void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
        inputMenu.setListener(listener);
    }

    void setMessageListItemClickListener(MessageListItemClickListener listener) {
        messageListLayout.setItemClickListener(listener);
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        this.recallListener = listener;
    }

    /** Whether the other side is told when this user types. */
    public void turnOnTypingMonitor(boolean turnOn) {
        this.typingMonitor = turnOn;
    }

    /** Puts "@username " into the text box. */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        inputMenu.editText.append("@" + username + " ");
    }

    public void sendTextMessage(String content) {
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        post(messageListLayout::refreshMessages);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
        messageListLayout.refreshMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }
}
