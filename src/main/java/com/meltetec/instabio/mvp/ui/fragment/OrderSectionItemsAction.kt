/*
 * Replaces the item list of one section inside the cached component with a new order from the
 * caller, then publishes the cache again. The fragment's state decides whether the link-detail
 * cache or the page-component cache is written. The list is assigned as given, not merged, so
 * items missing from it drop out of the cached section.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

/**
 * Applies the new item order to the section in the locally cached component.
 */
internal class OrderSectionItemsAction(
    private val fragment: MenuBasicFragment,
    private val items: List<ContentModel>,
    private val sectionId: String
) : Function0<Unit> {
    override fun invoke() {
        fragment.run {
            if (from != 2 && (pageId.isNullOrEmpty() || pageId == linkId)) { //link detail
                val component = LinkDetailLiveData.getInstance().value
                component?.apply {
                    (if (part == 1) cmpts.find { it.id == componentId } else content.find { it.id == componentId })?.apply {
                        subs?.find {
                            it.id == sectionId
                        }?.apply {
                            // The qualified this picks the constructor's list, because inside
                            // apply the bare name items means the section's own property.
                            this.items = this@OrderSectionItemsAction.items
                        }
                    }
                    LinkDetailLiveData.getInstance().value = component
                }
            } else { //page component
                PageComponentLiveData.liveData.value?.apply {
                    subs?.find {
                        it.id == sectionId
                    }?.apply {
                        this.items = this@OrderSectionItemsAction.items
                    }
                    PageComponentLiveData.updateComponent(this)
                }
            }
        }
    }

}
