/*
 * Callback contract for passing a selected Product to its implementer.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.Product

interface ProductSender {
    fun sendProduct(product: Product)
}
