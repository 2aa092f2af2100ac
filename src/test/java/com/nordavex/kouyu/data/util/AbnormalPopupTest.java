/*
 * Checks that an expired login sends the user back to the login screen, and that DateUtil.getHour
 * reports the hour in the default time zone. The first test signs in, adds a post by another
 * account, clears the server's tokens and opens that post's details, then waits for the re-login
 * toast before looking at the dialog. The second swaps the JVM default time zone and restores it
 * in a finally block.
 */
package com.nordavex.kouyu.data.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Posts;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.activity.DynamicDetailsActivity;
import com.nordavex.kouyu.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AbnormalPopupTest {

    @Test
    public void expiredLoginLeadsBackToLogin() {
        Backend.signIn("13500000001");
        Store.Post post = Posts.add(Backend.server().store.account("13500000002"), 1, "帖子", 0, 1);
        // The login ends on the server (signed in elsewhere): the next request is answered with the re-login message.
        Backend.server().store.tokens.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("dynamicId", post.id);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        Backend.waitFor(() -> Server.RELOGIN.equals(ShadowToast.getTextOfLatestToast()));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // By the time the re-login toast shows, the stored login token is already empty;
        // confirming the dialog then starts LoginActivity.
        assertEquals("", SharedPreUtils.getInstance().getString("logintoken"));
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void hourIsTheHourOfTheDay() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // A zone where it is now three in the afternoon.
            int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // Offset in milliseconds that makes local time 15:00: with UTC at 9 it is (15 - 9) *
            // 3,600,000 = 21,600,000; with UTC at 20 it is -18,000,000.
            TimeZone.setDefault(new SimpleTimeZone((15 - utc) * 3_600_000, "15h"));
            assertEquals(15, DateUtil.getHour());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
