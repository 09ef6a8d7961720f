/*
 * Fetches one page of custom products and deletes a single product by id, each through a network
 * call whose path includes the current uid. Both methods publish to the same uiState stream, so
 * observers must tell a product list from a deleted row position by the Success payload type. Only
 * deletion emits Loading first.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Delete
import com.drake.net.Get
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse

class CustomProductsViewModel : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    fun getCustomProducts(page: Int) {
        scopeNetLife {
            try {
                val result = Get<ProductLibraryResponse>("plat/" + CommonUtils.getUid() + "/itgr/bl.goods.ctm/op/list/") {
                    // The page number is sent unchanged as the "pg" query and is not range-checked
                    // here.
                    addQuery("pg", page)
                }.await()
                _uiState.value = UiState.Success(result.products)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }

    fun deleteCustomProduct(productId: String, position: Int) {
        _uiState.value = UiState.Loading
        scopeNetLife {
            try {
                Delete<Any?>("plat/" + CommonUtils.getUid() + "/itgr/bl.product/op/one/") {
                    addQuery("id", productId)
                }.await()
                // Success carries the caller's position rather than any server data, so the view
                // can remove that row.
                _uiState.value = UiState.Success(position)
            } catch (e: Exception) {
                // Exceptions with a null message fall back to "Unknown error".
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
