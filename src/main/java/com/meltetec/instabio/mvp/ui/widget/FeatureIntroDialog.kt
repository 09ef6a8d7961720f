/*
 * Centered popup that walks through four feature pages in a ViewPager2, each an ImageIntroFragment
 * with an image and a caption. setupViewPager2 builds the fragments once and keeps them in the
 * fragments list. The adapter hands out those same instances, a page callback relabels the next
 * button, and the dot indicator follows the pager. The next button advances one page or dismisses
 * on the last page, and the help button opens an article chosen by the current page index.
 * onDismiss removes the fragments from the activity's fragment manager, and both it and the
 * adapter cast the context, so the context must be an AppCompatActivity.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.DialogFeatureIntroBinding
import com.meltetec.instabio.mvp.ui.activity.Html5Activity
import com.meltetec.instabio.mvp.ui.fragment.ImageIntroFragment

class FeatureIntroDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogFeatureIntroBinding
    /**
     * Assigned in setupViewPager2 during onCreate, and read again in onDismiss to remove the same
     * instances.
     */
    private lateinit var fragments: List<Fragment>

    override fun onCreate() {
        super.onCreate()
        binding = DialogFeatureIntroBinding.bind(popupImplView)
        setupViewPager2()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            btnGetHelp.setOnClickListener {
                // The page index picks the article in the same order the fragments are listed. Any
                // other index yields an empty string, which is still passed to Html5Activity.
                val link = when(viewPager2.currentItem) {
                    0 -> "https://help.linkpage.example/article/enable-the-store-tab?utm_source=storeTab&utm_medium=features"
                    1 -> "https://help.linkpage.example/article/add-testimonials-to-your-linkbio-page?utm_source=testimonials&utm_medium=features"
                    2 -> "https://help.linkpage.example/article/let-ai-assist-with-your-linkbio-links?utm_source=powerAI&utm_medium=features"
                    3 -> "https://help.linkpage.example/article/add-google-maps-to-your-linkbio-page?utm_source=googleMaps&utm_medium=features"
                    else -> ""
                }
                Html5Activity.start(context, link)
            }
            btnNext.setOnClickListener {
                // With four pages, a press on index 3 dismisses, while on 0 to 2 the pager moves
                // one page forward with its default smooth scroll.
                if (viewPager2.adapter != null && viewPager2.currentItem == viewPager2.adapter!!.itemCount - 1) {
                    dismiss()
                } else {
                    viewPager2.setCurrentItem(viewPager2.currentItem + 1)
                }
            }
        }
    }

    private fun setupViewPager2() {
        fragments = listOf(
            ImageIntroFragment.newInstance(
                R.drawable.img_feature_store_tab,
                context.getString(R.string.store_tab_feature_intro)
            ),
            ImageIntroFragment.newInstance(
                R.drawable.img_feature_testimonials,
                context.getString(R.string.testimonials_feature_intro)
            ),
            ImageIntroFragment.newInstance(
                R.drawable.img_feature_ai_assistant,
                context.getString(R.string.ai_feature_intro)
            ),
            ImageIntroFragment.newInstance(
                R.drawable.img_feature_google_maps,
                context.getString(R.string.google_maps_feature_intro)
            )
        )
        binding.viewPager2.apply {
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
            // A limit equal to the page count keeps all four pages created on each side, so they
            // are not rebuilt while swiping.
            offscreenPageLimit = fragments.size
            // you need set adapter to viewpager2
            adapter = object : FragmentStateAdapter(context as AppCompatActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance instead of creating a new one, so these are
                    // the fragments onDismiss later removes.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
            // The last page shows "got it" instead of "next"
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The positions are fixed for four pages, and any position outside 0 to 3
                    // leaves the label as it was.
                    when(position) {
                        0,1,2 -> { binding.btnNext.setText(R.string.next) }
                        3 -> { binding.btnNext.setText(R.string.got_it) }
                    }
                }
            })
        }
        // Attached after the adapter is assigned, so the indicator sees the pager's four pages.
        binding.dotsIndicator.attachTo(binding.viewPager2)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feature_intro
    }

    override fun onDismiss() {
        super.onDismiss()
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // A destroyed fragment manager cannot run a transaction, so the cleanup is skipped in that
        // case.
        if (fragmentManager.isDestroyed) return
        val transaction = fragmentManager.beginTransaction()
        // Only fragments that are still added get removed. commitAllowingStateLoss lets the
        // removal go through even after the activity has saved its state, where a plain commit
        // would throw.
        fragments.forEach {
            if (it.isAdded) transaction.remove(it)
        }
        transaction.commitAllowingStateLoss()
    }
}
