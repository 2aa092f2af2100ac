/*
 * Builds an activity through Robolectric's full create, start and resume setup, lets the main
 * looper run its pending work, then draws the window's decor view onto an ARGB bitmap of the
 * view's laid-out size. The bitmap is written as a PNG at quality 100 after the file's parent
 * directories are made, and the size and absolute path are printed.
 */
package com.nordavex.kouyu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Starts an activity under Robolectric and draws its window's root view into a PNG file. */
final class Screens {
    private Screens() { }

    static File capture(Class<? extends Activity> activityClass, File png) throws Exception {
        Activity activity = Robolectric.buildActivity(activityClass).setup().get();
        // Layout must have run first: createBitmap throws for a zero width or height.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + png.getAbsolutePath());
        return png;
    }
}
