/*
 * Drives the WeChat login and binding flows through Robolectric activities against the in-process
 * backend's store. fromWeChat builds the intent the WeChat app would send back with a given code,
 * and deliver starts WXEntryActivity with it and returns the next screen it opens. The tests then
 * check that screen, the account fields in the store and the values in SharedPreUtils. Each test
 * uses its own phone number, so accounts made by one test don't collide with those of another.
 */
package com.nordavex.kouyu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.activity.BindPhoneActivity;
import com.nordavex.kouyu.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private Store store;

    @Before
    public void setUp() {
        // Taken before each test from Backend.server(); the tests read accounts from it directly
        // and use it to issue login codes.
        store = Backend.server().store;
    }

    /** The intent the WeChat app sends back to WXEntryActivity after the user allows the login. */
    private static Intent fromWeChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // toBundle copies the response's fields, including ERR_OK and the code, into this bundle,
        // which then becomes the intent's extras.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // content and sdkVersion each go in twice, as extras and as arguments to the checksum
        // call, so the two uses always match.
        String content = "weixin://sendresp?appid=" + WeiXinUtil.APP_ID;
        int sdkVersion = 0x28000000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    /** Delivers the WeChat answer and waits for the screen it opens. */
    private static Intent deliver(String code) {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(code)).setup();
        // A one-slot array, because the lambda below can only write into an effectively final
        // holder.
        Intent[] next = new Intent[1];
        // The condition both tests and stores the intent; getNextStartedActivity removes the
        // intent it returns, so the value must be kept on the first non-null call.
        Backend.waitFor(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void weixinLoginAsksWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager before the
        // screen is built; the last assertion expects the started intent to target that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        SharedPreUtils.getInstance().putBoolean("platformbinding", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.imCheck).performClick();
        activity.findViewById(R.id.weixin_login).performClick();
        // The flag was set to true above, and the default here is true as well, so this passes
        // only if the taps stored false.
        assertFalse(SharedPreUtils.getInstance().getBoolean(activity, "platformbinding", true));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
    }

    @Test
    public void unknownWeChatBindsPhoneThenKnownOneLogsIn() {
        Intent bind = deliver("openid-1");
        // An openid that no account has yet leads to the phone binding screen, which gets the
        // openid as the extra "openid".
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("openid-1", bind.getStringExtra("openid"));

        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        // sendCode returns the code it issued for this phone, and the test types it in as a user
        // would.
        String code = store.sendCode("login", "13900000001");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) screen.findViewById(R.id.et_password_or_code)).setText(code);
        screen.findViewById(R.id.tv_login).performClick();
        // Binding finishes asynchronously, so the checks below wait until the screen is finishing.
        Backend.waitFor(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Store.Account account = store.account("13900000001");
        assertEquals("openid-1", account.wechatOpenId);
        assertEquals(account.memberId, SharedPreUtils.getInstance().getString("memberId"));

        // Wipes the saved preferences, so the second delivery of the same openid must find the
        // bound account and save a new logintoken, which the store maps back to the same member.
        SharedPreUtils.getInstance().clearAll();
        assertEquals(MainActivity.class.getName(), deliver("openid-1").getComponent().getClassName());
        assertEquals(account.memberId, store.accountOfToken(SharedPreUtils.getInstance().getString("logintoken")).memberId);
    }

    @Test
    public void bindingWeChatToTheSignedInAccount() {
        Store.Account account = Backend.signIn("13900000002");
        // With an account signed in and platformbinding set, the answer is expected to bind
        // openid-2 and set the preference "success". The assertion reads the same Account object
        // that signIn returned, so the store must update it in place.
        SharedPreUtils.getInstance().putBoolean("platformbinding", true);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat("openid-2")).setup().get();
        Backend.waitFor(activity::isFinishing);
        assertEquals("openid-2", account.wechatOpenId);
        assertTrue(SharedPreUtils.getInstance().getBoolean(activity, "success", false));
    }
}
