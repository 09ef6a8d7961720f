package com.meltetec.instabio.mvp.ui.fragment

// Maps every model of the registered type to a fixed item layout
class DeviceAddType1(private val layout: Int) :
    Function2<Any, Int, Int> {
    /**
     * Ignores both the model and its position, so this layout never varies.
     */
    override fun invoke(p1: Any, p2: Int): Int = layout
}
