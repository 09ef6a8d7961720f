/*
 * Immutable value of place, network and coordinate fields, all non-null, with lat and lon as
 * Double.
 */
package com.meltetec.instabio.mvp.model.entity

data class LocationInfo(
    val `as`: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val isp: String,
    val lat: Double,
    val lon: Double,
    val org: String,
    val query: String,
    val region: String,
    val regionName: String,
    val status: String,
    val timezone: String,
    val zip: String
)
