/*
 * Holds one payment configuration read from JSON and carried between Android components as a
 * Parcelable. Gson fills the fields, with SerializedName mapping short keys such as pp_id and
 * cy_sym. writeToParcel and the private Parcel constructor copy the nine values out and back.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentSettings(
    val id: Int,
    @JvmField
    var state: Int,
    var region: String?,
    var currency: String?,
    @SerializedName("pp_id")
    @JvmField
    var paymentProviderId: String?,
    @SerializedName("pp_type")
    var paymentProviderType: Int,
    @SerializedName("pp_state")
    var paymentProviderState: Int,
    var title: String?,
    @SerializedName("cy_sym")
    var currencySymbol: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and the Parcel constructor reads them back in the
     * same order and types, so a change to one must be made to both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(state)
        parcel.writeString(region)
        parcel.writeString(currency)
        parcel.writeString(paymentProviderId)
        parcel.writeInt(paymentProviderType)
        parcel.writeInt(paymentProviderState)
        parcel.writeString(title)
        parcel.writeString(currencySymbol)
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name.
     */
    companion object CREATOR : Parcelable.Creator<PaymentSettings> {
        override fun createFromParcel(parcel: Parcel): PaymentSettings {
            return PaymentSettings(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSettings?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )
}
