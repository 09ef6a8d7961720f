/*
 * Saves the contact details component edited in the activity, then syncs local state. It posts the
 * form values as ContactInfoV2 JSON for the current user and link, and waits for the returned
 * component. Link-type contact rows then go to addLinks2Lib, the cached component with the same id
 * is replaced, and the activity closes.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.models
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateContactDetails(activity: NewContactDetailsActivity) {
    activity.showLoading()
    val contact = postContentWrapper<ComponentWrapper>(
        "bl/${CommonUtils.getUid()}/link/${activity.linkId}/op/service.bio.contact/part/1/",
        null,
        {
            addQuery("id", activity.componentId)
            param("type", BlockType.ContactDetails.type)
            param("subtype", "cmpt-contact-detail")
            val profileImageUrl = activity.profileImageUri
            val companyLogoUrl = activity.companyLogoUri
            // If an input layout has no edit text, the value sent is the string "null", because
            // toString() is called on a nullable Editable.
            val contactName = activity.binding.tilName.editText?.text.toString()
            val jobTitle = activity.binding.tilJobTitle.editText?.text.toString()
            val companyName = activity.binding.tilCompanyName.editText?.text.toString()
            // Only ContactDetailsContent rows are sent, in list order; contacts is null when the
            // list has no models.
            val contacts = activity.binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()
            val bio = activity.binding.tilBio.editText?.text.toString()
            param(
                "text",
                GsonUtils.toJson(
                    ContactInfoV2(
                        profileImageUrl,
                        companyLogoUrl,
                        contactName,
                        jobTitle,
                        companyName,
                        contacts,
                        bio
                    )
                )
            )
            param("cid", activity.anchorComponentId)
            param("pos", activity.direction)
        }
    ).cmpt

    // Runs only after the post returns; a link row whose link is null throws here, before the
    // cache update and finish.
    activity.binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()
        ?.filter { it.type == "link" }
        ?.map { it.link!! }
        ?.apply { activity.addLinks2Lib(this) }

    // refresh contact details component in the local cache
    LinkDetailLiveData.getInstance().value?.run {
        // Swaps by id in place and keeps the order; if no cached component matches, the list is
        // unchanged. Setting the same object back afterwards makes LiveData notify observers of
        // the in-place change.
        cmpts.replaceAll { if (it.id != contact.id) it else contact }
        LinkDetailLiveData.getInstance().value = this
    }

    // Closes the screen only after the cache holds the updated component.
    activity.finish()
}
