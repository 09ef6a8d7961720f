/*
 * Serves as PictureSelector's image engine: one shared instance loads every preview, album cover
 * and grid thumbnail through Glide. Each method first asks canLoad, so no request starts for a
 * null context or a finished activity. It then builds a Glide request bound to that context's
 * lifecycle.
 */
package com.meltetec.instabio.app;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.meltetec.instabio.R;

/**
 * Loads PictureSelector's previews, albums and grid thumbnails with Glide.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * The holder class loads only on the first createGlideEngine call, so the single instance is
     * built then, once and without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A non-activity context, such as the application, always passes. An activity passes only
     * while ActivityUtils reports it alive, since Glide.with rejects a destroyed activity.
     */
    private static boolean canLoad(Context context) {
        return context != null && (!(context instanceof android.app.Activity)
                || ActivityUtils.isActivityAlive((android.app.Activity) context));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Album covers are decoded as bitmaps at 180 x 180, which sizeMultiplier halves to about
        // 90 x 90. They are then centre-cropped and given 8 px rounded corners, with the
        // placeholder shown until loading ends.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Grid thumbnails are sized 200 x 200 and centre-cropped, showing the placeholder until
        // the image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing and resuming use the same check, so a dead activity's Glide requests are left
        // alone.
        if (canLoad(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (canLoad(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
