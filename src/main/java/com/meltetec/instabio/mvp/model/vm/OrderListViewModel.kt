/*
 * Fetches one page of the current user's wallet transactions and exposes it as read-only LiveData.
 * fetchOrders builds a GET path from the user id and order type, adds the filters as query
 * parameters, awaits the parsed TransactionList inside scopeNetLife, then replaces the published
 * list.
 */
package com.meltetec.instabio.mvp.model.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.model.entity.TransactionList

class OrderListViewModel : ViewModel() {
    private val _transactions = MutableLiveData<List<Transaction>?>()
    val transactions: LiveData<List<Transaction>?> get() = _transactions

    fun fetchOrders(
        orderType: String,
        startDate: String?,
        endDate: String?,
        type: String = "all",
        state: String = "all",
        keyword: String? = null,
        page: Int
    ) {
        scopeNetLife {
            val orders = Get<TransactionList>("pay/${CommonUtils.getUid()}/wallet/$orderType/op/list/") {
                startDate?.let { addQuery("start", it) }
                endDate?.let { addQuery("end", it) }
                addQuery("days", 30)
                addQuery("type", type)
                addQuery("state", state)
                // A null or empty keyword sends no keyword parameter at all.
                if (!keyword.isNullOrEmpty()) {
                    addQuery("keyword", keyword)
                }
                addQuery("pg", page)
            }.await()
            // Each page replaces the previous value instead of appending, so observers must
            // collect pages themselves.
            _transactions.value = orders.transactions
        }
    }
}
