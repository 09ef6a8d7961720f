/*
 * Mutable holder for a member's profile fields and ContentModel links, all nullable.
 */
package com.meltetec.instabio.mvp.model.entity

data class MemberDetails(
    var profile: String?,
    var verified: String?,
    var username: String?,
    var jobTitle: String?,
    var desc: String?,
    var links: List<ContentModel>?
)
