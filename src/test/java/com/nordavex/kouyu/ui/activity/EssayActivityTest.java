/*
 * Drives EssayActivity, which publishes type-2 posts, through publishing, reward limits, an
 * unreadable picture, a kept draft and choosing a place. setUp signs in, empties the backend's
 * post list so get(0) is the essay just published, clears AppConsts.ADDRESS and grants storage
 * read permission. Pictures are added by tapping the first grid item and answering the picker with
 * files; a reward is set by switching it on and confirming an amount in the dialog the switch
 * opens. Published essays are read back from the store after waiting for the screen to finish.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Pictures;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EssayActivityTest {
    private Server server;

    @Before
    public void setUp() {
        server = Backend.server();
        Backend.signIn("13800000016");
        server.store.posts.clear();
        // Cleared so each test starts with no place chosen.
        AppConsts.ADDRESS = "";
        // Granted before any screen is built, so tapping the picture grid goes to the picker
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void type(EssayActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Turns the reward on and enters the amount in its dialog. */
    private Dialog reward(EssayActivity a, String amount) {
        ((Switch) a.findViewById(R.id.swh_status)).setChecked(true);
        // Switching the reward on opens the amount dialog, which is the latest dialog at this
        // point.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(amount);
        // The dialog is returned so a caller can check whether it stayed open after a refused
        // amount.
        dialog.findViewById(R.id.tv_sure).performClick();
        return dialog;
    }

    @Test
    public void essayWithPicturesAndRewardIsReleased() {
        EssayActivity a = Robolectric.buildActivity(EssayActivity.class).setup().get();
        // The title is 17 characters; the published title keeps the first 15.
        type(a, R.id.et_title, "一篇有标题的短文，标题太长会被截断");
        type(a, R.id.et_body, "今天去了湖边散步，风景很好，记录一下这一天的心情。");
        Pictures.item(a.findViewById(R.id.rv_essay), 0).findViewById(R.id.im_show_gallery).performClick();
        Pictures.answerPicker(a, Pictures.image(a, "lake"), Pictures.image(a, "sky"));
        // An amount of 2.5 ends up as a buyPrice of 3.
        reward(a, "2.5");
        // The status text is what becomes the essay's hidden content.
        type(a, R.id.et_status_text, "湖边的具体位置");
        a.findViewById(R.id.tv_submit).performClick();

        Backend.waitFor(a::isFinishing);
        Store.Post essay = server.store.posts.get(0);
        assertEquals(2, essay.type);
        assertEquals("一篇有标题的短文，标题太长会被", essay.title);
        assertEquals(2, essay.imgs.size());
        assertEquals(3, essay.buyPrice);
        assertEquals("湖边的具体位置", essay.hideContent);
    }

    @Test
    public void rewardOutsideRangeIsRefused() {
        EssayActivity a = Robolectric.buildActivity(EssayActivity.class).setup().get();
        // 100.5 is over the 0.1 to 100 range: a toast and the dialog stays open; a lone "." is
        // refused the same way, making the second toast.
        Dialog dialog = reward(a, "100.5");
        assertEquals("请输入0.1~100内的数额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_money)).setText(".");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
    }

    /**
     * Native graphics mode really decodes bitmaps, so the text file below fails to load as a
     * picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureThatCannotBeReadIsReportedAndNothingIsReleased() throws Exception {
        EssayActivity a = Robolectric.buildActivity(EssayActivity.class).setup().get();
        type(a, R.id.et_title, "标题");
        type(a, R.id.et_body, "今天去了湖边散步，风景很好，记录一下这一天的心情。");
        // Its bytes are plain text, not an image: releasing must stop on reading it, show a toast
        // and send nothing.
        File broken = new File(a.getCacheDir(), "broken.png");
        Files.write(broken.toPath(), "not a picture".getBytes());
        Pictures.item(a.findViewById(R.id.rv_essay), 0).findViewById(R.id.im_show_gallery).performClick();
        Pictures.answerPicker(a, Pictures.image(a, "lake"), broken);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("图片读取失败，请重新选择", ShadowToast.getTextOfLatestToast());
        // The condition already holds, so this only passes through Backend's wait once before
        // checking that no post reached the store.
        Backend.waitFor(() -> true);
        assertTrue(server.store.posts.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void keptDraftIsReleasedWithItsRewardThenGone() {
        EssayActivity a = Robolectric.buildActivity(EssayActivity.class).setup().get();
        type(a, R.id.et_title, "草稿标题");
        reward(a, "4");
        type(a, R.id.et_status_text, "草稿的隐藏内容");
        // Backing out with content asks about the draft; tv_sure keeps it and the screen finishes.
        a.findViewById(R.id.img_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(a.isFinishing());

        // A new screen restores the draft: title, reward switch on, amount "4" in et_monty, and
        // the hidden text.
        EssayActivity again = Robolectric.buildActivity(EssayActivity.class).setup().get();
        assertEquals("草稿标题", ((EditText) again.findViewById(R.id.et_title)).getText().toString());
        assertTrue(((Switch) again.findViewById(R.id.swh_status)).isChecked());
        assertEquals("4", ((EditText) again.findViewById(R.id.et_monty)).getText().toString());
        assertEquals("草稿的隐藏内容", ((EditText) again.findViewById(R.id.et_status_text)).getText().toString());
        type(again, R.id.et_body, "今天去了湖边散步，风景很好，记录一下这一天的心情。");
        Pictures.item(again.findViewById(R.id.rv_essay), 0).findViewById(R.id.im_show_gallery).performClick();
        Pictures.answerPicker(again, Pictures.image(again, "lake"));
        again.findViewById(R.id.tv_submit).performClick();
        // Publishing releases the draft with price 4 and its hidden text, after which the draft is
        // gone: the next new screen starts empty with the reward off.
        Backend.waitFor(again::isFinishing);
        Store.Post essay = server.store.posts.get(0);
        assertEquals(4, essay.buyPrice);
        assertEquals("草稿的隐藏内容", essay.hideContent);

        EssayActivity next = Robolectric.buildActivity(EssayActivity.class).setup().get();
        assertEquals("", ((EditText) next.findViewById(R.id.et_title)).getText().toString());
        assertFalse(((Switch) next.findViewById(R.id.swh_status)).isChecked());
    }

    @Test
    public void chosenPlaceShowsOnTheEssay() {
        // The controller is kept so the essay screen can be taken through pause, stop, restart,
        // start and resume once a place is picked.
        ActivityController<EssayActivity> essay = Robolectric.buildActivity(EssayActivity.class).setup();
        essay.get().findViewById(R.id.rl_address).performClick();
        Intent open = shadowOf(essay.get()).getNextStartedActivity();
        AddressActivity places = Robolectric.buildActivity(AddressActivity.class, open).setup().get();
        RecyclerView list = places.findViewById(R.id.rv_address);
        // The place list has no adapter until the backend's answer is shown.
        Backend.waitFor(() -> list.getAdapter() != null);
        assertEquals("上海市", ((TextView) places.findViewById(R.id.tv_city)).getText().toString());
        // Taps the second place; the next call only lays the list out again before going back.
        Pictures.item(list, 1).performClick();
        Pictures.item(list, 1);
        places.onBackPressed();

        // The chosen place is expected on the essay screen once it comes back to the front.
        essay.pause().stop().restart().start().resume();
        assertEquals("静安寺", ((TextView) essay.get().findViewById(R.id.tv_address)).getText().toString());
    }
}
