/*
 * Eager singleton shared by every caller of getInstance; setOnlineConsultData overwrites the
 * single stored value, so only the most recent one is kept.
 */
package com.nordavex.kouyu.chat.helper;

import com.nordavex.kouyu.chat.bean.OnlineConsultData;

/**
 * Holds the user of the chat being opened.
 */
public class ChatHelper {
    private static final ChatHelper INSTANCE = new ChatHelper();
    private OnlineConsultData onlineConsultData;

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    public void setOnlineConsultData(OnlineConsultData onlineConsultData) {
        this.onlineConsultData = onlineConsultData;
    }
}
