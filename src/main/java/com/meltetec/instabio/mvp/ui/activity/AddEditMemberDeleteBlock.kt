/*
 * Fills a delete-member request with the member id and its component id as query parameters.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.request.BodyRequest

/**
 * 构建删除成员请求的参数
 */
class AddEditMemberDeleteBlock(
  private val activity: AddEditTeamMemberActivity,
) : (BodyRequest) -> Unit {

  override fun invoke(delete: BodyRequest) {
    delete.addQuery("id", activity.memberId)
    delete.addQuery("pid", activity.componentId)
  }
}
