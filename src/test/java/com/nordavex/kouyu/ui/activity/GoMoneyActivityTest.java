/*
 * Tests the withdrawal screen. The start helper gives a new account a balance, a pay password and
 * a WeChat binding, and copies them into the AppConsts globals that the screen reads. Amounts are
 * entered, the apply button is pressed, and the pay password is typed into the dialog. Each test
 * then checks the toast, whether a dialog appeared, and the account balance on the server. The
 * successful case also follows the screen it opens to the withdrawal detail.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.server.Mine;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoMoneyActivityTest {
    private Server server;
    private Store.Account me;
    private GoMoneyActivity activity;

    /** A new account with 120 yuan, a pay password and WeChat bound, as the 我的 tab loads them. */
    private void start(String phone) {
        server = Backend.server();
        me = Backend.signIn(phone);
        // This credit is the only bill the account has, which the first test's bill count relies
        // on.
        server.store.move(me, "1", 120, "打赏");
        me.payPassword = "123456";
        me.wechatOpenId = "wx-" + phone;
        // The globals are filled before the activity is built, so setup() already sees these
        // values.
        AppConsts.Balance = me.balance;
        AppConsts.PayPassword = me.payPassword;
        AppConsts.WechatOpenId = me.wechatOpenId;
        AppConsts.WechatNickname = "微信401";
        // Clears earlier dialogs, so getLatestDialog returns null unless this test opens one; the
        // refusal tests depend on that.
        ShadowDialog.reset();
        activity = Robolectric.buildActivity(GoMoneyActivity.class).setup().get();
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsTheRequest() {
        start("13800000401");
        EditText amount = activity.findViewById(R.id.et_howmoney);
        // The all-money button fills in the whole balance of 120.
        activity.findViewById(R.id.tv_all_money).performClick();
        assertEquals("120", amount.getText().toString());
        amount.setText("100");
        activity.findViewById(R.id.tv_application).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("¥100", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        ((EditText) dialog.findViewById(R.id.c_edit_text_view_circle)).setText("123456");
        // 120 minus the 100 withdrawn leaves 20.
        Backend.waitFor(() -> me.balance == 20);
        assertEquals(100, Mine.withdrawals(server).get(Mine.withdrawals(server).size() - 1).money);
        // The wallet's bills, which name only rewards and income, get no line for it.
        assertEquals(1, server.store.bills.size());

        // The screen goes on to open the request's detail screen, which may happen only after the
        // reply arrives, so the test waits for it before taking it.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        WithdrawActivity shown = Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
        TextView money = shown.findViewById(R.id.tv_money);
        Backend.waitFor(() -> money.getText().length() > 0);
        assertEquals("¥100", money.getText().toString());
        // A new request shows the applied status.
        assertEquals(Mine.APPLIED, ((TextView) shown.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void amountNotAMultipleOf50IsRefused() {
        start("13800000402");
        ((EditText) activity.findViewById(R.id.et_howmoney)).setText("30");
        activity.findViewById(R.id.tv_application).performClick();
        // 30 is not a multiple of 50, so the request is refused on the screen and no password
        // dialog appears.
        assertEquals("请输入以50为单位的倍数金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(120, me.balance);
    }

    @Test
    public void amountPastTheIntegerRangeIsRefusedAsOverTheBalance() {
        start("13800000405");
        ((EditText) activity.findViewById(R.id.et_howmoney)).setText("10000000000");
        activity.findViewById(R.id.tv_application).performClick();
        assertEquals("金额不足", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withdrawalOverTheBalanceShowsTheRefusal() {
        start("13800000404");
        // The screen shows 120 yuan, but the account has spent all but 50 since.
        me.balance = 50;
        ((EditText) activity.findViewById(R.id.et_howmoney)).setText("100");
        activity.findViewById(R.id.tv_application).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.c_edit_text_view_circle)).setText("123456");
        // The refusal comes from the server: the screen still allows 100 out of 120, but the
        // account now holds only 50.
        Backend.waitFor(() -> "金额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, me.balance);
    }

    @Test
    public void wrongPayPasswordWithdrawsNothing() {
        start("13800000403");
        ((EditText) activity.findViewById(R.id.et_howmoney)).setText("100");
        activity.findViewById(R.id.tv_application).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.c_edit_text_view_circle)).setText("654321");
        // The wrong-password toast is checked right after typing, with no wait. The main looper is
        // then idled so that anything already posted runs before the balance is checked.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(120, me.balance);
    }
}
