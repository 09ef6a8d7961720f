/*
 * Always yields the layout given at construction, whatever model or position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class SystemLayoutProvider4(val layout: Int):
    Function2<Any, Int, Int?> {
    override operator fun invoke(model: Any, position: Int): Int? {
        return layout
    }
}
