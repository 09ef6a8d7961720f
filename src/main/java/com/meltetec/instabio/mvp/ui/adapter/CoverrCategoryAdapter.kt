/*
 * Shows Coverr collections as rows with a name and a cover image loaded by Glide, center-cropped
 * and rounded by 4dp. The search icon on each row is registered as a child click target, so its
 * taps reach the adapter's item-child click listener instead of the row click.
 */
package com.meltetec.instabio.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.CoverrCollection
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CoverrCategoryAdapter : BaseQuickAdapter<CoverrCollection, BaseViewHolder>(R.layout.recycle_item_coverr_collection) {

    override fun convert(helper: BaseViewHolder, item: CoverrCollection?) {
        item?.let {
            // One grey drawable with 4dp corners serves as both the placeholder and the error
            // image. It is built anew on every bind.
            val errorPlaceHolder = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.grey_300))
                .setCornersRadius(SizeUtils.dp2px(4F))
                .build()
            helper.setText(R.id.tv_category_name, it.name)
                .addOnClickListener(R.id.iv_search)
            Glide.with(mContext).load(it.coverImage)
                .placeholder(errorPlaceHolder)
                .error(errorPlaceHolder)
                .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(SizeUtils.dp2px(4F), 0)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(helper.getView(R.id.iv_collection_icon))
        }
    }
}
