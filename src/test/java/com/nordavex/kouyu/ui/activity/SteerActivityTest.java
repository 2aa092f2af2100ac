/*
 * Drives the guide screen under Robolectric: it checks that the pager holds three pages and moves
 * to each later page in turn. It then taps the last page's button and reads the next started
 * intent to confirm it goes to the login screen.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.kouyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SteerActivityTest {

    @Test
    public void guideLeadsToLogin() {
        SteerActivity activity = Robolectric.buildActivity(SteerActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page, false);
            // Idling the main looper runs the work the page change posted, so each move has
            // settled before the next one or the final click.
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.ll_2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
