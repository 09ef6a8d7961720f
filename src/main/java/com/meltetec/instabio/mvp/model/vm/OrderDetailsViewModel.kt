/*
 * Loads one wallet transaction and asks the server to resend its email, over the Net library's Get
 * and Post calls. Results reach observers through read-only LiveData backed by private mutable
 * fields. Each request runs in scopeNetLife and sets isLoading to true at the start and back to
 * false in finally, so the flag clears whether the request succeeds or fails.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.TransactionWrapper
import org.simple.eventbus.EventBus

class OrderDetailsViewModel : ViewModel() {

    private val _transaction = MutableLiveData<Transaction>()
    val transaction: LiveData<Transaction> = _transaction

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isResendEmailSuccess = MutableLiveData<Boolean>()
    val isResendEmailSuccess: LiveData<Boolean> = _isResendEmailSuccess

    fun fetchOrderDetails(orderType: String, orderId: String, shouldNotify: Boolean = false) {
       scopeNetLife {
            try {
                _isLoading.value = true

                val response: TransactionWrapper =
                    Get<TransactionWrapper>("pay/${CommonUtils.getUid()}/wallet/$orderType/op/info/") {
                        addQuery("id", orderId)
                    }.await()
                _transaction.value = response.transaction

                // Only when shouldNotify is true is the new state posted under the
                // "ORDER_STATE_CHANGED" tag, as a bundle holding order_id and order_state.
                if (shouldNotify) {
                    EventBus.getDefault().post(
                        bundleOf("order_id" to orderId, "order_state" to response.transaction.state),
                        "ORDER_STATE_CHANGED"
                    )
                }
            } catch (e: Exception) {
                // This value is null when the exception carries no message.
                _errorMessage.value = e.message
            }
        }.finally {
           _isLoading.value = false
        }
    }

    /**
     * There is no catch here, so a failed resend leaves isResendEmailSuccess unchanged and never
     * writes errorMessage.
     */
    fun resendEmail(orderType: String, orderId: String, orderNo: String) {
        scopeNetLife {
            _isLoading.value = true

            Post<Any?>("pay/${CommonUtils.getUid()}/wallet/$orderType/op/resend/") {
                param("id", orderId)
                param("oid", orderNo)
            }.await()
            // This is reached only after await returns without throwing, and the response body is
            // ignored.
            _isResendEmailSuccess.value = true
        }.finally {
            _isLoading.value = false
        }
    }
}
