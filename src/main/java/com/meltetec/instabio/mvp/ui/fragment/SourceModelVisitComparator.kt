package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.SourceModel

// Orders sources by visit count, highest first
class SourceModelVisitComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so any non-SourceModel element throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as SourceModel).visitCount, (o1 as SourceModel).visitCount)
}
