/*
 * Waits 500 ms in the coroutine, then sends an event named addblock_failed_ followed by the input.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.app.utils.EventManager
import kotlinx.coroutines.delay

internal suspend fun sendAddBlockFailedEvent(input: String) {
    delay(500)
    EventManager.sendEvent("addblock_failed_${input}")
}
