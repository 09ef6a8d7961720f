package com.meltetec.instabio.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shrinks each picked image so its longer side is at most 1920 px (halving steps) and stores it
 * as a JPEG (quality 80) in the cache folder. GIFs and images that cannot be decoded are reported
 * with no compressed path, so the original is used.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    static final int MAX_SIDE = 1920;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // the key the library keeps the media by: its path (a content uri, or a file's plain path)
            String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            call.onCallback(key, compress(context, uri));
        }
    }

    private static String compress(Context context, Uri uri) {
        try {
            String type = context.getContentResolver().getType(uri);
            if (type != null && type.contains("gif")) {
                return null;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            File out = new File(context.getCacheDir(), "CMP_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The power-of-two step that brings the longer side to MAX_SIDE or below: 4000 x 3000 gives 4.
     */
    static int sampleSize(int width, int height) {
        int sample = 1;
        int longer = Math.max(width, height);
        while (longer / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static InputStream open(Context context, Uri uri) throws java.io.IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
