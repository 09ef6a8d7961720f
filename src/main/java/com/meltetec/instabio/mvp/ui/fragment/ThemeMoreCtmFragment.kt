/*
 * Shows one of five child panels at a time in R.id.fragment_container, chosen by a chip group:
 * profile layout, social layout, headline style, divider and PC layout at indexes 0 to 4.
 * onViewCreated rebuilds fragmentList, reusing any child the child fragment manager holds under
 * its class simple name. switchFragment hides the current child and adds or shows the next one.
 * initData registers the chip listener before initViews, which drops the first chip and selects
 * the social panel when the link's decoration is banner. The shown index is saved and restored
 * across recreation, and getMoreSection maps the checked chip to a section key.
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
import com.meltetec.instabio.databinding.FragmentThemeMoreCustomizeBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData

class ThemeMoreCtmFragment : BaseFragment<IPresenter>() {
    private var _binding: FragmentThemeMoreCustomizeBinding? = null
    /**
     * Throws NullPointerException outside the span from initView to onDestroyView, and that span
     * also limits getMoreSection.
     */
    private val binding get() = _binding!!
    /**
     * Index of the shown child, or -1 before the first switch; it survives view recreation and is
     * saved with the state.
     */
    private var activeFragmentIndex: Int = -1
    /**
     * Order must match the indexes the chip listener passes, from 0 for profile to 4 for PC
     * layout.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentThemeMoreCustomizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initEvents runs first, so the listener already exists when initViews checks a chip.
        initEvents()
        initViews()
    }

    private fun initViews() {
        // Null when the live data has no value or no basic section, and then nothing changes.
        val decoration = LinkDetailLiveData.getInstance().value?.basic?.decoration
        // Only the banner decoration removes the first chip view. fragmentList still holds the
        // profile panel at index 0, so the other chips keep their indexes.
        if (decoration == "banner") {
            binding.chipGroupMore.removeViewAt(0) // remove 'Profile Layout' chip
            binding.chipGroupMore.check(R.id.chip_social)
            // If the check above already reached the listener, the index is already 1 and this
            // call returns at once.
            switchFragment(1)
        }
    }

    override fun setData(data: Any?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuild the list so it holds one entry per child after the view is recreated; the kept
        // index lets the first switchFragment call below hide the child shown before.
        fragmentList.clear()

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

            // 0 when the key is absent.
            val lastVisiblePosition = savedInstanceState.getInt(KEY_CURRENT_FRAGMENT_INDEX, 0)
            switchFragment(lastVisiblePosition)
        } else {
            switchFragment(0)
        }
    }

    /**
     * Appends the five panels in chip order, reusing any child held under its class simple name,
     * the tag switchFragment adds it with.
     */
    private fun initFragments() {
        childFragmentManager.apply {
            if (findFragmentByTag(ProfileLayoutFragment::class.java.simpleName) == null) {
                fragmentList.add(ProfileLayoutFragment.newInstance())
            } else {
                fragmentList.add(findFragmentByTag(ProfileLayoutFragment::class.java.simpleName)!!)
            }
            if (findFragmentByTag(SocialLayoutFragment::class.java.simpleName) == null) {
                fragmentList.add(SocialLayoutFragment.newInstance())
            } else {
                fragmentList.add(findFragmentByTag(SocialLayoutFragment::class.java.simpleName)!!)
            }
            if (findFragmentByTag(HeadlineStyleFragment::class.java.simpleName) == null) {
                fragmentList.add(HeadlineStyleFragment.newInstance())
            } else {
                fragmentList.add(findFragmentByTag(HeadlineStyleFragment::class.java.simpleName)!!)
            }
            if (findFragmentByTag(DividerCustomizeFragment::class.java.simpleName) == null) {
                fragmentList.add(DividerCustomizeFragment.newInstance())
            } else {
                fragmentList.add(findFragmentByTag(DividerCustomizeFragment::class.java.simpleName)!!)
            }
            if (findFragmentByTag(PCLayoutFragment::class.java.simpleName) == null) {
                fragmentList.add(PCLayoutFragment.newInstance())
            } else {
                fragmentList.add(findFragmentByTag(PCLayoutFragment::class.java.simpleName)!!)
            }
        }
    }

    private fun initEvents() {
        // Ids are tested in order and the first match wins; an empty checked list leaves the shown
        // panel as it is.
        binding.chipGroupMore.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.contains(R.id.chip_profile)) {
                switchFragment(0)
            } else if (checkedIds.contains(R.id.chip_social)) {
                switchFragment(1)
            } else if (checkedIds.contains(R.id.chip_headline)) {
                switchFragment(2)
            } else if (checkedIds.contains(R.id.chip_divider)) {
                switchFragment(3)
            } else if (checkedIds.contains(R.id.chip_pc_layout)) {
                switchFragment(4)
            }
        }

    }

    /**
     * Returns the checked chip's section key, e.g. other.divider for the divider chip, and an
     * empty string when no listed chip is checked.
     */
    fun getMoreSection(): String {
        return when (binding.chipGroupMore.checkedChipId) {
            R.id.chip_divider -> {
                "other.divider"
            }
            R.id.chip_headline -> {
                "other.headline"
            }
            R.id.chip_pc_layout -> {
                "other.pcLayout"
            }
            R.id.chip_profile -> {
                "other.profile"
            }
            R.id.chip_social -> {
                "other.social"
            }
            else -> ""
        }
    }

    /**
     * Hides the shown child and adds or shows the requested one in a single transaction, tagging a
     * newly added child with its class simple name. Requesting the same index again does nothing.
     * commitAllowingStateLoss commits even after state is saved, though that change may then be
     * lost.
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
        // Read back in onViewCreated to show the same panel after recreation.
        outState.putInt(KEY_CURRENT_FRAGMENT_INDEX, activeFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view, so binding throws until initView inflates again.
        _binding = null
    }

    companion object {
        private const val KEY_CURRENT_FRAGMENT_INDEX = "key_current_fragment_index"

        /**
         * Returns a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(): ThemeMoreCtmFragment {
            return ThemeMoreCtmFragment()
        }
    }
}
