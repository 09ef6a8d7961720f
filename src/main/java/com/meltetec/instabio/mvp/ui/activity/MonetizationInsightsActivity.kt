/*
 * Shows store analytics as three fixed tabs (overview, sales, customers) over a ViewPager2 and
 * logs an "anlStore" analytics event on creation. If CommonUtils does not report a paid user, it
 * shows a blur group whose upgrade button opens PurchaseActivity with the MonetizationInsights
 * source value. onCreate inflates and sets the binding before initToolbar, initViews and
 * onViewClicked use it.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AnalyticsTracker
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityMonetizationInsightsBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.fragment.MonetizationCustomersFragment
import com.meltetec.instabio.mvp.ui.fragment.MonetizationOverviewFragment
import com.meltetec.instabio.mvp.ui.fragment.MonetizationSalesFragment

class MonetizationInsightsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMonetizationInsightsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonetizationInsightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.trackGeneralEvent("anlStore")
        initToolbar()
        initViews()
        onViewClicked()
    }

    private fun initViews() {

        val fragments = listOf(
            MonetizationOverviewFragment.newInstance(),
            MonetizationSalesFragment.newInstance(),
            MonetizationCustomersFragment.newInstance()
        )

        // Each fragment is created once in the list above and handed out by position. Item ids are
        // the instances' hash codes, and containsItem checks against the same list, so it matches
        // getItemId.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemId(position: Int): Long = getIDForFragment(fragments[position])

            override fun containsItem(itemId: Long) = fragments.map { getIDForFragment(it) }.contains(itemId)

            private fun getIDForFragment(fragment: Fragment?) = fragment?.hashCode()?.toLong() ?: 0
        }

        // Tab titles follow the order of the fragments list: 0 overview, 1 sales, 2 customers. Any
        // other position would get an empty title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val title = when (position) {
                0 -> getString(R.string.overview)
                1 -> getString(R.string.sales)
                2 -> getString(R.string.customers)
                else -> ""
            }
            tab.text = title
        }.attach()

        // The blur group is only ever made visible here. For paid users its visibility is whatever
        // the layout sets.
        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    private fun onViewClicked() {
        binding.btnUpgrade.setOnClickListener {
            // The source value passed to PurchaseActivity identifies this screen as the origin of
            // the purchase flow.
            PurchaseActivity.start(this, ProSource.MonetizationInsights.value)
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
