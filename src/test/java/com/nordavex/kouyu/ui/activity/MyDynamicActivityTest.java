/*
 * Tests the screen of the member's own posts, which is a ViewPager of two lists. The first page
 * lists posts written by the member, and the second lists posts the member is recorded as a buyer
 * of. The list helper reaches each page's RecyclerView through the pager's adapter. The first test
 * checks the tab titles, the row counts, the order, the price text and the author name. The second
 * starts a refresh on each page and scrolls before the reply is handled, then checks that the list
 * still holds its ten items.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Posts;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest {

    /**
     * Page 0 is the member's own posts and page 1 the bought ones; the fragment must already have
     * a view.
     */
    private static RecyclerView list(MyDynamicActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.vp_dynamic);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_dynamic);
    }

    @Test
    public void myPostsAndMyRewardsTabs() {
        Backend.server();
        Store.Account other = Backend.server().store.account("13800050031");
        other.nickname = "别人";
        Store.Account me = Backend.signIn("13800050032");
        // Two posts by me and two by the other account, with me added as a buyer of one of them,
        // so the tabs should show 2 and 1 rows.
        Posts.add(me, 2, "我的随笔", 0, 3);
        Posts.add(me, 1, "我的帖子", 6, 1);
        Posts.add(other, 1, "别人的帖子", 0, 2);
        Posts.add(other, 1, "打赏过的", 2, 3).buyers.add(me.memberId);

        MyDynamicActivity activity = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_dynamic);
        assertEquals("我的口谕", tabs.getTabAt(0).getText().toString());
        assertEquals("我的打赏", tabs.getTabAt(1).getText().toString());
        RecyclerView mine = list(activity, 0);
        RecyclerView tipped = list(activity, 1);
        Backend.waitFor(() -> mine.getAdapter().getItemCount() == 2 && tipped.getAdapter().getItemCount() == 1);

        View newest = mine.findViewHolderForAdapterPosition(0).itemView;
        // The post added second comes first, so the list is newest first; the 6 passed when adding
        // it shows as 6元.
        assertEquals("我的帖子", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("6元", ((TextView) newest.findViewById(R.id.tv_buyPrice)).getText().toString());
        // A one-picture row fits on the screen.
        assertTrue(newest.getHeight() > 0 && newest.getHeight() < activity.getWindow().getDecorView().getHeight());
        View bought = tipped.findViewHolderForAdapterPosition(0).itemView;
        // The bought row names its author, the nickname set on the other account above.
        assertEquals("别人", ((TextView) bought.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Pulls a list down until its refresh starts; the reply is not handled yet. */
    private static void pull(SmartRefreshLayout layout) {
        layout.autoRefresh();
        // Tasks run one at a time and the loop stops once the state is Refreshing, so the reply
        // has not been applied when pull returns.
        while (layout.getState() != RefreshState.Refreshing) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void listsScrollWhileARefreshWaitsForItsReply() {
        Backend.server();
        Store.Account other = Backend.server().store.account("13800050033");
        Store.Account me = Backend.signIn("13800050034");
        // Ten posts of my own and ten bought, so each page starts with 10 rows.
        for (int i = 1; i <= 10; i++) {
            Posts.add(me, 1, "我的帖子" + i, 0, 1);
            Posts.add(other, 1, "打赏过的" + i, 2, 1).buyers.add(me.memberId);
        }
        MyDynamicActivity activity = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        for (int page = 0; page < 2; page++) {
            RecyclerView list = list(activity, page);
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
            pull(((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_dynamic)).getAdapter())
                    .getItem(page).getView().findViewById(R.id.sm_refresh));
            // Scrolls while the refresh is still in flight; after the reply, the list must again
            // hold 10.
            list.scrollBy(0, 5000);
            Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        }
    }
}
