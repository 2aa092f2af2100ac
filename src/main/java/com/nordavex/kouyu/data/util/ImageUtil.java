package com.nordavex.kouyu.data.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for round avatars and rounded photos, and the file path of a picked image.
 */
public class ImageUtil {

    public static RequestOptions rotundity() {
        return RequestOptions.bitmapTransform(new CircleCrop());
    }

    public static RequestOptions roundedCorners(int radius) {
        return RequestOptions.bitmapTransform(new RoundedCorners(radius));
    }

    /** The file path behind a content:// or file:// uri; null when none can be found. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
