/*
 * Hosts a three-tab editor (links, layouts, more) whose pages are fragments built from the
 * launching intent's extras. All three pages are created up front and swiping is off, so tab taps
 * are the only way to change pages. Each tab selection is checked against the shared
 * LinkDetailLiveData. Picking the layouts tab while the component named by COMPONENT_ID has no
 * subs shows a confirm popup and reselects the previous tab. The intent must carry extras, because
 * setupTabLayout dereferences them with !!.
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
import com.meltetec.instabio.databinding.ActivityEditGraphicLinkBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.fragment.GraphicLayoutsFragment
import com.meltetec.instabio.mvp.ui.fragment.GraphicLinkMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.GraphicLinksFragment

class EditGraphicLinkActivity : AppCompatActivity() {

    /**
     * Read lazily on first use; it is null when the extra is absent.
     */
    private val componentId: String? by lazy { intent.extras?.getString("COMPONENT_ID") }
    /**
     * The last tab whose selection was accepted, used to undo a blocked selection; 0 matches the
     * initial tab.
     */
    private var previousTabPosition = 0
    private lateinit var binding: ActivityEditGraphicLinkBinding

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The bundle becomes the intent extras that both componentId and the three fragments
            // read.
            context.startActivity(Intent(context, EditGraphicLinkActivity::class.java).putExtras(bundle))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditGraphicLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        val tabLayoutTitles = listOf(
            getString(R.string.links),
            getString(R.string.layouts),
            getString(R.string.more)
        )
        val fragmentList = listOf(
            GraphicLinksFragment.newInstance(intent.extras!!),
            GraphicLayoutsFragment.newInstance(intent.extras!!),
            GraphicLinkMoreFragment.newInstance(intent.extras!!)
        )

        // With swiping off, every page change goes through onTabSelected and its check; a limit of
        // 3 keeps all pages alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = fragmentList.size

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragmentList[position]
            // IDs come from each fragment's hashCode, and containsItem uses the same function so
            // that the two stay consistent for the fixed list.
            override fun getItemId(position: Int) = getIDForFragment(fragmentList[position])
            override fun containsItem(itemId: Long) = fragmentList.any { getIDForFragment(it) == itemId }
            private fun getIDForFragment(fragment: Fragment?) = fragment.hashCode().toLong()
            override fun getItemCount() = fragmentList.size
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (shouldDisableTabSelection(tab)) {
                    XPopup.Builder(this@EditGraphicLinkActivity)
                        .asConfirm(
                            null,
                            getString(R.string.add_graphic_link_before_editing),
                            null,
                            getString(R.string.got_it),
                            null,
                            null,
                            true,
                            R.layout.layout_custom_alert_dialog
                        ).show()
                    // This nested select fires onTabSelected for the earlier tab, which passes the
                    // check and records that position again.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    // Inside onTabSelected, selectedTabPosition already holds the newly chosen
                    // tab.
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The two false flags turn off auto-refresh and smooth scrolling, so the page jumps
        // directly. Titles are indexed in the same order as fragmentList.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabLayoutTitles[position]
        }.attach()
    }

    // The layouts tab is blocked while the component has no graphic links yet.
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        // A missing live-data value, no matching component, or null subs all give null here.
        val subs = LinkDetailLiveData.getInstance().value?.cmpts?.firstOrNull { it.id == componentId }?.subs
        // For example, tab 1 with subs null or empty gives true, while tab 0 or 2 always gives
        // false.
        return tab?.position == 1 && (subs == null || subs.isEmpty())
    }
}
