package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity

internal class ImageSourceChooser(private val fragment: CustomProductContentDetailsFragment) :
    (Int) -> Unit {
    /**
     * 0 opens the media library, 1 the gallery with a square crop of at most 1200x1200 px; other
     * positions do nothing.
     */
    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                MediaLibraryActivity.start(fragment.requireContext(), ImageProvider.Goods)
            }

            1 -> {
                CommonUtils.openGalleryForSingle(
                    fragment.requireContext(),
                    UCropOptionsBuilder()
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(1200, 1200)
                        .build()
                ) { fileUrl: String ->
                    fragment.binding.rvImages.apply {
                        // New images go to the front, leaving the last entry in place.
                        mutable.add(0, ProductImage(url = fileUrl))
                        bindingAdapter.notifyItemInserted(0)
                    }
                    val count = fragment.binding.rvImages.bindingAdapter.modelCount
                    // The label shows one less than the entry count, e.g. 4 entries read 3.
                    fragment.binding.tvImageCount.text =
                        fragment.getString(R.string.item_count_placeholder, count - 1)
                    // From 6 entries on, the last entry is dropped, leaving 5. The label was set
                    // before this, so 6 entries read 5.
                    if (count >= 6) {
                        fragment.binding.rvImages.apply {
                            mutable.removeAt(count - 1)
                            bindingAdapter.notifyItemRemoved(count - 1)
                        }
                    }
                    // Only entries with a non-empty url are saved.
                    fragment.viewModel.updateProduct(
                        fragment.viewModel.product.value!!.copy(
                            images = fragment.binding.rvImages.models
                                ?.filterIsInstance<ProductImage>()
                                ?.filter { !it.url.isNullOrEmpty() }
                        )
                    )
                }
            }
        }
    }
}
