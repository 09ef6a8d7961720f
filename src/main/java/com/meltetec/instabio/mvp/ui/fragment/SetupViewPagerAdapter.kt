/*
 * Serves ViewPager pages from a prebuilt list, and only the visible page is moved to the resumed
 * state.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class SetupViewPagerAdapter(
  private val fragments: List<*>,
  manager: FragmentManager
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  /**
   * An item that is not a Fragment throws ClassCastException when its page is requested.
   */
  override fun getItem(position: Int) = fragments[position] as Fragment

  override fun getCount() = fragments.size
}
