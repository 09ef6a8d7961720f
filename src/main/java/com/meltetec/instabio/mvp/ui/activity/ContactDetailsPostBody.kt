/*
 * Builds the body of the POST that saves a contact-details component from the fragment's current
 * form state. When invoked with a BodyRequest, it sets the component id as a query and the subtype
 * as a form field. It then bundles both image URIs, the text fields and the list's contact rows
 * into a ContactInfoV2, serialized with Gson into the "text" field.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.models
import com.drake.net.request.BodyRequest
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2

internal class ContactDetailsPostBody(private val fragment: ContactDetailsBasicsFragment) :
    (BodyRequest) -> Unit {
    override fun invoke(bodyRequest: BodyRequest) {
        bodyRequest.addQuery("id", fragment.componentId)
        bodyRequest.param("subtype", "cmpt-contact-detail")
        val profileImage = fragment.profileImageUri
        val businessCard = fragment.companyLogoUri
        // If editText is absent, the nullable toString yields the literal string "null" rather
        // than an empty string; the same holds for the other fields.
        val name = fragment.binding.tilName.editText?.text.toString()
        val occupation = fragment.binding.tilJobTitle.editText?.text.toString()
        val companyName = fragment.binding.tilCompanyName.editText?.text.toString()
        // Keeps only ContactDetailsContent rows and drops any other model types; this is null when
        // the list has no models.
        val contacts =
            fragment.binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()
        val bio = fragment.binding.tilBio.editText?.text.toString()
        bodyRequest.param(
            "text",
            GsonUtils.toJson(
                ContactInfoV2(
                    profileImage,
                    businessCard,
                    name,
                    occupation,
                    companyName,
                    contacts,
                    bio
                )
            )
        )
    }
}
