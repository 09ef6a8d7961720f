// Stand-in for the PictureSelector v2 classes (com.luck.picture.lib) the app calls; v3 of this package is served and none of its classes is rewritten here.
// The v2 gallery, cropper and compressor are not rebuilt. forResult answers with the picture the device's gallery holds
// for the next picker (the path in the system property "device.gallery.pick", set by the start command's host and
// taken once), uncropped and uncompressed (its original path); with none it reports a cancel.
package com.luck.picture.lib;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private int themeStyleId;
    private int selectionMode;
    private boolean previewImage;
    private boolean compress;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cropWidth;
    private int cropHeight;
    private boolean circleDimmedLayer;
    private boolean scaleEnabled;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private ImageEngine imageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** PictureConfig.SINGLE (1) or MULTIPLE (2). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel cropImageWideHigh(int width, int height) {
        this.cropWidth = width;
        this.cropHeight = height;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** The gallery's answer (or a cancel), to the listener on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (listener == null || selector.getActivity() == null) {
            return;
        }
        String picked = System.getProperty("device.gallery.pick");
        if (picked == null || !new java.io.File(picked).isFile()) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
            return;
        }
        System.clearProperty("device.gallery.pick");
        java.io.File file = new java.io.File(picked);
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(picked, bounds);
        LocalMedia media = LocalMedia.create();
        media.setId(file.lastModified());
        media.setPath(picked);
        media.setRealPath(picked);
        media.setOriginalPath(picked);
        media.setFileName(file.getName());
        media.setMimeType(bounds.outMimeType != null ? bounds.outMimeType : "image/jpeg");
        media.setSize(file.length());
        media.setWidth(Math.max(bounds.outWidth, 0));
        media.setHeight(Math.max(bounds.outHeight, 0));
        media.setChooseModel(chooseMode);
        java.util.List<LocalMedia> result = new java.util.ArrayList<>();
        result.add(media);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
