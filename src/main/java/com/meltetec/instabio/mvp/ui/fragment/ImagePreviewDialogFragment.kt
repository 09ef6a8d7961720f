/*
 * newInstance packs the url list and the start index into the arguments. onViewCreated reads them
 * back and builds a ViewPager2 whose adapter makes one full-size ImageView per url and loads it
 * with Glide. A page callback keeps the "n/total" indicator in step with the page shown, and the
 * close button dismisses the dialog.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils

/**
 * Full-screen pager over the product's images, opened at the tapped one. Arguments: "images"
 * (the image urls) and "position".
 */
class ImagePreviewDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(images: ArrayList<String?>, position: Int) = ImagePreviewDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("images", images)
                putInt("position", position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the full-screen black theme
        // without a title to take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_image_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty pager rather than a crash.
        val images = arguments?.getStringArrayList("images") ?: arrayListOf()
        val indicator = view.findViewById<TextView>(R.id.tv_indicator)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<ViewPager2>(R.id.view_pager2).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val imageView = ImageView(parent.context).apply {
                        // ViewPager2 requires every page to fill the pager, which is why both
                        // sizes are match parent.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    return object : RecyclerView.ViewHolder(imageView) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Glide is tied to the page view, so a load for a recycled or detached page is
                    // dropped with it.
                    Glide.with(holder.itemView).load(CommonUtils.getImageLoadUrl(images[position])).into(holder.itemView as ImageView)
                }

                override fun getItemCount() = images.size
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Example: the first page of four shows "1/4".
                    indicator.text = "${position + 1}/${images.size}"
                }
            })
            // The callback is registered first, so a page change caused by this jump also updates
            // the indicator. Passing false jumps to the page without animating, and a missing
            // "position" key reads as 0.
            setCurrentItem(arguments?.getInt("position") ?: 0, false)
        }
    }
}
