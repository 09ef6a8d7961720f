/*
 * Writes an added or edited menu item back into the shared LiveData that holds the menu, then
 * republishes it. It uses the page-component store for page menus; otherwise it looks up the
 * component in the link detail's cmpts or content list. Both branches find the section by
 * sectionId and then either replace the item with the same itemId or add the new model through
 * safeAdd. The nested lists are changed in place before the holder is posted again.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.app.utils.safeAdd
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

internal class UpdateMenuItemAction(
    private val activity: AddEditMenuItemActivity,
    private val contentModel: ContentModel,
) : () -> Unit {

    override fun invoke() {
        // For example, pageId "a" with linkId "b" takes this branch whatever from is, and an empty
        // pageId or one equal to linkId falls to the link branch unless from is 2.
        if (activity.from == 2 || (!activity.pageId.isNullOrEmpty() && activity.pageId != activity.linkId)) {
            // Menu is a page component
            PageComponentLiveData.liveData.value?.let { component ->
                val sectionIndex =
                    component.subs?.indexOfFirst { it.id == activity.sectionId } ?: -1
                // An unknown section leaves the items untouched, but the component is still
                // republished below.
                if (sectionIndex != -1) {
                    if (component.subs == null) {
                        component.subs = arrayListOf()
                    }
                    val itemIndex =
                        component.subs!![sectionIndex].items?.indexOfFirst { it.id == activity.itemId }
                            ?: -1
                    // A matching id replaces the item in place; with no match, including a null
                    // item list, the list is reassigned to the result of safeAdd.
                    if (itemIndex != -1) {
                        component.subs!![sectionIndex].items!![itemIndex] = contentModel
                    } else {
                        component.subs!![sectionIndex].items = component.subs!![sectionIndex].items.safeAdd(contentModel)
                    }
                }
                PageComponentLiveData.updateComponent(component)
            }
        } else {
            // Menu is part of the link detail
            LinkDetailLiveData.getInstance().value?.let { link ->
                val component = when (activity.part) {
                    // A part of 1 searches cmpts; any other value searches content.
                    1 -> {
                        link.cmpts.firstOrNull { it.id == activity.componentId }
                    }
                    else -> {
                        link.content.firstOrNull { it.id == activity.componentId }
                    }
                }
                // An unknown componentId skips both the edit and the republish.
                if (component != null) {
                    val sectionIndex =
                        component.subs?.indexOfFirst { it.id == activity.sectionId } ?: -1
                    if (sectionIndex != -1) {
                        if (component.subs == null) {
                            component.subs = arrayListOf()
                        }
                        val itemIndex =
                            component.subs!![sectionIndex].items?.indexOfFirst { it.id == activity.itemId }
                                ?: -1
                        if (itemIndex != -1) {
                            component.subs!![sectionIndex].items!![itemIndex] = contentModel
                        } else {
                            component.subs!![sectionIndex].items = component.subs!![sectionIndex].items.safeAdd(contentModel)
                        }
                    }
                    // Reassigns the same link object so that observers are notified of the nested
                    // edits.
                    LinkDetailLiveData.getInstance().value = link
                }
            }
        }
    }
}
