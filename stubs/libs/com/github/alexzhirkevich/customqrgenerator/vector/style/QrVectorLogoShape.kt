// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Path
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors

/** The clip of the logo. */
interface QrVectorLogoShape : QrVectorShapeModifier {

    /** corner: 0 square .. 1 fully round. */
    data class RoundCorners(val corner: Float) : QrVectorLogoShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path = Path().apply {
            val r = size / 2f * corner.coerceIn(0f, 1f)
            addRoundRect(0f, 0f, size, size, r, r, Path.Direction.CW)
        }
    }
}
