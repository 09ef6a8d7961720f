/*
 * Tracks the products the user has picked in a LiveData list that observers share. getSelected
 * creates the list lazily, so select and unSelect do nothing until it has been called once.
 * Entries are matched by id, and each change republishes the same list instance.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.meltetec.instabio.mvp.model.entity.Product

class ProductLibraryViewModel : ViewModel() {

    private var selected: MutableLiveData<MutableList<Product>>? = null
    var selectedProducts: MutableList<Product>? = null

    @Synchronized
    fun getSelected(): MutableLiveData<MutableList<Product>> {
        // The list is created once, under the lock, and starts empty.
        if (selected == null) {
            selected = MutableLiveData<MutableList<Product>>().also {
                it.value = ArrayList()
            }
        }
        return selected!!
    }

    fun select(product: Product) {
        selected?.value?.let { list ->
            for(p in list) {
                // A product whose id is already present is ignored, so each id appears at most
                // once.
                if(p.id == product.id) {
                    return
                }
            }
            list.add(product)
            selected?.value = list
        }
    }

    fun unSelect(product: Product) {
       val list = selected?.value ?: return
        if (list.isNotEmpty()) {
            for (p in list) {
                if (p.id == product.id) {
                    list.remove(p)
                    break
                }
            }
        } else {
            return
        }
        // Setting the same mutated list again still notifies observers, because LiveData
        // dispatches every setValue call.
        selected?.value = list
    }

    // At most 5 products in total, counting the ones already chosen before
    fun isOutOfProductLimit() = (selected?.value?.size ?: 0) >= (5 - (selectedProducts?.size ?: 0))

    fun clear() {
        selected?.setValue(ArrayList())
    }
}
