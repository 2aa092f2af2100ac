/*
 * Every tab gets a custom view, and its fragment is added hidden to home_container in one
 * transaction. After that, the tab listener alone decides what is visible, calling select both for
 * the tab being left and for the tab being entered. teenMode reads the adolescent flag from
 * SharedPreUtils on each onResume and right after leaving the mode. The publish panel toggles on
 * imgPost, and its two entries start activities by class name.
 */
package com.nordavex.kouyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.databinding.ActivityMainBinding;
import com.nordavex.kouyu.ui.fragment.BuddyListFragment;
import com.nordavex.kouyu.ui.fragment.ConversationListFragment;
import com.nordavex.kouyu.ui.fragment.DynamicFragment;
import com.nordavex.kouyu.ui.fragment.MineFragment;
import com.nordavex.kouyu.ui.activity.BaseActivity;

/**
 * The main screen: four bottom tabs (动态, 消息, 好友, 我的) over home_container, and the publish
 * button that offers a post or an essay. In teen mode the tabs are hidden.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static, so it holds the tab bar of the last MainActivity created and can be read without a
     * reference to the activity.
     */
    public static TabLayout mTabLayout;
    private ActivityMainBinding binding;
    /**
     * titles, selectedIcons and icons are parallel by tab position; the loops run to
     * titles.length, so the icon arrays must be at least as long.
     */
    private final String[] titles = {"动态", "消息", "好友", "我的"};
    private final int[] selectedIcons = {R.drawable.dynamic_xz, R.drawable.messages_xz, R.drawable.friends_xz, R.drawable.mine_xz};
    private final int[] icons = {R.drawable.dynamic_wxz, R.drawable.messages_wxz, R.drawable.friends_wxz, R.drawable.mine_wxz};
    /** The fragment of each tab, by tab position; a tab whose fragment is not set shows nothing. */
    private final Fragment[] fragments = new Fragment[titles.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mTabLayout = binding.bottomTabLayout;
        fragments[0] = new DynamicFragment();
        fragments[1] = new ConversationListFragment();
        fragments[2] = new BuddyListFragment();
        fragments[3] = new MineFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < titles.length; i++) {
            View tabView = getLayoutInflater().inflate(R.layout.home_tab_content, null);
            ((TextView) tabView.findViewById(R.id.tab_content_text)).setText(titles[i]);
            ((ImageView) tabView.findViewById(R.id.tab_content_image)).setImageResource(icons[i]);
            // Added with setSelected false so no tab is selected before the listener exists;
            // otherwise the first tab would be selected silently and the later select() would
            // count as a reselect, firing nothing.
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabView), false);
            if (fragments[i] != null) {
                transaction.add(R.id.home_container, fragments[i]).hide(fragments[i]);
            }
        }
        // commitNow adds the fragments before the first select(), whose show transaction needs
        // them already added.
        transaction.commitNow();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                select(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                select(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fires onTabSelected for position 0, which shows fragment 0 and swaps in its selected
        // icon.
        mTabLayout.getTabAt(0).select();

        binding.imgPost.setOnClickListener(v ->
                binding.llPublish.setVisibility(binding.llPublish.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tvPosting.setOnClickListener(v -> publish("com.nordavex.kouyu.ui.activity.PostActivity"));
        binding.tvEssay.setOnClickListener(v -> publish("com.nordavex.kouyu.ui.activity.EssayActivity"));
        // Writes "0" and reapplies the visibility at once instead of waiting for the next
        // onResume.
        binding.tvExitTeenMode.setOnClickListener(v -> {
            SharedPreUtils.getInstance().putString("adolescent", "0");
            teenMode();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        teenMode();
    }

    /** Teen mode (adolescent = "1") hides the tabs and shows the way out of it. */
    private void teenMode() {
        // Any stored value other than "1", null included, counts as off.
        boolean teen = "1".equals(SharedPreUtils.getInstance().getString("adolescent"));
        mTabLayout.setVisibility(teen ? View.GONE : View.VISIBLE);
        binding.tvExitTeenMode.setVisibility(teen ? View.VISIBLE : View.GONE);
    }

    /** Marks the tab's icon and shows or hides its fragment. */
    private void select(TabLayout.Tab tab, boolean selected) {
        int position = tab.getPosition();
        ((ImageView) tab.getCustomView().findViewById(R.id.tab_content_image))
                .setImageResource(selected ? selectedIcons[position] : icons[position]);
        // Moving from tab 1 to tab 3 calls this with tab 1 and false, hiding that fragment, then
        // with tab 3 and true, showing it.
        if (fragments[position] != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (selected) {
                transaction.show(fragments[position]);
            } else {
                transaction.hide(fragments[position]);
            }
            // commit is asynchronous, unlike commitNow in onCreate; the change applies on a later
            // main-thread pass.
            transaction.commit();
        }
    }

    /** Opens the writing screen (PostActivity or EssayActivity) and closes the publish menu. */
    private void publish(String activity) {
        binding.llPublish.setVisibility(View.GONE);
        // setClassName uses this app's package; a name with no matching activity makes
        // startActivity throw.
        startActivity(new Intent().setClassName(this, activity));
    }
}
