// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** Loads the viewer's images with Glide. */
public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean mHighQuality;
    private final int mErrImg;

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        mHighQuality = highQuality;
        mErrImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(imageView).load(uri);
        if (mHighQuality) {
            request = request.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        }
        if (mErrImg != 0) {
            request = request.error(mErrImg);
        }
        request.into(imageView);
    }
}
