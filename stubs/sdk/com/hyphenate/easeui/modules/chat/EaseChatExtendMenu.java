// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;

/** A row of the registered items, each its icon over its name; the item's view has the item's id. */
public class EaseChatExtendMenu extends LinearLayout implements IChatExtendMenu {
    private EaseChatLayout.OnChatLayoutListener listener;

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void setListener(EaseChatLayout.OnChatLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
        TextView item = new TextView(getContext());
        item.setId(itemId);
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setPadding(24, 16, 24, 16);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChatExtendMenuItemClick(v, itemId);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
