/*
 * Shows the onboarding screen: four swipeable landing pages above sign-up and log-in buttons. Each
 * page gets a title, a day or night video URL and a thumbnail. A dots indicator tracks the pager,
 * and every resume sends a "page_guide" event.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityGuideBinding
import com.meltetec.instabio.mvp.ui.fragment.LandingPageFragment

class GuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Dark status bar text is chosen only outside night mode, to contrast with the status bar
        // color set here.
        ImmersionBar.with(this)
            .statusBarDarkFont(!CommonUtils.isNightMode(this))
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        setupViewPager2()
        onViewClicked()
    }

    private fun setupViewPager2() {
        // All four fragments are created up front and handed out by position, so page n shows the
        // nth entry, which uses video index n.
        val list = listOf(
            LandingPageFragment.newInstance(bundleOf("title" to getString(R.string.landing_page1_title), "videoPath" to getVideoPath(1), "thumbnail" to R.drawable.landing1) ),
            LandingPageFragment.newInstance(bundleOf("title" to getString(R.string.landing_page2_title), "videoPath" to getVideoPath(2), "thumbnail" to R.drawable.landing2)),
            LandingPageFragment.newInstance(bundleOf("title" to getString(R.string.landing_page3_title), "videoPath" to getVideoPath(3), "thumbnail" to R.drawable.landing3)),
            LandingPageFragment.newInstance(bundleOf("title" to getString(R.string.landing_page4_title), "videoPath" to getVideoPath(4), "thumbnail" to R.drawable.landing4))
        )

        // ViewPager2's first child is its internal RecyclerView; the safe cast leaves overscroll
        // untouched if that child is anything else.
        binding.viewPager2.getChildAt(0)
            .let { it as? RecyclerView }
            ?.overScrollMode = View.OVER_SCROLL_NEVER
        // Because the limit equals the page count, every page stays created off screen and is not
        // rebuilt when swiped back to.
        binding.viewPager2.offscreenPageLimit = list.size
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = list.size
            override fun createFragment(position: Int): Fragment = list[position]
        }
        binding.dotsIndicator.attachTo(binding.viewPager2)
    }

    private fun getVideoPath(index: Int): String {
        // The file is chosen by night mode when the list is built; for example, index 3 in night
        // mode gives a path ending in night_3.mp4.
        return if (CommonUtils.isNightMode(this)) {
            "https://media.example/v5.1/app/guide/night_${index}.mp4"
        } else {
            "https://media.example/v5.1/app/guide/day_${index}.mp4"
        }
    }

    private fun onViewClicked() {
        binding.btnSignup.setOnClickListener {
            ArmsUtils.startActivity(RegisterActivity::class.java)
            // Replaces the default transition with the bottom_in enter and bottom_silent exit
            // animations; the log-in button does the same.
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
        binding.btnLogin.setOnClickListener {
            ArmsUtils.startActivity(LoginActivity::class.java)
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    override fun onResume() {
        super.onResume()
        EventManager.sendEvent("page_guide")
    }
}
