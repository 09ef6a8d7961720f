/*
 * Long presses never begin an item drag, and all other handling is inherited from
 * DefaultItemTouchCallback.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.listener.DefaultItemTouchCallback

/**
 *  禁用长按拖拽
 */
class RequestItemTouchCallback : DefaultItemTouchCallback() {
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
