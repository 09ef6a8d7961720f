/*
 * Bundles nullable lists of stats items, counts and products into one response, so any of these
 * lists may be absent.
 */
package com.meltetec.instabio.mvp.model.entity

data class StatsResp(
    @JvmField val buttons: List<StatsItem>?,
    val links: List<StatsItem>?,
    val products: List<StatsItem>?,
    @JvmField val socials: List<StatsItem>?,
    @JvmField val data: List<StatsCount>?,
    val goods: List<Product>?,
)
