// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
package com.github.alexzhirkevich.customqrgenerator.style

/** Which of the eight cells around a dark cell are dark too. */
data class Neighbors(
    val topLeft: Boolean = false,
    val topRight: Boolean = false,
    val left: Boolean = false,
    val top: Boolean = false,
    val right: Boolean = false,
    val bottomLeft: Boolean = false,
    val bottom: Boolean = false,
    val bottomRight: Boolean = false,
) {
    companion object {
        @JvmStatic
        val empty = Neighbors()
    }
}
