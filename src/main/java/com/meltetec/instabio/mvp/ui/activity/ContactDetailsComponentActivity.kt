/*
 * Shows a contact-details component editor as two tabs, basics and style, paged by a ViewPager2.
 * Both tab fragments are built once from the launching Intent's extras. The adapter hands back
 * those same instances and gives them stable ids. The start helper is how callers pass in the
 * bundle.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityContactDetailsComponentBinding
import com.meltetec.instabio.mvp.ui.fragment.ContactDetailsStyleFragment

class ContactDetailsComponentActivity: AppCompatActivity() {

    private lateinit var binding: ActivityContactDetailsComponentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactDetailsComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupTabLayout() {
        val tabTitles: List<String> = listOf(getString(R.string.basics), getString(R.string.style))
        // When the Intent has no extras, each fragment gets an empty Bundle instead of null.
        val fragments: List<Fragment> = listOf(ContactDetailsBasicsFragment.newInstance(intent.extras ?: Bundle()), ContactDetailsStyleFragment.newInstance(intent.extras ?: Bundle()))

        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps both fragments created while the other tab is
        // shown.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            // Item ids are derived from the fragment instances' hash codes
            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position])
            }

            // This must agree with getItemId so the adapter can match saved fragment state to the
            // current instances.
            override fun containsItem(itemId: Long): Boolean {
                return fragments.any {
                    getIDForFragment(it) == itemId
                }
            }

            private fun getIDForFragment(fragment: Fragment?): Long {
                // A null fragment maps to id 0.
                return (fragment?.hashCode() ?: 0).toLong()
            }

            override fun getItemCount() = fragments.size
        }

        // Passing false, false disables auto-refresh when the adapter changes and smooth scrolling
        // on tab clicks; titles are picked by position from tabTitles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, ContactDetailsComponentActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
