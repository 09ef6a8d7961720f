/*
 * Acts on the chosen entry of an image-source menu, where any index other than 0 or 1 does
 * nothing. Index 0 opens the media library for goods images. Index 1 opens the gallery for one
 * image, cropped square to at most 1200 by 1200 pixels. The cropped image is inserted at the front
 * of the image list, and the view model's product is updated with only the rows that have a url.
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

internal class ImageSourceChooser(private val fragment: DigitalContentDetailsFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                MediaLibraryActivity.start(fragment.requireContext(), ImageProvider.Goods)
            }

            1 -> {
                CommonUtils.openGalleryForSingle(
                    fragment.requireContext(),
                    UCropOptionsBuilder()
                        .withAspectRatio(1F, 1F)
                        .withMaxResultSize(1200, 1200)
                        .build()
                ) {
                    fragment.binding.rvImages.mutable.add(0, ProductImage(it))
                    fragment.binding.rvImages.bindingAdapter.notifyItemInserted(0)
                    val itemCount = fragment.binding.rvImages.bindingAdapter.modelCount
                    // The label counts one row fewer than the list holds, leaving out the trailing
                    // empty-url placeholder row.
                    fragment.binding.tvImageCount.text = fragment.getString(R.string.item_count_placeholder, itemCount - 1)
                    // Limit reached: drop the trailing "add image" placeholder
                    if (itemCount >= 6) {
                        fragment.binding.rvImages.mutable.removeAt(itemCount - 1)
                        fragment.binding.rvImages.bindingAdapter.notifyItemRemoved(itemCount - 1)
                    }

                    fragment.viewModel.updateProduct(
                        fragment.viewModel.product.value!!.copy(images = fragment.binding.rvImages.models?.filterIsInstance<ProductImage>()?.filter { it.url.isNullOrEmpty().not() })
                    )
                }
            }
        }
    }
}
