// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector

import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes

class QrVectorOptions private constructor(
    val colors: QrVectorColors,
    val shapes: QrVectorShapes,
    val logo: QrVectorLogo?,
) {
    class Builder {
        private var colors = QrVectorColors()
        private var shapes = QrVectorShapes()
        private var logo: QrVectorLogo? = null

        fun colors(colors: QrVectorColors): Builder = apply { this.colors = colors }

        fun shapes(shapes: QrVectorShapes): Builder = apply { this.shapes = shapes }

        fun logo(logo: QrVectorLogo?): Builder = apply { this.logo = logo }

        fun build(): QrVectorOptions = QrVectorOptions(colors, shapes, logo)
    }
}
