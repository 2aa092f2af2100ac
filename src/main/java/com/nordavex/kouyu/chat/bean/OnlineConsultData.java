package com.nordavex.kouyu.chat.bean;

/**
 * The user a chat is opened with, as the friend card hands it to ChatHelper.
 */
public class OnlineConsultData {
    private String userId;
    private int chatType;
    private String conversationId;
    private String nickname;
    private String headimg;
    private String content;
    private boolean read;

    public OnlineConsultData(String userId, int chatType, String conversationId, String nickname, String headimg, String content, boolean read) {
        this.userId = userId;
        this.chatType = chatType;
        this.conversationId = conversationId;
        this.nickname = nickname;
        this.headimg = headimg;
        this.content = content;
        this.read = read;
    }
}
