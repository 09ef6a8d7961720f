/*
 * A font choice with its icon resource, plus selected and skipRender flags that are both false
 * unless given.
 */
package com.meltetec.instabio.mvp.model.entity

data class FontItem(
    @JvmField
    val iconResId: Int,
    @JvmField
    val fontName: String,
    @JvmField
    var selected: Boolean = false,
    var skipRender: Boolean = false
) {
    /**
     * Three-argument form; skipRender starts false here.
     */
    constructor(iconResId: Int, fontName: String, selected: Boolean) : this(
        iconResId,
        fontName,
        selected,
        false
    )

}
