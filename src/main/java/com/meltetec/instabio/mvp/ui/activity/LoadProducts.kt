package com.meltetec.instabio.mvp.ui.activity

import android.view.View

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.meltetec.instabio.app.utils.CommonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun loadProducts(scope: CoroutineScope, refreshLayout: PageRefreshLayout, activity: MyShopActivity){
    val url = "plat/${CommonUtils.getUid()}/itgr/bl.goods/op/search/"

    // The explicit SupervisorJob replaces the scope's job as parent, so a request failure does not
    // cancel the caller's scope.
    val products = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        requestProducts(this, url, setting = ProductsRequestConfig(activity, refreshLayout))
    })

    // Display the loaded Products.
    val productList = products.await().products
    refreshLayout.addData(productList, hasMore = ProductsLessThan12(productList))
    // Not reached if await throws, so the spinner stays visible.
    activity.binding.pbLoading.visibility = View.GONE
}
