/*
 * Routes a click on a template row to a template click listener, passing the row's part, the
 * fragment's linkId, the adapter's whole model list, the row's position, the click time and the
 * fromMyStarred flag. The fragment's own listener is used first, and the grandparent fragment is
 * the fallback.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.contract.OnTemplateClickListener
import com.meltetec.instabio.mvp.model.entity.Template

internal class TemplateItemClickHandler(
    private val fragment: CommonTemplateListFragment,
    private val adapter: BindingAdapter
) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<Template>()
        val clickListener = fragment.onTemplateClickListener
        if (clickListener != null) {
            // The position sent is holder.bindingAdapterPosition, read at click time, not the
            // position argument given to invoke.
            clickListener.onTemplateClick(
                model.part,
                fragment.linkId,
                adapter.models as List<Template>,
                holder.bindingAdapterPosition,
                System.currentTimeMillis(),
                fragment.fromMyStarred
            )
        } else {
            // Without a listener of its own, the click goes to the grandparent fragment if it handles template clicks
            val parentListener = fragment.parentFragment?.parentFragment as? OnTemplateClickListener
            // When the grandparent is absent or does not implement the interface, the call is
            // skipped and the click does nothing.
            parentListener?.onTemplateClick(
                model.part,
                fragment.linkId,
                adapter.models as List<Template>,
                holder.bindingAdapterPosition,
                System.currentTimeMillis(),
                fragment.fromMyStarred
            )
        }
    }
}
