/*
 * Pairs an animation name and integer type with a mutable selection flag.
 */
package com.meltetec.instabio.mvp.model.entity

data class ButtonAnim (
    @JvmField val animName: String,
    @JvmField val animType: Int,
    @JvmField var isSelected: Boolean = false
)
