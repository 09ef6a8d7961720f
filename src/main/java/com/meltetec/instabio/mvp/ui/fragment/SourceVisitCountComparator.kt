/*
 * Orders SourceModel items by ascending visitCount. Equal counts compare as zero, so stable sorts
 * keep their existing order.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.meltetec.instabio.mvp.model.entity.SourceModel
import java.util.Comparator

internal class SourceVisitCountComparator : Comparator<SourceModel> {
  override fun compare(a: SourceModel, b: SourceModel): Int =
    compareValues(a.visitCount, b.visitCount)
}
