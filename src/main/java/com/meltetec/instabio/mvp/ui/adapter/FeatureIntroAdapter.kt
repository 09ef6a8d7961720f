/*
 * Shows each paid feature as one banner page, with its picture loaded by Glide and its title and
 * subtitle set as text; the banner library supplies the holder and inflates the layout named by
 * getLayoutId.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemFeatureIntroBinding
import com.meltetec.instabio.mvp.model.entity.PaidFeatureWrapper
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FeatureIntroAdapter : BaseBannerAdapter<PaidFeatureWrapper.PaidFeature>() {
    override fun bindData(holder: BaseViewHolder<PaidFeatureWrapper.PaidFeature>, data: PaidFeatureWrapper.PaidFeature?, position: Int, pageSize: Int) {
        // The binding is looked up from the recycled item view on every bind instead of being kept
        // on the holder.
        val binding = RecycleItemFeatureIntroBinding.bind(holder.itemView)
        // A null feature leaves the page's views showing whatever they last held.
        data?.let {
            Glide.with(holder.itemView).load(it.picture).into(binding.sivPicture as ImageView)
            binding.tvTitle.text = it.title
            binding.tvSubtitle.text = it.subtitle
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.recycle_item_feature_intro
    }

}
