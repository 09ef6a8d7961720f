/*
 * Shows one child customization panel at a time in R.id.fragment_container, and a chip group picks
 * which one. The link type from the arguments decides the panels. Type 1 gets style, color,
 * thumbnail and action-button panels at indexes 0 to 3. Any other type gets a profile-block panel
 * and an action-button panel at 0 and 1. onViewCreated builds fragmentList, reusing any child the
 * child fragment manager holds under its class simple name. switchFragment then hides the current
 * child and adds or shows the next, and the shown index is saved and restored across recreation.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentThemeBlockCustomizeBinding

class ThemeBlockCtmFragment : BaseFragment<IPresenter>() {

    private var _binding: FragmentThemeBlockCustomizeBinding? = null
    /**
     * Throws NullPointerException when read before initView or after onDestroyView, so binding and
     * getBlockSection only work while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Type 1 selects the four-panel set; any other value selects the two-panel set.
     */
    private var mLinkType = 1
    /**
     * Panels in chip order; the index each chip passes to switchFragment must point at its panel
     * here.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Index of the shown child in fragmentList, or -1 before the first switch; this is the value
     * saved with the state.
     */
    private var activeFragmentIndex: Int = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments mLinkType stays 1, but a bundle without the key gives getInt's default
        // 0, which selects the two-panel set.
        arguments?.let {
            mLinkType = it.getInt(ARG_SECTION_NUMBER)
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentThemeBlockCustomizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
    }

    override fun setData(data: Any?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide the child shown before the view was recreated, since the reset below means
        // switchFragment will not hide it.
        if (activeFragmentIndex != -1) {
            childFragmentManager.beginTransaction()
                .hide(fragmentList[activeFragmentIndex])
                .commitAllowingStateLoss()
        }
        activeFragmentIndex = -1
        initFragments()
        if (savedInstanceState != null) {
            // After a configuration change or process restore, prefer the child fragments
            // the fragment manager already holds over the freshly created instances.

            val newFragmentList = mutableListOf<Fragment>()

            fragmentList.forEach {
                val fragmentFromManager = childFragmentManager.findFragmentByTag(it.javaClass.simpleName)
                if (fragmentFromManager == null) {
                    newFragmentList.add(it)
                } else {
                    newFragmentList.add(fragmentFromManager)
                }
            }
            fragmentList = newFragmentList

            // 0 when the key is absent; the index must exist for this link type, e.g. 3 exists
            // only for type 1.
            val lastVisiblePosition = savedInstanceState.getInt(KEY_CURRENT_FRAGMENT_INDEX, 0)
            switchFragment(lastVisiblePosition)
        } else {
            switchFragment(0)
        }
    }

    /**
     * Reuses a child already held under its class simple name, the same tag switchFragment adds it
     * with, so a recreated view does not add a second copy.
     */
    private fun initFragments() {
        childFragmentManager.apply {
            if (mLinkType == 1) {
                if (findFragmentByTag(BlockStyleFragment::class.java.simpleName) == null) {
                    fragmentList.add(BlockStyleFragment.newInstance())
                } else {
                    fragmentList.add(findFragmentByTag(BlockStyleFragment::class.java.simpleName)!!)
                }
                if (findFragmentByTag(BlockColorFragment::class.java.simpleName) == null) {
                    fragmentList.add(BlockColorFragment.newInstance())
                } else {
                    fragmentList.add(findFragmentByTag(BlockColorFragment::class.java.simpleName)!!)
                }
                if (findFragmentByTag(BlockThumbnailFragment::class.java.simpleName) == null) {
                    fragmentList.add(BlockThumbnailFragment.newInstance())
                } else {
                    fragmentList.add(findFragmentByTag(BlockThumbnailFragment::class.java.simpleName)!!)
                }
                if (findFragmentByTag(BlockActionButtonFragment::class.java.simpleName) == null) {
                    fragmentList.add(BlockActionButtonFragment.newInstance())
                } else {
                    fragmentList.add(findFragmentByTag(BlockActionButtonFragment::class.java.simpleName)!!)
                }
            } else {
                if (findFragmentByTag(ProfileBlockCustomizeFragment::class.java.simpleName) == null) {
                    fragmentList.add(ProfileBlockCustomizeFragment.newInstance())
                } else {
                    fragmentList.add(findFragmentByTag(ProfileBlockCustomizeFragment::class.java.simpleName)!!)
                }
                if (findFragmentByTag(BlockActionButtonFragment::class.java.simpleName) == null) {
                    fragmentList.add(BlockActionButtonFragment.newInstance(mLinkType))
                } else {
                    fragmentList.add(findFragmentByTag(BlockActionButtonFragment::class.java.simpleName)!!)
                }
            }
        }
    }

    /**
     * Hides the previous child and adds or shows the requested one in a single transaction;
     * requesting the index already shown does nothing. commitAllowingStateLoss commits even after
     * state is saved, though such a change can then be lost.
     */
    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex == activeFragmentIndex) {
            return
        }

        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        val nextFragment = fragmentList[fragmentIndex]

        if (activeFragmentIndex != -1) {
            ft.hide(fragmentList[activeFragmentIndex])
        }

        if (!nextFragment.isAdded) {
            ft.add(R.id.fragment_container, nextFragment, nextFragment.javaClass.simpleName)
                .show(nextFragment)
        } else {
            ft.show(nextFragment)
        }
        ft.commitAllowingStateLoss()
        activeFragmentIndex = fragmentIndex
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onViewCreated to reshow the same panel.
        outState.putInt(KEY_CURRENT_FRAGMENT_INDEX, activeFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    private fun initViews() {
        // Color and thumbnail have no panel outside type 1, so their chips are hidden.
        if (mLinkType != 1) {
            binding.chipColor.visibility = View.GONE
            binding.chipThumbnail.visibility = View.GONE
        }
        // Ids are tested in order and the first match wins. Indexes differ by link type: the
        // action-button chip maps to 3 for type 1 but to 1 otherwise. An empty checked list
        // changes nothing.
        binding.chipGroupBlock.setOnCheckedStateChangeListener { group, checkedIds ->
            if (mLinkType == 1) {
                if (checkedIds.contains(R.id.chip_style)) {
                    switchFragment(0)
                } else if (checkedIds.contains(R.id.chip_color)) {
                    switchFragment(1)
                } else if (checkedIds.contains(R.id.chip_thumbnail)) {
                    switchFragment(2)
                } else if (checkedIds.contains(R.id.chip_action_button)) {
                    switchFragment(3)
                }
            } else {
                if (checkedIds.contains(R.id.chip_style)) {
                    switchFragment(0)
                } else if (checkedIds.contains(R.id.chip_action_button)) {
                    switchFragment(1)
                }
            }
        }

    }

    /**
     * Returns the checked chip's section key, such as layout.color for the color chip, and an
     * empty string when no listed chip is checked.
     */
    fun getBlockSection(): String {


        return when (binding.chipGroupBlock.checkedChipId) {
            R.id.chip_action_button -> {
                "layout.action"
            }
            R.id.chip_color -> {
                "layout.color"
            }
            R.id.chip_style -> {
                "layout.style"
            }
            R.id.chip_thumbnail -> {
                "layout.thumbnail"
            }
            else -> ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view, so binding throws until initView inflates again.
        _binding = null
    }

    companion object {
        /**
         * The fragment argument holding the link type.
         */
        private const val ARG_SECTION_NUMBER = "linkType"
        private const val KEY_CURRENT_FRAGMENT_INDEX = "key_current_fragment_index"

        /**
         * Returns a new instance of this fragment for the given link type.
         */
        @JvmStatic
        fun newInstance(linkType: Int): ThemeBlockCtmFragment {
            return ThemeBlockCtmFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, linkType)
                }
            }
        }
    }
}
