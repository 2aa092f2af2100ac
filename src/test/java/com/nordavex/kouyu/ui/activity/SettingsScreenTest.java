/*
 * Reuses the signIn, start and text helpers from SettingsTest. Each test signs in a fresh account
 * so that AppConsts and the saved preferences match it. It then clicks through screens and checks
 * the started intents, the server's store and SharedPreUtils.
 */
package com.nordavex.kouyu.ui.activity;

import static com.nordavex.kouyu.ui.activity.SettingsTest.signIn;
import static com.nordavex.kouyu.ui.activity.SettingsTest.start;
import static com.nordavex.kouyu.ui.activity.SettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.fragment.MineFragment;
import com.nordavex.kouyu.view.CEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen (from MineFragment), signing out and teen mode, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * The store gives the tests access to the server's tokens after sign-out.
     */
    private Store store;

    @Before
    public void setUp() {
        store = Backend.server().store;
    }

    @Test
    public void settingsOpenFromMineShowStateAndOpenEachRow() {
        Store.Account a = signIn("13800000001");
        // The pay password is set on the server account after signIn has already copied the empty
        // one into AppConsts. Only MineFragment's own fetch can bring it over, and the test waits
        // for that.
        a.payPassword = "135790";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        Backend.waitFor(() -> "135790".equals(AppConsts.PayPassword));
        mine.getView().findViewById(R.id.ll_my_setting).performClick();
        // ll_my_setting must start SettingActivity from the fragment's host.
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        SettingActivity activity = start(SettingActivity.class);
        // The middle four digits are masked, so 13800000001 shows as 138****0001.
        assertEquals("138****0001", text(activity, R.id.tv_phone));
        assertEquals("未认证", text(activity, R.id.tv_authentication));
        assertEquals("已设置", text(activity, R.id.tv_paypassword));
        // Each row pairs a clickable id with the activity class its click must start. Two rows
        // open the same ListOfInformationActivity.
        Object[][] rows = {
                {R.id.rl_phone_data_setting, UpDataPhoneActivity.class},
                {R.id.rl_authentication_data_setting, AuthenticationDataActivity.class},
                {R.id.rl_paypassword_data_setting, PaymentPasswordActivity.class},
                {R.id.rl_platform_binding, PlatformBindingActivity.class},
                {R.id.rl_adolescent_model, AdolescentActivity.class},
                {R.id.rl_information_collection, ListOfInformationActivity.class},
                {R.id.rl_information_sharing, ListOfInformationActivity.class},
                {R.id.rl_concerning_data_setting, ConcerningActivity.class},
                {R.id.rl_logout_data_setting, LogoutActivity.class}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The password screen, declared in the manifest, opens with its own layout.
        ViewGroup content = start(UpDataPasswordActivity.class).findViewById(android.R.id.content);
        // A LinearLayout as the content's first child shows that the screen inflated its own
        // layout.
        assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
    }

    @Test
    public void signOutEndsTokenClearsLoginAndOpensLogin() {
        signIn("13800000002");
        String token = SharedPreUtils.getInstance().getString("logintoken");
        SettingActivity activity = start(SettingActivity.class);
        activity.findViewById(R.id.tv_exit).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The CLEAR_TASK bit must be set, so that the login screen replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The server drops the token and the local logintoken is emptied after the click. The
        // memberId preference is emptied as well.
        Backend.waitFor(() -> !store.tokens.containsKey(token) && SharedPreUtils.getInstance().getString("logintoken").isEmpty());
        assertEquals("", SharedPreUtils.getInstance().getString("memberId"));
    }

    @Test
    public void teenModeTurnsOnWithFourDigitsAndOpensMain() {
        signIn("13800000009");
        // MainActivity is started first so that its static mTabLayout exists for teen mode to
        // hide.
        MainActivity main = start(MainActivity.class);
        // ll_pp is a static view that teen mode hides. It is given a LinearLayout so that it is
        // not null when hidden.
        MineFragment.ll_pp = new LinearLayout(main);
        AdolescentActivity activity = start(AdolescentActivity.class);
        activity.findViewById(R.id.tv_exit).performClick();
        CEditText digits = ShadowDialog.getLatestDialog().findViewById(R.id.c_edit_text_view_circle);
        // The code dialog takes four digits. Entering 2468 turns the mode on with no confirm
        // click.
        assertEquals(4, digits.textLength);
        digits.setText("2468");
        // The value "1" under adolescent marks teen mode as on. The tabs and ll_pp are hidden, and
        // MainActivity is opened again.
        assertEquals("1", SharedPreUtils.getInstance().getString("adolescent"));
        assertEquals(View.GONE, MainActivity.mTabLayout.getVisibility());
        assertEquals(View.GONE, MineFragment.ll_pp.getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
