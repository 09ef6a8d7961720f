// Stand-in for the PictureSelector v2 classes (com.luck.picture.lib) the app calls; v3 of this package is served and none of its classes is rewritten here.
package com.luck.picture.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: a PictureMimeType kind (image, video...). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return mActivity.get();
    }
}
