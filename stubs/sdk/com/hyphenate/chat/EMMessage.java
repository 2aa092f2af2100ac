// Stand-in for Hyphenate's chat SDK (Easemob): its cloud and Android-only native libraries can't be had here.
package com.hyphenate.chat;

/** A chat message: who sent it and its body. */
public class EMMessage {
    private final String from;
    private final String to;
    private final EMMessageBody body;

    public EMMessage(String from, String to, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMTextMessageBody(content));
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
