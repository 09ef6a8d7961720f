/*
 * Handles clicks on image list items by showing a popup that offers two sources, the media library
 * and the album. The choice is passed to MediaChooserCallback together with the fragment.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import kotlin.jvm.internal.Lambda

// Opens the media chooser when the empty "add image" slot is clicked.
internal class AddImageClickListener(private val fragment: CustomProductContentDetailsFragment) :
        Lambda<Unit>(2), (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Only the placeholder slot, an image whose url is null or empty, reacts here; clicks on
        // real images do nothing.
        if (holder.getModel<ProductImage>().url.isNullOrEmpty()) {
            // Both the context and the labels come from the fragment, so it must still be attached
            // when the click arrives.
            XPopup.Builder(fragment.requireContext())
                    .asCustom(
                            MediaChooserPopup(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.add_image),
                                    listOf(
                                            R.drawable.ic_media_library to fragment.getString(R.string.media_library),
                                            R.drawable.ic_album to fragment.getString(R.string.choose_from_album),
                                    ),
                                    MediaChooserCallback(fragment)
                            )
                    )
                    .show()
        }
    }
}
