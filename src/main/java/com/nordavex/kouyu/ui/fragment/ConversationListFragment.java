/*
 * Builds the conversation list screen. The list view gets nameOf to label its rows, and a row tap
 * starts ChatActivity with the conversation id and the same resolved name. Both pull-to-refresh
 * and every onResume reload the list, so it is current when the user comes back from a chat.
 */
package com.nordavex.kouyu.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nordavex.kouyu.databinding.EaseFragmentConversationsBinding;
import com.nordavex.kouyu.ui.activity.ChatActivity;

/**
 * 页面作用： 消息（会话列表）。Each row shows the name the friend card stored for the chat
 * (SharedPreferences "name11", key conversationId + "0": "id,name,avatar"); a tap opens the chat.
 */
public class ConversationListFragment extends BaseFragment {

    private EaseFragmentConversationsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EaseFragmentConversationsBinding.inflate(inflater, container, false);
        binding.listConversation.setNameProvider(this::nameOf);
        binding.listConversation.setOnItemClickListener(conversation -> {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("conversationId", conversation.conversationId());
            intent.putExtra("nickname", nameOf(conversation.conversationId()));
            startActivity(intent);
        });
        binding.srlRefresh.setOnRefreshListener(() -> {
            binding.listConversation.loadDefaultData();
            // The spinner is stopped right after the reload call, without waiting for any result.
            binding.srlRefresh.setRefreshing(false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.listConversation.loadDefaultData();
    }

    private String nameOf(String conversationId) {
        String saved = requireContext().getSharedPreferences("name11", Context.MODE_PRIVATE).getString(conversationId + "0", null);
        // For example, "u7,Name7,a.png" splits into three parts and gives "Name7"; a missing
        // entry, or one without a comma, gives the conversation id itself.
        String[] parts = saved == null ? new String[0] : saved.split(",");
        return parts.length > 1 ? parts[1] : conversationId;
    }
}
