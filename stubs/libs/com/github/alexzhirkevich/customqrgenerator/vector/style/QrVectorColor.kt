// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import androidx.annotation.ColorInt

/** A fill colour. */
interface QrVectorColor {
    @get:ColorInt
    val color: Int

    data class Solid(@ColorInt override val color: Int) : QrVectorColor
}
