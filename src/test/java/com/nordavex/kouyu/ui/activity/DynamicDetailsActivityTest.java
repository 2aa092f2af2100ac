/*
 * Opens DynamicDetailsActivity for a post with a paid hidden part and checks what a reader and the
 * author see and can do. setUp creates an author and a reader with pay password 123456 and balance
 * 100 in the backend's store, sets the app's own pay password to match, and adds a type-1 post
 * priced 8 with two images. open builds the activity for that post and waits until the author name
 * shows, so the details have arrived before any assertion. Each test signs in before calling open,
 * and balances and buyers are read straight from the store objects.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Posts;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsActivityTest {
    /**
     * These are the backend's own store objects, so the balances, buyers and review the server
     * changes are visible on them.
     */
    private Store.Account author;
    private Store.Account reader;
    private Store.Post post;

    @Before
    public void setUp() {
        Backend.server();
        author = Backend.server().store.account("13800050011");
        reader = Backend.server().store.account("13800050012");
        reader.payPassword = "123456";
        reader.balance = 100;
        // The app keeps its own copy of the pay password, which the unlock dialog checks; it is
        // set to the account's value so both agree.
        AppConsts.PayPassword = "123456";
        post = Posts.add(author, 1, "帖子详情", 8, 2);
        post.tagName = "美食";
        post.recommend = "3";
    }

    private DynamicDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("dynamicId", post.id);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The name is filled only once the details response is shown, so non-empty text means the
        // post has loaded.
        Backend.waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    /**
     * Searches under root, so it works on a decor view; the found view must be a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void readerSeesVisiblePartOnly() {
        Backend.signIn(reader.phone);
        DynamicDetailsActivity activity = open();
        // The reader has not bought the post: the visible text, tag, two images and unlock bar
        // show, while the hidden text stays empty.
        assertEquals("帖子详情 正文", text(activity.getWindow().getDecorView(), R.id.tv_showContent));
        assertEquals("美食", text(activity.getWindow().getDecorView(), R.id.tv_type));
        // recommend was set to "3" in setUp, and v_3 is expected visible for it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_3).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_dynamic_datails)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ifRewardShow).getVisibility());
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tv_hideContent));
    }

    @Test
    public void rewardUnlocksAfterWrongPassword() {
        Backend.signIn(reader.phone);
        DynamicDetailsActivity activity = open();
        activity.findViewById(R.id.tv_jiesuo).performClick();
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.c_edit_text_view_circle);
        // The dialog keeps its layout's 300dp width, so its title is not clipped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialogRoot = (View) password.getParent();
        assertTrue(dialogRoot.getWidth() >= 300 * activity.getResources().getDisplayMetrics().density);
        // Six wrong digits are refused at once with a toast, and no purchase reaches the store.
        password.setText("000000");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(post.buyers.isEmpty());

        // With the right password the purchase goes through the backend: the reader drops from 100
        // to 92, the author's balance becomes 8, and the hidden text replaces the unlock bar.
        password.setText("123456");
        TextView hidden = activity.findViewById(R.id.tv_hideContent);
        Backend.waitFor(() -> hidden.getText().toString().equals("帖子详情 隐藏内容"));
        assertEquals(View.VISIBLE, hidden.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_ifRewardShow).getVisibility());
        assertEquals(92, reader.balance);
        assertEquals(8, author.balance);
        assertTrue(post.buyers.contains(reader.memberId));
    }

    @Test
    public void rewardRefusedWithoutEnoughBalance() {
        // 5 is below the price 8, so the unlock is refused; the author's balance is captured first
        // rather than assumed, and neither balance nor the buyers change.
        reader.balance = 5;
        int authorBalance = author.balance;
        Backend.signIn(reader.phone);
        DynamicDetailsActivity activity = open();
        activity.findViewById(R.id.tv_jiesuo).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.c_edit_text_view_circle)).setText("123456");
        Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, reader.balance);
        assertEquals(authorBalance, author.balance);
        assertTrue(post.buyers.isEmpty());
    }

    @Test
    public void authorAddsOneFollowUpReview() {
        Backend.signIn(author.phone);
        DynamicDetailsActivity activity = open();
        // The follow-up button starts AdditionalReviewActivity; Robolectric does not launch
        // started activities, so the recorded intent is built by hand.
        activity.findViewById(R.id.tv_additionalReview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        AdditionalReviewActivity review = Robolectric.buildActivity(AdditionalReviewActivity.class, next).setup().get();
        ((EditText) review.findViewById(R.id.et_additionalReview)).setText("味道依旧");
        review.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(review::isFinishing);
        assertEquals("味道依旧", post.additionalReview);

        // Reopening shows the saved review with its prefix, and a second follow-up attempt is
        // refused with a toast.
        DynamicDetailsActivity again = open();
        assertEquals("追评： 味道依旧", text(again.getWindow().getDecorView(), R.id.et_additionalReview));
        again.findViewById(R.id.tv_additionalReview).performClick();
        assertEquals("已有追评内容，请勿重复操作", ShadowToast.getTextOfLatestToast());
    }
}
