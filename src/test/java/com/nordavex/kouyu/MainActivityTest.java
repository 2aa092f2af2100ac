/*
 * Drives MainActivity under Robolectric with a signed-in account and checks the bottom tabs, the
 * publish menu and teen mode. Each test builds a fresh activity after setUp has signed in, so the
 * screen starts as a logged-in user's. The helper own looks only at the direct children of a
 * screen, so views with the same ids nested in the feed tab are never matched.
 */
package com.nordavex.kouyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.kouyu.data.util.SharedPreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Runs before each activity is built, so every screen below sees the signed-in state when
        // it sets up.
        Backend.signIn("13600000001");
    }

    /**
     * Returns the first direct child with the id, one level deep only; a missing view fails the
     * test instead of returning null.
     */
    private static View own(ViewGroup screen, int id) {
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    @Test
    public void tabsAndPublishMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
        assertEquals(4, tabs.getTabCount());
        // The third tab (index 2) uses a custom view, so its label is read from tab_content_text
        // rather than from a plain tab title.
        assertEquals("好友", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_content_text)).getText());
        tabs.getTabAt(3).select();
        assertEquals(3, tabs.getSelectedTabPosition());

        // The feed tab has views of the same ids: take the screen's own, outside home_container.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.home_container).getParent();
        // The publish menu starts hidden; tapping img_post shows it, and choosing the essay item
        // both starts EssayActivity and hides the menu again.
        View publish = own(screen, R.id.ll_publish);
        assertEquals(View.GONE, publish.getVisibility());
        own(screen, R.id.img_post).performClick();
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.findViewById(R.id.tv_essay).performClick();
        assertEquals("com.nordavex.kouyu.ui.activity.EssayActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, publish.getVisibility());
    }

    @Test
    public void teenModeHidesTabsUntilLeft() {
        // Stored before the activity is built, so the teen-mode flag is read during setup and the
        // static tab layout starts hidden with the exit button shown.
        SharedPreUtils.getInstance().putString("adolescent", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View exit = activity.findViewById(R.id.tv_exit_teen_mode);
        assertEquals(View.GONE, MainActivity.mTabLayout.getVisibility());
        assertEquals(View.VISIBLE, exit.getVisibility());
        // The publish button stays at the bottom, off the feed's search icon.
        ViewGroup screen = (ViewGroup) exit.getParent();
        // Runs pending main-looper work so the screen is laid out and getTop and getHeight compare
        // real positions rather than zeros.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(own(screen, R.id.img_post).getTop() > screen.getHeight() / 2);
        // Leaving teen mode brings the static tab layout back and hides the exit button.
        exit.performClick();
        assertEquals(View.VISIBLE, MainActivity.mTabLayout.getVisibility());
        assertEquals(View.GONE, exit.getVisibility());
    }
}
