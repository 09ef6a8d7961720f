/*
 * Item touch callback with long-press dragging turned off, so drags must be started from code.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.listener.DefaultItemTouchCallback

internal class BasicItemTouchCallback : DefaultItemTouchCallback() {
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
