package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

/**
 * Removes the deleted item from its section in the cached page component or link detail, then
 * republishes the holder so observers refresh.
 */
internal class PageRefreshAction(
    private val activity: AddEditMenuItemActivity,
) : () -> Unit {

    override fun invoke() {
        // Same choice of cache as UpdateMenuItemAction: from == 2, or a non-empty pageId that
        // differs from linkId, means the menu is a page component.
        if (activity.from == 2 || (!activity.pageId.isNullOrEmpty() && activity.pageId != activity.linkId)) {
            PageComponentLiveData.liveData.value?.let { component ->
                component.subs?.firstOrNull { it.id == activity.sectionId }
                    ?.items?.removeIf(DeleteSectionItemPredicate(activity))
                PageComponentLiveData.updateComponent(component)
            }
        } else {
            LinkDetailLiveData.getInstance().value?.let { link ->
                val component = when (activity.part) {
                    1 -> link.cmpts.firstOrNull { it.id == activity.componentId }
                    else -> link.content.firstOrNull { it.id == activity.componentId }
                }
                if (component != null) {
                    component.subs?.firstOrNull { it.id == activity.sectionId }
                        ?.items?.removeIf(DeleteSectionItemPredicate(activity))
                    LinkDetailLiveData.getInstance().value = link
                }
            }
        }
    }
}
