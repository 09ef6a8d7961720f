package com.meltetec.instabio.mvp.model.entity

/**
 * Toggling isSelected changes equals and hashCode, since it is a constructor property.
 */
data class TemplateColor(
    val color: String,
    val name: String,
    var isSelected: Boolean = false
)
