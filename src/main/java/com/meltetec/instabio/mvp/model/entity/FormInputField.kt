/*
 * Describes one input of a form as mapped from JSON, and writes it to a Parcel as key, required,
 * services, title, sync, the same order createFromParcel reads back.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormInputField(
    @SerializedName("key")
    val key: String,
    @SerializedName("required")
    val required: Int,
    @SerializedName("services")
    val services: List<String>? = null,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sync")
    val sync: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(required)
        // writeStringList accepts null and createStringArrayList then returns null, so an absent
        // services list survives the round trip.
        dest.writeStringList(services)
        dest.writeString(title)
        dest.writeInt(sync)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormInputField> = object : Parcelable.Creator<FormInputField> {
            override fun createFromParcel(source: Parcel): FormInputField {
                // key is always written non-null, so the !! on reading holds for parcels produced
                // by writeToParcel.
                return FormInputField(
                    key = source.readString()!!,
                    required = source.readInt(),
                    services = source.createStringArrayList(),
                    title = source.readString(),
                    sync = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<FormInputField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
