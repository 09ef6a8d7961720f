/*
 * Loads the current user's wallet info into a state flow on creation and can delete a linked
 * payment provider, which sets a separate live-data flag. Both requests report progress through
 * the same flow.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Delete
import com.drake.net.Get
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RequestState
import com.meltetec.instabio.mvp.model.entity.WalletInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyWalletViewModel : ViewModel() {
    private val _data = MutableStateFlow<RequestState<WalletInfo>>(RequestState.Idle)
    val data: StateFlow<RequestState<WalletInfo>> = _data.asStateFlow()
    private val _showProvider = MutableLiveData<Boolean>()
    val showProvider: LiveData<Boolean> = _showProvider

    init {
        fetchWalletInfo()
    }

    /**
     * Passing false keeps the current state visible while the wallet info reloads.
     */
    fun fetchWalletInfo(showLoading: Boolean = true) {
        if (showLoading) {
            _data.value = RequestState.Loading
        }
        scopeNetLife {
            val response = Get<WalletInfo>("pay/${CommonUtils.getUid()}/wallet/").await()
            _data.value = RequestState.Success(response)
        }.finally {
            // it is non-null on failure or cancellation; only a lingering Loading is reset, so an
            // earlier Success stays.
            if (it != null && _data.value == RequestState.Loading) {
                _data.value = RequestState.Idle
            }
        }
    }

    fun unlinkStripe(providerId: String) {
        _data.value = RequestState.Loading
        scopeNetLife {
            Delete<Any?>("plat/${CommonUtils.getUid()}/itgr/provider/op/one/") {
                addQuery("id", providerId)
            }.await()
            // Reached only if the delete succeeds.
            _showProvider.value = false
        }.finally {
            // Runs either way, so the flow ends at Idle and any previous Success is dropped.
            _data.value = RequestState.Idle
        }
    }

}
