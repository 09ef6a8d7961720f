/*
 * Posts a wallet withdrawal for the current user and reports the outcome through data. The state
 * is Loading while the request runs, then Success on acceptance or Error with a message. The
 * response body is ignored, so the Success payload is a placeholder that only signals completion.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

class WithdrawBalanceViewModel : ViewModel() {
    private val _data: MutableStateFlow<RequestState<Any>> =
        MutableStateFlow(RequestState.Idle)
    val data = _data.asStateFlow()

    fun withdrawBalance(providerId: String, amount: Float) {
        _data.value = RequestState.Loading
        scopeNetLife {
            Post<Any?>("pay/${CommonUtils.getUid()}/wallet/transaction/op/withdraw/") {
                param("amount", amount)
                param("provider", providerId)
            }.await()

            _data.value = RequestState.Success(Any())
        }.catch {
            if (it is ResponseException){
                // For a response error, the code is read from the exception tag as a JSON string.
                // A tag of {"code":7} gives 7, while a tag that is not a String, or JSON without a
                // code field, gives optInt's default of 0.
                _data.value = RequestState.Error(
                    it.message?: "Unknown error",
                    JSONObject(it.tag as? String ?: "{}").optInt("code")
                )
            }else {
                _data.value = RequestState.Error(
                    it.message?: "Unknown error"
                )
            }
        }
    }
}
