/*
 * Drives the placard screen under Robolectric with native graphics, so that QrCodes can decode the
 * poster's QR bitmap back to text. One test sets the invite code, checks the link encoded in the
 * poster, saves the image and then shares it. The other makes the content resolver fail to write
 * the image and checks that sharing stops.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.nordavex.kouyu.QrCodes;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacardActivityTest {

    @Test
    public void posterHoldsTheInviteLinkAndIsSavedAndShared() throws Exception {
        // InviteCode is a static that the screen reads while it is being set up, so it has to be
        // assigned before buildActivity. The encoded link then ends with inviteCode=K1234.
        AppConsts.InviteCode = "K1234";
        PlacardActivity activity = Robolectric.buildActivity(PlacardActivity.class).setup().get();
        assertEquals("https://app.example/invite/invite?inviteCode=K1234", QrCodes.text(activity.findViewById(R.id.iv_qrcode)));

        activity.findViewById(R.id.tv_save).performClick();
        // Only the prefix of the toast is compared, so any text after the success message still
        // passes.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片保存成功!"));

        activity.findViewById(R.id.tv_cancel).performClick();
        // Clicking tv_cancel starts a chooser. Its EXTRA_INTENT wraps the ACTION_SEND share, which
        // carries the image as EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareThatTheGalleryRefusesKeepsTheScreen() {
        PlacardActivity activity = Robolectric.buildActivity(PlacardActivity.class).setup().get();
        // the gallery takes the first insert's row but refuses to store its image
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    throw new IllegalStateException("storage unavailable");
                });
        // Sharing saves the image first. When the write throws, the failure toast shows, ll_1
        // stays visible and no chooser is started.
        activity.findViewById(R.id.tv_cancel).performClick();
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_1).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
