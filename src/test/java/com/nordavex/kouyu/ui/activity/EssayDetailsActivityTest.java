/*
 * Opens EssayDetailsActivity for a type-2 essay priced 3 with one image and an address, and checks
 * unlocking and hiding. open passes type "1" with the essay id and waits until the address text
 * matches, which marks the details as loaded. One test goes through the pay-password checks before
 * a purchase; two have the author hide the essay, once after the details arrive and once while the
 * backend's store is locked so they have not.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EssayDetailsActivityTest {
    private Store.Account author;
    private Store.Account reader;
    private Store.Post essay;

    @Before
    public void setUp() {
        Backend.server();
        author = Backend.server().store.account("13800050021");
        reader = Backend.server().store.account("13800050022");
        essay = Posts.add(author, 2, "随笔详情", 3, 1);
        // open waits for this address, so it must be set before any test opens the screen.
        essay.address = "杭州西湖";
    }

    private EssayDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EssayDetailsActivity.class)
                .putExtra("type", "1").putExtra("dynamicId", essay.id);
        EssayDetailsActivity activity = Robolectric.buildActivity(EssayDetailsActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.tv_address);
        Backend.waitFor(() -> address.getText().toString().equals("杭州西湖"));
        return activity;
    }

    @Test
    public void readerUnlocksEssayOnceAPayPasswordIsSet() {
        Backend.signIn(reader.phone);
        // Set after sign-in but before opening; 10 minus the price 3 leaves 7.
        reader.balance = 10;
        EssayDetailsActivity activity = open();
        assertEquals("随笔详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ifRewardShow).getVisibility());
        activity.findViewById(R.id.tv_jiesuo).performClick();
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.c_edit_text_view_circle);

        // With the app's pay password empty, six typed digits are refused with a prompt to set one
        // first.
        AppConsts.PayPassword = "";
        password.setText("654321");
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());

        reader.payPassword = "654321";
        AppConsts.PayPassword = "654321";
        // Clearing and retyping enters six digits again, now matching both the account's and the
        // app's password.
        password.setText("");
        password.setText("654321");
        // The purchase lands in the store before the hidden text shows: 10 - 3 = 7 for the reader
        // and 3 for the author.
        Backend.waitFor(() -> essay.buyers.contains(reader.memberId));
        TextView hidden = activity.findViewById(R.id.tv_hideContent);
        Backend.waitFor(() -> hidden.getText().toString().equals("随笔详情 隐藏内容"));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_ifRewardShow).getVisibility());
        assertEquals(7, reader.balance);
        assertEquals(3, author.balance);
    }

    @Test
    public void authorHidesEssayFromOthers() {
        Backend.signIn(author.phone);
        EssayDetailsActivity activity = open();
        // Delete asks for confirmation, and tapping tv_cancel is followed by the essay being
        // marked hidden and the screen finishing.
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Backend.waitFor(activity::isFinishing);
        assertTrue(essay.hidden);

        Backend.signIn(reader.phone);
        // Opened as the reader without the type extra; the hidden essay is reported as missing
        // with a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EssayDetailsActivity.class).putExtra("dynamicId", essay.id);
        Robolectric.buildActivity(EssayDetailsActivity.class, intent).setup();
        Backend.waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void authorHidesEssayBeforeItsDetailsArrive() {
        Backend.signIn(author.phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EssayDetailsActivity.class)
                .putExtra("type", "1").putExtra("dynamicId", essay.id);
        EssayDetailsActivity activity;
        // The backend answers nothing while its store is held, so the details are still on their way.
        synchronized (Backend.server().store) {
            activity = Robolectric.buildActivity(EssayDetailsActivity.class, intent).setup().get();
            activity.findViewById(R.id.tv_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        }
        Backend.waitFor(activity::isFinishing);
        assertTrue(essay.hidden);
    }
}
