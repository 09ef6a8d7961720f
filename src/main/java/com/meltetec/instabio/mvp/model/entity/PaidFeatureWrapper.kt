/*
 * Groups a titled, subtitled set of paid features, each with a picture value and its own texts.
 */
package com.meltetec.instabio.mvp.model.entity

data class PaidFeatureWrapper(
    val title: String,
    val subtitle: String,
    val features: List<PaidFeature>
) {
    data class PaidFeature(
        val picture: Int,
        val title: String,
        val subtitle: String
    )
}
