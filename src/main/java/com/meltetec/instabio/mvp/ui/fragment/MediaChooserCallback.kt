package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.os.bundleOf
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity

/**
 * Image source choice for a custom product: 0 is the media library, 1 the album (square crop up to
 * 1200x1200). Either pick is added through the fragment's CHOOSE_IMAGE_FROM_MEDIA_LIBRARY handler.
 */
internal class MediaChooserCallback(private val fragment: CustomProductContentDetailsFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        when (option) {
            0 -> MediaLibraryActivity.start(fragment.requireContext(), ImageProvider.Goods)
            1 -> CommonUtils.openGalleryForSingle(
                fragment.requireContext(),
                UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200).build()
            ) { path ->
                fragment.onEvent(bundleOf("imageUri" to path))
            }
        }
    }
}
