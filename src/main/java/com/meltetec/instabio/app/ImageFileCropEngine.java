/*
 * Hands PictureSelector's crop step to uCrop, using the options fixed when the engine was built,
 * so every crop it starts shares one ratio and size setup.
 */
package com.meltetec.instabio.app;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * Crops the picked image with uCrop, using the options the caller built (ratio, size, ...).
 */
public class ImageFileCropEngine implements CropFileEngine {

    private final UCrop.Options mOptions;

    public ImageFileCropEngine(UCrop.Options options) {
        mOptions = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Started from the fragment, so its result returns with requestCode and the cropped file
        // lands at destinationUri.
        UCrop.of(srcUri, destinationUri)
                .withOptions(mOptions)
                .start(fragment.requireActivity(), fragment, requestCode);
    }
}
