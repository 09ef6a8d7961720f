// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.vector.style

/** The clear margin around the logo, as a share of the code's size. */
interface QrVectorLogoPadding {
    val value: Float

    /** No cell is drawn under the logo or its margin. */
    data class Natural(override val value: Float) : QrVectorLogoPadding
}
