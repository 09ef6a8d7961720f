/*
 * Flips the fragment's device expansion flag on each click, then reloads the device list with
 * every entry when expanded or with at most the first three when collapsed; the holder and
 * position arguments are ignored.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.setModels

internal class DeviceExpandClickListener(private val fragment: AudienceDistributionFragment) :
    Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingViewHolder, p2: Int) {
        fragment.isDeviceExpanded = !fragment.isDeviceExpanded
        if (fragment.isDeviceExpanded) {
            fragment.binding.rvDevices.setModels(fragment.deviceList)
        } else {
            // Collapsed list shows only the first three entries
            fragment.binding.rvDevices.setModels(fragment.deviceList.take(3))
        }
    }
}
