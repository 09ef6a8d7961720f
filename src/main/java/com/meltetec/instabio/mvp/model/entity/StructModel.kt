/*
 * A Parcelable holder for an optional layout3, whose style is a nullable list of strings;
 * @Parcelize generates the Parcel code for both classes.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StructModel(
    var layout3: Layout3?,
) : Parcelable {
    @Parcelize
    data class Layout3(
        var style: List<String>?
    ) : Parcelable
}
