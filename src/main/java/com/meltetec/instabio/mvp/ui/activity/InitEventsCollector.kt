/*
 * Handles each non-blank string event by cancelling the activity's current load scope and then
 * restarting the refresh layout; blank or whitespace-only events are ignored.
 */
package com.meltetec.instabio.mvp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class InitEventsCollector(private val launchScope: CoroutineScope, private val activity: MyShopActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotBlank()) {
            activity.scope?.cancel()
            activity.binding.refreshLayout.refresh()
        }
    }
}
