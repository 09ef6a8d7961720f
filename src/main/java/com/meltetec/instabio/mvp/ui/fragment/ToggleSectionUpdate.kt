/*
 * Writes a new state into the matching sub-section held in app-wide live data and republishes it
 * so observers refresh. The store is chosen from the fragment's fields; if its value is null,
 * nothing changes.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

internal class ToggleSectionUpdate(
    private val fragment: MenuBasicFragment,
    private val state: Int,
    private val sectionId: String
) :
    Function0<Unit> {
    override fun invoke() {
        // For example, from = 1 with a null pageId uses link detail, while from = 2 always uses
        // the page component.
        if (fragment.from != 2 && (fragment.pageId.isNullOrEmpty() || fragment.pageId == fragment.linkId)) {
            LinkDetailLiveData.getInstance().value?.let { linkList ->

                linkList.run {
                    val component =
                        (if (fragment.part == 1) cmpts else content).find { it.id == fragment.componentId }
                    component?.subs?.find { it.id == sectionId }?.state = state
                    // The same object is set again because mutating it in place does not notify
                    // observers. This happens even when no sub-section matched.
                    LinkDetailLiveData.getInstance().value = this
                }
            }
        } else {
            PageComponentLiveData.getLiveData().value?.let { componentResp ->
                componentResp.run {
                    subs?.find {
                        it.id == sectionId
                    }?.state = state
                    PageComponentLiveData.updateComponent(this)
                }
            }
        }
    }
}
