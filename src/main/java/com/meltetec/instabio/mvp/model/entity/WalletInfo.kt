package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The seller wallet: balances in hundredths of the wallet currency, and the payout providers
 * connected to it (the first one is used).
 */
data class WalletInfo(
    val wallet: Wallet?,
    val providers: List<PaymentProvider>?
) : Parcelable {

    /**
     * available, balance, earn (earned in total), withdraw (withdrawn in total) and withdraw_min
     * (smallest withdrawal) in hundredths, e.g. 1250 = 12.50.
     */
    data class Wallet(
        val currency: String?,
        val available: Int,
        val balance: Int,
        val earn: Int,
        val withdraw: Int,
        val withdraw_min: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
            parcel.writeInt(available)
            parcel.writeInt(balance)
            parcel.writeInt(earn)
            parcel.writeInt(withdraw)
            parcel.writeInt(withdraw_min)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Wallet> {
            override fun createFromParcel(parcel: Parcel): Wallet = Wallet(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(wallet, flags)
        parcel.writeTypedList(providers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo = WalletInfo(
            parcel.readParcelable(Wallet::class.java.classLoader),
            parcel.createTypedArrayList(PaymentProvider.CREATOR)
        )

        override fun newArray(size: Int): Array<WalletInfo?> = arrayOfNulls(size)
    }
}
