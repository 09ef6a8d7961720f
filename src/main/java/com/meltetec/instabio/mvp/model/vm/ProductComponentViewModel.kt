/*
 * Holds one pair of product and content lists for observers, and setProducts replaces it
 * synchronously, so it must be called on the main thread.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Product

class ProductComponentViewModel : ViewModel() {

    private val _productsLiveData = MutableLiveData<Pair<List<Product>,List<ContentModel>>>()
    /**
     * The mutable type lets callers set values directly as well as through setProducts.
     */
    val productsLiveData: MutableLiveData<Pair<List<Product>,List<ContentModel>>>
        get() = _productsLiveData

    fun setProducts(pair: Pair<List<Product>,List<ContentModel>>) {
        _productsLiveData.value = pair
    }
}
