/*
 * Shows the user's starred templates in three tabs inside a ViewPager2 linked to a TabLayout, with
 * one list fragment per link type. Dagger injects the presenter through setupActivityComponent,
 * and initView inflates the layout by view binding. initData then builds the pager and the toolbar
 * handling, so initView must run first. Template clicks from the list fragments open a preview
 * bottom sheet, and its callback refreshes the list that is currently shown.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.databinding.ActivityMyStarredTemplateListBinding
import com.meltetec.instabio.di.component.DaggerMyStarredTemplateListComponent
import com.meltetec.instabio.di.module.MyStarredTemplateListModule
import com.meltetec.instabio.mvp.contract.MyStarredTemplateListContract
import com.meltetec.instabio.mvp.contract.OnTemplateClickListener
import com.meltetec.instabio.mvp.model.entity.Template
import com.meltetec.instabio.mvp.presenter.MyStarredTemplateListPresenter
import com.meltetec.instabio.mvp.ui.fragment.CommonTemplateListFragment
import com.meltetec.instabio.mvp.ui.fragment.TemplatePreviewBottomSheetFragment
import com.meltetec.instabio.R

class MyStarredTemplateListActivity :
    BaseActivity<MyStarredTemplateListPresenter>(),
    MyStarredTemplateListContract.View,
    OnTemplateClickListener {
    private lateinit var binding: ActivityMyStarredTemplateListBinding

    /**
     * These are built once per activity instance. The order biolink, page, site sets tab positions
     * 0, 1 and 2, and each fragment is marked as coming from the starred screen.
     */
    val fragments = listOf(
        CommonTemplateListFragment.newInstance(
            bundleOf(
                "BUNDLE_KEY_FROM_MY_STARRED" to true,
                "link_type" to "biolink"
            )
        ),
        CommonTemplateListFragment.newInstance(
            bundleOf(
                "BUNDLE_KEY_FROM_MY_STARRED" to true,
                "link_type" to "page"
            )
        ),
        CommonTemplateListFragment.newInstance(
            bundleOf(
                "BUNDLE_KEY_FROM_MY_STARRED" to true,
                "link_type" to "site"
            )
        ),
    )

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyStarredTemplateListComponent
            .builder()
            .appComponent(appComponent)
            .myStarredTemplateListModule(MyStarredTemplateListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMyStarredTemplateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViewPager2()
        onViewClicked()
    }

    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupViewPager2() {
        // With three fragments the limit is 3, so every tab stays loaded while swiping between
        // them.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // Returns the prebuilt instances from fragments instead of creating new ones per position.
        binding.viewPager2.adapter = object :
            FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Titles follow the order of fragments; any position past 2 gets an empty title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, pos ->
            tab.text = when (pos) {
                0 -> getString(R.string.bio_link)
                1 -> getString(R.string.one_page)
                2 -> getString(R.string.lite_site)
                else -> ""
            }
        }.attach()
    }

    override fun onTemplateClick(
        linkType: Int,
        linkId: String?,
        templates: List<Template>,
        currentPosition: Int,
        timestamp: Long,
        fromMyStarred: Boolean
    ) {
        TemplatePreviewBottomSheetFragment.newInstance().apply { setArguments(
            linkType = linkType,
            linkId = linkId,
            templates = templates,
            currentPosition = currentPosition,
            timestamp = timestamp,
            fromMyStarred = fromMyStarred,
        ) {
            // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which
            // equals the position here, so page 1 is found as "f1". The tag lookup finds the
            // attached instance, which after recreation may not be the one in fragments. The list
            // entry is used only when nothing is found.
            val current = binding.viewPager2.currentItem
            ((supportFragmentManager.findFragmentByTag("f$current") ?: fragments[current])
                as? CommonTemplateListFragment)?.setData(
                true
            )
        } }.show(supportFragmentManager, "TemplatePreviewBottomSheetFragment")
    }

    /**
     * These contract callbacks hand snackbar messages and activity launches to ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
