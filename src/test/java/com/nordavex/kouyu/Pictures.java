package com.nordavex.kouyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Picks pictures as a user does: the picker or the gallery answers the screen with image files. */
public final class Pictures {
    private Pictures() {
    }

    /** A small PNG file in the app's cache. */
    public static File image(Activity activity, String name) {
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /**
     * The item view at a position of a list, laid out first. The picker ignores a tap within 800 ms
     * of the last one it saw, a time kept in a static field that outlives a test and the test's
     * clock: it is cleared, as a user's pause would.
     */
    public static View item(RecyclerView list, int position) {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the picture picker the screen opened with these files. */
    public static void answerPicker(Activity activity, File... files) {
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        if (opened == null || opened.requestCode != PictureConfig.CHOOSE_REQUEST) {
            throw new AssertionError("the picture picker was not opened");
        }
        List<LocalMedia> chosen = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setAndroidQToPath(f.getPath());
            chosen.add(media);
        }
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    /** Answers the system gallery (ACTION_PICK) the screen opened with one file. */
    public static void answerGallery(Activity activity, File file) {
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        if (opened == null || !Intent.ACTION_PICK.equals(opened.intent.getAction())) {
            throw new AssertionError("the gallery was not opened");
        }
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
