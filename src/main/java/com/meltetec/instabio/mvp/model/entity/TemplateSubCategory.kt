package com.meltetec.instabio.mvp.model.entity

/**
 * Toggling isChecked changes equals and hashCode, since it is a constructor property.
 */
data class TemplateSubCategory(
    val abbr: String,
    val category: String,
    var isChecked: Boolean = false
)
