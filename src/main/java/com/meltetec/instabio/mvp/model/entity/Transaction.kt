/*
 * Holds one transaction record with its nested customer, message and product details, plus helpers
 * for an overdue check and for currency symbols. isOverdue turns the created text from UTC into
 * local time through DateUtil, parses it and counts the whole hours between then and now.
 * getCurrencySymbol maps a currency code to a display symbol. With no code given, it uses the
 * currency in the account info cached by Hawk.
 */
package com.meltetec.instabio.mvp.model.entity

import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.DateUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Every field is val except state, so state is the only field that can be reassigned on an
 * existing instance.
 */
data class Transaction(
    val created: String,
    val currency: String,
    val customer: Customer?,
    val customer_name: String,
    val earn_amount: Long,
    val email: String,
    val exchange_rate: String?,
    val fee0_amount: Long,
    val fee1_amount: Long,
    val id: String,
    val image: String,
    val message: Message?,
    val order_id: String,
    val product_currency: String,
    val product_title: String?,
    var state: Int,
    val type: Int,
    val product: Product?,
    val amount: Long
) {
    data class Customer(
        val email: String,
        val fields: List<Field>?,
        val location: String,
        val phone: String,
        val username: String,
        val questions: List<Field>?,
        val choices: List<Product.ExtraChoice>?
    ) {
        data class Field(
            val format: String? = null,
            val title: String?,
            val type: String? = null,
            val value: String?
        )
    }

    data class Message(
        val complete: Complete?,
        val dispute: Dispute?,
        val note: String?,
        val refund: Refund?,
        val request: String?,
        val withdraw: Withdraw?,
        val provider_id: String?,
        val provider_title: String?
    ) {
        data class Complete(
            val created: String,
            val fileType: String,
            val url: String
        )

        data class Dispute(
            val created: String,
            val fail: String,
            val ok: String,
            val op_date: String,
            val reason: String,
            val result: String
        )

        data class Refund(
            val created: String,
            val fail: String,
            val ok: String,
            val op_date: String,
            val reason: String,
            val result: String
        )

        data class Withdraw(
            val created: String,
            val fail: String,
            val ok: String,
            val op_date: String,
            val result: String
        )
    }
}

// A transaction in state 1 created at least two hours ago counts as overdue.
fun Transaction.isOverdue(): Boolean {
    // The same pattern is passed to utc2Local as both input and output layout, so the converted
    // text must come back in exactly this form; any other layout makes LocalDateTime.parse throw
    // DateTimeParseException.
    val pattern = "yyyy-MM-dd HH:mm:ss"
    val formatter = DateTimeFormatter.ofPattern(pattern)
    val created = LocalDateTime.parse(
        DateUtil.utc2Local(this.created, pattern, pattern),
        formatter
    )
    val now = LocalDateTime.now()
    // HOURS.between counts only whole hours. Created at 10:00 and now at 11:59 gives 1, so the
    // transaction is not overdue yet; at 12:00 it gives 2. A created time in the future gives a
    // negative count.
    val diff = ChronoUnit.HOURS.between(created, now)
    return state == 1 && diff >= 2
}


// Defaults to the currency stored in the cached account info.
fun getCurrencySymbol(
    currencyCode: String? = Hawk.get<User>("account_info")?.other?.currency
): String {
    // A null code or one not listed falls through to "US$". For example, "USD" and "CHF" both give
    // "US$".
    return when (currencyCode) {
        "EUR" -> "€"
        "GBP" -> "£"
        "JPY" -> "JPY¥"
        "AUD" -> "A$"
        "CAD" -> "CAD$"
        "CLP" -> "CLP$"
        "COP" -> "COP$"
        "MXN" -> "MXN$"
        "SGD" -> "SGD$"
        "DOP" -> "RD$"
        "ARS" -> "ARS$"
        "BRL" -> "R$"
        "IDR" -> "Rp"
        "MYR" -> "RM"
        "PHP" -> "₱"
        "PEN" -> "S/."
        "KWD" -> "ك"
        "TWD" -> "NT$"
        "VND" -> "₫"
        "THB" -> "฿"
        "PLN" -> "zł"
        "KRW" -> "₩"
        else -> "US$"
    }
}

// The extension form its callers use on an amount string.
fun String?.getPriceDividedBy100(): String = getPriceDividedBy100(this)
