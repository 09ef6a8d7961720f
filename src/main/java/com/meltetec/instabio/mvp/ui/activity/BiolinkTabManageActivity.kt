/*
 * Hosts a two-page pager with a tabs page and a layouts page, each built from the launch intent's
 * extras. start() puts the caller's bundle into the intent. onCreate inflates the binding, wires
 * the toolbar's back button, then builds the pager. The adapter serves a fixed list of fragment
 * instances keyed by their hash codes, and a tab mediator titles each tab from a parallel list.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityBiolinkTabManageBinding
import com.meltetec.instabio.mvp.ui.fragment.BiolinkTabLayoutsFragment
import com.meltetec.instabio.mvp.ui.fragment.BiolinkTabsFragment

class BiolinkTabManageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBiolinkTabManageBinding

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, BiolinkTabManageActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiolinkTabManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener { finish() }
        }
    }

    private fun setupTabLayout() {
        val titles = listOf(getString(R.string.tabs), getString(R.string.layouts))
        val bundle1 = intent.extras ?: bundleOf()
        val bundle2 = intent.extras ?: bundleOf()
        val fragments: List<Fragment> = listOf(
            BiolinkTabsFragment.newInstance(bundle1),
            BiolinkTabLayoutsFragment.newInstance(bundle2)
        )
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // The limit equals the page count (2), so neither page falls outside the offscreen window.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this@BiolinkTabManageActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance for the position rather than creating a new
                    // one.
                    return fragments[position]
                }

                override fun getItemId(position: Int): Long {
                    return getIDForFragment(fragments[position])
                }

                // Must agree with getItemId: an id counts as present only if it matches one of the
                // listed fragments.
                override fun containsItem(itemId: Long): Boolean {
                    return fragments.any {
                        getIDForFragment(it) == itemId
                    }
                }

                // Item id derived from the fragment instance; 0 for null
                private fun getIDForFragment(fragment: Fragment?): Long {
                    return fragment.hashCode()
                        .toLong()
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }

            }
        // titles is indexed by the same position as fragments, so both lists must keep the same
        // order and length.
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            false, false) { tab, position ->
            tab.text = titles[position]
        }.attach()

    }

}
