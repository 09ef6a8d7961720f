/*
 * Fills each banner page from an AppReview. The view binding is rebuilt over the holder's item
 * view on every bind, and the title and review text are set only when data is present, so a null
 * item leaves the page's earlier text in place.
 */
package com.meltetec.instabio.mvp.ui.adapter

import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemAppReviewBinding
import com.meltetec.instabio.mvp.model.entity.AppReview
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AppReviewAdapter : BaseBannerAdapter<AppReview>() {

    override fun getLayoutId(viewType: Int) = R.layout.recycle_item_app_review

    override fun bindData(holder: BaseViewHolder<AppReview>, data: AppReview?, position: Int, pageSize: Int) {
        val binding = RecycleItemAppReviewBinding.bind(holder.itemView)
        data?.let {
            binding.tvTitle.text = it.title
            binding.tvReview.text = it.review
        }
    }
}
