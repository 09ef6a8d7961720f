/*
 * Matches entries whose id equals the activity's current item id; each entry is cast to
 * ContentModel, so any other type throws ClassCastException.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.meltetec.instabio.mvp.model.entity.ContentModel
import java.util.function.Predicate

internal class DeleteSectionItemPredicate(private val activity: AddEditMenuItemActivity) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        val item = t as ContentModel
        return item.id == activity.itemId
    }
}
