// Stand-in for KingKeyboard (com.king.keyboard), not served by any registry: only the members this app calls.
@file:JvmName("ViewExtensionsKt")

package com.king.keyboard

import android.view.View

/** VISIBLE when true, else GONE. */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
