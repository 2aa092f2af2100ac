/*
 * Exercises the post editor against the Server from Backend. A full post by a signed-in account is
 * checked field by field in server.store.posts and then read back through DynamicFragment's feed.
 * Other tests cover the validation toasts in the order the screen checks them, the product-link
 * lookup, the picture and voucher grids, the permission grants that open each picker, the draft
 * kept on back, and the label picked in SelectLabelActivity.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Pictures;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.ui.adapter.SelectVoucherAdapter;
import com.nordavex.kouyu.ui.fragment.DynamicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {
    private Server server;
    private Store.Account me;

    @Before
    public void setUp() {
        server = Backend.server();
        // The fixed phone gives the account whose memberId the released post must carry.
        me = Backend.signIn("13800000006");
        // Clearing the posts means that get(0) and isEmpty() refer only to what the current test
        // submits.
        server.store.posts.clear();
    }

    private void type(PostActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void submit(PostActivity a) {
        a.findViewById(R.id.tv_submit).performClick();
    }

    /**
     * Clicks the add tile in slot 0 and answers the picker with one generated image. The grid then
     * holds the picture plus the add tile, which is why item counts of 2 appear below. Every
     * caller grants READ_EXTERNAL_STORAGE first.
     */
    private void addPicture(PostActivity a) {
        Pictures.item(a.findViewById(R.id.rvImage), 0).findViewById(R.id.im_show_gallery).performClick();
        Pictures.answerPicker(a, Pictures.image(a, "photo"));
    }

    @Test
    public void postWithPicturesVoucherAndRewardIsReleased() throws Exception {
        // With storage already granted, the picture and voucher clicks open their pickers directly
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        type(a, R.id.et_title, "周末好物");
        type(a, R.id.et_text, "这款保温杯用了一个月，保温效果很好，推荐给大家。");
        addPicture(a);
        // ll_4 picks the recommendation index, which is stored on the post as the string "4".
        a.findViewById(R.id.ll_4).performClick();
        // img_pingzheng opens the gallery for the voucher image. That image is uploaded separately
        // and ends up in post.ocrImg.
        a.findViewById(R.id.img_pingzheng).performClick();
        Pictures.answerGallery(a, Pictures.image(a, "order"));
        ((Switch) a.findViewById(R.id.swh_status)).setChecked(true);
        // Turning swh_status on opens the reward dialog. Confirming 5 shows "5元" in tv_monty and
        // becomes buyPrice 5 on the server.
        Dialog reward = ShadowDialog.getLatestDialog();
        ((EditText) reward.findViewById(R.id.et_money)).setText("5");
        reward.findViewById(R.id.tv_sure).performClick();
        assertEquals("5元", ((TextView) a.findViewById(R.id.tv_monty)).getText().toString());
        // et_status_text holds the hidden content, which is stored as hideContent.
        type(a, R.id.et_status_text, "购买链接在这里");
        submit(a);

        // The uploads and the post request finish after the click. The screen finishing is the
        // sign that the release succeeded.
        Backend.waitFor(a::isFinishing);
        Store.Post post = server.store.posts.get(0);
        assertEquals(me.memberId, post.memberId);
        assertEquals(1, post.type);
        assertEquals("周末好物", post.title);
        assertEquals("4", post.recommend);
        assertEquals(5, post.buyPrice);
        assertEquals("购买链接在这里", post.hideContent);
        assertEquals(1, post.imgs.size());
        // The voucher went to OCR as its own upload, and both files are served back.
        assertTrue(post.ocrImg.startsWith(server.url() + "/files/"));
        // Both stored URLs are fetched over HTTP, which proves the server kept non-empty bytes for
        // each upload.
        for (String url : new String[]{post.imgs.get(0), post.ocrImg}) {
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(in.readAllBytes().length > 0);
            }
        }

        // The post comes back in the feed (/dynamic/unionPage) with its picture and price.
        FragmentActivity feed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so rv_dynamic can be looked up straight
        // away.
        feed.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        RecyclerView rows = feed.findViewById(R.id.rv_dynamic);
        // The adapter is only set once the feed answers, so the check for null comes before the
        // count.
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = Pictures.item(rows, 0);
        assertEquals("周末好物", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("5元", ((TextView) row.findViewById(R.id.tv_buyPrice)).getText().toString());
        ImageView photo = row.findViewById(R.id.img_photo);
        // The row's picture loads later than the row itself, so the test waits for a drawable
        // instead of asserting it at once.
        Backend.waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void eachMissingPartShowsItsToast() {
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each submit fills in the part that was reported missing last, so the toasts follow the
        // screen's order of checks: title, text, text length, picture, index, voucher.
        submit(a);
        assertEquals("请填写话题", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_title, "话题");
        submit(a);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Three characters is under the 20-character minimum. The next text is long enough to
        // pass.
        type(a, R.id.et_text, "太短了");
        submit(a);
        assertEquals("正文内容最少20个字", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_text, "这一段正文已经足够长了，至少有二十个字。");
        submit(a);
        assertEquals("最少一张图片进行上传", ShadowToast.getTextOfLatestToast());
        addPicture(a);
        submit(a);
        assertEquals("请选择推荐指数", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_1).performClick();
        submit(a);
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reaches the server.
        assertTrue(server.store.posts.isEmpty());
    }

    @Test
    public void productLinkFillsNameAndPicture() {
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        // The lookup starts from the text change alone, with no click. The name and the picture
        // fill in later.
        type(a, R.id.et_link, "https://item.jd.com/100012043978.html");
        TextView name = a.findViewById(R.id.tv_commodity_name);
        Backend.waitFor(() -> name.getText().length() > 0);
        assertEquals("京东商品 100012043978", name.getText().toString());
        ImageView picture = a.findViewById(R.id.img_commodity);
        Backend.waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void linkWithoutProductShowsServerMessage() {
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        type(a, R.id.et_link, "https://shop.example.com/");
        // For a page with no product, the toast text comes from the server and the name field
        // stays empty.
        Backend.waitFor(() -> "未识别到商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) a.findViewById(R.id.tv_commodity_name)).getText().toString());
    }

    @Test
    public void pictureGridPreviewsAndDeletes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        addPicture(a);
        RecyclerView grid = a.findViewById(R.id.rvImage);
        // The grid holds the one picture plus the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());
        Pictures.item(grid, 0).findViewById(R.id.im_show_gallery).performClick();
        Intent started;
        boolean previewed = false;
        // The loop drains every started activity and passes if any of them is a Preview class.
        while ((started = shadowOf(a).getNextStartedActivity()) != null) {
            previewed |= started.getComponent().getClassName().contains("Preview");
        }
        assertTrue(previewed);
        // Deleting the picture leaves only the add tile.
        Pictures.item(grid, 0).findViewById(R.id.iv_del).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void voucherGridShownBeforeItsListHoldsTheAddSlot() {
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        // A standalone grid with a fresh SelectVoucherAdapter has only the add slot, and that slot
        // hides its delete icon.
        RecyclerView grid = new RecyclerView(a);
        grid.setLayoutManager(new GridLayoutManager(a, 2));
        grid.setAdapter(new SelectVoucherAdapter(a, 2));
        assertEquals(View.GONE, Pictures.item(grid, 0).findViewById(R.id.iv_del).getVisibility());
    }

    /** Answers the permission request the screen made last with a grant. */
    private static void grant(PostActivity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The result is a single-entry grant array, so only the first requested permission is
        // answered.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void eachGrantOpensItsOwnGallery() {
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        // No permission has been granted here, so the click only requests one. The gallery opens
        // after grant.
        a.findViewById(R.id.img_pingzheng).performClick();
        grant(a);
        Pictures.answerGallery(a, Pictures.image(a, "order"));
        RecyclerView vouchers = a.findViewById(R.id.rv_voucher);
        // 0 is View.VISIBLE. The voucher grid appears once it holds a voucher, and it counts that
        // voucher plus the add slot.
        assertEquals(0, vouchers.getVisibility());
        assertEquals(2, vouchers.getAdapter().getItemCount());

        // The picture grid's add tile: after its grant the picture picker opens and fills the grid.
        Pictures.item(a.findViewById(R.id.rvImage), 0).findViewById(R.id.im_show_gallery).performClick();
        grant(a);
        Pictures.answerPicker(a, Pictures.image(a, "photo"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rvImage)).getAdapter().getItemCount());
        // The voucher count stays at 2, so the picture grid's grant did not feed the voucher
        // gallery.
        assertEquals(2, vouchers.getAdapter().getItemCount());
    }

    @Test
    public void draftIsKeptAndRestored() {
        PostActivity a = Robolectric.buildActivity(PostActivity.class).setup().get();
        type(a, R.id.et_title, "草稿话题");
        a.findViewById(R.id.ll_2).performClick();
        ((Switch) a.findViewById(R.id.swh_status)).setChecked(true);
        // Switching the reward on opens the amount dialog, just as it does when posting.
        Dialog reward = ShadowDialog.getLatestDialog();
        ((EditText) reward.findViewById(R.id.et_money)).setText("5");
        reward.findViewById(R.id.tv_sure).performClick();
        type(a, R.id.et_status_text, "隐藏的内容");
        // Back opens a dialog whose tv_sure keeps the draft. The test waits until
        // phoneViewListSize reads 0, the picture count of this draft, before opening a new screen.
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.waitFor(() -> SharedPreUtils.getInstance().getInt("phoneViewListSize", -1) == 0);

        // A fresh screen restores the title, the index marker v_2 and the visible reward amount.
        PostActivity again = Robolectric.buildActivity(PostActivity.class).setup().get();
        assertEquals("草稿话题", ((EditText) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals(0, again.findViewById(R.id.v_2).getVisibility());
        TextView amount = again.findViewById(R.id.tv_monty);
        assertEquals("5元", amount.getText().toString());
        assertEquals(View.VISIBLE, amount.getVisibility());
    }

    @Test
    public void chosenLabelShowsOnThePost() {
        ActivityController<PostActivity> post = Robolectric.buildActivity(PostActivity.class).setup();
        // ll_label starts SelectLabelActivity. The captured intent is replayed into a real
        // instance.
        post.get().findViewById(R.id.ll_label).performClick();
        Intent open = shadowOf(post.get()).getNextStartedActivity();
        SelectLabelActivity labels = Robolectric.buildActivity(SelectLabelActivity.class, open).setup().get();
        RecyclerView list = labels.findViewById(R.id.rv_select_labe);
        Backend.waitFor(() -> list.getAdapter() != null);
        // Checking the box in row 1 picks that label and finishes the label screen.
        Pictures.item(list, 1).findViewById(R.id.cb_labe).performClick();
        assertTrue(labels.isFinishing());

        // Moving the post screen through stop and restart back to resume lets it show the label
        // chosen on the other screen.
        post.pause().stop().restart().start().resume();
        TextView type = post.get().findViewById(R.id.tv_type);
        assertEquals("数码", type.getText().toString());
        assertEquals(0, type.getVisibility());
    }
}
