/*
 * A form entry keyed by a string, whose key-only constructor gives an empty title, icon 0 and not
 * required.
 */
package com.meltetec.instabio.mvp.model.entity

data class FormElement(
    val key: String,
    val title: String,
    val iconResId: Int,
    var isRequired: Boolean = false
) {
    constructor(key: String) : this(
        key,
        "",
        0,
        false
    )
}
