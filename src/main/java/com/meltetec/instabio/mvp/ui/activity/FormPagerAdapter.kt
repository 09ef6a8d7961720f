/*
 * Serves a fixed list of fragments and their matching titles to a ViewPager by position.
 */
package com.meltetec.instabio.mvp.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behaviour, only the visible fragment is resumed, and the others stop at STARTED.
 */
class FormPagerAdapter(private val fragments: List<Fragment>, private val titles: Array<String>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Titles must have an entry for every fragment position, because the count comes from
     * fragments alone.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
