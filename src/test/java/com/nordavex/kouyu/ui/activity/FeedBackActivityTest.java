/*
 * Drives the feedback screen against the test backend. The first test presses submit three times:
 * with no text, then with text but no picture, checking each refusal toast, and finally after a
 * picked photo has been returned, waiting until the server's feedback list holds an entry for the
 * signed-in member. The second test checks that the service row opens the chat screen. Both tests
 * start from setUp, which signs in one fixed number and builds the activity through setup(), so
 * the screen is already resumed before any click.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.Pictures;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.server.Mine;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackActivityTest {
    private Server server;
    private Store.Account me;
    /**
     * Kept beside the activity so the first test can drive the lifecycle on to destroy after the
     * screen finishes.
     */
    private ActivityController<FeedBackActivity> screen;
    private FeedBackActivity activity;

    @Before
    public void setUp() {
        server = Backend.server();
        me = Backend.signIn("13800000601");
        screen = Robolectric.buildActivity(FeedBackActivity.class).setup();
        activity = screen.get();
    }

    @Test
    public void feedbackWithImageIsRecordedAfterTheUpload() throws Exception {
        activity.findViewById(R.id.tv_exit).performClick();
        assertEquals("请输入相信描述问题或者建议", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_feed)).setText("列表打不开");
        // The typed text has five characters, so the counter reads 5.
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_epidemic0)).getText().toString());
        activity.findViewById(R.id.tv_exit).performClick();
        assertEquals("请上传问题图片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_image).performClick();
        // The image tap must have started an activity for result; its recorded intent is passed
        // back so the reply matches that request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = Uri.fromFile(Pictures.image(activity, "photo"));
        // A file Uri for a generated image stands in as the photo the gallery returned.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        activity.findViewById(R.id.tv_exit).performClick();
        // The list is fetched once and read again on each pass of the wait, so the wait ends only
        // when this list gains an entry from this member.
        List<Mine.Feedback> feedback = Mine.feedback(server);
        // a finishing screen is destroyed as the system does it, which disposes its requests
        Backend.waitFor(() -> {
            if (activity.isFinishing() && !activity.isDestroyed()) {
                // Runs once, because a destroyed screen fails the isDestroyed check on later
                // passes.
                screen.pause().stop().destroy();
            }
            return feedback.stream().anyMatch(f -> f.memberId.equals(me.memberId));
        });
        // The entry taken is the last one, the one this submit added.
        Mine.Feedback sent = feedback.get(feedback.size() - 1);
        assertEquals("列表打不开", sent.content);
        // The image field holds a path under the server's files URL, so the picture was uploaded
        // before the feedback was stored.
        assertTrue(sent.imgs.startsWith(server.url() + "/files/"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceOpensTheChat() {
        activity.findViewById(R.id.ll_service).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("口谕客服", chat.getStringExtra("nickname"));
    }
}
