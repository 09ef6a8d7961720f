package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.SystemModel

// Orders systems by visit count, highest first
class SystemModelVisitOrderComparator<T> : Comparator<T> {
    /**
     * Comparing o2 before o1 reverses the order, and both must be SystemModel.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as SystemModel).visitCount, (o1 as SystemModel).visitCount)
}
