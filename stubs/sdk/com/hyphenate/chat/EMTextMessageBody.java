// Stand-in for Hyphenate's chat SDK (Easemob): its cloud and Android-only native libraries can't be had here.
package com.hyphenate.chat;

/** A text body; toString quotes the text as the SDK's does: txt:"text". */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
