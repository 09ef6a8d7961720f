/*
 * Handles a remove click on a product row. It reads the row's Component model, shows a confirm
 * dialog that uses a custom delete layout, and removes the component only when the user confirms.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Component

internal class RemoveProductClick(private val activity: BiolinkStoreProductsActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val onClick = p1.getModel<Component>()
        XPopup.Builder(activity)
            .asConfirm(activity.getString(R.string.remove_product), activity.getString(R.string.remove_product_prompt),
                activity.getString(R.string.cancel),
                activity.getString(R.string.remove),
                { activity.removeComponent(onClick, p1.bindingAdapterPosition) }
                , null, false, R.layout.layout_custom_delete_dialog)
            .show()
    }
}
