/*
 * Shows five template categories as swipeable pages under matching tabs. Each page is a
 * CommonTemplateListFragment configured by a bundle of link_type, group and linkType. The prebuilt
 * fragments list only supplies those arguments and the page count, while the adapter creates the
 * pages it actually shows. Selecting a page sends a named event through EventManager, and tab
 * titles come from string resources chosen by position. The binding exists only between
 * onCreateView and onDestroyView.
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
import com.meltetec.instabio.databinding.FragmentOnePageBinding

class OnePageFragment : Fragment() {

    private var _binding: FragmentOnePageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * List order is tab order, so positions 0 to 4 here must match the branches in the page
     * callback and the tab titles below. Profile and personal share linkType 3 and differ only by
     * group.
     */
    private val fragments = listOf(
        CommonTemplateListFragment.newInstance(bundleOf(
            "link_type" to "page",
            "group" to "one",
            "linkType" to 2
        )),
        CommonTemplateListFragment.newInstance(bundleOf(
            "link_type" to "page",
            "group" to "profile",
            "linkType" to 3
        )),
        CommonTemplateListFragment.newInstance(bundleOf(
            "link_type" to "page",
            "group" to "personal",
            "linkType" to 3
        )),
        CommonTemplateListFragment.newInstance(bundleOf(
            "link_type" to "page",
            "group" to "landing",
            "linkType" to 7
        )),
        CommonTemplateListFragment.newInstance(bundleOf(
            "link_type" to "page",
            "group" to "portfolio",
            "linkType" to 8
        ))
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager2()
    }

    private fun setupViewPager2() {
        // ViewPager2 hosts its pages in an inner RecyclerView, and nested scrolling is turned off
        // on it. If no RecyclerView child is found, nothing changes.
        binding.viewPager2.children.firstOrNull { it is RecyclerView }?.let {
            (it as RecyclerView).isNestedScrollingEnabled = false
        }
        // With a limit of 5, every page is kept alive once created, so switching tabs does not
        // rebuild the lists.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // Passing this fragment ties the pages to its child fragment manager and view lifecycle.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount() = fragments.size
            // Creates a new instance each time, using the arguments of the matching pre-built page.
            override fun createFragment(position: Int) =
                CommonTemplateListFragment.newInstance(Bundle(fragments[position].requireArguments()))
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions outside 0 to 4 send no event.
                when (position){
                    0 -> EventManager.sendEvent("tmpl_one")
                    1 -> EventManager.sendEvent("tmpl_profile")
                    2 -> EventManager.sendEvent("tmpl_personal")
                    3 -> EventManager.sendEvent("tmpl_landing")
                    4 -> EventManager.sendEvent("tmpl_portfolio")
                }
            }
        })
        // attach must come after the adapter is set, because the mediator reads the adapter when
        // attached. Positions without a branch get no title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when(position){
                0 -> tab.text = getString(R.string.bio_page)
                1 -> tab.text = getString(R.string.profile)
                2 -> tab.text = getString(R.string.personal)
                3 -> tab.text = getString(R.string.landing_page)
                4 -> tab.text = getString(R.string.portfolio)
            }
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops this fragment from holding views after its view is destroyed.
        _binding = null
    }

    companion object {
        fun newInstance() = OnePageFragment()
    }
}
