/*
 * Each call creates a new RegionFragment through RegionFragment.newInstance.
 */
package com.meltetec.instabio.mvp.ui.fragment

internal object RegionFragmentFactory : () -> RegionFragment {
  override fun invoke(): RegionFragment {
    return RegionFragment.newInstance()
  }
}
