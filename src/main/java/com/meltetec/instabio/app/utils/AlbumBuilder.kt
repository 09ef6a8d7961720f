/*
 * Wraps PictureSelector in a builder for picking a single gallery image. Callers set callbacks,
 * then start opens the gallery with GlideEngine for previews and ImageFileCompressEngine for
 * shrinking, and without the camera tile. The picked media becomes FileBean values passed to
 * onResult. A cancel or an empty result goes to onCancel instead.
 */
package com.meltetec.instabio.app.utils

import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.meltetec.instabio.app.GlideEngine
import com.meltetec.instabio.app.ImageFileCompressEngine
import com.meltetec.instabio.mvp.model.entity.FileBean

/**
 * Picks one image from the album and reports it as a FileBean (local path):
 * `AlbumBuilder.with(activity).album().onResult { }.onCancel { }.start()`.
 */
class AlbumBuilder private constructor(private val activity: AppCompatActivity) {

    /**
     * Starts as images, so calling album() only restates the default.
     */
    private var mimeType = SelectMimeType.ofImage()
    private var onResult: ((List<FileBean>) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /** Images only. */
    fun album(): AlbumBuilder = apply { mimeType = SelectMimeType.ofImage() }

    fun onResult(callback: (List<FileBean>) -> Unit): AlbumBuilder = apply { onResult = callback }

    fun onCancel(callback: () -> Unit): AlbumBuilder = apply { onCancel = callback }

    fun start() {
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result counts as empty. availablePath is the path PictureSelector
                    // reports for the media, which is the compressed one when compression produced
                    // a file.
                    val files = result.orEmpty().map { FileBean(it.availablePath, it.fileName, it.mimeType, it.size) }
                    // Both callbacks are optional; when the matching one is unset, the outcome is
                    // dropped.
                    if (files.isEmpty()) onCancel?.invoke() else onResult?.invoke(files)
                }

                override fun onCancel() {
                    onCancel?.invoke()
                }
            })
    }

    companion object {
        @JvmStatic
        fun with(activity: AppCompatActivity): AlbumBuilder = AlbumBuilder(activity)
    }
}
