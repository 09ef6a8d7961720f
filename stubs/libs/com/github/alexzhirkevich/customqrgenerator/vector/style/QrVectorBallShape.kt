// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Path
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors

/** The shape of the 3x3 centre of each finder pattern. */
interface QrVectorBallShape : QrVectorShapeModifier {

    object Default : QrVectorBallShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path =
            Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
    }

    data class Circle(val size: Float = 1f) : QrVectorBallShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path =
            Path().apply { addCircle(size / 2, size / 2, size / 2 * this@Circle.size, Path.Direction.CW) }
    }
}
