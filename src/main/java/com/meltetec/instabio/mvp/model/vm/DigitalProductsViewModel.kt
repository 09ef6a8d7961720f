/*
 * Loads one page of the digital product list and deletes single products, publishing every outcome
 * through one UiState LiveData. Both calls run in scopeNetLife, build their path from the current
 * uid, and turn any exception into UiState.Error with its message.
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

class DigitalProductsViewModel : ViewModel() {
    
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    fun getDigitalProducts(page: Int) {
        scopeNetLife {
            try {
                // No Loading state is posted before this request, so observers see only Success
                // with the page's products or Error.
                val response = Get<ProductLibraryResponse>("plat/" + CommonUtils.getUid() + "/itgr/bl.goods.digital/op/list/") {
                    addQuery("pg", page)
                }.await()
                _uiState.value = UiState.Success(response.products)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }

    fun deleteDigitalProduct(productId: String, position: Int) {
        _uiState.value = UiState.Loading
        scopeNetLife {
            try {
                Delete<Any?>("plat/" + CommonUtils.getUid() + "/itgr/bl.product/op/one/") {
                    addQuery("id", productId)
                }.await()
                // Success here carries the Int position, while a page load carries the product
                // list, so both outcomes share one state stream.
                _uiState.value = UiState.Success(position)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
