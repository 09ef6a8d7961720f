/*
 * Describes one product image that the user can reorder by dragging and that can be passed between
 * components as a Parcelable.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.item.ItemDrag

data class ProductImage(
    var url: String? = null,
    @Transient
    override var itemOrientationDrag: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
    /** Whether the image's options panel is open in the editor; a UI flag, neither sent nor parcelled. */
    @Transient
    var showOptions: Boolean = false
) : Parcelable, ItemDrag {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(itemOrientationDrag)
    }

    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(parcel: Parcel): ProductImage {
            return ProductImage(parcel)
        }

        override fun newArray(size: Int): Array<ProductImage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads url and then the drag directions, matching writeToParcel, while showOptions takes its
     * default of false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )
}
