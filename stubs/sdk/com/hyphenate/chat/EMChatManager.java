// Stand-in for Hyphenate's chat SDK (Easemob): its cloud and Android-only native libraries can't be had here.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the messages of this process, each in the conversation with the other side, and hands each
 * one to the registered listeners.
 */
public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final List<EMMessage> messages = new ArrayList<>();
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        messages.add(message);
        String me = EMClient.getInstance().getCurrentUser();
        String other = message.getFrom() == null || message.getFrom().equals(me) ? message.getTo() : message.getFrom();
        getConversation(other).add(message);
        List<EMMessage> one = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(one);
        }
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** The conversation with a user, made empty on first use. */
    public EMConversation getConversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }
}
