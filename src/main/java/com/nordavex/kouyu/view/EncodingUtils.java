package com.nordavex.kouyu.view;

import android.graphics.Bitmap;

/**
 * Makes QR code bitmaps.
 */
public class EncodingUtils {

    /**
     * A widthPix x heightPix QR code of content, with logo in its middle when logo is not null.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        return QrCodeGenerator.generateBitmap(content, widthPix, heightPix, logo != null, logo);
    }
}
