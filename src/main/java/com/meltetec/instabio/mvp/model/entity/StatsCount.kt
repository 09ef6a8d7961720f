/*
 * Holds a count for an id, with Gson mapping the JSON key _id to id.
 */
package com.meltetec.instabio.mvp.model.entity

import com.google.gson.annotations.SerializedName

data class StatsCount(@JvmField @SerializedName("_id") val id: String, @JvmField val count: Int)
