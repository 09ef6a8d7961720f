package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.SystemModel

// Orders systems by visit count, highest first
class SystemModelVisitComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so non-SystemModel elements throw ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as SystemModel).visitCount, (o1 as SystemModel).visitCount)
}
