/*
 * Checks the invite screen against accounts registered with the signed-in member's invite code.
 * The first test checks the reward totals, the friend's row and the rules link. The second fills a
 * full list, refreshes it while the socket from Backend.stall is held open, and checks that the
 * list is empty and stays without rows when scrolled.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class InviteDataActivityTest {

    @Test
    public void invitedAccountsAndRewardsAreShown() {
        Store store = Backend.server().store;
        Store.Account me = Backend.signIn("13800000501");
        // how the sign-in path registers an account with an invite code
        Store.Account friend = store.account("13800000502", me.inviteCode);
        // Registering the friend credits the inviter once with the store's invite reward, so the
        // balance equals exactly that amount.
        assertEquals(store.inviteReward, me.balance);

        InviteDataActivity activity = Robolectric.buildActivity(InviteDataActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_invite_data);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(String.valueOf(store.inviteReward), ((TextView) activity.findViewById(R.id.tv_invite_friends)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_friend_reward)).getText().toString());
        // Measuring and laying out the list makes it create its row views; without this,
        // getChildAt(0) has nothing to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(friend.nickname, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.iv_guize).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfInformationActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("邀请规则", rules.getStringExtra("titleName"));
    }

    @Test
    public void listScrolledDuringASlowRefreshIsEmpty() throws Exception {
        Store store = Backend.server().store;
        Store.Account me = Backend.signIn("13800000501");
        // i runs from 10 to 29, giving 20 numbers from 13800000510 to 13800000529, each invited by
        // this account.
        for (int i = 10; i < 30; i++) {
            store.account("138000005" + i, me.inviteCode);
        }
        InviteDataActivity activity = Robolectric.buildActivity(InviteDataActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_invite_data);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // The socket is held only for the try block and closed on exit; inside the block the
        // refresh empties the list to 0 rows.
        try (ServerSocket slow = Backend.stall()) {
            ((SmartRefreshLayout) activity.findViewById(R.id.sm_refresh)).autoRefresh();
            Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
            rows.scrollBy(0, 2000);
            // Scrolling a list with no items must not bring back any row view.
            assertEquals(0, rows.getChildCount());
        }
    }
}
