/*
 * Describes a product as Gson reads it from JSON and as it travels between Android components in a
 * Parcel, together with its nested checkout form, request form, confirmation email, extra choices
 * and questions. Each writeToParcel writes properties in a fixed order, and the matching CREATOR
 * reads them back in that same order, so a change on one side must be mirrored on the other.
 * Nullable lists, nested objects of this file, and the nullable ints type and quantity are
 * preceded by a 0/1 presence flag, and lists also by their size. Questions, request options and
 * extra choices implement ItemDrag for up and down dragging. The top-level functions divide price
 * strings by 100 for display and check an option's price against per-currency limits read from the
 * account stored in Hawk.
 */
package com.meltetec.instabio.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.Utils
import com.drake.brv.item.ItemDrag
import com.google.gson.annotations.SerializedName
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.formatManualPrice
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Parameter order matters because createFromParcel passes its reads to these parameters by
 * position. The data class equals, hashCode and copy cover only these parameters, not
 * itemOrientationDrag in the body.
 */
data class Product(
    var channels: List<Channel>? = null,
    var id: String? = null,
    val image: String? = null,
    val images: List<ProductImage>? = null,
    val mid: String? = null,
    val price: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val platform: String? = null,
    @SerializedName("sale_price")
    val discountPrice: String? = null,
    @Transient var isChecked: Boolean = false,
    val selected: Boolean = false,
    var label: LabelModel? = null,
    var btntext: String? = null,
    var state: Int = 0,
    @Transient var inventoryId: String? = null,
    val files: List<DigitalFile>? = null,
    val checkout_form: CheckoutForm? = null,
    val confirmation_email: ConfirmationEmail? = null,
    val request_form: RequestForm? = null,
    val choices: List<ExtraChoice>? = null,
    val questions: List<Question>? = null,
    val max_fulfillment_day: Int = 0,
    val type: Int? = 0,
    var sku: String? = null,
    val quantity: Int? = null,
    val listMode: Int? = null
) : Parcelable, ItemDrag {
    /**
     * Declared in the body, so it is neither parceled nor part of equals. An unparceled Product
     * starts again with up and down dragging allowed, and the Transient mark keeps it out of Gson
     * output.
     */
    @Transient
    override var itemOrientationDrag: Int = ItemTouchHelper.DOWN or ItemTouchHelper.UP

    data class Question(
        var title: String,
        var type: String,
        var required: Int,
        @Transient override var itemOrientationDrag: Int = ItemTouchHelper.DOWN or ItemTouchHelper.UP
    ) : Parcelable, ItemDrag {

        /**
         * Writes title, type, required and drag direction in that order. The reader applies !! to
         * both strings, which holds because both properties are non-null when written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeInt(required)
            parcel.writeInt(itemOrientationDrag)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel) = Question(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }

    }

    data class CheckoutForm(
        val fields: List<FormField>?,
        val thanks_text: String?
    ) : Parcelable {
        /**
         * Writes 1, then the count, then the fields, or writes only 0 when the list is null. For
         * example, two fields give 1, 2, field one, field two, then thanks_text.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (fields == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fields.size)
                fields.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(thanks_text)
        }

        /**
         * placeholder and the sub-field list live in the body, so they are parceled but left out
         * of equals, hashCode, copy and toString. copy() also rebuilds the sub-fields from type
         * and resets placeholder to null.
         */
        data class FormField(
            val default: Boolean = false,
            var options: Options? = null,
            var required: Boolean = false,
            var title: String? = null,
            val type: String? = null
        ) : Parcelable {
            /** The hint a custom field shows to buyers. */
            var placeholder: String? = null

            /**
             * The sub-fields of a phone or location field, each with its own title and required flag:
             * a new phone field has Phone 1 and Phone 2, a new location Address 1 and Address 2.
             */
            var fields: List<FormField> = when (type) {
                "phone" -> listOf(R.string.phone_1, R.string.phone_2)
                "location" -> listOf(R.string.address_1, R.string.address_2)
                else -> emptyList()
            }.map { FormField(title = Utils.getApp().getString(it)) }

            /**
             * Builds a fresh field of the given type with options and title null and required
             * false, while the body initializer adds the phone or location sub-fields from string
             * resources.
             */
            constructor(type: String, default: Boolean = false) : this(
                default,
                null,
                false,
                null,
                type
            )

            /**
             * Same as above, but with a title and default always false.
             */
            constructor(type: String, title: String) : this(false, null, false, title, type)

            override fun describeContents() = 0

            /**
             * Layout is default as an int, a presence flag for options, the options if present,
             * then required, title, type, placeholder, and the sub-field count and each sub-field.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (default) 1 else 0)
                if (options == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The flag 1 goes first so the reader knows an Options record follows. The
                    // null-safe call runs only because options was non-null at the check above.
                    options?.writeToParcel(parcel, flags)
                }
                parcel.writeInt(if (required) 1 else 0)
                parcel.writeString(title)
                parcel.writeString(type)
                parcel.writeString(placeholder)
                // The count is written even for an empty list, so every FormField record ends with
                // at least one int. Sub-fields repeat this whole layout recursively.
                parcel.writeInt(fields.size)
                fields.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            data class Options(
                var label: String?,
                var value: String?
            ) : Parcelable {

                override fun describeContents() = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(label)
                    parcel.writeString(value)
                }

                companion object CREATOR : Parcelable.Creator<Options> {
                    override fun createFromParcel(parcel: Parcel) = Options(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int): Array<Options?> = arrayOfNulls(size)
                }
            }

            companion object CREATOR : Parcelable.Creator<FormField> {
                /**
                 * Arguments are read in write order: default, options flag and body, required,
                 * title, type. The primary constructor also builds default sub-fields from type,
                 * which needs the app instance from Utils to be available.
                 */
                override fun createFromParcel(parcel: Parcel): FormField = FormField(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Options.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                ).apply {
                    placeholder = parcel.readString()
                    // Replaces those default sub-fields with the parceled list. The unqualified
                    // createFromParcel resolves to this companion, so each sub-field is read
                    // recursively with the same layout.
                    fields = List(parcel.readInt()) { createFromParcel(parcel) }
                }

                override fun newArray(size: Int) = arrayOfNulls<FormField>(size)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CheckoutForm> {
            /**
             * Reads the flag, then the count and that many FormField records, matching
             * writeToParcel. A flag of 0 gives a null list, not an empty one.
             */
            override fun createFromParcel(parcel: Parcel) = CheckoutForm(
                if (parcel.readInt() == 0) null else ArrayList<FormField>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(FormField.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckoutForm>(size)
        }
    }

    data class RequestForm(
        val options: List<Option>?
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Uses the same layout as CheckoutForm's field list: 0 for null, or else 1, the count and
         * each Option.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (options == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(options.size)
                options.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Gson drops actualPrice, isSelected and drag direction, but writeToParcel keeps all
         * three. Values set on an Option therefore survive parceling, including the actualPrice
         * that the price-limit checks read.
         */
        data class Option(
            var title: String? = null,
            var value: String? = null,
            @Transient var actualPrice: String? = null,
            @Transient var isSelected: Boolean = false,
            @Transient override var itemOrientationDrag: Int = ItemTouchHelper.DOWN or ItemTouchHelper.UP
        ) : Parcelable, ItemDrag {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(value)
                parcel.writeString(actualPrice)
                parcel.writeInt(if (isSelected) 1 else 0)
                parcel.writeInt(itemOrientationDrag)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Option> {
                /**
                 * Reads title, value, actualPrice, the selected flag and drag direction in the
                 * order written above.
                 */
                override fun createFromParcel(parcel: Parcel) = Option(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<RequestForm> {
            override fun createFromParcel(parcel: Parcel) = RequestForm(
                if (parcel.readInt() == 0) null else ArrayList<Option>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Option.CREATOR.createFromParcel(parcel))
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<RequestForm>(size)
        }
    }

    data class ConfirmationEmail(
        val subject: String?,
        val body: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subject)
            parcel.writeString(body)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ConfirmationEmail> {
            override fun createFromParcel(parcel: Parcel) = ConfirmationEmail(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ConfirmationEmail>(size)
        }
    }

    /**
     * price is parceled along with the Gson-excluded displayPrice and drag direction. displayPrice
     * has no default, so every caller must pass it.
     */
    data class ExtraChoice(
        var title: String?,
        var price: String?,
        @Transient var displayPrice: String?,
        @Transient override var itemOrientationDrag: Int = ItemTouchHelper.DOWN or ItemTouchHelper.UP
    ) : Parcelable, ItemDrag {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(price)
            parcel.writeString(displayPrice)
            parcel.writeInt(itemOrientationDrag)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ExtraChoice> {
            override fun createFromParcel(parcel: Parcel) = ExtraChoice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ExtraChoice?> = arrayOfNulls(size)
        }
    }

    /**
     * Layout is: flagged channel list, id, image, flagged image list, seven strings, isChecked and
     * selected as ints, label, btntext, state and inventoryId. Then come flagged files, checkout
     * form, email, request form, choices and questions, followed by max_fulfillment_day, flagged
     * type, sku, flagged quantity and listMode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (channels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // channels is a var, so the compiler cannot smart-cast it after the null check, and !!
            // is used instead.
            parcel.writeInt(channels!!.size)
            channels!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(image)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mid)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(platform)
        parcel.writeString(discountPrice)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        // No presence flag here, because writeParcelable records null itself; createFromParcel
        // reads it back with Product's class loader.
        parcel.writeParcelable(label, flags)
        parcel.writeString(btntext)
        parcel.writeInt(state)
        parcel.writeString(inventoryId)
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (checkout_form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkout_form.writeToParcel(parcel, flags)
        }
        if (confirmation_email == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            confirmation_email.writeToParcel(parcel, flags)
        }
        if (request_form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request_form.writeToParcel(parcel, flags)
        }
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            choices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            questions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(max_fulfillment_day)
        // type is an Int? defaulting to 0, so the flag separates an explicit null from a value.
        // For example, type 2 writes 1 then 2.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(sku)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // Unlike type and quantity, listMode goes through writeValue, which stores its own type
        // tag. The reader casts readValue's result back to Int?.
        parcel.writeValue(listMode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * These are positional constructor arguments, so their order must follow the writes
         * exactly: channels, id, image, images, and so on through sku and listMode. inventoryId and isChecked
         * are restored here even though Gson ignores them.
         */
        override fun createFromParcel(parcel: Parcel) = Product(
            if (parcel.readInt() == 0) null else ArrayList<Channel>().apply {
                // Each list reader takes the count written after the flag, then calls the element
                // type's creator that many times.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Channel.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<ProductImage>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(ProductImage.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(Product::class.java.classLoader),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<DigitalFile>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(DigitalFile.CREATOR.createFromParcel(parcel))
            },
            if (parcel.readInt() == 0) null else CheckoutForm.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ConfirmationEmail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RequestForm.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<ExtraChoice>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(ExtraChoice.CREATOR.createFromParcel(parcel))
            },
            if (parcel.readInt() == 0) null else ArrayList<Question>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(Question.CREATOR.createFromParcel(parcel))
            },
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }


}

/**
 * Treats value as hundredths: "1999" becomes 1999.0 / 100 = 19.99 before formatManualPrice. A
 * non-numeric value is returned unchanged, and null stays null.
 */
fun Product.RequestForm.Option.formatPrice(): String? {
    return value?.toDoubleOrNull()?.let {
        "${it / 100f}".formatManualPrice()
    } ?: value
}

/** Property form of isBelowMinPrice() that the request content screen reads. */
val Product.RequestForm.Option.isBelowMinPrice: Boolean
    /**
     * The getter of an is-named property gets the JVM name isBelowMinPrice, the same as the
     * extension function on the same receiver, so it is renamed to avoid the clash.
     */
    @JvmName("isBelowMinPriceValue") get() = isBelowMinPrice()

/** Property form of isAboveMaxPrice() that the request content screen reads. */
val Product.RequestForm.Option.isAboveMaxPrice: Boolean
    /**
     * Renamed for the same JVM signature clash with isAboveMaxPrice().
     */
    @JvmName("isAboveMaxPriceValue") get() = isAboveMaxPrice()

/**
 * Compares actualPrice as written, not divided by 100, with the account currency's minimum. With a
 * JPY account the minimum is 100, so "50" is below it, while "0", "abc" and a null actualPrice all
 * give false.
 */
fun Product.RequestForm.Option.isBelowMinPrice(): Boolean {
    actualPrice?.toDoubleOrNull()?.let {
        return it < getMinPrice() && it > 0.0 // 0 is free
    }
    return false
}

/**
 * With a USD account the limit is 999999, so "1000000" is above it. A null or unparsable
 * actualPrice returns false.
 */
fun Product.RequestForm.Option.isAboveMaxPrice(): Boolean {
    actualPrice?.toDoubleOrNull()?.let {
        return it > getMaxPrice()
    }
    return false
}

/**
 * A null or empty platform, or "manual", counts as first-party; any other non-empty platform
 * string counts as third-party.
 */
fun Product.isThirdPartyProduct(): Boolean {
    return !platform.isNullOrEmpty() && platform != "manual"
}

/**
 * Reads the stored account on every call, and a missing account or currency falls to the else
 * branch. Seven currencies allow 99999999; every other code, listed or not, gets 999999.
 */
fun getMaxPrice(): Int {
    val account = Hawk.get<User>("account_info")
    return when (account?.other?.currency) {
        "ARS",  //阿根廷比索
        "CLP",  //智利比索
        "COP",  //哥伦比亚比索
        "IDR",    //印尼卢比
        "JPY",    //日元
        "KRW",    //韩元
        "VND",    //越南盾
        -> 99999999

        "AUD",  //澳元
        "BRL",  //巴西雷亚尔
        "CAD",  //加元
        "DOP",  //多米尼加比索
        "EUR",  //欧元
        "GBP",    //英镑
        "HKD",    //港币
        "MXN",    //墨西哥比索
        "MYR",  //马来西亚林吉特
        "PEN",  //秘鲁索尔
        "PHP",    //菲律宾比索
        "PLN",  //波兰兹罗提
        "SGD",    //新加坡元
        "THB",    //泰铢
        "TWD",    //新台币
        "USD",    //美元
        -> 999999

        else -> 999999
    }
}

/**
 * Also reads the account from Hawk on each call. Unlisted currencies such as USD and EUR, and a
 * missing account, fall back to 1.
 */
fun getMinPrice(): Int {
    val account = Hawk.get<User>("account_info")
    return when (account?.other?.currency) {
        "ARS",  //阿根廷比索
        "CLP",  //智利比索
        "KRW",  //韩元
        -> 1000

        "BRL",  //巴西雷亚尔
        "MYR",  //马来西亚林吉特
        "PEN",  //秘鲁索尔
        "PLN",  //波兰兹罗提
        -> 5

        "COP",  //哥伦比亚比索
        -> 4000

        "DOP",  //多米尼加比索
        -> 60

        "MXN",    //墨西哥比索
        -> 20

        "IDR",  //印尼卢比
        "VND",  //越南盾
        -> 15000

        "JPY",    //日元
        -> 100

        "PHP",    //菲律宾比索
        -> 50

        "THB",    //泰铢
        "TWD",    //新台币
        -> 40

        else -> 1
    }
}

/**
 * Converts an amount in hundredths to a two-decimal string, truncating any further digits. For
 * example, "1999" gives "19.99", "5" gives "0.05", and "12.345" gives "0.12".
 */
fun getPriceDividedBy100(price: String?): String {
    // Only null, empty and exactly "0" short-circuit; "0.0" still goes through BigDecimal and
    // yields "0.00".
    return if (price.isNullOrEmpty() || price == "0") {
        "0"
    } else {
        // BigDecimal's constructor throws NumberFormatException for text that is not a number, so
        // callers must pass numeric strings.
        val bigDecimal = BigDecimal(price)
        bigDecimal.divide(BigDecimal("100"), 2, RoundingMode.DOWN).toString()
    }
}

// The extension form its callers use on a currency code.
fun String?.getCurrencySymbol(): String = getCurrencySymbol(this)
