// Stand-in for the PictureSelector v2 classes (com.luck.picture.lib) the app calls; v3 of this package is served and none of its classes is rewritten here.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
