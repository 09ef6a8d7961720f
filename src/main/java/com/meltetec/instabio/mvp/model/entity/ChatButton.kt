package com.meltetec.instabio.mvp.model.entity

import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.item.ItemDrag

/**
 * valid and changed are marked transient, so serializers that honour that marker skip them and
 * they come back false.
 */
data class ChatButton(val iconResId: Int,
                      val title: String,
                      val platform: String?,
                      var icon: String? = null,
                      var link: String? = null,
                      @Transient var valid: Boolean = false,
                      @Transient var changed: Boolean = false) : ItemDrag {

    // Dragging is always limited to vertical movement
    override var itemOrientationDrag = 0
        get() = ItemTouchHelper.UP or ItemTouchHelper.DOWN
}
