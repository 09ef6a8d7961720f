/*
 * A Parcelable set of string style attributes that default to empty but still accept null; align
 * and size are fixed after construction, the others can be reassigned.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Style(
    @JvmField val align: String? = "",
    @JvmField var border: String? = "",
    @JvmField var corner: String? = "",
    @JvmField val size: String? = "",
    @JvmField var style: String? = ""
) : Parcelable
