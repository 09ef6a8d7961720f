/*
 * Hosts a two-page carousel editor, items and more, in a ViewPager2 that only changes page when a
 * tab is tapped. The bundle given to start() becomes the intent extras. Those extras pick the
 * toolbar title and are passed to each page fragment.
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
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityServiceCarouselEditBinding
import com.meltetec.instabio.mvp.ui.fragment.CarouselMoreFragment

class ServiceCarouselEditActivity : AppCompatActivity(){

    private lateinit var binding: ActivityServiceCarouselEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceCarouselEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar(){
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val bundle = intent.extras
        // The title changes only when the flag is explicitly true. Missing extras or a missing key
        // keep the layout's default title.
        if (bundle?.getBoolean("EXTRA_FROM_EDIT_BUTTON", false) == true) {
            binding.toolbar.setTitle(R.string.item_settings)
        }
    }

    private fun setupTabLayout(){
        val names = listOf(
            getString(R.string.items), getString(R.string.more)
        )

        // Both pages get the same extras object, so the activity must be launched with extras, as
        // start() does. Without them the `!!` throws before any page exists.
        val fragments = listOf(
            ServiceCarouselItemsFragment.newInstance(intent.extras!!),
            CarouselMoreFragment.newInstance(intent.extras!!)
        )

        // Swiping is off, so tab taps are the only way to switch pages. An off-screen limit equal
        // to the page count keeps both fragments alive after they are created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = fragments.size
        // The adapter returns the pre-built instances rather than creating new ones. Item ids come
        // from each fragment's hashCode, so containsItem recognises exactly these two fragments.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position])
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { getIDForFragment(it) == itemId }
            }

            // A null fragment maps to id 0.
            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment?.hashCode()?.toLong() ?: 0
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // The two false arguments turn off auto-refresh, so tabs are not rebuilt when the adapter
        // changes. They also turn off smooth scroll, so a tab tap jumps straight to its page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = names[position]
        }.attach()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // Every key in the caller's bundle is copied into the intent extras that
            // setupTabLayout reads.
            val intent = Intent(context, ServiceCarouselEditActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
