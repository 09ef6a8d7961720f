/*
 * Describes a form template and makes it Parcelable, so an instance can go into an Android Bundle
 * or Intent. writeToParcel and the Creator must handle the ten fields in the same order and with
 * the same types. The selected flag is stored as an int.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class FormTemplate(val id: Int,
                        val type: Int,  //分为有隐私政策勾选与无隐私政策勾选
                        val subtype: Int, // 样板对应的小类id
                        @JvmField val image: String? = null,
                        @JvmField val title: String? = null,
                        val path: String? = null,
                        val order: Int,   // 排名
                        val state: Int,   // 是否可用
                        @JvmField val text: String? = null, // 隐私政策文案
                        @JvmField @Transient var selected: Boolean ):Parcelable{
    /**
     * The write order is id, type, subtype, image, title, path, order, state, text, selected.
     * createFromParcel reads them back by position, so adding or reordering a field means changing
     * both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(type)
        out.writeInt(subtype)
        out.writeString(image)
        out.writeString(title)
        out.writeString(path)
        out.writeInt(order)
        out.writeInt(state)
        out.writeString(text)
        // @Transient marks only the JVM field, and the flag is still parcelled. For example, true
        // is written as 1.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormTemplate> {
        override fun newArray(size: Int): Array<FormTemplate?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): FormTemplate {
            // The arguments match the constructor's positional order. The final readInt() != 0
            // turns the stored 1 or 0 back into selected, so any nonzero value counts as true.
            return FormTemplate(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readString(),parcel.readInt() != 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormTemplate> = Creator()
    }
}
