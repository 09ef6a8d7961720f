/*
 * Shows three template lists of site links, grouped as lite, web and card, as swipeable pages with
 * matching tabs. onCreateView inflates the binding, and onViewCreated then wires the pager in
 * setupViewPager2. That method sets the adapter, then a page callback that sends a named event
 * through EventManager, then the tab mediator that labels each tab by position. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.FragmentLiteSiteBinding

class LiteSiteFragment : Fragment() {

    private var _binding: FragmentLiteSiteBinding? = null
    /**
     * Non-null view of the binding; it throws NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Its size sets both the adapter's page count and the off-screen limit, so three entries give
     * three pages.
     */
    private val fragments = listOf(
        CommonTemplateListFragment.newInstance(bundleOf("link_type" to "site", "group" to "lite")),
        CommonTemplateListFragment.newInstance(bundleOf("link_type" to "site", "group" to "web")),
        CommonTemplateListFragment.newInstance(bundleOf("link_type" to "site", "group" to "card")),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the container to the
        // fragment manager.
        _binding = FragmentLiteSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager2()
    }

    private fun setupViewPager2() {
        // Disable nested scrolling on the pager's internal RecyclerView
        binding.viewPager2.children.toList().find { it is RecyclerView }?.let {
            (it as RecyclerView).isNestedScrollingEnabled = false
        }
        // A limit equal to the page count keeps all three pages alive, so swiping back does not
        // rebuild them.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // Passing this fragment hosts the pages in its child fragment manager and ties them to its
        // lifecycle.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            // Builds a new page instance on each call, with the same arguments as the list entry.
            override fun createFragment(position: Int) = CommonTemplateListFragment.newInstance(
                bundleOf(
                    "link_type" to "site",
                    "group" to when (position) {
                        // Any position after 1 falls to card, so position 2 gets the card group.
                        0 -> "lite"
                        1 -> "web"
                        else -> "card"
                    }
                )
            )
        }

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A position outside 0 to 2 sends no event.
                when (position) {
                    0 -> {
                        EventManager.sendEvent("tmpl_lite")
                    }

                    1 -> {
                        EventManager.sendEvent("tmpl_web")
                    }

                    2 -> {
                        EventManager.sendEvent("tmpl_card")
                    }
                }
            }
        })

        // Tab labels must follow the adapter's order (0 lite, 1 web, 2 card), or tabs and pages
        // would disagree.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.lite_site)
                }

                1 -> {
                    tab.text = getString(R.string.web_app)
                }

                2 -> {
                    tab.text = getString(R.string.card)
                }
            }
        }.attach()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding a destroyed view tree while the
        // instance lives on.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; each page chooses its own group.
         */
        fun newInstance() = LiteSiteFragment()
    }
}
