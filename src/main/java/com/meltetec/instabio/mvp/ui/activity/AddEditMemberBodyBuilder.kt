/*
 * Fills a save-member request from the activity's current state. It adds the member id as a query
 * only when one is set, and always adds the component id. It then packs the avatar, verified flag,
 * name, job title, description and link rows into a MemberDetails and sends its Gson JSON as the
 * "text" param.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.models
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MemberDetails

/**
 * 构建保存成员请求的参数
 */
class AddEditMemberBodyBuilder(
  private val activity: AddEditTeamMemberActivity,
) : (BodyRequest) -> Unit {

  override fun invoke(post: BodyRequest) {
    // A null or empty memberId means a new member, so no id query is sent.
    if (activity.memberId.isNullOrEmpty().not()) {
      post.addQuery("id", activity.memberId)
    }
    post.addQuery("pid", activity.componentId)
    val avatarUri = activity.profileUri
    val isVerified = activity.verified
    val memberName = activity.binding.tilName.editText?.text.toString()
    val memberTitle = activity.binding.tilJobTitle.editText?.text.toString()
    val memberDesc = activity.binding.tilDesc.editText?.text.toString()
    // Only ContentModel rows from the links list are kept; a list with no models yields null
    // links.
    val memberLinks = activity.binding.rvLinks.models?.filterIsInstance<ContentModel>()
    val members = MemberDetails(avatarUri, isVerified, memberName, memberTitle, memberDesc, memberLinks)
    val text = GsonUtils.toJson(members)
    post.param("text", text)
  }
}
