/*
 * Keeps the library's default item touch handling but turns off drag started by a long press.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.brv.listener.DefaultItemTouchCallback

class ContactDetailsTouchCallback : DefaultItemTouchCallback() {
    override fun isLongPressDragEnabled(): Boolean {
        return false // 关闭长按拖拽
    }
}
