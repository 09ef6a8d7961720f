/*
 * Returns one fixed layout value for every item, whatever the item or its position.
 */
package com.meltetec.instabio.mvp.ui.fragment

class TemplateLayoutType1(private val layout: Int) : ((Any, Int) -> Int?) {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any, @Suppress("UNUSED_PARAMETER") position: Int): Int? {
        return layout
    }
}
