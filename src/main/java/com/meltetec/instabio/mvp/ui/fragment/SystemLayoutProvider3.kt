/*
 * Returns the same layout for every model and position, ignoring both arguments.
 */
package com.meltetec.instabio.mvp.ui.fragment

class SystemLayoutProvider3(val layout: Int):
    Function2<Any, Int, Int?> {
    override operator fun invoke(model: Any, position: Int): Int? {
        return layout
    }
}
