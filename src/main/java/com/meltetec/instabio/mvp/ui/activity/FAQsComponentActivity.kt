/*
 * Shows a three-tab editor for one FAQs component: basics, layouts or style, and more. Any
 * Component passed under "data" is pushed into PageComponentLiveData before the tabs are built, so
 * the fragments and the tab guard can read it. All three fragments get one bundle made from the
 * intent extras plus a "type" of 47. A tab listener blocks the second tab while the current
 * component has no subs: it shows a dialog and selects the previous tab again.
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
import com.meltetec.instabio.databinding.ActivityFaqsComponentBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.FAQsBasicFragment
import com.meltetec.instabio.mvp.ui.fragment.LayoutStyleFragment

class FAQsComponentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqsComponentBinding
    /**
     * Null when the extra is missing. Any value other than 1 picks the style title, the style
     * dialog text and the content list.
     */
    private val part by lazy { intent.extras?.getInt("linkType") }
    private val componentId by lazy { intent.extras?.getString("COMPONENT_ID") }
    /**
     * Defaults to 0, so only an explicit 2 takes the PageComponentLiveData branch in
     * shouldDisableTabSelection.
     */
    private val from by lazy { intent.extras?.getInt("from") ?: 0 }
    private val pageId by lazy { intent.extras?.getString("BUNDLE_PAGE_ID") }
    private val linkId by lazy { intent.extras?.getString("linkId") }

    /**
     * Last tab the guard allowed. It starts at 0, the basics tab.
     */
    private var previousTabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqsComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before setupTabLayout so the guard and the fragments see the passed component.
        intent.extras?.let { BundleCompat.getParcelable(it, "data", Component::class.java) }?.let { component ->
            PageComponentLiveData.updateComponent(component)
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
        val tabTitles = listOf(
            getString(R.string.basics),
            getString(if (part == 1) R.string.layouts else R.string.style),
            getString(R.string.more),
        )

        val type = 47
        // create fragments
        val bundle = Bundle()
        // This one bundle instance is handed to all three fragments.
        bundle.putAll(intent.extras)
        bundle.putInt("type", type)

        val fragments = listOf(
            FAQsBasicFragment.newInstance(bundle),
            LayoutStyleFragment.newInstance(bundle),
            ComponentMoreFragment.newInstance(bundle),
        )

        // setup viewPager
        binding.viewPager.isUserInputEnabled = false
        // Swiping is disabled, so pages change only through the tabs and their guard. A limit
        // equal to the page count keeps every page alive.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.viewPager.adapter = object :
            FragmentStateAdapter(this@FAQsComponentActivity) {
            override fun createFragment(position: Int) = fragments[position]
            // Ids come from the fragments' hash codes, so containsItem matches only the instances
            // in this list.
            override fun getItemId(position: Int) = getIDForFragment(fragments[position])
            override fun containsItem(itemId: Long) =
                fragments.any { getIDForFragment(it) == itemId }
            private fun getIDForFragment(fragment: Fragment?): Long =
                fragment.hashCode().toLong()

            override fun getItemCount() = fragments.size
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val shouldDisableTabSelection = shouldDisableTabSelection(tab)
                if (shouldDisableTabSelection) {
                    XPopup.Builder(this@FAQsComponentActivity)
                        .asConfirm(
                            null,
                            if (part == 1) getString(R.string.add_qa_before_editing_layout) else getString(
                                R.string.add_qa_before_editing
                            ),
                            null,
                            getString(R.string.got_it),
                            null,
                            null,
                            true,
                            R.layout.layout_custom_alert_dialog
                        )
                        .show()
                    // Selecting the old tab fires onTabSelected again for that tab. Example: on
                    // tab 0, tapping tab 1 with no subs shows the dialog, and tab 0 is selected
                    // and recorded again.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    // This is the tab just selected, so it becomes the fallback for a later
                    // blocked tap.
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })

        // Attached after the guard listener is added. autoRefresh and smoothScroll are both off,
        // and the titles come from tabTitles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * Returns true only for position 1 when the found component is null or has null or empty subs.
     * Returns false while LinkDetailLiveData holds no value.
     */
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        LinkDetailLiveData.getInstance().value?.let { detail ->
            val component = when (from) {
                2 -> PageComponentLiveData.liveData.value
                else -> {
                    // Example: with from 0 and an empty pageId, the component is searched in
                    // detail. With pageId "p" and a different linkId, PageComponentLiveData is
                    // used instead.
                    if (pageId.isNullOrEmpty() || pageId == linkId) {
                        // Searches content by componentId when part is not 1, and cmpts when it
                        // is.
                        if (part != 1) detail.content.find { it.id == componentId }
                        else detail.cmpts.find { it.id == componentId }
                    } else PageComponentLiveData.liveData.value
                }
            }

            if (component?.subs.isNullOrEmpty() && tab?.position == 1) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, FAQsComponentActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
