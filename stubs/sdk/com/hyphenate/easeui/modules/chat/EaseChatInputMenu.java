// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;

/** The text box with its send button, and the extend menu under them. */
public class EaseChatInputMenu extends LinearLayout {
    final EditText editText;
    final Button sendButton;
    private final EaseChatExtendMenu extendMenu;

    /**
     * Built in code as a plain text box, a send button and the extend menu, unlike EaseIMKit's
     * input menu, which also offers voice and emoji input.
     */
    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout line = new LinearLayout(context);
        editText = new EditText(context);
        line.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        line.addView(sendButton);
        addView(line);
        extendMenu = new EaseChatExtendMenu(context);
        addView(extendMenu);
    }

    void setListener(EaseChatLayout.OnChatLayoutListener listener) {
        extendMenu.setListener(listener);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }
}
