/*
 * Holds a form's definition as mapped from JSON (input fields, submit texts, themes, title, bio)
 * and converts it to and from a Parcel. A Parcel carries no names, so writeToParcel and
 * CREATOR.createFromParcel must handle the values in the same order: fields, submit, themes,
 * title, then bio. Nullable lists and Submit are preceded by a 0/1 presence flag, and lists also
 * by their item count.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormInfo(
    @SerializedName("fields")
    var fields: MutableList<FormInputField>? = null,
    @SerializedName("submit")
    var submit: Submit? = null,
    @SerializedName("themes")
    var themes: List<TemplateModule>? = null,
    @SerializedName("title")
    @JvmField
    var title: String,
    var bio: RenderParamModel.BioBean? = null
) : Parcelable {
    /**
     * Button and thank-you texts of the form, parcelled as two strings with the button text first,
     * the order createFromParcel reads them back.
     */
    data class Submit(
        @SerializedName("btn_text")
        var btnText: String? = null,
        @SerializedName("thanks_text")
        var thanksText: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(btnText)
            dest.writeString(thanksText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Submit> = object : Parcelable.Creator<Submit> {
                override fun createFromParcel(source: Parcel): Submit {
                    return Submit(
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<Submit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is written inline by its own writeToParcel, with no class name, so reading
        // must use FormInputField.CREATOR directly rather than readParcelable; for example, two
        // fields give 1, 2, then the two field records.
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields!!.size)
            for (field in fields!!) {
                field.writeToParcel(dest, flags)
            }
        }
        if (submit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            submit!!.writeToParcel(dest, flags)
        }
        if (themes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(themes!!.size)
            for (theme in themes!!) {
                dest.writeParcelable(theme, flags)
            }
        }
        // title is non-null here and createFromParcel asserts this with !!, so it must be written
        // after the three flagged blocks exactly as it is read.
        dest.writeString(title)
        // bio may be null; writeParcelable records that case and readParcelable then returns null,
        // so no presence flag is needed here.
        dest.writeParcelable(bio, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormInfo> = object : Parcelable.Creator<FormInfo> {
            override fun createFromParcel(source: Parcel): FormInfo {
                val fields: MutableList<FormInputField>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val tempList = ArrayList<FormInputField>(size)
                    for (i in 0 until size) {
                        tempList.add(FormInputField.CREATOR.createFromParcel(source))
                    }
                    tempList
                }
                val submit = if (source.readInt() == 0) {
                    null
                } else {
                    Submit.CREATOR.createFromParcel(source)
                }
                // Items are read with readParcelable into a list typed as nullable, then cast to a
                // non-null list; the writer only writes the items of a non-null
                // List<TemplateModule>.
                @Suppress("UNCHECKED_CAST")
                val themes: List<TemplateModule>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val tempList = ArrayList<TemplateModule?>(size)
                    for (i in 0 until size) {
                        tempList.add(source.readParcelable<TemplateModule>(FormInfo::class.java.classLoader))
                    }
                    tempList as List<TemplateModule>
                }
                return FormInfo(
                    fields = fields,
                    submit = submit,
                    themes = themes,
                    title = source.readString()!!,
                    bio = source.readParcelable(
                        FormInfo::class
                            .java.classLoader
                    )
                )
            }

            override fun newArray(size: Int): Array<FormInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
