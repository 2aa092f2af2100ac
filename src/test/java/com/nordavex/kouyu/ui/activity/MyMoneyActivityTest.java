/*
 * Tests the wallet screen. Bills are created with store.move, and the balance the screen shows
 * comes from AppConsts.Balance. The tests check the rows, paging in 20s, a refresh during a
 * stalled request, and the empty state. The first test also checks that the withdraw row opens the
 * withdrawal screen.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyMoneyActivityTest {
    private Store store;

    @Before
    public void setUp() {
        store = Backend.server().store;
    }

    @Test
    public void balanceAndBillsAreShown() {
        Store.Account me = Backend.signIn("13800000301");
        // 30 plus 5 gives a balance of 35, shown as the yuan sign, a space, then 35.
        store.move(me, "1", 30, "打赏");
        store.move(me, "2", 5, "邀请奖励");
        // Set before the screen is built, since the header shows this global.
        AppConsts.Balance = me.balance;
        MyMoneyActivity activity = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_detail_money);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("¥ 35", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
        // Lays out the list so its row views exist to be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The newest bill, the 5 from the invite reward, sits first, with a plus sign and the
        // plain amount.
        View newest = rows.getChildAt(0);
        assertEquals("邀请奖励", ((TextView) newest.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("+", ((TextView) newest.findViewById(R.id.tv_addsub)).getText().toString());
        assertEquals("5", ((TextView) newest.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("打赏明细", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());

        activity.findViewById(R.id.ll_go_money).performClick();
        assertEquals(GoMoneyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() {
        Store.Account me = Backend.signIn("13800000303");
        // 21 bills: the first page shows 20, loading more appends the 21st, and a refresh starts
        // over at 20.
        for (int i = 0; i < 21; i++) {
            store.move(me, "1", 1, "打赏");
        }
        MyMoneyActivity activity = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_detail_money);
        SmartRefreshLayout refresh = activity.findViewById(R.id.sm_refresh);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        refresh.autoLoadMore();
        // Advances the main looper's clock by two seconds, so delayed work posted by the refresh
        // layout runs before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 21);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void listScrolledDuringASlowRefreshIsEmpty() throws Exception {
        Store.Account me = Backend.signIn("13800000304");
        for (int i = 0; i < 20; i++) {
            store.move(me, "1", 1, "打赏");
        }
        MyMoneyActivity activity = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_detail_money);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // While the socket from Backend.stall is held, the refresh clears the list to 0 and
        // scrolling creates no rows; it is closed when the block ends.
        try (ServerSocket slow = Backend.stall()) {
            ((SmartRefreshLayout) activity.findViewById(R.id.sm_refresh)).autoRefresh();
            Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
            rows.scrollBy(0, 2000);
            assertEquals(0, rows.getChildCount());
        }
    }

    @Test
    public void noBillsShowsLoadFailed() {
        // A fresh account has no bills, so the failed view is shown and the list stays at 0.
        Backend.signIn("13800000302");
        MyMoneyActivity activity = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        View empty = activity.findViewById(R.id.load_failed);
        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_detail_money)).getAdapter().getItemCount());
    }
}
