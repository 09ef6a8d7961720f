/*
 * Works as a function that configures a BindingAdapter for Product rows. It registers the Product
 * type resolver and attaches an ItemTouchHelper built from the product touch callback. It then
 * routes bind, click and checked events to handler objects that share the hosting activity.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.Product

/**
 * Setup routine for the product library RecyclerView
 */
internal class MyShopRecyclerSetup(
    private val activity: MyShopActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.configureAdapter()
    }

    private fun BindingAdapter.configureAdapter() {
        addType<Product>(ProductItemTypeResolver)
        itemTouchHelper = ItemTouchHelper(ProductItemTouchCallback())

        onBind(ProductBindHandler(activity = activity))
        // The row click handler gets the adapter as well as the activity, unlike the edit and more
        // handlers.
        onClick(
            R.id.item_view,
            ProductItemClickHandler(activity = activity, adapter = this@configureAdapter),
        )
        onClick(R.id.btn_edit, ProductEditClickHandler(activity = activity))
        // The iv_more and ib_more views share one handler instance.
        onClick(
            R.id.iv_more, R.id.ib_more,
            block = ProductMoreClickHandler(activity = activity),
        )
        onChecked(ProductCheckedHandler(adapter = this@configureAdapter))
    }
}
