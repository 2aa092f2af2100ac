/*
 * Signs in an account, sets its nickname and balance through the store, and hosts the profile
 * fragment. It checks the shown name and id, the values the fragment copies into AppConsts, and
 * its static ll_pp. It then taps each menu entry and checks which screen each one starts.
 */
package com.nordavex.kouyu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.activity.FeedBackActivity;
import com.nordavex.kouyu.ui.activity.InviteDataActivity;
import com.nordavex.kouyu.ui.activity.MyDynamicActivity;
import com.nordavex.kouyu.ui.activity.MyMoneyActivity;
import com.nordavex.kouyu.ui.activity.PersonalDataActivity;
import com.nordavex.kouyu.ui.activity.PlacardActivity;
import com.nordavex.kouyu.ui.activity.SettingActivity;
import com.nordavex.kouyu.ui.activity.VisitingCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsTheUserAndOpensItsScreens() {
        Store.Account me = Backend.signIn("13800000701");
        me.nickname = "阿明";
        // store.move gives the account 60, which the fragment is expected to copy into
        // AppConsts.Balance.
        Backend.server().store.move(me, "1", 60, "打赏");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        TextView name = host.findViewById(R.id.tv_title_name);
        // A non-empty name means the profile has loaded, so the checks below can read the copied
        // values.
        Backend.waitFor(() -> name.getText().length() > 0);
        assertEquals("阿明", name.getText().toString());
        assertEquals(me.showId, ((TextView) host.findViewById(R.id.my_name_id)).getText().toString());
        assertEquals(me.inviteCode, AppConsts.InviteCode);
        assertEquals(60, AppConsts.Balance.intValue());
        // MineFragment keeps a static reference that must be the hosted view with id ll_pp.
        assertEquals(host.findViewById(R.id.ll_pp), MineFragment.ll_pp);

        // rows and screens are parallel arrays, so row i must open screens[i];
        // getNextStartedActivity takes each intent off the queue, so each check sees only its own
        // tap.
        int[] rows = {R.id.ll_my_setting, R.id.ll_my_money, R.id.ll_invite_data, R.id.rl_next_setting,
                R.id.ll_my_dynamic, R.id.ll_rl_feedback, R.id.rl_invite, R.id.iv_visiting_card};
        Class<?>[] screens = {SettingActivity.class, MyMoneyActivity.class, InviteDataActivity.class,
                PersonalDataActivity.class, MyDynamicActivity.class, FeedBackActivity.class, PlacardActivity.class,
                VisitingCardActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
