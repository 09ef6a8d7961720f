package com.meltetec.instabio.mvp.ui.activity

import android.view.View

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.meltetec.instabio.app.utils.CommonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun loadProducts(scope: CoroutineScope, refreshLayout: PageRefreshLayout, activity: MyShopActivity){
    val url = "plat/${CommonUtils.getUid()}/itgr/bl.goods/op/search/"

    // The explicit SupervisorJob is a child of the scope's job, so a request failure does not
    // cancel the caller's scope, while cancelling the scope still cancels the request.
    val supervisor = SupervisorJob(scope.coroutineContext[Job])
    val products = NetDeferred(scope.async(Dispatchers.IO + supervisor) {
        requestProducts(this, url, setting = ProductsRequestConfig(activity, refreshLayout))
    })
    supervisor.complete()

    // Display the loaded Products.
    try {
        val productList = products.await().products
        refreshLayout.addData(productList, hasMore = ProductsLessThan12(productList))
    } finally {
        // Hide the spinner even if await throws.
        activity.binding.pbLoading.visibility = View.GONE
    }
}
