/*
 * Starts one product page load per call and shows the loading spinner only when the layout's page
 * index is 1.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.view.View

import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife

class InitEventsRefreshLambda(private val activity: MyShopActivity) : (PageRefreshLayout) -> Unit {
    override fun invoke(refreshLayout: PageRefreshLayout) {
        activity.binding.pbLoading.visibility = if (refreshLayout.index == 1) View.VISIBLE else View.GONE
        val launchScope = refreshLayout.scopeNetLife {
            loadProducts(this, refreshLayout, activity)
        }

        // Stored on the activity so InitEventsCollector can cancel this load before a new refresh
        // starts.
        activity.scope = launchScope
    }
}
