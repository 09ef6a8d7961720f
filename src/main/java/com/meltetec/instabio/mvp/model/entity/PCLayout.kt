/*
 * Parcelable holder, through Parcelize, for one mutable, nullable style string.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLayout(
        @JvmField var style: String? = ""
) : Parcelable
