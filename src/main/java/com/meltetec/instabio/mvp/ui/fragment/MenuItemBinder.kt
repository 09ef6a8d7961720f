/*
 * Binds one menu-item row by parsing the model's text as JSON into a section item whose title,
 * image and price fill the row's views. Images load through Glide with 5dp rounded corners, and a
 * bundled placeholder is used when the image is missing. The price area shows a variant price
 * range, a single price, or zero, and the variant badge and price text are reset first so a
 * recycled row does not keep old values. The drag handle starts a drag through the adapter's touch
 * helper when pressed.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.MotionEvent
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.RecycleItemMenuItemBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MenuSectionItem
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100

internal class MenuItemBinder(
    private val fragment: MenuBasicFragment,
    private val adapter: BindingAdapter
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.getModel<ContentModel>()
        val binding = onBind.getBinding<RecycleItemMenuItemBinding>()
        try {
            // A parse failure is caught below and only logged, so the row keeps whatever the
            // holder's earlier binding left in its views.
            val itemExtend = GsonUtils.fromJson(model.text, MenuSectionItem::class.java)
            itemExtend?.let { data ->
                binding.tvItemName.text = data.title
                if (data.image.isNullOrEmpty()) {
                    Glide.with(fragment.requireContext())
                        .load(R.drawable.ic_image_placeholder_with_bg)
                        .transform(RoundedCorners(SizeUtils.dp2px(5f)))
                        .into(binding.ivItemImage)
                } else {
                    Glide.with(fragment.requireContext())
                        .load(CommonUtils.getImageLoadUrl(data.image))
                        .transform(RoundedCorners(SizeUtils.dp2px(5f)))
                        .into(binding.ivItemImage)
                }
                // These resets run before the price checks, so a null price leaves the price text
                // empty and the badge hidden.
                binding.tvVariantCount.isVisible = false
                binding.tvPriceRange.text = ""
                data.price?.let { menuSectionContentPrice ->
                    if (menuSectionContentPrice.mVariants == 1 && menuSectionContentPrice.variants?.isNotEmpty() == true) {
                        val variants = menuSectionContentPrice.variants
                        binding.tvVariantCount.text =
                            fragment.getString(R.string.variants, variants?.size)
                        // Duplicate amounts collapse: [500, 500] becomes [500] and shows one
                        // price, while [300, 800, 300] becomes [300, 800] and shows a min-to-max
                        // range with the badge visible.
                        variants?.map { it.amount }?.distinct()?.let { amounts ->
                            if (amounts.size == 1) {
                                binding.tvVariantCount.isVisible = false
                                binding.tvPriceRange.text =
                                    amounts.first().toString().getPriceDividedBy100().formatManualPrice()
                            } else {
                                binding.tvVariantCount.isVisible = true
                                binding.tvPriceRange.text = "%s - %s".format(
                                    amounts.minOrNull()?.toString().getPriceDividedBy100()
                                        .formatManualPrice(),
                                    amounts.maxOrNull()?.toString().getPriceDividedBy100()
                                        .formatManualPrice()
                                )
                            }
                        }
                    } else if (menuSectionContentPrice.mVariants == 1 && menuSectionContentPrice.variants.isNullOrEmpty()) {
                        binding.tvVariantCount.isVisible = false
                        binding.tvPriceRange.text = "0".formatManualPrice()
                    } else {
                        // Any other mVariants value uses the single amount; zero is formatted from
                        // "0" directly and skips getPriceDividedBy100.
                        if (menuSectionContentPrice.amount == 0L) {
                            binding.tvPriceRange.text = "0".formatManualPrice()
                        } else {
                            binding.tvPriceRange.text =
                                menuSectionContentPrice.amount.toString().getPriceDividedBy100()
                                    .formatManualPrice()
                        }
                        binding.tvVariantCount.isVisible = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The handle consumes every touch and calls startDrag on press, which is how drags begin
        // while long-press drag is off; if the adapter has no itemTouchHelper, nothing starts.
        binding.ivDragHandle.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                adapter.itemTouchHelper?.startDrag(onBind)
            }
            return@setOnTouchListener true
        }
    }
}
