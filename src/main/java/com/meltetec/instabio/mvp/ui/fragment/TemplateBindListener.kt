package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemTemplateTabThumbnailGridBinding
import com.meltetec.instabio.mvp.model.entity.Template

/**
 * Binds one template thumbnail with the rules of the template search list: a fee of 0 shows the
 * free flag, and only id 1 shows the label.
 */
internal class TemplateBindListener(
    private val fragment: CommonTemplateListFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = RecycleItemTemplateTabThumbnailGridBinding.bind(holder.itemView)
        val model = holder.getModel<Template>()
        itemBinding.freeFlag.visibility = if (model.fee == 0) View.VISIBLE else View.GONE
        itemBinding.tvLabel.visibility = if (model.id == 1) View.VISIBLE else View.GONE
        Glide.with(fragment)
            .load(CommonUtils.getImageLoadUrl(model.img))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(itemBinding.ivTemplateThumbnail)
    }
}
