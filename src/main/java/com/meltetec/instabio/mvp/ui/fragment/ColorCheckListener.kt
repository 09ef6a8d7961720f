package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.TemplateColor

/**
 * Keeps the swatch's isChecked in step with the adapter; a newly checked colour becomes the
 * fragment's category and reloads the template list from page 1.
 */
internal class ColorCheckListener(
    private val adapter: BindingAdapter,
    private val fragment: CommonTemplateListFragment
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val model = adapter.getModel<TemplateColor>(position)
        model.isChecked = checked
        adapter.notifyItemChanged(position)
        if (checked) {
            fragment.category = model.name
            fragment.binding.refreshLayout.autoRefresh()
        }
    }
}
