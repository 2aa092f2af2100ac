// Stand-in for Hyphenate's chat SDK (Easemob): its cloud and Android-only native libraries can't be had here.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the messages of this process and hands each one to the registered listeners. */
public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        messages.add(message);
        List<EMMessage> one = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(one);
        }
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }
}
