/*
 * Click handler for the image cells of QAContentDetailsFragment's grid, handed to the list as a
 * (holder, position) function. A tap on a cell that already holds an image does nothing. Whichever
 * source is picked, the image reaches the fragment, not the tapped cell. The popup is built from
 * the fragment's context and strings each time it is shown.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup

/**
 * Only the placeholder cell opens the chooser: 0 opens the media library, whose pick comes back
 * through the fragment's CHOOSE_IMAGE_FROM_MEDIA_LIBRARY subscriber; 1 opens the album with a
 * square crop capped at 1200×1200 and hands the result to the same subscriber.
 */
internal class QAImageItemClick(private val fragment: QAContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // A null or empty url marks the add cell; for every other cell this handler returns
        // without doing anything.
        if (holder.getModel<ProductImage>().url.isNullOrEmpty()) {
            XPopup.Builder(fragment.requireContext())
                .asCustom(
                    MediaChooserPopup(
                        fragment.requireContext(),
                        fragment.getString(R.string.add_image),
                        listOf(
                            R.drawable.ic_media_library to fragment.getString(R.string.media_library),
                            R.drawable.ic_album to fragment.getString(R.string.choose_from_album)
                        )
                    ) { index ->
                        when (index) {
                            // The when branches follow the order of the pairs in the list above:
                            // index 0 is the first entry (media library), 1 the second (album);
                            // any other index does nothing.
                            0 -> MediaLibraryActivity.start(fragment.requireContext(), ImageProvider.Goods)
                            1 -> CommonUtils.openGalleryForSingle(
                                fragment.requireContext(),
                                UCropOptionsBuilder()
                                    .withAspectRatio(1F, 1F)
                                    .withMaxResultSize(1200, 1200)
                                    .build()
                            ) {
                                // "imageUri" must be the key onEvent reads; onEvent is called
                                // directly here, so it runs inside the picker's callback rather
                                // than through the event bus.
                                fragment.onEvent(bundleOf("imageUri" to it))
                            }
                        }
                    }
                ).show()
        }
    }
}
