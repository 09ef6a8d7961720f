package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.LayoutIndustryTemplateHeaderBinding
import com.meltetec.instabio.databinding.RecycleItemTemplateCategoryBinding
import com.meltetec.instabio.mvp.model.entity.TemplateSubCategory

/**
 * Binds one sub-category chip of the industry/scenario header, coloured like the other category
 * chips. The checked chip is the fragment's category: when it differs, the category is taken over,
 * the chip is centred in the header and the template list reloads from page 1.
 */
internal class TemplateCategoryBinder(
    private val header: LayoutIndustryTemplateHeaderBinding,
    private val fragment: CommonTemplateListFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<RecycleItemTemplateCategoryBinding>()
        val model = holder.getModel<TemplateSubCategory>()
        binding.tvChipText.text = model.category
        binding.tvChipText.setTextColor(
            if (model.isChecked) {
                MaterialColors.getColor(binding.root, R.attr.colorPrimary)
            } else {
                MaterialColors.getColor(binding.root, android.R.attr.textColorSecondary)
            }
        )
        binding.flChipBackground.setBackgroundColor(
            if (model.isChecked) Color.parseColor("#FFE6DD")
            else MaterialColors.getColor(binding.root, R.attr.colorGrayContainer)
        )
        if (model.isChecked && fragment.category != model.abbr) {
            fragment.category = model.abbr
            header.rvCategories.smoothScrollToPosition(holder.layoutPosition)
            fragment.binding.refreshLayout.autoRefresh()
        }
    }
}
