/*
 * Callback that pushes a saved contact component's new title and subs into shared live state so
 * observers refresh. If the cached link detail is null, it does nothing.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

internal class UpdateContactDetailsAction(
    private val fragment: ContactDetailsBasicsFragment,
    private val component: Component
) : () -> Unit {

    override fun invoke() {
        LinkDetailLiveData.getInstance().value?.let { linkDetail ->
            if (fragment.from != 2 && (fragment.pageId.isNullOrEmpty() || (fragment.pageId == fragment.linkId))) {
                val componentToBeUpdated =
                    (if (fragment.part == 1) linkDetail.cmpts else linkDetail.content).find { it.id == fragment.componentId }
                componentToBeUpdated?.apply {
                    title = component.title
                    subs = component.subs
                }
                // Reassigns the same, in-place-mutated object so LiveData notifies observers, even
                // when nothing matched.
                LinkDetailLiveData.getInstance().value = linkDetail
            } else {
                // The component belongs to another page, so update the page component instead
                (PageComponentLiveData.liveData.value as Component?)?.let { com ->
                    com.title = component.title
                    com.subs = component.subs
                    PageComponentLiveData.updateComponent(com)
                }
            }
        }
    }

}
