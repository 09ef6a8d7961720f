// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Path
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors

/** Makes the path of one element of the code, in a square of the given size. */
interface QrVectorShapeModifier {
    fun createPath(size: Float, neighbors: Neighbors): Path
}
