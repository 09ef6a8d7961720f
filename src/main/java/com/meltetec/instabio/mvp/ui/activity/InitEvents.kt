/*
 * Suspends while collecting string events from the flow, handing each one to an
 * InitEventsCollector bound to the activity.
 */
package com.meltetec.instabio.mvp.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun collectInitEvents(launchScope: CoroutineScope, flow: Flow<String>, activity: MyShopActivity) {
    flow.collect(InitEventsCollector(launchScope, activity))
}
