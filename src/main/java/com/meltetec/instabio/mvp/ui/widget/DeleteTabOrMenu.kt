/*
 * Sends a DELETE for the popup's tab or menu, then on dismiss removes it from the cached link
 * detail and posts a refresh event.
 */
package com.meltetec.instabio.mvp.ui.widget

import com.drake.net.Delete
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import kotlinx.coroutines.CoroutineScope
import org.simple.eventbus.EventBus

internal suspend fun CoroutineScope.deleteTabOrMenu(
    popup: TabMenuEditPopup,
) {
    popup.run {
        showLoading()
        // Part 5 builds a path with service.tab, and every other part uses service.menu.
        val typeName = if (part == 5) "tab" else "menu"
        val path = "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.${typeName}/part/${part}/"
        Delete<Any?>(path) {
            addQuery("id", tabModel.id)
        }.await()

        dismissWith {
            LinkDetailLiveData.getInstance().value?.also {
                val tabs = it.tab?.tabs?.toMutableList()
                // Removes every tab whose id matches, not just the first one, and a null tab list
                // stays null.
                tabs?.removeIf { tab ->
                    tab.id == tabModel.id
                }
                it.tab?.tabs = tabs
                LinkDetailLiveData.getInstance().value = it
            }
            EventBus.getDefault().post("", "refresh_page_list")
        }
    }
}
