package com.meltetec.instabio.mvp.model.entity

import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.formatManualPrice
import java.math.BigDecimal
import java.math.RoundingMode

data class Product(
    val id: Int,
    val user_id: Int,
    val order_id: Int,
    val product_id: Long,
    val seller: String?,
    val customer: String?,
    val platform: String?,
    val eye_catching: String?,
    val title: String?,
    val price: String?,
    val image: String?,
    val color: String?,
    val url: String?,
    val status: Int,
    val style: LinkItemStyle,
    val tap_to_view: Int?,
) {

    data class RequestForm(
        val id: Int?,
        val title: String?,
        val price: String?,
        val image: String?,
        val eye_catching: String?,
        val color: String?,
        val hide_price: Boolean,
        val price_style: Int,
        val option: Option?,
        val tap_to_view: Int,
        val product_id: String?,
    ) {
        data class Option(
            val placeholder: String?,
            val sale_currency: String?,
            val sale_price: String?,
            val actual_currency: String?,
            val actualPrice: String?,
            val initial_stock: Int,
            val current_stock: Int,
            val qty: Int,
            val options: List<Option>?,
            val name: String?,
            val value: String?,
            val id: Int
        )
    }
}

/**
 * Treats value as hundredths, so "1999" gives "19.99" before formatManualPrice; a null or
 * non-numeric value is returned unchanged.
 */
fun Product.RequestForm.Option.formatPrice(): String? {
    return value?.toDoubleOrNull()?.let {
        "${it / 100f}".formatManualPrice()
    } ?: value
}

/**
 * A null or non-numeric actualPrice is never below the minimum, and zero is exempt.
 */
fun Product.RequestForm.Option.isBelowMinPrice(): Boolean {
    actualPrice?.toDoubleOrNull()?.let {
        return it < getMinPrice() && it > 0.0 // 0 is free
    }
    return false
}

/**
 * A null or non-numeric actualPrice never counts as above the maximum.
 */
fun Product.RequestForm.Option.isAboveMaxPrice(): Boolean {
    actualPrice?.toDoubleOrNull()?.let {
        return it > getMaxPrice()
    }
    return false
}

/**
 * A null, empty or "manual" platform means the product is not third party.
 */
fun Product.isThirdPartyProduct(): Boolean {
    return !platform.isNullOrEmpty() && platform != "manual"
}

/**
 * With no stored account or an unlisted currency this falls to else, which equals the second
 * group's limit.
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
 * With no stored account or an unlisted currency the minimum is 1.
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
 * Truncates to two decimals: "12345" gives "123.45", "1" gives "0.01"; null, empty or "0" give
 * "0", and non-numeric text throws NumberFormatException.
 */
fun getPriceDividedBy100(price: String?): String {
    return if (price.isNullOrEmpty() || price == "0") {
        "0"
    } else {
        val bigDecimal = BigDecimal(price)
        bigDecimal.divide(BigDecimal("100"), 2, RoundingMode.DOWN).toString()
    }
}
