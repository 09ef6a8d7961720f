/*
 * A bubble popup attached to an anchor view that shows a sample image, loaded with Glide from a
 * drawable resource id, on a rounded bubble tinted with the theme's gray container color.
 */
package com.meltetec.instabio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.meltetec.instabio.R;

public class FaviconSamplePopup extends BubbleAttachPopupView {

    private final int mImageResId;

    public FaviconSamplePopup( Context context, int imageResId ) {
        super( context );
        mImageResId = imageResId;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_favicon_sample;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Falls back to Color.GRAY when the theme does not resolve colorGrayContainer.
        setBubbleBgColor( MaterialColors.getColor( getContext(), R.attr.colorGrayContainer, Color.GRAY ) );
        setBubbleRadius( SizeUtils.dp2px( 8f ) );

        Glide.with( getContext() ).load( mImageResId ).into( ( ImageView ) findViewById( R.id.iv_image ) );
    }
}
