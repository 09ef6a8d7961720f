package com.meltetec.instabio.mvp.model.entity

/**
 * A statistics period offered in a picker: its label, the interval the backend takes (e.g.
 * "24h", "7d", "1y", or a number of days such as "7"), and whether it is the chosen one.
 */
data class DateInterval(
    @JvmField val title: String,
    @JvmField val interval: String,
    var selected: Boolean
) {
    /**
     * The number of days when the interval is given in days ("7" or "7d" give 7, "24h" gives 1,
     * "1y" gives 365); 0 when it is none of these.
     */
    val days: Int
        get() = when {
            interval.endsWith("h") -> ((interval.dropLast(1).toIntOrNull() ?: 0) + 23) / 24
            interval.endsWith("d") -> interval.dropLast(1).toIntOrNull() ?: 0
            interval.endsWith("y") -> (interval.dropLast(1).toIntOrNull() ?: 0) * 365
            else -> interval.toIntOrNull() ?: 0
        }
}
