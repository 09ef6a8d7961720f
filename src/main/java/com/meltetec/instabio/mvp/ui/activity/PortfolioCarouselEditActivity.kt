/*
 * Hosts two tabs, works and more, for editing a portfolio carousel, and hands the launching
 * intent's extras to both fragments. start() copies a bundle into the intent, so extras are
 * present when the screen is opened that way. A boolean extra switches the toolbar title to the
 * settings title.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityPortfolioCarouselEditBinding
import com.meltetec.instabio.mvp.ui.fragment.CarouselMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.PortfolioCarouselWorksFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PortfolioCarouselEditActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPortfolioCarouselEditBinding

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, PortfolioCarouselEditActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortfolioCarouselEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Falls back to false when the extra or the whole extras bundle is absent.
        val isFromEditButton = intent.extras?.getBoolean("EXTRA_FROM_EDIT_BUTTON", false) ?: false
        if (isFromEditButton) {
            binding.toolbar.setTitle(R.string.portfolio_settings)
        }
    }

    private fun setupTabLayout() {
        val tabTitles = listOf(
            getString(R.string.works),
            getString(R.string.more)
        )

        // The two fragments are built once per onCreate and the adapter hands back these same
        // instances; extras are force-unwrapped, so opening without extras crashes here.
        val fragments = listOf(
            PortfolioCarouselWorksFragment.newInstance(intent.extras!!),
            CarouselMoreFragment.newInstance(intent.extras!!)
        )

        binding.viewPager.isUserInputEnabled = false // 禁用滑动
        // A limit equal to the page count keeps both fragments alive while the other tab is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int) = fragments[position]

            // getItemId and containsItem both derive from hashCode, so the adapter only treats a
            // stored fragment as current if it is one of these instances.
            override fun getItemId(position: Int) = getIDForFragment(fragments[position])

            override fun containsItem(itemId: Long) = fragments.any { getIDForFragment(it) == itemId }

            private fun getIDForFragment(fragment: Fragment?) = fragment?.hashCode()?.toLong() ?: 0L

            override fun getItemCount() = fragments.size
        }

        // The two false arguments turn off auto-refresh and smooth scrolling on tab selection, and
        // tabTitles must match fragments in order and length.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
