/*
 * Tests the personal data screen for one signed-in account. The avatar is set from a gallery pick
 * and from a camera shot, and the test checks that the URL the server stores for it points at an
 * uploaded file. The nickname is changed through the edit screen. The card screen shows a QR code
 * that QrCodes.text reads back as the show id. setUp copies the nickname and show id into
 * AppConsts before building the screen.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Pictures;
import com.nordavex.kouyu.QrCodes;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDataActivityTest {
    private Server server;
    private Store.Account me;
    private PersonalDataActivity activity;

    @Before
    public void setUp() {
        server = Backend.server();
        me = Backend.signIn("13800000201");
        AppConsts.Nickname = me.nickname;
        AppConsts.ShowId = me.showId;
        activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
    }

    @Test
    public void galleryPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        assertEquals(me.nickname, ((TextView) activity.findViewById(R.id.tv_userName)).getText().toString());
        // Granted before the tap, and the pick intent is expected to be the next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.rl_setting_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = Pictures.image(activity, "photo");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // headimg is empty until the upload is done, so a non-empty value means the new URL was
        // saved.
        Backend.waitFor(() -> !me.headimg.isEmpty());
        assertTrue(me.headimg.startsWith(server.url() + "/files/"));
        // The store's file key is the last path segment of the URL; for a URL ending in /files/x
        // the key is x.
        byte[] stored = server.store.files.get(me.headimg.substring(me.headimg.lastIndexOf('/') + 1));
        // The uploaded bytes equal images.jpg in the app's external files directory, so the screen
        // uploads that file and not the picked one.
        assertArrayEquals(java.nio.file.Files.readAllBytes(new File(activity.getExternalFilesDir(null), "images.jpg").toPath()), stored);
    }

    @Test
    public void cameraShotIsUploadedAsTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.rl_setting_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_camera).performClick();
        Intent shoot = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        // The camera's output Uri comes from the intent's EXTRA_OUTPUT extra.
        Uri output = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // backing out of the camera after it made the output file is ignored
        activity.getContentResolver().openOutputStream(output).close();
        shadowOf(activity).receiveResult(shoot, Activity.RESULT_CANCELED, null);
        // The shot is written into the same Uri before the OK result, which carries no data, so
        // the screen must read the picture from the output Uri.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(Pictures.image(activity, "photo").toPath()));
        }
        shadowOf(activity).receiveResult(shoot, Activity.RESULT_OK, null);
        Backend.waitFor(() -> !me.headimg.isEmpty());
        assertTrue(me.headimg.startsWith(server.url() + "/files/"));
    }

    @Test
    public void nicknameIsChanged() {
        activity.findViewById(R.id.rl_updatename).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        UpDateNameActivity edit = Robolectric.buildActivity(UpDateNameActivity.class, next).setup().get();
        assertEquals(me.nickname, ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("小明");
        edit.findViewById(R.id.tv_save).performClick();
        Backend.waitFor(edit::isFinishing);
        assertEquals("小明", me.nickname);
        assertEquals("小明", AppConsts.Nickname);
    }

    @Test
    public void cardShowsAQrCodeOfTheShowId() throws Exception {
        activity.findViewById(R.id.rl_qrcode).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        VisitingCardActivity card = Robolectric.buildActivity(VisitingCardActivity.class, next).setup().get();
        assertEquals(me.showId, ((TextView) card.findViewById(R.id.tv_id)).getText().toString());
        // QrCodes.text reads the code from the image view, and it must equal the show id printed
        // beside it.
        assertEquals(me.showId, QrCodes.text(card.findViewById(R.id.iv_qrcode)));
    }
}
