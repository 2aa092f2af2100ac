/*
 * Tests the feed fragment against the in-process backend reached through Backend. setUp creates an
 * author and signs in a reader. Each test seeds or clears the store's posts, then hosts the
 * fragment in a bare FragmentActivity through host(). It then polls with Backend.waitFor until the
 * list or views reach the expected state. The first test covers order, price and lock display,
 * paging, the restart on resume and the clicks that open other screens; the second covers the
 * empty feed.
 */
package com.nordavex.kouyu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Posts;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.activity.EssayDetailsActivity;
import com.nordavex.kouyu.ui.activity.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {
    private Store.Account reader;
    private Store.Account author;

    @Before
    public void setUp() {
        Backend.server();
        author = Backend.server().store.account("13800050001");
        author.nickname = "作者";
        // reader is the account the app acts as; its showId is later compared with
        // AppConsts.ShowId to tell that the fragment has loaded the profile.
        reader = Backend.signIn("13800050002");
    }

    /**
     * Kept in a field so the paging test can pause and resume the host after setup.
     */
    private ActivityController<FragmentActivity> controller;

    private FragmentActivity host() {
        // setup() takes the host through create, start and resume; commitNow then adds the
        // fragment synchronously, so its views exist when host() returns.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        return activity;
    }

    @Test
    public void feedPagesNewestFirstWithLocksAndLoadsProfile() {
        // Twenty posts with 0 in the price slot plus the essay below make 21 posts, so a first
        // page of 20 leaves one for load-more, which is why the count later grows past 20.
        for (int i = 1; i <= 20; i++) {
            Posts.add(author, 1, "帖" + i, 0, 1);
        }
        Store.Post essay = Posts.add(author, 2, "随笔", 5, 3);
        FragmentActivity activity = host();
        RecyclerView rv = activity.findViewById(R.id.rv_dynamic);
        // Waits for two things: the first page of 20 rows, and the profile load, seen when the
        // reader's showId reaches AppConsts.ShowId.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 20 && reader.showId.equals(AppConsts.ShowId));

        // Newest first: the essay, added last, is row 0 and shows its 5 as 5元; the last free post,
        // 帖20, is row 1.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("随笔", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("5元", ((TextView) first.findViewById(R.id.tv_buyPrice)).getText().toString());
        assertNotNull(first.findViewById(R.id.img_photo_3));
        View free = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("帖20", ((TextView) free.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) free.findViewById(R.id.tv_buyPrice)).getText().toString());
        // A free post gets no lock image, so the lock view has no background.
        assertNull(free.findViewById(R.id.img_lock).getBackground());

        ((SmartRefreshLayout) activity.findViewById(R.id.sm_refresh)).autoLoadMore();
        // Advances main-looper time by 2 s so the load-more begun by autoLoadMore can go through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 20);
        // Back from a details screen, the feed starts again from page 1 instead of repeating page 2,
        // and scrolls while that page is on its way.
        controller.pause().resume();
        // The 5000 px scroll comes while page 1 is loading again; the count must still settle at
        // 20 and not grow from a second page.
        rv.scrollBy(0, 5000);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 20);
        // Another second passes and the count is checked again, so a late page-2 load would show
        // here as more than 20 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 20);

        // first is the row-0 view captured earlier, so this click opens the essay details screen.
        first.performClick();
        assertEquals(EssayDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFeedShowsHintAndPostButton() {
        // The posts are cleared while holding the store's monitor, so the change does not
        // interleave with other code that synchronizes on the store.
        synchronized (Backend.server().store) {
            Backend.server().store.posts.clear();
        }
        FragmentActivity activity = host();
        View loadFailed = activity.findViewById(R.id.load_failed);
        // With no posts, load_failed becomes visible, and the post button must be visible too.
        Backend.waitFor(() -> loadFailed.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_post).getVisibility());
    }
}
