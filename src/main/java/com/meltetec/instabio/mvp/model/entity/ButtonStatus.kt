package com.meltetec.instabio.mvp.model.entity

/**
 * Only isSelected can change after creation, and it starts false.
 */
data class ButtonStatus (
    val gif: Int,
    val status: String,
    var isSelected: Boolean = false
)
