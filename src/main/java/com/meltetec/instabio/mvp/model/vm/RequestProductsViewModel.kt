/*
 * Loads a user's product requests page by page, deletes a request, and creates or edits a request
 * component, all over HTTP in coroutines tied to this ViewModel. Results reach the UI through
 * LiveData for the list and the component, and through a StateFlow that tracks deletes. Each URL
 * embeds the current uid from CommonUtils.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductLibraryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class RequestProductsViewModel : ViewModel() {

    private val _requestList = MutableLiveData<List<Product>>()
    val requestList: LiveData<List<Product>> = _requestList

    private val _component = MutableLiveData<Component>()
    val component: LiveData<Component> = _component

    /**
     * Starts at Idle, and only deleteRequest changes it: Loading, then Success or Error.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: Flow<UiState> = _uiState

    fun getRequestList(page: Int) {
        scopeNetLife {
            val result = Get<ProductLibraryResponse>(
                "plat/${CommonUtils.getUid()}/itgr/bl.goods.request/op/list/"
            ) {
                addQuery("pg", page)
            }.await().products ?: listOf()
            _requestList.value = result
        }
    }

    fun deleteRequest(requestId: String, position: Int) {
        _uiState.value = UiState.Loading
        scopeNetLife {
            try {
                // The response body is ignored; only whether await returns or throws matters.
                Delete<Any?>(
                    "plat/${CommonUtils.getUid()}/itgr/bl.product/op/one/"
                ) {
                    addQuery("id", requestId)
                }.await()

                // Returning the caller's position lets the UI drop that row, for example index 3,
                // without reloading the list.
                _uiState.value = UiState.Success(position)

            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }

    fun addEditRequestBlock(
        linkId: String,
        componentId: String?,
        productId: String,
        cid: String?,
        position: String
    ) {
        scopeNetLife {
            Post<ComponentWrapper>(
                "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.request/part/1/"
            ) {
                param("type", 38)
                param("subtype", "cmpt-req-service")
                param("path", productId)
                param("cid", cid)
                param("pos", position)
                // An existing component id turns the request into an edit
                if (!componentId.isNullOrEmpty()) {
                    addQuery("id", componentId)
                }
            }.await().cmpt.also {
                _component.value = it
            }
        }
    }
}
