// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Path
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors

/** The shape of the 7x7 ring of each finder pattern. */
interface QrVectorFrameShape : QrVectorShapeModifier {

    object Default : QrVectorFrameShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path = RoundCorners(0f).createPath(size, neighbors)
    }

    /** corner: 0 square .. 1 fully round; width: the ring's width as a share of one cell (size / 7). */
    data class RoundCorners(val corner: Float, val width: Float = 1f) : QrVectorFrameShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path {
            val stroke = size / 7f * width
            val outer = size / 2f * corner.coerceIn(0f, 1f)
            val inner = (outer - stroke).coerceAtLeast(0f)
            return Path().apply {
                fillType = Path.FillType.EVEN_ODD
                addRoundRect(0f, 0f, size, size, outer, outer, Path.Direction.CW)
                addRoundRect(stroke, stroke, size - stroke, size - stroke, inner, inner, Path.Direction.CW)
            }
        }
    }
}
