/*
 * Shows a three-tab editor for a team component, configured entirely from intent extras. onCreate
 * puts any parcelled "data" Component into PageComponentLiveData, then builds three fragments that
 * share one copy of the extras plus type 49 and hosts them in a ViewPager2. Every tab change
 * passes through a listener that checks LinkDetailLiveData and PageComponentLiveData. If the
 * chosen component has no subs, the second tab is refused and the last accepted tab is selected
 * again. start() launches the screen with a caller's bundle as extras.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityTeamComponentBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.LayoutStyleFragment
import com.meltetec.instabio.mvp.ui.fragment.TeamBasicFragment

class TeamComponentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTeamComponentBinding
    /**
     * Index of the last tab the listener accepted; it is the target when the second tab is
     * refused.
     */
    private var previousTabPosition = 0

    /**
     * getInt yields 0 for a missing key and null only when there are no extras; neither equals 1,
     * so the style branches apply.
     */
    private val part by lazy { intent.extras?.getInt("linkType") }
    private val componentId by lazy { intent.extras?.getString("COMPONENT_ID") }
    private val from by lazy { intent.extras?.getInt("from") ?: 0 }
    private val pageId by lazy { intent.extras?.getString("BUNDLE_PAGE_ID") }
    private val linkId by lazy { intent.extras?.getString("linkId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before the tabs are built, so later reads of PageComponentLiveData see the
        // passed component.
        intent.extras?.let { BundleCompat.getParcelable(it, "data", Component::class.java) }?.let {
            PageComponentLiveData.updateComponent(it)
        }
        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        val tabTitles = listOf(
            getString(R.string.basics),
            getString(if (part == 1) R.string.layouts else R.string.style),
            getString(R.string.more)
        )

        // All three fragments receive this same Bundle instance.
        val bundle = Bundle().apply {
            putAll(intent.extras)
            putInt("type", 49)
        }
        val fragments = listOf(
            TeamBasicFragment.newInstance(bundle),
            LayoutStyleFragment.newInstance(bundle),
            ComponentMoreFragment.newInstance(bundle)
        )
        // With swiping off, pages change only through tabs, where the listener can refuse a
        // change.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps all three fragments alive.
        binding.viewPager.offscreenPageLimit = fragments.size

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]

            // Ids come from the fragment instances' hashCode, so containsItem matches only these
            // three fragments.
            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position])
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { getIDForFragment(it) == itemId }
            }

            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment.hashCode().toLong()
            }
        }
        binding.viewPager.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reselecting the previous tab fires this listener again. That tab is never
                // position 1, so it is accepted and updates previousTabPosition.
                if (shouldDisableTabSelection(tab)) {
                    // If the tab should be disabled, show an alert dialog...
                    XPopup.Builder(this@TeamComponentActivity)
                        .asConfirm(
                            null,
                            if (part == 1)
                                getString(R.string.add_member_before_editing_layout)
                            else
                                getString(R.string.add_member_before_editing),
                            null,
                            getString(R.string.got_it),
                            null,
                            null,
                            true,
                            R.layout.layout_custom_alert_dialog
                        )
                        .show()
                    // ...and set the current tab to the previous one, effectively disabling the new tab
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    // If the tab should not be disabled, update the previous tab position
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The flags turn off adapter auto-refresh and smooth scrolling, so a tap jumps straight to
        // its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * Returns true only for position 1 when the chosen component is missing or has null or empty
     * subs, and false when LinkDetailLiveData holds no value. For example, with from 0, pageId
     * equal to linkId and part 1, the component is looked up by componentId in cmpts.
     */
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        LinkDetailLiveData.getInstance().value?.run {
            val component = when (from) {
                2 -> PageComponentLiveData.liveData.value
                else -> {
                    // A non-empty pageId that differs from linkId takes the component from
                    // PageComponentLiveData instead of the link's lists.
                    if (!pageId.isNullOrEmpty() && pageId != linkId) {
                        PageComponentLiveData.liveData.value
                    } else if (part == 1) {
                        cmpts.firstOrNull { it.id == componentId }
                    } else {
                        content.firstOrNull { it.id == componentId }
                    }
                }
            }
            if (component?.subs.isNullOrEmpty() && tab?.position == 1) return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, TeamComponentActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
