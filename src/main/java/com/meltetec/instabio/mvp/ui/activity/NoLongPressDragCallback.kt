/*
 * Disables long-press dragging for lists using this touch callback.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.listener.DefaultItemTouchCallback

class NoLongPressDragCallback : DefaultItemTouchCallback() {
    override fun isLongPressDragEnabled(): Boolean = false
}
