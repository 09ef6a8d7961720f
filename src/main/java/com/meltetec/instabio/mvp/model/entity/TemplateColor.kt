package com.meltetec.instabio.mvp.model.entity

/**
 * Toggling isChecked changes equals and hashCode, since it is a constructor property.
 */
data class TemplateColor(
    val color: String,
    val name: String,
    var isChecked: Boolean = false
)
