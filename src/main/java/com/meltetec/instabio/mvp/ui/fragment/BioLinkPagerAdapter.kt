/*
 * Feeds ViewPager2 straight from the host BioLinkFragment's fragments list, so the page count and
 * each page's fragment come from that list by index.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BioLinkPagerAdapter(private val fragment: BioLinkFragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragment.fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.fragments[position]
    }
}
