/*
 * Hosts a three-tab editor for a links component, with pages for links, layouts and more, each a
 * fragment built from the intent's extras inside a non-swipeable ViewPager2. TabLayoutMediator
 * supplies the tab titles. A selection listener checks the shared LinkDetailLiveData value. When
 * the layouts tab is chosen and the component matching COMPONENT_ID has no link whose state is 1,
 * it shows a dialog and reverts to the last accepted tab. Extras are required, since setup
 * dereferences them with !!.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityBiolinkLinksComponentBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.fragment.BiolinkLinksFragment
import com.meltetec.instabio.mvp.ui.fragment.BiolinkLinksMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.LinksLayoutsFragment

class BiolinkLinksComponentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBiolinkLinksComponentBinding
    /**
     * Last accepted tab index, starting at 0 (links); used to undo a refused selection.
     */
    private var previousTabPosition = 0

    /**
     * Resolved lazily, once the intent is set.
     */
    private val componentId: String? by lazy { intent.extras?.getString("COMPONENT_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiolinkLinksComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        val tabTitles = listOf(
            getString(R.string.links),
            getString(R.string.layouts),
            getString(R.string.more)
        )

        // Built once and reused by the adapter; !! throws when the intent carries no extras.
        val fragments: List<Fragment> = listOf(
            BiolinkLinksFragment.newInstance(intent.extras!!),
            LinksLayoutsFragment.newInstance(intent.extras!!),
            BiolinkLinksMoreFragment.newInstance(intent.extras!!)
        )

        // With swiping disabled, the tab listener is the only way to reach a page, so its check
        // cannot be bypassed by a gesture.
        binding.viewPager.isUserInputEnabled = false
        // All pages stay alive, so their state persists across tab switches.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            // Ids are the hashCodes of the held instances, matching what containsItem tests, so
            // the same three fragments are always reused.
            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position]);
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { getIDForFragment(it) == itemId }
            }

            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment.hashCode().toLong()
            }

            override fun getItemCount(): Int = fragments.size
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (shouldDisableTabSelection(tab)) {
                    XPopup.Builder(this@BiolinkLinksComponentActivity)
                        .asConfirm(null, getString(R.string.add_link_before_editing), null, getString(R.string.got_it), null, null, true, R.layout.layout_custom_alert_dialog)
                        .show()
                    // The reselect triggers onTabSelected again; that tab is not position 1, so it
                    // is accepted and recorded.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    // Stores the newly accepted tab as the fallback for a later refusal.
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // autoRefresh and smoothScroll are both false, so tabs are fixed after attach and page
        // changes are not animated.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false
        ) { tab, position -> tab.text = tabTitles[position] }.attach()

    }

    // The layouts tab is blocked while the component has no link with state 1
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        // Null when the shared value, its component list or the matching component is absent.
        val links = LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { it.id == componentId }?.links
        // Example: two links, both with state 0, give a count of 0, so tab 1 is blocked; one link
        // with state 1 lets it through. A null list blocks before the count runs.
        if (tab?.position == 1 && (links.isNullOrEmpty() || links.count { it.state == 1 } == 0)) {
            return true
        }
        return false
    }
}
