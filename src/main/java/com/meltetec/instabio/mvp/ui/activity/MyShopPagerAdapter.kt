/*
 * Backs a ViewPager2 with a fixed list of fragments that already exist, so the page count is the
 * list size.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter for the My Shop product tabs
 */
class MyShopPagerAdapter(
    activity: MyShopActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity as FragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance each time; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
