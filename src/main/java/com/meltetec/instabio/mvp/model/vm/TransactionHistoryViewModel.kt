package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RequestState
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.TransactionList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransactionHistoryViewModel : ViewModel() {
    private val _data: MutableStateFlow<RequestState<List<Transaction>?>> =
        MutableStateFlow(RequestState.Idle)
    val data = _data.asStateFlow()

    /**
     * No Loading state is set before the request starts.
     */
    fun fetchTransactionHistory(days: Int, page: Int) {
        scopeNetLife {
            val transactions = Get<TransactionList>("pay/${CommonUtils.getUid()}/wallet/withdrawal/op/list/") {
                addQuery("days", days)
                addQuery("pg", page)
            }.await().transactions
            _data.value = RequestState.Success(transactions)
        }.finally {
            _data.value = RequestState.Idle
        }
    }
}
