/*
 * Holds one music entry with its track list and platform info. Url and state stay mutable.
 * Implementing ItemDrag lets the list library drag the entry.
 */
package com.meltetec.instabio.mvp.model.entity

import com.drake.brv.item.ItemDrag

data class Music(val artist: String?,
                val cover: String?,
                val mid: String?,
                val platform: String?,
                val platform_info: PlatformInfo?,
                val preview: String?,
                val source: String?,
                val title: String?,
                val tracks: List<Track>?,
                val type: Int,
                val uri: String?,
                var url: String?,
                var state: Int,
                val embed: String? = null,

                // drag orientation flags for the list item, 3 by default
                @Transient
                override var itemOrientationDrag: Int = 3,

                @Transient
                val isDragging: Boolean
) : ItemDrag {
        /**
         * The no-argument constructor sets every nullable field to null, type and state to 0, and
         * isDragging to false.
         */
        constructor() : this(null, null, null, null, null, null, null, null, null, 0,
                null, null, 0, null, 3, false)
}
