/*
 * Decodes the QR code an ImageView shows so a test can check its text. It copies the bitmap's ARGB
 * pixels row by row into one int array, wraps them as a luminance source and lets
 * MultiFormatReader decode them; an image with no readable code makes decode throw, failing the
 * caller's test.
 */
package com.nordavex.kouyu;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/** Reads the QR code an image view shows, as a scanner reads it (under @GraphicsMode(NATIVE)). */
public final class QrCodes {
    private QrCodes() {
    }

    public static String text(ImageView view) throws Exception {
        // The drawable is cast unchecked: any drawable other than a BitmapDrawable throws
        // ClassCastException.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
