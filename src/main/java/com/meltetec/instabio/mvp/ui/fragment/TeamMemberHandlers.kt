package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.RecycleItemTeamMemberBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MemberDetails
import com.meltetec.instabio.mvp.ui.activity.AddEditTeamMemberActivity

/**
 * Binds one member row from the MemberDetails JSON stored in the model's text, as
 * AddEditTeamMemberActivity writes it.
 */
internal fun teamMemberOnBind(fragment: TeamBasicFragment): BindingAdapter.BindingViewHolder.() -> Unit = bind@{
    // The drag-tips footer goes through the same onBind; only member rows are bound.
    if (itemViewType != R.layout.recycle_item_team_member) return@bind
    val binding = getBinding<RecycleItemTeamMemberBinding>()
    val model = getModel<ContentModel>()
    val member = model.text?.takeIf { it.isNotEmpty() }
        ?.let { GsonUtils.fromJson(it, MemberDetails::class.java) }
    binding.tvName.text = member?.username
    binding.tvJobTitle.text = member?.jobTitle
    binding.tvJobTitle.visibility = if (member?.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    Glide.with(fragment)
        .load(CommonUtils.getImageLoadUrl(member?.profile))
        .into(binding.ivProfile)
}

/**
 * Opens the member in AddEditTeamMemberActivity, with this fragment's keys plus "member".
 */
internal fun teamMemberContentClick(fragment: TeamBasicFragment): BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    AddEditTeamMemberActivity.start(
        fragment.requireContext(), bundleOf(
            "linkType" to fragment.part,
            "linkId" to fragment.linkId,
            "COMPONENT_ID" to fragment.componentId,
            "from" to fragment.from,
            "BUNDLE_PAGE_ID" to fragment.pageId,
            "member" to getModel<ContentModel>()
        )
    )
}

/**
 * The row's delete menu removes the member on the server and then locally.
 */
internal fun teamMemberRightMenuClick(fragment: TeamBasicFragment): BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    fragment.deleteMember(getModel<ContentModel>().id)
}
