/*
 * Pairs an entry id with a template id that Gson reads from the JSON key tmpl_id.
 */
package com.meltetec.instabio.mvp.model.entity

import com.google.gson.annotations.SerializedName

data class StarredTemplate(val id: Long, @SerializedName("tmpl_id") val templateId: Int)
