/*
 * Holds one form entry with its value, either text or files, for display in a list and for passing
 * through a Parcel. itemType returns fieldType, so a multi-type list adapter picks the row kind
 * from FIELD_TYPE_TEXT or FIELD_TYPE_FILE. writeToParcel and createFromParcel share one order:
 * key, required, title, value, dial, fieldType, then the file list behind a 0/1 flag and a count.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class FormMsgField(
    @SerializedName("key")
    val key: String,
    @SerializedName("required")
    val required: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("dial")
    val dial: String? = null,
    var fieldType: Int,
    val files: List<FileField>? // for file type field
) : Parcelable, MultiItemEntity {

    /**
     * This is read from the mutable fieldType on every call, so changing fieldType later changes
     * the row type reported to the adapter.
     */
    override val itemType: Int
        get() = fieldType

    companion object {
        const val FIELD_TYPE_TEXT = 1
        const val FIELD_TYPE_FILE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<FormMsgField> = object : Parcelable.Creator<FormMsgField> {
            override fun createFromParcel(source: Parcel): FormMsgField {
                return FormMsgField(
                    key = source.readString()!!,
                    required = source.readInt(),
                    title = source.readString(),
                    value = source.readString(),
                    dial = source.readString(),
                    fieldType = source.readInt(),
                    files = if (source.readInt() == 0) {
                        // Flag 0 means the writer had no file list; flag 1 is followed by the
                        // count and that many FileField records read with FileField.CREATOR,
                        // matching the inline writes in writeToParcel.
                        null
                    } else {
                        val size = source.readInt()
                        val tempList = ArrayList<FileField>(size)
                        for (i in 0 until size) {
                            tempList.add(FileField.CREATOR.createFromParcel(source))
                        }
                        tempList
                    }
                )
            }

            override fun newArray(size: Int): Array<FormMsgField?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(required)
        dest.writeString(title)
        dest.writeString(value)
        dest.writeString(dial)
        dest.writeInt(fieldType)
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(files.size)
            for (field in files) {
                field.writeToParcel(dest, flags)
            }
        }
    }
}
