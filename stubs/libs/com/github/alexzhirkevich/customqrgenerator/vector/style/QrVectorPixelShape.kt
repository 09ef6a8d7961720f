// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Path
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors

/** The shape of one dark cell. */
interface QrVectorPixelShape : QrVectorShapeModifier {

    object Default : QrVectorPixelShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path =
            Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
    }

    /** A circle whose diameter is size times the cell. */
    data class Circle(val size: Float = 1f) : QrVectorPixelShape {
        override fun createPath(size: Float, neighbors: Neighbors): Path =
            Path().apply { addCircle(size / 2, size / 2, size / 2 * this@Circle.size, Path.Direction.CW) }
    }
}
