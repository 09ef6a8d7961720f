/*
 * Hosts three child fragments (bio link, one page and lite site) in one container and shows one at
 * a time by hiding and showing them in the child fragment manager, driven by three chips.
 * onViewCreated styles the status bar, wires the listeners, fills fragmentList, and then either
 * restores the saved tab or shows the first tab and asks the presenter for starred template IDs.
 * switchFragment is the only place that changes activeFragmentIndex, and onSaveInstanceState
 * stores that index for the next restore. Template clicks open a preview bottom sheet, and resume
 * and pause report page time to TCAgent.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentThemesBinding
import com.meltetec.instabio.di.component.DaggerThemesComponent
import com.meltetec.instabio.mvp.contract.OnTemplateClickListener
import com.meltetec.instabio.mvp.contract.ThemesContract
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.presenter.ThemesPresenter
import com.meltetec.instabio.mvp.ui.activity.MyStarredTemplateListActivity
import com.meltetec.instabio.mvp.ui.activity.TemplateSearchActivity
import com.tendcloud.tenddata.TCAgent

class ThemesFragment : BaseFragment<ThemesPresenter>(), ThemesContract.View, OnTemplateClickListener {

    private var _binding: FragmentThemesBinding? = null
    /**
     * Valid only between initView and onDestroyView; reading it outside that window throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    private var mEnterTime = 0L
    /**
     * -1 means no child is shown yet, so getOrNull returns null and switchFragment hides nothing
     * on the first switch.
     */
    private var activeFragmentIndex = -1
    /**
     * Indices are fixed by initFragments: 0 is bio link, 1 is one page, 2 is lite site, matching
     * the chip handlers and the saved index.
     */
    private var fragmentList = mutableListOf<Fragment>()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThemesComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentThemesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(!CommonUtils.isNightMode(requireContext()))
            .titleBar(binding.clSearchContainer)
            .init()
        mEnterTime = System.currentTimeMillis()

        initEvents()
        // initialize the appropriate fragment corresponding to the currently active button.
        activeFragmentIndex = -1
        // Reuses any child the fragment manager already holds under the given tag, so a recreated
        // view does not stack duplicate children in the container.
        initFragments()

        if (savedInstanceState != null) {
            // restore fragmentList
            val updatedList = mutableListOf<Fragment>()
            // After recreation the manager restores children on its own, so each list entry is
            // swapped for the instance found under its class simple name (the tag switchFragment
            // adds it with), keeping the new instance only when none was restored.
            fragmentList.forEach {
                val fragment = childFragmentManager.findFragmentByTag(it.javaClass.simpleName)
                if (fragment != null) {
                    updatedList.add(fragment)
                } else {
                    updatedList.add(it)
                }
            }

            fragmentList = updatedList

            // Falls back to 0 when the key is missing; a saved value outside 0..2, such as -1,
            // matches no branch and leaves no child shown.
            val currentFragment = savedInstanceState.getInt("key_current_fragment_index", 0)
            when (currentFragment) {
                0 -> {
                    switchFragment(0)
                    with(binding) {
                        chipBio.isSelected = true
                        chipBio.setIconResource(R.drawable.ic_bio_checked)
                        chipPage.isSelected = false
                        chipPage.setIconResource(R.drawable.ic_page_uncheck)
                        chipSite.isSelected = false
                        chipSite.setIconResource(R.drawable.ic_litesite_uncheck)
                    }
                }
                1 -> {
                    switchFragment(1)
                    with(binding) {
                        chipBio.isSelected = false
                        chipBio.setIconResource(R.drawable.ic_bio_uncheck)
                        chipPage.isSelected = true
                        chipPage.setIconResource(R.drawable.ic_page_checked)
                        chipSite.isSelected = false
                        chipSite.setIconResource(R.drawable.ic_litesite_uncheck)
                    }
                }
                2 -> {
                    switchFragment(2)
                    with(binding) {
                        chipBio.isSelected = false
                        chipBio.setIconResource(R.drawable.ic_bio_uncheck)
                        chipPage.isSelected = false
                        chipPage.setIconResource(R.drawable.ic_page_uncheck)
                        chipSite.isSelected = true
                        chipSite.setIconResource(R.drawable.ic_litesite_checked)
                    }
                }
            }
        } else {
            // Fresh start: the bio tab is shown, and starred IDs are fetched only on this path,
            // not after a restore.
            switchFragment(0)
            binding.chipBio.isSelected = true
            mPresenter?.getStarredTemplateIds()
        }
    }

    private fun initFragments() {
        // These literal tags are expected to equal the class simple names that switchFragment uses
        // as tags when adding.
        if (childFragmentManager.findFragmentByTag("BioLinkFragment") == null) {
            fragmentList.add(BioLinkFragment.newInstance())
        } else {
            fragmentList.add(childFragmentManager.findFragmentByTag("BioLinkFragment")!!)
        }
        if (childFragmentManager.findFragmentByTag("OnePageFragment") == null) {
            fragmentList.add(OnePageFragment.newInstance())
        } else {
            fragmentList.add(childFragmentManager.findFragmentByTag("OnePageFragment")!!)
        }
        if (childFragmentManager.findFragmentByTag("LiteSiteFragment") == null) {
            fragmentList.add(LiteSiteFragment.newInstance())
        } else {
            fragmentList.add(childFragmentManager.findFragmentByTag("LiteSiteFragment")!!)
        }
    }

    private fun initEvents() {
        binding.chipBio.setOnClickListener {
            switchFragment(0)
            with(binding) {
                chipBio.isSelected = true
                chipBio.setIconResource(R.drawable.ic_bio_checked)
                chipPage.isSelected = false
                chipPage.setIconResource(R.drawable.ic_page_uncheck)
                chipSite.isSelected = false
                chipSite.setIconResource(R.drawable.ic_litesite_uncheck)
            }
        }

        binding.chipPage.setOnClickListener {
            switchFragment(1)
            with(binding) {
                chipBio.isSelected = false
                chipBio.setIconResource(R.drawable.ic_bio_uncheck)
                chipPage.isSelected = true
                chipPage.setIconResource(R.drawable.ic_page_checked)
                chipSite.isSelected = false
                chipSite.setIconResource(R.drawable.ic_litesite_uncheck)
            }
        }

        binding.chipSite.setOnClickListener {
            switchFragment(2)
            with(binding) {
                chipBio.isSelected = false
                chipBio.setIconResource(R.drawable.ic_bio_uncheck)
                chipPage.isSelected = false
                chipPage.setIconResource(R.drawable.ic_page_uncheck)
                chipSite.isSelected = true
                chipSite.setIconResource(R.drawable.ic_litesite_checked)
            }
        }

        binding.ivCollection.setOnClickListener {
            ArmsUtils.startActivity(MyStarredTemplateListActivity::class.java)
        }
        // The search bar only acts as a button: gaining focus opens the search screen.
        binding.etSearchBar.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Clearing focus first lets the next tap gain focus again and fire this listener
                // once more.
                binding.etSearchBar.clearFocus()
                ArmsUtils.startActivity(TemplateSearchActivity::class.java)
            }
        }
    }

    /**
     * Example: with index 0 active, tapping the page chip hides fragmentList[0], adds or shows
     * fragmentList[1] and sets the index to 1; tapping the active chip again does nothing.
     */
    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex != activeFragmentIndex) {
            val transaction = childFragmentManager.beginTransaction()
            val fragment = fragmentList[fragmentIndex]
            val activeFragment = fragmentList.getOrNull(activeFragmentIndex)

            activeFragment?.let { transaction.hide(it) }
            // A child is added only on its first show and is hidden afterwards rather than
            // removed, so it keeps its state between tab switches.
            if (!fragment.isAdded) {
                // Tagging with the class simple name is what lets initFragments and the restore
                // loop find this instance later.
                transaction.add(R.id.fragment_container, fragment, fragment.javaClass.simpleName).show(fragment)
            } else {
                transaction.show(fragment)
            }

            // Allows committing after the state is saved without throwing, at the cost that the
            // change may be lost if the fragment is later restored.
            transaction.commitAllowingStateLoss()
            // Set only after the commit, so the next call hides this fragment.
            activeFragmentIndex = fragmentIndex
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onViewCreated to pick the tab and chip icons after recreation.
        outState.putInt("key_current_fragment_index", activeFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun setData(data: Any?) {
    }

    companion object {
        fun newInstance(): ThemesFragment {
            return ThemesFragment()
        }
    }

    override fun onTemplateClick(
        linkType: Int,
        linkId: String?,
        templates: List<Template>,
        currentPosition: Int,
        timestamp: Long,
        fromMyStarred: Boolean,
    ) {
        // Shown on the child manager under a fixed tag; all arguments go straight to the sheet's
        // setArguments.
        TemplatePreviewBottomSheetFragment.newInstance().apply {
            setArguments(linkType, linkId, templates, currentPosition, timestamp, fromMyStarred)
        }.show(
            childFragmentManager,
            "TemplatePreviewBottomSheetFragment"
        )
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same "Templates" name so TCAgent can measure
        // time spent on the page.
        TCAgent.onPageStart(mContext, "Templates");
    }

    override fun onPause() {
        super.onPause()
        TCAgent.onPageEnd(mContext, "Templates");
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept by this fragment,
        // which can outlive its view.
        _binding = null
    }

    override fun showMessage(message: String) {
        // Empty messages are ignored so no blank snackbar appears.
        if (message.isNotEmpty()) {
            ArmsUtils.snackbarText(message)
        }
    }
}
