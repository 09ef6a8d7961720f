package com.meltetec.instabio.mvp.model.entity

/**
 * Only isSelected can change after creation, and it starts false.
 */
data class ButtonAnim (
    val animName: String,
    val animType: Int,
    var isSelected: Boolean = false
)
