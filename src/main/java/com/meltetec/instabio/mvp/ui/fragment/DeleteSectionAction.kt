/*
 * Removes one section, matched by id, from the cached component that the menu fragment is editing.
 * The fragment's from, pageId and linkId fields decide whether the link-detail cache or the
 * page-component cache is changed, and the changed value is then published again.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

/**
 * Removes the deleted section from the locally cached component.
 */
internal class DeleteSectionAction(private val fragment: MenuBasicFragment, private val sectionId: String) : Function0<Unit> {
    override fun invoke() {
        fragment.run {
            if (from != 2 && (pageId.isNullOrEmpty() || pageId == linkId)) { //link detail
                val component = LinkDetailLiveData.getInstance().value
                component?.apply {
                    (if (part == 1) cmpts.find { it.id == componentId } else content.find { it.id == componentId })?.apply {
                        subs?.removeIf {
                            it.id == sectionId
                        }
                    }
                    // removeIf only edits the list in place, so the value is reassigned to publish
                    // the change; this also happens when no section matched.
                    LinkDetailLiveData.getInstance().value = component
                }
            } else { //page component
                PageComponentLiveData.liveData.value?.apply {
                    subs?.removeIf { it.id == sectionId }
                    PageComponentLiveData.updateComponent(this)
                }
            }
        }
    }

}
