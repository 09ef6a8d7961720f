/*
 * After a save, writes the given ContentModel into the member list of the matching component held
 * in shared LiveData. When from is not 2 and the page id is empty or equals the link id, it edits
 * LinkDetailLiveData. There it searches cmpts when part is 1 and content otherwise. In every other
 * case it edits the component in PageComponentLiveData. An empty memberId appends the model;
 * otherwise it replaces the entry with that id.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData

/**
 * 成员保存成功后，把新增或修改的成员同步到对应组件的 LiveData 中
 */
class AddEditMemberUpdate(
  private val activity: AddEditTeamMemberActivity,
  private val contentModel: ContentModel,
) : () -> Unit {

  override fun invoke() {
    val memberId = activity.memberId
    if (activity.from != 2) {
      val livePageId = activity.pageId
      if (livePageId.isNullOrEmpty() || livePageId == activity.linkId) {
        // No current value or no matching component ends here without touching either LiveData.
        val componentLiveData = LinkDetailLiveData.getInstance().value ?: return
        val component = if (activity.part == 1) {
          componentLiveData.cmpts.firstOrNull { it.id == activity.componentId }
        } else {
          componentLiveData.content.firstOrNull { it.id == activity.componentId }
        } ?: return
        val content = contentModel
        if (memberId.isNullOrEmpty()) {
          val subs = component.subs ?: mutableListOf()
          subs.add(content)
          component.subs = subs
        } else {
          val idx = component.subs.indexOfFirst { it.id == memberId }
          // An id missing from subs leaves the list unchanged, yet the value is still republished
          // below.
          if (idx != -1) {
            component.subs[idx] = content
          }
        }
        LinkDetailLiveData.getInstance().value = componentLiveData
        return
      }
    }
    // Returns without change when the page LiveData holds no value.
    val component = PageComponentLiveData.getLiveData().value as Component? ?: return
    val content = contentModel
    if (memberId.isNullOrEmpty()) {
      val subs = component.subs ?: arrayListOf()
      subs.add(content)
      component.subs = subs
    } else {
      val idx = component.subs.indexOfFirst { it.id == memberId }
      if (idx != -1) {
        component.subs[idx] = content
      }
    }
    PageComponentLiveData.updateComponent(component)
  }
}
