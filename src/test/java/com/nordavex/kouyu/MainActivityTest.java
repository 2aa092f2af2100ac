package com.nordavex.kouyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
        Backend.signIn("13600000001");
    }

    @Test
    public void tabsAndPublishMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("好友", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_content_text)).getText());
        tabs.getTabAt(3).select();
        assertEquals(3, tabs.getSelectedTabPosition());

        View publish = activity.findViewById(R.id.ll_publish);
        assertEquals(View.GONE, publish.getVisibility());
        activity.findViewById(R.id.img_post).performClick();
        assertEquals(View.VISIBLE, publish.getVisibility());
        activity.findViewById(R.id.tv_essay).performClick();
        assertEquals("com.nordavex.kouyu.ui.activity.EssayActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, publish.getVisibility());
    }

    @Test
    public void teenModeHidesTabsUntilLeft() {
        SharedPreUtils.getInstance().putString("adolescent", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View exit = activity.findViewById(R.id.tv_exit_teen_mode);
        assertEquals(View.GONE, MainActivity.mTabLayout.getVisibility());
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        assertEquals(View.VISIBLE, MainActivity.mTabLayout.getVisibility());
        assertEquals(View.GONE, exit.getVisibility());
    }
}
