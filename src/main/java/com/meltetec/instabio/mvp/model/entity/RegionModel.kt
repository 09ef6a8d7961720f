/*
 * Groups a region's country, language, currency, flag and country code as fixed strings.
 */
package com.meltetec.instabio.mvp.model.entity

data class RegionModel(
    val country: String,
    val language: String,
    val currency: String,
    val flag: String,
    val countryCode: String
)
