/*
 * Writes the current order of rvSections2's ContentModel rows back into shared LiveData. When from
 * is not 2 and the page id is empty or equals the link id, the component is looked up in the link
 * detail's cmpts for part 1 or its content otherwise, and its subs are replaced. In every other
 * case, the page component's subs are replaced and pushed through updateComponent.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

internal class OrderSectionsSaveAction(
    private val fragment: MenuBasicFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.from != 2 && (fragment.pageId.isNullOrEmpty() || fragment.pageId == fragment.linkId)) {
            LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                val foundComponent =
                    if (fragment.part == 1) linkDetail.cmpts.find { it.id == fragment.componentId } else linkDetail.content.find { it.id == fragment.componentId }
                foundComponent?.let {
                    it.subs = fragment.binding.rvSections2.models?.filterIsInstance<ContentModel>()?.toMutableList()
                }
                // Reassigns the same object so observers are notified, even when no component
                // matched.
                LinkDetailLiveData.getInstance().value = linkDetail
            }
        } else {
            val pageItem = PageComponentLiveData.liveData.value
            pageItem?.let {
                it.subs = fragment.binding.rvSections2.models?.filterIsInstance<ContentModel>()?.toMutableList()
                PageComponentLiveData.updateComponent(it)
            }
        }
    }
}
