package com.meltetec.instabio.mvp.model.entity

/**
 * A Zapier webhook the user added: id, the webhook token, its name and owner.
 */
data class Zapier(
    val id: Int,
    val list_id: String?,
    val name: String?,
    val type: Int,
    val uid: String?,
    val token: String?
)
