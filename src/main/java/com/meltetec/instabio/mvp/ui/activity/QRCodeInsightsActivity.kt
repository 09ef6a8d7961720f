/*
 * Shows insights for one link in three swipeable tabs (overview, systems, locations), with the tab
 * titles tied to the pages. initData must read the intent before building the tabs, because
 * setupTabLayout reads linkId and that lateinit property is only set in resolveIntent. Users who
 * are not paid get a blur group shown over the content, and a "paymentSuccess" event hides it
 * again. Callers open the screen through start with a bundle carrying "linkId" and "linkType".
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityQrcodeInsightsBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.fragment.LocationFragment
import com.meltetec.instabio.mvp.ui.fragment.QRCodeOverviewFragment
import com.meltetec.instabio.mvp.ui.fragment.SystemFragment
import org.simple.eventbus.Subscriber

class QRCodeInsightsActivity : BaseActivity<BasePresenter<*, *>>() {

    private lateinit var binding: ActivityQrcodeInsightsBinding
    private lateinit var linkId: String
    /**
     * Stays 1 only when the intent has no extras; if extras exist without "linkType", getInt gives
     * 0.
     */
    private var part = 1
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityQrcodeInsightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        resolveIntent()
        setupTabLayout()
        // Only non-paid users get the overlay shown here; otherwise it keeps whatever visibility
        // the layout gives it.
        if (!CommonUtils.isPaidUser()) {
            binding.groupBlur.visibility = View.VISIBLE
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun resolveIntent() {
        intent.extras?.let {
            // Throws if extras exist without "linkId"; with no extras at all linkId stays unset
            // and setupTabLayout fails when it reads it.
            linkId = it.getString("linkId")!!
            part = it.getInt("linkType")
        }
    }

    private fun setupTabLayout() {
        // The same Bundle object goes to all three newInstance calls, and "from" is put into it
        // only after the overview fragment's call.
        val bundle = bundleOf("linkId" to linkId, "linkType" to part)

        val titles = listOf(
            getString(R.string.overview),
            getString(R.string.systems),
            getString(R.string.locations)
        )

        val fragments = mutableListOf<BaseFragment<*>>()
        fragments.add(QRCodeOverviewFragment.newInstance(bundle))
        bundle.putString("from", "qrcode")
        fragments.add(SystemFragment.newInstance(bundle))
        bundle.putString("from", "qrcode")
        fragments.add(LocationFragment.newInstance(bundle))

        // A limit of 3 keeps every page alive, so no tab is rebuilt when the user swipes away from
        // it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            // containsItem checks ids against the same list, so each id matches exactly one live
            // fragment; a null fragment would map to 0.
            override fun getItemId(position: Int): Long {
                return getIDForFragment(fragments[position])
            }

            override fun containsItem(itemId: Long): Boolean {
                return fragments.any { getIDForFragment(it) == itemId }
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

            // Item ids are derived from the fragment instance's hash code
            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment?.hashCode()?.toLong() ?: 0
            }
        }
        // Titles are looked up by page position, so titles and fragments must stay in the same
        // order and have the same length.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * The upgrade button does nothing until this method has been called to attach its listener.
     */
    fun onViewClicked() {
        binding.btnUpgrade.setOnClickListener {
            PurchaseActivity.start(this, ProSource.Insights.value)
        }
    }

    /**
     * The event payload is ignored; any event with this tag removes the overlay.
     */
    @Subscriber(tag = "paymentSuccess")
    fun onPaymentSuccessEvent(event: String?) {
        binding.groupBlur.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, QRCodeInsightsActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
