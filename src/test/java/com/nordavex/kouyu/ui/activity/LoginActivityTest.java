/*
 * Covers login against the test backend: sending a code, refusing a malformed phone, logging in
 * with a code or with the device's number, refusing a wrong code, requiring the agreement tick,
 * and opening the privacy document. assertLoggedIn checks what a login leaves behind: the main
 * screen started, the member id and tokens in SharedPreUtils, and the current chat user. The last
 * test clears the kouyu.api property to check the default base URL, then restores the property and
 * rebuilds Retrofit.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.api.NetBuilder;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Store store;
    private LoginActivity activity;

    @Before
    public void setUp() {
        store = Backend.server().store;
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits for the screen that a login opens, and checks that it is the main screen. */
    private void assertLoggedIn(String phone) {
        Backend.waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Store.Account account = store.account(phone);
        // The stored ids must match the account the store holds for this phone.
        assertEquals(account.memberId, SharedPreUtils.getInstance().getString("memberId"));
        // The chat token is the member id with the im- prefix.
        assertEquals("im-" + account.memberId, SharedPreUtils.getInstance().getString("token"));
        // The login token must map back to the same account on the server.
        assertEquals(account.memberId, store.accountOfToken(SharedPreUtils.getInstance().getString("logintoken")).memberId);
        assertEquals(account.memberId, EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void getCodeSendsTheCode() {
        type(R.id.et_phone, "13800000001");
        click(R.id.tv_getcode);
        // The code appears in the store first; the success toast may come after it.
        Backend.waitFor(() -> store.codes.containsKey("login:13800000001"));
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void malformedPhoneGetsNoCode() {
        // Seven digits are refused on the screen before any request, so no code is stored.
        type(R.id.et_phone, "1380000");
        click(R.id.tv_getcode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(store.codes.containsKey("login:1380000"));
    }

    @Test
    public void loginWithCodeOpensMain() {
        String code = store.sendCode("login", "13800000002");
        type(R.id.et_phone, "13800000002");
        type(R.id.et_password_or_code, code);
        // Ticks the agreement box; without it, login is refused, as agreementMustBeTicked shows.
        click(R.id.imCheck);
        click(R.id.tv_login);
        assertLoggedIn("13800000002");
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        String code = store.sendCode("login", "13800000004");
        type(R.id.et_phone, "13800000004");
        // Picks whichever of two fixed codes differs from the real one, so the entry is always
        // wrong.
        type(R.id.et_password_or_code, code.equals("000000") ? "111111" : "000000");
        click(R.id.imCheck);
        click(R.id.tv_login);
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void oneTapLoginUsesTheDeviceNumber() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The line number carries a +86 prefix, but the account the login reaches is 13800000003,
        // so the prefix is dropped on the way.
        shadowOf(telephony).setLine1Number("+8613800000003");
        click(R.id.imCheck);
        click(R.id.tv_yijianlogin);
        assertLoggedIn("13800000003");
    }

    @Test
    public void agreementMustBeTicked() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The agreement box is left unticked here.
        shadowOf(telephony).setLine1Number("13800000005");
        click(R.id.tv_yijianlogin);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyOpensTheDocument() {
        click(R.id.tv_privacy);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ListOfInformationActivity page = Robolectric.buildActivity(ListOfInformationActivity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_close)).getText().toString());
    }

    @Test
    public void defaultBackendIsReachedOverHttps() {
        // clearProperty returns the previous value, which the finally block puts back.
        String api = System.clearProperty("kouyu.api");
        try {
            NetBuilder.getInstance().refreshRetrofit();
            assertEquals("https", NetBuilder.getInstance().getRetrofit().baseUrl().scheme());
        } finally {
            System.setProperty("kouyu.api", api);
            // Rebuilt again after the restore, so later tests reach the test backend and not the
            // default one.
            NetBuilder.getInstance().refreshRetrofit();
        }
    }
}
