/*
 * Hosts a two-tab editor whose pages are a videos fragment and a "more" fragment, both built from
 * the same extras bundle the launcher passed in. start packs the caller's bundle into the intent.
 * onCreate inflates the layout, then initToolbar reads that bundle to pick the title, and
 * setupTabLayout hands the bundle to each page and links the tabs to the pager. Swiping is turned
 * off, so the user moves between pages through the tabs.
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
import com.meltetec.instabio.databinding.ActivityVideoCarouselEditBinding
import com.meltetec.instabio.mvp.ui.fragment.CarouselMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.VideoCarouselVideosFragment

class VideoCarouselEditActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, bundle: Bundle){
            val intent = Intent(context, VideoCarouselEditActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVideoCarouselEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCarouselEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key reads as false, which keeps the title set by the layout.
            val fromEditButton = bundle.getBoolean("EXTRA_FROM_EDIT_BUTTON", false)
            if (fromEditButton) {
                binding.toolbar.setTitle(R.string.video_settings)
            }
        }
    }

    private fun setupTabLayout() {
        val titleList = listOf(getString(R.string.videos), getString(R.string.more))
        // Both pages take intent.extras with a non-null assertion, so this activity expects to be
        // launched with extras, as start does.
        val fragments = listOf(
            VideoCarouselVideosFragment.newInstance(intent.extras!!),
            CarouselMoreFragment.newInstance(intent.extras!!)
        )
        // With swiping off, only tab taps, passed on by the mediator below, change the page.
        binding.viewPager.isUserInputEnabled = false
        // The limit equals the page count (2), so once laid out, both fragments stay alive off
        // screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The adapter hands back the prebuilt fragment instances instead of creating new ones.
        // Item ids come from each instance's hashCode, and containsItem checks against the same
        // ids, so ids stay consistent with the fixed list.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@VideoCarouselEditActivity) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemId(position: Int): Long = getIDForFragment(fragments[position])

            override fun containsItem(itemId: Long): Boolean = fragments.any { getIDForFragment(it) == itemId }

            private fun getIDForFragment(fragment: Fragment?): Long = fragment.hashCode().toLong()

            override fun getItemCount(): Int = fragments.size
        }
        // The two false arguments turn off auto refresh and smooth scrolling, so a tab tap jumps
        // straight to its page. Titles are looked up by position, so titleList must stay in the
        // same order as fragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

}
