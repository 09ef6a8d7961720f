/*
 * Hosts a tabbed pager of four template lists: one popular list and three
 * CommonTemplateListFragment lists that differ only in their "group" argument. The view binding
 * lives from onCreateView until onDestroyView, and setupViewPager2 runs in onViewCreated once the
 * binding exists. BioLinkPagerAdapter reads the fragments list for the page count and each page.
 * BioLinkPageCallback reacts to page selection, and TabLayoutMediator titles each tab by its
 * position.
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
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentBioLinkBinding

class BioLinkFragment : Fragment() {
    private var _binding: FragmentBioLinkBinding? = null
    /**
     * Non-null accessor over _binding, valid only between onCreateView and onDestroyView; outside
     * that window the !! throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): BioLinkFragment {
            return BioLinkFragment()
        }
    }

    /**
     * The order here must match the tab titles in setupViewPager2: index 0 popular, 1 industry, 2
     * scenatures, 3 color. The list is built once, when this fragment is constructed.
     */
    internal val fragments: List<Fragment> = listOf(
        PopularTemplateFragment.newInstance(),
        CommonTemplateListFragment.newInstance(bundleOf("link_type" to "biolink", "group" to "industry", "linkType" to 1)),
        CommonTemplateListFragment.newInstance(bundleOf("link_type" to "biolink", "group" to "scenature", "linkType" to 1)),
        CommonTemplateListFragment.newInstance(bundleOf("link_type" to "biolink", "group" to "color", "linkType" to 1))
    )

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentBioLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager2()
    }

    private fun setupViewPager2() {
        // disable nested scrolling on the ViewPager2's inner RecyclerView
        (binding.viewPager2.children.find { it is RecyclerView } as? RecyclerView)?.isNestedScrollingEnabled = false

        // With four pages the limit is 4, so every page stays retained as the user switches tabs
        // instead of being recreated.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.viewPager2.adapter = BioLinkPagerAdapter(this)
        binding.viewPager2.registerOnPageChangeCallback(BioLinkPageCallback())

        // 将TabLayout和ViewPager2绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager2
        ) { tab, position ->
            when (position) {
                // A position with no branch leaves its tab untitled, so adding a fragment to the
                // list needs a matching case here.
                0 -> tab.text = getString(R.string.popular)
                1 -> tab.text = getString(R.string.industry)
                2 -> tab.text = getString(R.string.scenatures)
                3 -> tab.text = getString(R.string.color)
            }
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; any binding access after this
        // throws.
        _binding = null
    }
}
