/*
 * Copies the member order shown in the fragment's rvMembers list into the matching component's
 * subs in shared LiveData, so the local data follows a reorder. Only ContentModel items are kept,
 * in list order.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.utils.models
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

class OrderMembersCallback(val fragment: TeamBasicFragment) : () -> Unit {

    override fun invoke() {
        // The store choice matches the delete callback: the page store for from 2 or a distinct
        // non-empty pageId, else the link detail.
        if (fragment.from == 2
            || !fragment.pageId.isNullOrEmpty() && fragment.pageId != fragment.linkId
        ) {
            val teamBasic = PageComponentLiveData.liveData.value as Component?
            teamBasic?.subs = fragment.binding.rvMembers.models?.filterIsInstance<ContentModel>()
                ?.toMutableList()
            teamBasic?.let {
                PageComponentLiveData.updateComponent(it)
            }
        } else {
            val linkDetail = LinkDetailLiveData.getInstance().value?: return
            val components = if (fragment.part == 1) {
                linkDetail.cmpts
            } else {
                linkDetail.content
            }
            components.find {
                it.id == fragment.componentId
            }?.apply {
                // If models is null, subs becomes null rather than an empty list.
                subs = fragment.binding.rvMembers.models?.filterIsInstance<ContentModel>()?.toMutableList()
            }
            LinkDetailLiveData.getInstance().value = linkDetail
        }
    }

}
