/*
 * Fetches a paged list of QA products and deletes single products over the network, posting every
 * outcome to one UiState LiveData. Both calls share this stream, so a Success may hold either the
 * product list or an Int position, and observers must tell them apart by payload type.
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

class QAProductsViewModel : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    fun getQAProducts(page: Int) {
        scopeNetLife {
            try {
                val response =
                    Get<ProductLibraryResponse>("plat/${CommonUtils.getUid()}/itgr/bl.goods.qas/op/list/") {
                        addQuery("pg", page)
                    }.await()
                // Unlike deletion, no Loading state is emitted before this result.
                _uiState.value = UiState.Success(response.products)
            } catch (e: Exception) {
                // An exception with a null message still yields an Error, using fixed fallback
                // text.
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }

    fun deleteQAProduct(productId: String, position: Int) {
        _uiState.value = UiState.Loading
        scopeNetLife {
            try {
                Delete<Any?>("plat/${CommonUtils.getUid()}/itgr/bl.product/op/one/") {
                    addQuery("id", productId)
                }.await()
                // The Success carries the caller's position, not server data, because the delete
                // response body is ignored.
                _uiState.value = UiState.Success(position)
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
