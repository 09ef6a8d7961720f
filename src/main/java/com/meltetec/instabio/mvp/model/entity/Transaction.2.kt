package com.meltetec.instabio.mvp.model.entity

import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.app.utils.DateUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

// A transaction in state 1 created at least two hours ago counts as overdue.
fun Transaction.isOverdue(): Boolean {
    val pattern = "yyyy-MM-dd HH:mm:ss"
    val formatter = DateTimeFormatter.ofPattern(pattern)
    // The stored time is shifted from UTC to local time first, so it compares correctly with
    // LocalDateTime.now().
    val created = LocalDateTime.parse(
        DateUtil.utc2Local(this.created, pattern, pattern),
        formatter
    )
    val now = LocalDateTime.now()
    // Counts only whole hours, so 1h59m gives 1 and does not count as overdue.
    val diff = ChronoUnit.HOURS.between(created, now)
    return state == 1 && diff >= 2
}


// Defaults to the currency stored in the cached account info.
fun getCurrencySymbol(
    currencyCode: String? = Hawk.get<User>("account_info")?.other?.currency
): String {
    // A null or unlisted code falls back to US$.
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
