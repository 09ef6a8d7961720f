/*
 * Opens a media-source chooser popup when the "add image" placeholder in the fragment's image list
 * is tapped. Taps on real images do nothing here.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup

internal class ImageAddClickListener(private val fragment: DigitalContentDetailsFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        // Only a model with a null or empty url, which is the placeholder, opens the chooser.
        if (onClick.getModel<ProductImage>().url.isNullOrEmpty()) {
            // Each pair is an icon and a label shown as one option. The picked option is passed to
            // an ImageSourceChooser built on the same fragment.
            XPopup.Builder(fragment.requireContext())
                .asCustom(
                    MediaChooserPopup(
                        fragment.requireContext(),
                        fragment.getString(R.string.add_image),
                        listOf(
                            R.drawable.ic_media_library to fragment.getString(R.string.media_library),
                            R.drawable.ic_album to fragment.getString(R.string.choose_from_album)
                        ),
                        ImageSourceChooser(fragment)
                    )
                ).show()
        }
    }
}
