/*
 * Models a page record and works out its display name from an alias stored in extra.
 */
package com.meltetec.instabio.mvp.model.entity

import org.json.JSONObject

data class PageX(
    val dnstate: Int,
    val domain: String,
    val id: Int,
    val link: String,
    val linkdid: String,
    val list_id: String,
    val name: String,
    val record: String,
    val suffix: Int,
    val title: String?,
    val extra: String?
){
    fun getAlias(): String? {
        // extra is encoded json string, the key is alias
        if(extra.isNullOrEmpty()) {
            return title
        }
        // Malformed JSON and a missing or empty alias all fall back to title, which may itself be
        // null.
        return runCatching {
            val json = JSONObject(extra)
            json.optString("alias").takeIf { it.isNotEmpty() } ?: title
        }.getOrDefault(title) ?: title
    }
}
