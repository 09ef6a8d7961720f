package com.meltetec.instabio.mvp.model.entity

import com.google.gson.annotations.SerializedName

/**
 * An image moderation response model
 */
data class ModerationResponse(
    @SerializedName("ModerationLabels")
    @JvmField
    val moderationLabels: List<ModerationLabel>,
    @SerializedName("ModerationModelVersion")
    val moderationModelVersion: String,
    @SerializedName("ProjectVersion")
    val projectVersion: String,
    @SerializedName("ResponseMetadata")
    val responseMetadata: ResponseMetadata
) {
    /**
     * A single label found by image moderation
     */
    data class ModerationLabel(
        /**
         * Indicates the confidence level of the result.
         */
        @SerializedName("Confidence")
        @JvmField
        val confidence: Double,

        /**
         * Specifies a moderation label.
         */
        @SerializedName("Name")
        @JvmField
        val name: String,
        @SerializedName("ParentName")
        val parentName: String
    )

    /**
     * This class has no fields, so Gson ignores every key inside the ResponseMetadata object.
     * Properties must be added here before any of those values can be read.
     */
    class ResponseMetadata
}
