/*
 * Sends the "tmpl_pop" event through EventManager each time the first, popular page is selected;
 * other positions send nothing.
 */
package com.meltetec.instabio.mvp.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.meltetec.instabio.app.utils.EventManager

class BioLinkPageCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 0) {
            EventManager.sendEvent("tmpl_pop")
        }
    }
}
