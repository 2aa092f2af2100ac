// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/** The list of conversations: one row each, the other user's name and the last message's text. */
public class EaseConversationListLayout extends LinearLayout {
    private OnItemClickListener itemClickListener;
    private NameProvider nameProvider;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface OnItemClickListener {
        void onItemClick(EMConversation conversation);
    }

    /** The name a row shows for the conversation's user; without one, the user's id. */
    public interface NameProvider {
        String getName(String conversationId);
    }

    public void setNameProvider(NameProvider provider) {
        this.nameProvider = provider;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows the conversations of the chat client again. */
    public void loadDefaultData() {
        removeAllViews();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            TextView row = new TextView(getContext());
            row.setPadding(32, 24, 32, 24);
            String text = last == null ? "" : last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : last.getBody().toString();
            String id = conversation.conversationId();
            row.setText((nameProvider == null ? id : nameProvider.getName(id)) + "\n" + text);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(conversation);
                }
            });
            addView(row);
        }
    }
}
