// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import com.github.alexzhirkevich.customqrgenerator.style.DrawableSource

/** A logo in the centre of the code; size is its share of the code's size. */
data class QrVectorLogo(
    val drawable: DrawableSource? = null,
    val size: Float = 0.25f,
    val padding: QrVectorLogoPadding,
    val shape: QrVectorLogoShape,
)
