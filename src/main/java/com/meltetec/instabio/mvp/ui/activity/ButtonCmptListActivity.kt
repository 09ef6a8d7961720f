/*
 * Hosts an editor for one component as three fixed tabs (links, style, more), each backed by a
 * fragment in a ViewPager2, with every setting read from the launching intent's extras. onCreate
 * first pushes any "data" Component into PageComponentLiveData and then builds the pager and tabs.
 * Swiping is turned off, so pages change only through tab selection. The tab listener runs a guard
 * that blocks the style tab while the edited component has no sub-item whose state is 1, and
 * reselects the last accepted tab.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityButtonCmptListBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.LayoutStyleFragment
import com.meltetec.instabio.mvp.ui.fragment.LiteSiteButtonListFragment

class ButtonCmptListActivity : AppCompatActivity() {

    private val binding: ActivityButtonCmptListBinding by lazy {
        ActivityButtonCmptListBinding.inflate(layoutInflater)
    }
    /**
     * Index of the last tab that passed the guard, used to undo a blocked selection; starts at 0,
     * matching the first tab shown.
     */
    private var previousTabPosition = 0
    private val part by lazy {
        intent.extras?.getInt("linkType")
    }

    private val componentId by lazy {
        intent.extras?.getString("COMPONENT_ID")
    }

    /**
     * Defaults to 0 without extras; the value 2 makes the guard read PageComponentLiveData instead
     * of the link detail.
     */
    private val from by lazy {
        intent.extras?.getInt("from") ?: 0
    }

    private val pageId by lazy {
        intent.extras?.getString("BUNDLE_PAGE_ID")
    }

    private val linkId by lazy {
        intent.extras?.getString("linkId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before setupTabLayout, so the update happens before any tab fragment is created.
        intent.extras?.let { extras ->
            BundleCompat.getParcelable(extras, "data", Component::class.java)
        }?.let {
            PageComponentLiveData.updateComponent(it)
        }

        initToolbar()
        setupTabLayout()

        // With part 2 the tab strip is hidden, and since swiping is disabled the first page is the
        // only one reachable.
        if (part == 2) {
            binding.tabLayout.isGone = true
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        val titles = listOf(
            getString(R.string.links),
            getString(R.string.style),
            getString(R.string.more)
        )
        // All three fragments get the same extras; the !! throws if the activity was started
        // without any, which start avoids by always attaching a bundle.
        val fragments = arrayOf(
            LiteSiteButtonListFragment.newInstance(intent.extras!!),
            LayoutStyleFragment.newInstance(intent.extras!!),
            ComponentMoreFragment.newInstance(intent.extras!!)
        ).toList()
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page alive, so fragments are not recreated when switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            // IDs come from each fragment's hashCode, and containsItem applies the same mapping so
            // the adapter recognises these exact instances.
            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position])
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { getIDForFragment(it) == itemId }
            }

            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment?.hashCode()?.toLong() ?: 0
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val shouldDisable = shouldDisableTabSelection(tab)
                if (shouldDisable) {
                    XPopup.Builder(this@ButtonCmptListActivity)
                        .asConfirm(
                            null,
                            getString(R.string.add_button_before_editing),
                            null,
                            getString(R.string.got_it),
                            null,
                            null, true, R.layout.layout_custom_alert_dialog
                        ).show()
                    // Only position 1 is ever blocked, so the previous tab is never 1 here.
                    // Reselecting it passes the guard and stores that same position again.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Tab titles follow the order of the titles list, which matches the fragments list.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            false
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * Returns true only for the style tab (position 1) when the edited component's subs are null,
     * empty or have no entry with state 1. Returns false when no link detail is loaded.
     */
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        // Logic to determine whether tab selection should be disabled
        val link = LinkDetailLiveData.getInstance().value ?: return false

        // Look up the component in the link detail, or fall back to the page component
        val subComponents =
            if (from != 2 && (pageId.isNullOrEmpty() || pageId == linkId)) {
                // Example: from 0 with pageId null searches the link; part 1 looks in cmpts and
                // any other part looks in content, matching on componentId.
                if (part == 1) {
                    link.cmpts.find { it.id == componentId }
                } else {
                    link.content.find {it.id == componentId}
                }
            } else {
                PageComponentLiveData.liveData.value
            }?.subs

        // The style tab requires at least one active button
        return if (tab?.position == 1) {
            // Example: subs with states [0, 0] count zero, so the tab is blocked; states [1, 0]
            // let it through.
            val isButtonListEmpty = subComponents.isNullOrEmpty() || subComponents.count { item ->
                item.state == 1
            } == 0
            isButtonListEmpty
        } else {
            false
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The bundle becomes the intent extras that every lazy field and fragment reads.
            val intent = Intent(context, ButtonCmptListActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
