/*
 * Removes the deleted member from the cached component that the screen edited, then publishes that
 * cache again. Unless from is 2, an empty page id or one equal to the link id selects the link
 * detail cache, where the component is searched in cmpts for part 1 and in content otherwise.
 * Every other case uses the page component cache.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

/**
 * 成员删除成功后，把该成员从对应组件的 LiveData 中移除
 */
class AddEditMemberDelete(
  private val activity: AddEditTeamMemberActivity,
) : () -> Unit {

  override fun invoke() {
    if (activity.from != 2) {
      val livePageId = activity.pageId
      // Same choice of cache as AddEditMemberUpdate.
      if (livePageId.isNullOrEmpty() || livePageId == activity.linkId) {
        // An empty cache, or no component with this id, ends the call here and nothing is
        // republished.
        val componentLiveData = LinkDetailLiveData.getInstance().value ?: return
        val component = if (activity.part == 1) {
          componentLiveData.cmpts.firstOrNull { it.id == activity.componentId }
        } else {
          componentLiveData.content.firstOrNull { it.id == activity.componentId }
        } ?: return
        component.subs?.removeIf(DeleteMemberPredicate0(activity))
        // Set again so observers see the in-place removal.
        LinkDetailLiveData.getInstance().value = componentLiveData
        return
      }
    }
    val component = PageComponentLiveData.getLiveData().value as Component? ?: return
    component.subs?.removeIf(DeleteMemberPredicate1(activity))
    PageComponentLiveData.updateComponent(component)
  }
}
