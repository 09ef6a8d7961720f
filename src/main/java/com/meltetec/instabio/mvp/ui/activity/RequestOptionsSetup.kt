/*
 * Sets up the nested options list: no long-press drag, request row layout, RequestOptionBinder
 * rows.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.mvp.model.entity.Product
import kotlin.reflect.typeOf

val RequestOptionsSetup: BindingAdapter.(RecyclerView) -> Unit = {
    itemTouchHelper = ItemTouchHelper(NoLongPressDragCallback())
    if (Product.RequestForm.Option::class.java.isInterface) {
        interfacePool.put(typeOf<Product.RequestForm.Option>(), requestOptionInterfaceLayout)
    } else {
        typePool.put(typeOf<Product.RequestForm.Option>(), requestOptionTypeLayout)
    }
    onBind(RequestOptionBinder)
}
