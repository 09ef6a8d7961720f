/*
 * Acts on the chosen image source. Index 0 opens the media library for goods images. Index 1 picks
 * one album image, cropped square, inserts it at the front of the grid, updates the count and
 * saves the product's images.
 */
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

internal class ImageSourceSelectedHandler(
    private val fragment: QAContentDetailsFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> MediaLibraryActivity.start(
                fragment.requireContext(),
                ImageProvider.Goods
            )

            1 -> {
                // Crops to a 1:1 ratio with output at most 1200x1200 pixels.
                val uCrop =
                    UCropOptionsBuilder().withAspectRatio(1f, 1f)
                        .withMaxResultSize(1200, 1200).build()
                CommonUtils.openGalleryForSingle(
                    fragment.requireContext(),
                    uCrop,
                ) { url ->
                    fragment.binding.rvImages.mutable.add(0, ProductImage(url))
                    // The new image goes first, so any placeholder stays last.
                    fragment.binding.rvImages.bindingAdapter.notifyItemInserted(0)
                    // The count includes the trailing placeholder, so the label shows size - 1.
                    val size = fragment.binding.rvImages.bindingAdapter.modelCount

                    fragment.binding.tvImageCount.text =
                        fragment.getString(R.string.item_count_placeholder, size - 1)
                    // List is full: drop the trailing "add" placeholder
                    if (size >= 6) {
                        // Example: four images plus a placeholder, then one is added. size is 6,
                        // the label reads 5, and the last model at index 5 is removed.
                        fragment.binding.rvImages.mutable.removeAt(size - 1)
                        fragment.binding.rvImages.bindingAdapter.notifyItemRemoved(size - 1)
                    }

                    // Only non-empty urls are saved. This needs product.value to be loaded.
                    fragment.viewModel.updateProduct(
                        fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models
                            ?.filterIsInstance<ProductImage>()?.filter { !it.url.isNullOrEmpty() })
                    )

                }
            }
        }
    }
}
