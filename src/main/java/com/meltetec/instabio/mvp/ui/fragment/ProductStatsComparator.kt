/*
 * Comparator that ranks StatsItem entries for product stats.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.StatsItem

import kotlin.comparisons.compareValues

/** Orders items by count, highest first. */
class ProductStatsComparator<T> : Comparator<StatsItem> {
    /**
     * If count is nullable, compareValues treats null as smallest, so such items land at the end.
     */
    override fun compare(o1: StatsItem, o2: StatsItem) = compareValues(o2.count, o1.count)
}
