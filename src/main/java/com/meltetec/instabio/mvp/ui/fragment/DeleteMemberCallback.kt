/*
 * Deletes the member whose id equals memberId from a component's subs list in shared LiveData,
 * choosing the store from the fragment's state. The link-detail branch writes the same object back
 * to its LiveData so that observers are notified again.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

class DeleteMemberCallback(val fragment: TeamBasicFragment, val memberId: String) : () -> Unit {

    override fun invoke() {

        // The page store is used when from is 2, or when pageId is non-empty and differs from
        // linkId; otherwise the link detail is edited.
        if (fragment.from == 2
            || !fragment.pageId.isNullOrEmpty() && fragment.pageId != fragment.linkId
        ) {
            val teamBasic = PageComponentLiveData.liveData.value as Component?
            teamBasic?.let {
                teamBasic.subs?.removeIf {
                    it.id == memberId
                }
                PageComponentLiveData.updateComponent(teamBasic)
            }
        } else {
            val linkDetail = LinkDetailLiveData.getInstance().value
            linkDetail?:return
            // A part of 1 searches cmpts; any other value searches content.
            val components = if (fragment.part == 1) {
                linkDetail.cmpts
            } else {
                linkDetail.content
            }
            components.find {
                it.id == fragment.componentId
            }?.apply {
                subs?.removeIf {
                    it.id == memberId
                }
            }
            LinkDetailLiveData.getInstance().value = linkDetail
        }
    }
}
