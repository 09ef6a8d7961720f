/*
 * Runnable that opens the popup's action field dropdown list.
 */
package com.meltetec.instabio.mvp.ui.widget

class ShowDropDownRunnable(
    private val popup: TabMenuEditPopup,
) : Runnable {
    override fun run() {
        popup.binding.actvAction.showDropDown()
    }
}
