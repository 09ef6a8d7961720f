/*
 * Keeps the library's default item touch handling but never starts a drag on long press.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.listener.DefaultItemTouchCallback

class RecyclerItemTouchCallback : DefaultItemTouchCallback() {
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
