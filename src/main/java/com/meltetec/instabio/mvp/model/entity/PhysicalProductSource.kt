/*
 * Pairs a source value with its title and a mutable selection flag.
 */
package com.meltetec.instabio.mvp.model.entity

data class PhysicalProductSource(
    val source: String,
    val title: String,
    var isSelected: Boolean
)
