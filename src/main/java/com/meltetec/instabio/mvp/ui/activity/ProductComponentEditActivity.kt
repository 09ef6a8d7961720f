/*
 * Hosts a tabbed ViewPager2 editor for a product component. It builds either two pages (services,
 * style) or three pages (products, style, more) depending on the subtype extra. Every page
 * fragment gets the same intent extras. A Parcelable "data" extra is pushed into
 * PageComponentLiveData before the pages are created. A tab listener then reads either that live
 * data or LinkDetailLiveData to block moving to the style tab while the component has no subs.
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
import com.meltetec.instabio.databinding.ActivityProductComponentEditBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.GalleryStyleFragment
import com.meltetec.instabio.mvp.ui.fragment.NewProductContentFragment
import com.meltetec.instabio.mvp.ui.fragment.ProductContentFragment

class ProductComponentEditActivity : AppCompatActivity() {

    /**
     * Index of the last tab the listener accepted, so a blocked selection can be reverted to it.
     */
    private var previousTabPosition = 0
    private lateinit var binding: ActivityProductComponentEditBinding

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when there are no extras; a
     * value of 1 makes the tab check search displayInfo.cmpts instead of content.
     */
    private val part: Int? by lazy {
        this.intent.extras?.getInt("linkType")
    }

    private val componentId: String? by lazy {
        this.intent.extras?.getString("COMPONENT_ID")
    }

    /**
     * Defaults to 0; the value 2 makes the tab check read PageComponentLiveData regardless of
     * pageId.
     */
    private val from: Int by lazy {
        this.intent.extras?.getInt("from") ?: 0
    }

    private val pageId: String? by lazy {
        this.intent.extras?.getString("BUNDLE_PAGE_ID")
    }

    private val linkId: String? by lazy {
        this.intent.extras?.getString("linkId")
    }

    private val subtype: String? by lazy {
        this.intent.extras?.getString("subtype")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductComponentEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before setupTabLayout so the fragments and the tab check already see the passed
        // component.
        this.intent.extras?.let { BundleCompat.getParcelable(it, "data", Component::class.java) }?.let {
            PageComponentLiveData.updateComponent(it)
        }

        initToolbar()
        setupTabLayout()
        if (subtype?.startsWith("cmpt-product") == true) {
            binding.toolbar.setTitle(R.string.service)
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        // Titles and fragments must share size and order, because the mediator labels each tab
        // with titles[position].
        val titles = if (subtype?.startsWith("cmpt-product") == true) {
            listOf(
                getString(R.string.services),
                getString(R.string.style)
            )
        } else {
            listOf(
                getString(R.string.products),
                getString(R.string.style),
                getString(R.string.more)
            )
        }

        val fragments = if (subtype?.startsWith("cmpt-product") == true) {
            // Extras are required here; start always attaches a bundle, but a launch without
            // extras would throw.
            listOf(
                ProductContentFragment.newInstance(this.intent.extras!!),
                GalleryStyleFragment.newInstance(this.intent.extras!!)
            )
        } else {
            listOf(
                NewProductContentFragment.newInstance(this.intent.extras!!),
                GalleryStyleFragment.newInstance(this.intent.extras!!),
                ComponentMoreFragment.newInstance(this.intent.extras!!)
            )
        }

        binding.viewPager.apply {
            // Swiping is off so pages change only through tab taps, which pass through the
            // selection listener below.
            isUserInputEnabled = false
            // Keeping every page offscreen means the fragment instances are not destroyed and
            // recreated while switching.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@ProductComponentEditActivity) {
                override fun createFragment(position: Int): Fragment = fragments[position]

                // Item ids come from each prebuilt fragment's hashCode, so containsItem and
                // getItemId agree on the same list.
                override fun containsItem(itemId: Long): Boolean =
                    fragments.any { getIDForFragment(it) == itemId }

                override fun getItemId(position: Int): Long =
                    getIDForFragment(fragments[position])

                override fun getItemCount(): Int = fragments.size

                // A null fragment maps to id 0.
                private fun getIDForFragment(fragment: Fragment?): Long =
                    (fragment?.hashCode() ?: 0).toLong()
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Prevent users from switching the tab
                if (shouldDisableTabSelection(tab)) {
                    // By the time this runs the tab is already selected, so it shows a notice and
                    // then reselects the previous tab; that reselection re-enters onTabSelected.
                    XPopup.Builder(this@ProductComponentEditActivity).asConfirm(
                        null,
                        getString(R.string.add_product_before_editing),
                        null,
                        getString(R.string.got_it),
                        null,
                        null,
                        true,
                        R.layout.layout_custom_alert_dialog
                    ).show()
                    // Reset the selected tab to the previous one
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    // Update the previous tab position
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No action needed
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // No action needed
            }
        })

        // Both flags are false: tabs are not rebuilt when the adapter data changes, and tab taps
        // do not smooth-scroll the pager.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, false, false,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = titles[position]
            }
        ).attach()
    }

    // Function to determine whether tab selection should be disabled
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        // Get the display info to check if there are any products
        val displayInfo = LinkDetailLiveData.getInstance().value ?: return false

        // Get the component based on the source of the edit
        val component = when {
            // from == 2 and a pageId that differs from linkId both use the live component;
            // otherwise the component is looked up by componentId in the link's details.
            from == 2 -> PageComponentLiveData.liveData.value
            pageId.isNullOrEmpty() || pageId == linkId -> {
                if (part == 1) {
                    displayInfo.cmpts.find { it.id == componentId }
                } else {
                    displayInfo.content.find { it.id == componentId }
                }
            }
            else -> PageComponentLiveData.liveData.value
        }

        // Disable tab selection if no products exist and trying to select the Style tab (index 1)
        return component?.subs.isNullOrEmpty() && tab?.position == 1
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, ProductComponentEditActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
