/*
 * Holds the paged withdrawal transaction list for one screen in a single state flow that only this
 * class writes and observers read through data. Each fetch moves the state to Loading, then either
 * to Success with the fetched list or back to Idle when the request fails.
 */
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
     * Loading is set before the request starts, so a result equal to the last one is still emitted.
     */
    fun fetchTransactionHistory(days: Int, page: Int) {
        _data.value = RequestState.Loading
        scopeNetLife {
            val transactions = Get<TransactionList>("pay/${CommonUtils.getUid()}/wallet/withdrawal/op/list/") {
                addQuery("days", days)
                addQuery("pg", page)
            }.await().transactions
            _data.value = RequestState.Success(transactions)
        }.finally {
            // A failed request produces no error state, so observers see a failure only as a move
            // from Loading back to Idle.
            if (it != null) _data.value = RequestState.Idle
        }
    }
}
