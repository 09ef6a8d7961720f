/*
 * Shows template lists for one link in tabs of a ViewPager2, with the set of tabs chosen by the
 * integer link type read from the launching intent. After Dagger injects the presenter, initData
 * reads the intent extras, builds the pager, and then asks the presenter for the starred template
 * ids. For link types 1 through 9, tab 0 is a "my starred" list and the remaining tabs are
 * category lists, each a CommonTemplateListFragment configured only by its argument bundle. A
 * template click opens a preview bottom sheet, and that sheet's callback tells the starred page to
 * reload.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityThemeListBinding
import com.meltetec.instabio.di.component.DaggerThemeListComponent
import com.meltetec.instabio.di.module.ThemeListModule
import com.meltetec.instabio.mvp.contract.OnTemplateClickListener
import com.meltetec.instabio.mvp.contract.ThemeListContract
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.presenter.ThemeListPresenter
import com.meltetec.instabio.mvp.ui.fragment.CommonTemplateListFragment
import com.meltetec.instabio.mvp.ui.fragment.TemplatePreviewBottomSheetFragment

/**
 * Serves as the MVP view of ThemeListPresenter and as the OnTemplateClickListener that opens the
 * preview sheet for a clicked template.
 */
class ThemeListActivity : BaseActivity<ThemeListPresenter>(), ThemeListContract.View,
    OnTemplateClickListener {
    private lateinit var binding: ActivityThemeListBinding
    /**
     * The link id from the intent, passed unchanged to every page's bundle; it stays null when the
     * extra is absent.
     */
    private var linkId: String? = null
    /**
     * Selects the branch in setupViewPager2; Bundle.getInt returns 0 for a missing key, and 0
     * matches no branch.
     */
    private var mLinkType: Int = 0
    /**
     * Forwarded to every page as "theme_id".
     */
    private var mThemeId: Int = 0
    /**
     * Forwarded as "type", but only by the link type 2 branch.
     */
    private var mSubType: Int = 0
    /**
     * Holds the prebuilt page fragments in tab order; it is lateinit, so reading it before
     * setupViewPager2 runs throws UninitializedPropertyAccessException.
     */
    lateinit var fragments: ArrayList<Fragment>
    private var mEnterTime = 0L


    /**
     * Builds the Dagger component with this activity as the module's view and injects this
     * activity, which is how mPresenter gets set.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerThemeListComponent
            .builder()
            .appComponent(appComponent)
            .themeListModule(ThemeListModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates through view binding and sets the content view here, then returns 0 instead of a
     * layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityThemeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The order matters: initViews must fill linkId and the type fields before setupViewPager2
     * reads them to pick tabs and build bundles, and the starred-id request comes only after the
     * pages exist.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mEnterTime = System.currentTimeMillis()
        initToolbar()
        initViews()
        setupViewPager2()
        mPresenter?.getStarredTemplateIds()
    }

    private fun initToolbar() {
        // The toolbar's back arrow closes the screen with no other cleanup.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        // When the intent has no extras, every field keeps its default (null or 0).
        intent.extras?.apply {
            linkId = getString("linkId")
            mLinkType = getInt("linkType")
            mThemeId = getInt("themeId")
            mSubType = getInt("subType")
        }
    }

    /**
     * Builds titles and fragments as parallel lists, so titles[i] labels fragments[i]; the tab
     * mediator and the adapter both rely on that matching by position.
     */
    private fun setupViewPager2() {
        // The starred title is always added first, so for a link type outside 1 to 9 titles has
        // one entry while fragments stays empty.
        val titles = arrayListOf(getString(R.string.my_starred))
        fragments = arrayListOf()
        // Every branch adds the starred page first, marked with BUNDLE_KEY_FROM_MY_STARRED, and
        // then its category pages, each without that key.
        when (mLinkType) {
            // Link type 1 is the only branch with more than one category, so it yields four pages:
            // starred, industry, scenature and color, all with link_type "biolink".
            1 -> {
                titles.add(getString(R.string.industry))
                titles.add(getString(R.string.scenatures))
                titles.add(getString(R.string.color))
                // In this branch the starred page's bundle has no "group" key, while each starred
                // page in branches 2 to 9 carries the same group as its category page.
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "biolink",
                            "linkId" to linkId,
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "biolink",
                            "linkId" to linkId,
                            "group" to "industry",
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "biolink",
                            "linkId" to linkId,
                            "group" to "scenature",
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "biolink",
                            "linkId" to linkId,
                            "group" to "color",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            // Link type 2 uses group "one" with link_type "page" and is the only branch that
            // forwards mSubType, sending it to both of its pages.
            2 -> {
                titles.add(getString(R.string.one_page))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "one",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId,
                            "type" to mSubType
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "one",
                            "theme_id" to mThemeId,
                            "type" to mSubType
                        )
                    )
                )
            }
            // Branches 3 to 9 follow the same two-page pattern and differ only in title, link_type
            // and group: 3 is profile/page, 4 is lite/site, 5 is web/site, 6 is card/site, 7 is
            // landing/page, 8 is portfolio/page, and 9 is personal/page.
            3 -> {
                titles.add(getString(R.string.profile))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "profile",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "profile",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            4 -> {
                titles.add(getString(R.string.lite_site))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "site",
                            "linkId" to linkId,
                            "group" to "lite",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "site",
                            "linkId" to linkId,
                            "group" to "lite",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            5 -> {
                titles.add(getString(R.string.web_app))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "site",
                            "linkId" to linkId,
                            "group" to "web",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "site",
                            "linkId" to linkId,
                            "group" to "web",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            6 -> {
                titles.add(getString(R.string.card))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "site",
                            "linkId" to linkId,
                            "group" to "card",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "site",
                            "linkId" to linkId,
                            "group" to "card",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            7 -> {
                titles.add(getString(R.string.landing_page))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "landing",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "landing",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            8 -> {
                titles.add(getString(R.string.portfolio))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "portfolio",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "portfolio",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
            9 -> {
                titles.add(getString(R.string.personal))
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "personal",
                            "BUNDLE_KEY_FROM_MY_STARRED" to true,
                            "theme_id" to mThemeId
                        )
                    )
                )
                fragments.add(
                    CommonTemplateListFragment.newInstance(
                        bundleOf(
                            "link_type" to "page",
                            "linkId" to linkId,
                            "group" to "personal",
                            "theme_id" to mThemeId
                        )
                    )
                )
            }
        }
        // Keeps every page's fragment alive beside the current one, so switching tabs does not
        // recreate lists; link type 1 gives a limit of 4 and the other listed types give 2.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // The adapter returns the prebuilt instances by position instead of creating new ones, so
        // each page keeps the arguments set above.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // An index past the list's end throws IndexOutOfBoundsException, but getItemCount
                // keeps the pager within fragments.size.
                return fragments[position]
            }
        }
        binding.viewPager2.adapter = adapter
        // Labels each tab from titles at the same position as its page; attach() must be called
        // for the tabs to be filled in and kept in sync with the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Opens on index 1, the first category page, instead of the starred page, and does so
        // without animating; for link type 1 that is "industry".
        binding.viewPager2.setCurrentItem(1, false)
    }

    /**
     * Both loading hooks are empty, so the presenter's loading calls have no visible effect on
     * this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    /**
     * Empty messages are dropped, so the presenter can pass "" without a blank snackbar appearing.
     */
    override fun showMessage(message: String) {
        if (message.isNotEmpty()) {
            ArmsUtils.snackbarText(message)
        }
    }

    /**
     * Lets the presenter close the screen through the contract.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Forwards every click argument unchanged to a new preview bottom sheet, which is shown
     * immediately.
     */
    override fun onTemplateClick(
        linkType: Int,
        linkId: String?,
        templates: List<Template>,
        currentPosition: Int,
        timestamp: Long,
        fromMyStarred: Boolean
    ) {
        TemplatePreviewBottomSheetFragment.newInstance().apply {
            // The trailing lambda is the sheet's callback; it asks the starred page to reload via
            // setData(true) and reaches that page through the fragment manager, not through a
            // reference kept by the sheet.
            setArguments(
                linkType,
                linkId,
                templates,
                currentPosition,
                timestamp,
                fromMyStarred
            ) {
                // The pager tags its pages "f" plus the item id, and restores them itself after
                // recreation, so the attached starred page is looked up by that tag.
                val starred = supportFragmentManager.findFragmentByTag("f0") ?: fragments.first()
                (starred as? CommonTemplateListFragment)?.setData(true)
            }
            // The sheet is shown on the activity's fragment manager under a fixed tag, so each
            // click adds a new sheet instance under that same tag.
            show(supportFragmentManager, "TemplatePreviewBottomSheetFragment")
        }
    }

}
