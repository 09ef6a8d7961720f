/*
 * Holds one contact's name, organization, address, email and phone details, with field names
 * mapped to JSON keys for Gson and the whole record made Parcelable. All nineteen values are
 * nullable strings. writeToParcel and createFromParcel must handle the fields in the same order,
 * since the parcel stores only values and no names. Six fields are public Java fields through
 * @JvmField, and the rest stay private and are read through the get functions at the end of the
 * class.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter's position matters, because createFromParcel passes the parcel values
 * into it by position in the same order that writeToParcel writes them.
 */
data class ContactInfo(
    @SerializedName("address1")
    private val address1: String?,

    @SerializedName("address2")
    private val address2: String?,

    @SerializedName("city")
    private val city: String?,

    @SerializedName("country")
    private val country: String?,

    @JvmField
    @SerializedName("emailPrimary")
    val emailPrimary: String?,

    @SerializedName("emailPrimaryType")
    private val emailPrimaryType: String?,

    @JvmField
    @SerializedName("emailSecondary")
    val emailSecondary: String?,

    @SerializedName("emailSecondaryType")
    private val emailSecondaryType: String?,

    @JvmField
    @SerializedName("firstName")
    val firstName: String?,

    @JvmField
    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("note")
    private val note: String?,

    @SerializedName("organization")
    private val organization: String?,

    @JvmField
    @SerializedName("phonePrimary")
    val phonePrimary: String?,

    @SerializedName("phonePrimaryType")
    private val phonePrimaryType: String?,

    @JvmField
    @SerializedName("phoneSecondary")
    val phoneSecondary: String?,

    @SerializedName("phoneSecondaryType")
    private val phoneSecondaryType: String?,

    @SerializedName("position")
    private val position: String?,

    @SerializedName("postcode")
    private val postcode: String?,

    @SerializedName("state")
    private val state: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            // The nineteen readString calls fill the parameters from address1 to state in write
            // order, and a null that was written comes back as null. Moving one write without
            // moving its read shifts every later value, so after a swapped city and country write,
            // the city ends up in country.
            return ContactInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the Parcelable
         * framework fills when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here is the layout of the parcel and must match the constructor's parameter
     * order used in createFromParcel; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(emailPrimary)
        parcel.writeString(emailPrimaryType)
        parcel.writeString(emailSecondary)
        parcel.writeString(emailSecondaryType)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(note)
        parcel.writeString(organization)
        parcel.writeString(phonePrimary)
        parcel.writeString(phonePrimaryType)
        parcel.writeString(phoneSecondary)
        parcel.writeString(phoneSecondaryType)
        parcel.writeString(position)
        parcel.writeString(postcode)
        parcel.writeString(state)
    }

    /**
     * Zero marks the parcel as carrying no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The private fields need these explicit functions to be readable from other classes.
     */
    fun getAddress1() = address1

    fun getAddress2() = address2

    fun getCity() = city

    fun getCountry() = country

    fun getEmailPrimaryType() = emailPrimaryType

    fun getEmailSecondaryType() = emailSecondaryType

    fun getNote() = note

    fun getOrganization() = organization

    fun getPhonePrimaryType() = phonePrimaryType

    fun getPhoneSecondaryType() = phoneSecondaryType

    fun getPosition() = position

    fun getPostcode() = postcode

    fun getState() = state

}
