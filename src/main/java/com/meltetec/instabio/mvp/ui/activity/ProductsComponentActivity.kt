/*
 * Hosts three tabbed pages (products, layouts, more) for one component, each built from the same
 * intent extras and shown in a ViewPager2 that can't be swiped, so tabs are the only way to switch
 * pages. A tab listener checks the shared LinkDetailLiveData before letting the layouts tab open
 * and, when the component has no products, shows a dialog and jumps back to the last allowed tab.
 * The component id read from the extras is the key used to find the component's products in that
 * shared data.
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
import com.meltetec.instabio.databinding.ActivityProductsComponentBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.PhysicalGoodsLayoutsFragment
import com.meltetec.instabio.mvp.ui.fragment.PhysicalGoodsProductsFragment

class ProductsComponentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProductsComponentBinding
    /**
     * Null when the extras lack "COMPONENT_ID"; a null id matches no component, so the layouts tab
     * then stays blocked.
     */
    private val componentId by lazy { intent.extras?.getString("COMPONENT_ID") }
    /**
     * Last tab the user was allowed onto, used to undo a blocked selection.
     */
    private var previousTabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabLayout() {
        val tabTitles = listOf(getString(R.string.products), getString(R.string.layouts), getString(R.string.more))
        // Fragments are created once and reused by the adapter; the !! throws if the activity was
        // started without extras.
        val fragments = listOf(
            PhysicalGoodsProductsFragment.newInstance(intent.extras!!),
            PhysicalGoodsLayoutsFragment.newInstance(intent.extras!!),
            ComponentMoreFragment.newInstance(intent.extras!!)
        )
        // With swiping off, page changes can only come from tab taps, so the layouts guard can't
        // be skipped by dragging.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps all three pages created instead of recreating them
        // when off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            // Ids come from each fragment instance's hashCode, so they stay stable for as long as
            // this list holds the same objects.
            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position])
            }

            // Tells the adapter an id is still valid only if it belongs to one of the three
            // current fragments.
            override fun containsItem(itemId: Long): Boolean {
                for (fragment in fragments) {
                    if (getIDForFragment(fragment) == itemId) {
                        return true
                    }
                }
                return false
            }

            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment?.hashCode()?.toLong() ?: 0
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (shouldDisableTabSelection(tab)) {
                    XPopup.Builder(this@ProductsComponentActivity)
                        .asConfirm(null, getString(R.string.add_product_before_editing_layout), null, getString(R.string.got_it), null, null, true, R.layout.layout_custom_alert_dialog).show()
                    // Selecting the previous tab fires onTabSelected again; that tab passes the
                    // check, so previousTabPosition is refreshed in the else branch.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The two false flags turn off auto refresh and smooth scrolling, so tab taps jump
        // straight to the page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position -> tab.text = tabTitles[position] }.attach()
    }

    // The layouts tab is blocked while the component has no products
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        val linkDetail = LinkDetailLiveData.getInstance().value
        val productList = linkDetail?.cmpts?.find { it.id == componentId }?.subs
        // Position 1 is the layouts tab; for example, a component whose subs list is empty, or a
        // missing component or link detail, gives true.
        return tab?.position == 1 && (productList == null || productList.isEmpty())
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, ProductsComponentActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
