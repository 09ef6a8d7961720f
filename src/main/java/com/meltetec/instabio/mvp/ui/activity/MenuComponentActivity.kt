/*
 * Hosts a tabbed editor for one component, built entirely from the launching intent's extras.
 * onCreate publishes any parcelable "data" Component to PageComponentLiveData, then setupTabLayout
 * builds two pages (linkType 1) or three pages behind a ViewPager2 that ignores swipes, and every
 * page gets the same extras bundle. Each tab selection passes through shouldDisableTabSelection.
 * With three tabs, choosing the middle tab while the component has no subs shows a confirm dialog
 * and selects the last accepted tab again. That check reads LinkDetailLiveData and
 * PageComponentLiveData, so both need to be filled before the user switches tabs.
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
import com.meltetec.instabio.databinding.ActivityMenuComponentBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.LayoutStyleFragment
import com.meltetec.instabio.mvp.ui.fragment.MenuBasicFragment

class MenuComponentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMenuComponentBinding

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, MenuComponentActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * getInt returns 0 for a missing key, so part is null only when there are no extras at all;
     * both null and 0 fall into the three-tab branch.
     */
    private val part by lazy { intent.extras?.getInt("linkType") }
    private val componentId by lazy { intent.extras?.getString("COMPONENT_ID") }
    /**
     * Defaults to 0. Only the value 2 changes behaviour: it makes shouldDisableTabSelection use
     * PageComponentLiveData.
     */
    private val from by lazy { intent.extras?.getInt("from") ?: 0 }
    private val pageId by lazy { intent.extras?.getString("BUNDLE_PAGE_ID") }
    private val linkId by lazy { intent.extras?.getString("linkId") }

    /**
     * Index of the last tab the listener accepted, used to roll back a rejected selection; it
     * starts at the first tab.
     */
    private var previousTabPosition: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.extras?.let {
            // The component is published before the tabs and fragments are set up, so the live
            // data already holds it when they first read it.
            val component = BundleCompat.getParcelable(it, "data", Component::class.java)
            component?.let { component_ ->
                PageComponentLiveData.updateComponent(component_)
            }

        }
        initToolbar()
        setupTabLayout()
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupTabLayout() {

        val titles = when (part) {
            1 -> {
                listOf(
                    getString(R.string.basics),
                    getString(R.string.more)
                )
            }

            else -> {
                listOf(
                    getString(R.string.basics),
                    getString(R.string.style),
                    getString(R.string.more)
                )
            }
        }


        // Throws if the activity was started without extras.
        val extras = intent.extras!!

        val fragments = when (part) {
            1 -> {
                listOf(
                    MenuBasicFragment.newInstance(extras),
                    ComponentMoreFragment.newInstance(extras)
                )
            }

            else -> {
                listOf(
                    MenuBasicFragment.newInstance(extras),
                    LayoutStyleFragment.newInstance(extras),
                    ComponentMoreFragment.newInstance(extras)
                )
            }
        }

        // Swiping is off, so pages change only through tab selection, which goes through the
        // listener below.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            // Item ids are the hash codes of the prebuilt fragment instances, and containsItem
            // checks the same list, so the two stay consistent.
            override fun getItemId(position: Int): Long = getIDForFragment(fragments[position])

            override fun containsItem(itemId: Long) =
                fragments.map { getIDForFragment(it) }.contains(itemId)

            private fun getIDForFragment(fragment: Fragment?) =
                fragment?.hashCode()?.toLong() ?: 0

            override fun getItemCount(): Int {
                return fragments.size
            }
        }


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // On rejection, select() on the previous tab fires onTabSelected again; that tab
                // is not position 1, so the else branch records it and previousTabPosition stays
                // valid.
                if (shouldDisableTabSelection(tab)) {
                    XPopup.Builder(this@MenuComponentActivity)
                        .asConfirm(
                            null,
                            when (part) {
                                1 -> getString(R.string.add_item_before_editing_layout)
                                else -> getString(R.string.add_item_before_editing)
                            },
                            null,
                            getString(R.string.got_it),
                            null,
                            null,
                            true,
                            R.layout.layout_custom_alert_dialog
                        )
                        .show()
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // autoRefresh and smoothScroll are both false. The titles and fragments lists have the
        // same length in each branch, so titles[position] stays in range.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = titles[position]
        }.attach()

    }

    /**
     * Disable selecting the second tab of three
     * if the component has no sub items
     */
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {

        // Only the three-tab layout is gated, so the two-tab layout always allows selection.
        if (binding.tabLayout.tabCount != 3) return false

        // Without link detail data, no tab is blocked.
        val data = LinkDetailLiveData.getInstance().value ?: return false
        // If from is 2, the page component is used. If pageId is null, empty or equal to linkId,
        // componentId is looked up in the link data. Otherwise the page component is used again.
        val markedComponent = if (from == 2) {
            PageComponentLiveData.liveData.value
        } else if (pageId == null || pageId?.isEmpty() == true || pageId == linkId) {
            if (part == 1) {
                data.cmpts.find { it.id == componentId }
            } else {
                data.content.find { it.id == componentId }
            }
        } else {
            PageComponentLiveData.liveData.value
        }

        // isNullOrEmpty also covers a component that was not found. Example: the component is
        // missing or has empty subs and tab 1 is chosen, so the result is true and the selection
        // is rejected.
        return markedComponent?.subs.isNullOrEmpty() && tab?.position == 1
    }
}
