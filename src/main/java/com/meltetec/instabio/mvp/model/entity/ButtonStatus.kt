/*
 * Pairs an integer gif value and status text with a mutable selection flag.
 */
package com.meltetec.instabio.mvp.model.entity

data class ButtonStatus (
    @JvmField val gif: Int,
    @JvmField val status: String,
    @JvmField var isSelected: Boolean = false
)
