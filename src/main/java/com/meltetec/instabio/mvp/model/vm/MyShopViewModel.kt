/*
 * Keeps the products picked from a shop search in lazily created LiveData and fetches search
 * pages. Products are matched by id, and each change edits the held list in place and then posts
 * it again. New picks are capped by productLimit, counted on top of selectedProducts.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drake.net.Get
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse
import kotlinx.coroutines.coroutineScope

class MyShopViewModel : ViewModel() {
    /**
     * Stays null until getSelected runs; until then select, singleSelect, unSelect and clear do
     * nothing.
     */
    private var selected: MutableLiveData<MutableList<Product>>? = null
    var selectedProducts: List<Product>? = null // Products already selected before

    @Synchronized
    fun getSelected(): MutableLiveData<MutableList<Product>> {
        if (selected == null) {
            selected = MutableLiveData<MutableList<Product>>().apply {
                value = mutableListOf()
            }
        }
        return selected!!
    }

    fun select(product: Product) {
        // A product whose id is already present is ignored, so each id appears at most once.
        val value = selected?.value ?: return
        if (value.isNotEmpty()) {
            for (it in value) {
                if (it.id == product.id) {
                    return
                }
            }
        }
        value.add(product)
        // The same list is set again so observers are notified after the in-place change.
        selected?.value = value
    }

    fun singleSelect(product: Product) {
        val value = selected?.value ?: return
        if (value.isNotEmpty()) {
            for (it in value) {
                if (it.id == product.id) {
                    return
                }
            }
        }
        // The list is cleared only when the product was not already selected, so it ends up
        // holding just this one product.
        value.clear()
        value.add(product)
        selected?.value = value
    }

    fun unSelect(product: Product) {
        val value = selected?.value
        if (value.isNullOrEmpty()) {
            return
        }
        // Only the first entry with a matching id is removed, and the break stops iterating a list
        // that was just changed.
        for (it in value) {
            if (it.id == product.id) {
                value.remove(it)
                break
            }
        }
        selected?.value = value
    }

    // Product limit
    var productLimit = 0

    val isOutOfProductLimit: Boolean
        get() {
            if (productLimit == 0) {
                return false
            }
            val selected = this.selected?.value?.size ?: 0
            val previous = this.selectedProducts?.size ?: 0
            // With productLimit 5 and 2 earlier products, 3 new picks make this true; a limit of 0
            // never blocks.
            return selected >= productLimit - previous
        }

    /**
     * A tap on a search result: a selected product is unselected; any other one is selected while
     * the limit allows it.
     */
    fun onClicked(product: Product) {
        if (getSelected().value?.any { it.id == product.id } == true) {
            unSelect(product)
        } else if (!isOutOfProductLimit) {
            select(product)
        }
    }

    /**
     * One page of the shop's product search for [keyword].
     */
    suspend fun fetchShopProducts(page: Int, keyword: String): List<Product> = coroutineScope {
        Get<ProductLibraryResponse>("plat/${CommonUtils.getUid()}/itgr/bl.goods/op/search/") {
            addQuery("q", keyword)
            addQuery("pg", page)
        }.await().products.orEmpty()
    }

    fun clear() {
        // A new empty list replaces the old one instead of clearing it in place.
        selected?.value = mutableListOf()
    }

}
