// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/** The messages of one conversation, one row each: who sent it and its text. */
public class EaseChatMessageListLayout extends ScrollView {
    private final LinearLayout rows;
    private String conversationId;
    private int avatarShapeType;
    private EaseChatLayout.MessageListItemClickListener itemClickListener;

    public EaseChatMessageListLayout(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    void setItemClickListener(EaseChatLayout.MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** 0 default, 1 round, 2 rounded rectangle. */
    public void setAvatarShapeType(int type) {
        // Only stored. The rows here show no avatar, unlike EaseIMKit, where this shape applies to
        // each message's avatar.
        this.avatarShapeType = type;
    }

    /** Shows the conversation's messages again. */
    public void refreshMessages() {
        rows.removeAllViews();
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(conversationId).getAllMessages()) {
            TextView row = new TextView(getContext());
            row.setPadding(32, 16, 32, 16);
            boolean mine = message.getTo() != null && message.getTo().equals(conversationId);
            row.setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : message.getBody().toString());
            row.setTextAlignment(mine ? TEXT_ALIGNMENT_VIEW_END : TEXT_ALIGNMENT_VIEW_START);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            });
            row.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
            rows.addView(row);
        }
    }
}
