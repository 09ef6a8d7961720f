/*
 * Handles taps on image grid cells. Only the empty-url placeholder reacts: it opens a two-option
 * source chooser whose selection is handled by ImageSourceSelectedHandler.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup

internal class ImageItemClickHandler(
    private val fragment: QAContentDetailsFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Taps on real images do nothing.
        if (holder.getModel<ProductImage>().url.isNullOrEmpty()) {
            XPopup.Builder(fragment.requireContext())
                .asCustom(
                    MediaChooserPopup(
                        fragment.requireContext(),
                        fragment.getString(R.string.add_image),
                        listOf(
                            Pair(
                                R.drawable.ic_media_library,
                                fragment.getString(R.string.media_library),
                            ),
                            Pair(R.drawable.ic_album, fragment.getString(R.string.choose_from_album)),
                        ),
                        ImageSourceSelectedHandler(fragment)
                    )
                )
                .show()
        }

    }
}
