/*
 * Hosts a three-tab editor for a gallery component, with pages for images, layouts and more, each
 * a fragment built from the launching intent's extras and shown in a ViewPager2. TabLayoutMediator
 * ties the tab titles to the pages. A tab-selection listener reads the shared LinkDetailLiveData
 * value. When the layouts tab is chosen while the component matching COMPONENT_ID has no subs, it
 * shows a dialog and reselects the last allowed tab. The activity must be started with extras, as
 * start does, because setup dereferences them with !!.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityBiolinkGalleryComponentBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.fragment.BiolinkGalleryImagesFragment
import com.meltetec.instabio.mvp.ui.fragment.BiolinkGalleryLayoutsFragment
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment

class BiolinkGalleryComponentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBiolinkGalleryComponentBinding
    /**
     * Index of the last tab whose selection was accepted; starts at 0 (images) and is the tab
     * restored when a selection is refused.
     */
    private var previousTabPosition = 0

    /**
     * Resolved on first use, which happens only after the intent is available.
     */
    private val componentId: String? by lazy { intent.extras?.getString("COMPONENT_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiolinkGalleryComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        val tabTitles = listOf(
            getString(R.string.images),
            getString(R.string.layouts),
            getString(R.string.more)
        )

        // Each fragment is created once and held in this list; all three get the same extras
        // bundle, and !! throws if the activity has no extras.
        val fragments: List<Fragment> = listOf(
            BiolinkGalleryImagesFragment.newInstance(intent.extras!!),
            BiolinkGalleryLayoutsFragment.newInstance(intent.extras!!),
            ComponentMoreFragment.newInstance(intent.extras!!)
        )

        // Swiping is off, so pages change only through tab selection, where the listener can
        // refuse the layouts tab.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page alive off screen, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            // Ids come from each held instance's hashCode, and containsItem checks the same list,
            // so the adapter always maps to these three instances.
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
                    XPopup.Builder(this@BiolinkGalleryComponentActivity)
                        .asConfirm(null, getString(R.string.add_image_before_editing_layout), null, getString(R.string.got_it), null, null, true, R.layout.layout_custom_alert_dialog)
                        .show()
                    // Reselecting fires onTabSelected again; the earlier tab passes the check
                    // because only position 1 is blocked. For example, from tab 0, tapping tab 1
                    // with no subs shows the dialog and returns to tab 0.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    // Records the accepted tab so a later refused selection can return to it.
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // The two false flags turn off autoRefresh and smoothScroll: tabs are not rebuilt on
        // adapter changes, and pages jump without animation.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    // The layouts tab is blocked while the component has no images
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        // Null if the shared value, its component list or the matching component is missing.
        val subs = LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { it.id == componentId }?.subs
        // Null and empty are both treated as no images, so a missing component also blocks; any
        // other position returns false.
        if (tab?.position == 1 && (subs.isNullOrEmpty())) {
            return true
        }
        return false
    }

    companion object {
        /**
         * Copies the caller's bundle into the intent, so it should carry COMPONENT_ID; the same
         * bundle reaches all three fragments.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, BiolinkGalleryComponentActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
