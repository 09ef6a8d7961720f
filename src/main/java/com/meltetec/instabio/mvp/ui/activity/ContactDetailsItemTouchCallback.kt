/*
 * Keeps the default touch behaviour, except that a long press never starts a drag.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.listener.DefaultItemTouchCallback

class ContactDetailsItemTouchCallback : DefaultItemTouchCallback() {
    override fun isLongPressDragEnabled(): Boolean = false
}
