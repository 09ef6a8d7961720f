/*
 * Wraps AddEditMemberDeleteFilter.isMemberToDelete as a Predicate over ContentModel, bound to one
 * activity, for use where a Predicate is expected.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.ContentModel
import java.util.function.Predicate

class DeleteMemberPredicate0(
  private val activity: AddEditTeamMemberActivity,
) : Predicate<ContentModel> {

  override fun test(model: ContentModel): Boolean = AddEditMemberDeleteFilter.isMemberToDelete(activity, model)
}
