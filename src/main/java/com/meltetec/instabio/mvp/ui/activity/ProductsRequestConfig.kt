package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.UrlRequest

// Adds the search bar text and the current page index as query parameters.
class ProductsRequestConfig(private val activity: MyShopActivity, private val refreshLayout: PageRefreshLayout) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.apply {
            addQuery("q", activity.binding.etSearchBar.text.toString())
            // The page index comes from refreshLayout; q is empty when the search bar is blank.
            addQuery("pg", refreshLayout.index)
        }
    }
}
