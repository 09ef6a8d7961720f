package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.ContentModel

/**
 * Decides which cached member is the one this screen deleted: the one whose id is the screen's
 * memberId.
 */
object AddEditMemberDeleteFilter {

  /** Used when removing from the link detail's component. */
  fun isMemberToDelete(activity: AddEditTeamMemberActivity, model: ContentModel): Boolean =
    model.id == activity.memberId

  /** Used when removing from the page component; matches the same way. */
  fun isMemberToDeleteAlt(activity: AddEditTeamMemberActivity, model: ContentModel): Boolean =
    model.id == activity.memberId
}
