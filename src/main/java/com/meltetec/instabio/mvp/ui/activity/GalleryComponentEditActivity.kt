/*
 * Hosts a three-tab editor for a gallery component, with its settings passed in the Intent extras
 * built by start. onCreate stores any parcelable "data" Component in PageComponentLiveData, then
 * links a ViewPager2, with swiping turned off, to a TabLayout. The first tab is an items editor
 * when subtype is "cmpt-image-listRowImageTitleDesc" and an images editor otherwise, followed by
 * style and more tabs, and every fragment gets the same extras. A tab listener refuses the style
 * tab while the component it finds has no subs, shows a dialog and goes back to the last accepted
 * tab.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityGalleryComponentEditBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.GalleryContentFragment
import com.meltetec.instabio.mvp.ui.fragment.GalleryImageFragment
import com.meltetec.instabio.mvp.ui.fragment.GalleryStyleFragment

class GalleryComponentEditActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGalleryComponentEditBinding
    /**
     * Position of the last tab the listener accepted, starting at 0; a refused selection goes back
     * to it.
     */
    private var previousTabPosition = 0

    // 页面类型
    private val part by lazy {
        intent.extras?.getInt("linkType")
    }
    private val componentId by lazy {
        intent.extras?.getString("COMPONENT_ID")
    }
    // 从哪里来
    private val from by lazy {
        // Falls back to 0 when there are no extras; shouldDisableTabSelection only treats 2
        // specially.
        intent.extras?.getInt("from")?:0
    }
    // 页面id
    private val pageId by lazy {
        intent.extras?.getString("BUNDLE_PAGE_ID")
    }
    // 链接id
    private val linkId by lazy {
        intent.extras?.getString("linkId")
    }
    // 组件类型
    private val subtype by lazy {
        intent.extras?.getString("subtype")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryComponentEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // set to page component live data
        intent.extras?.let {
            // Runs before the fragments are built, so they and the tab check read the passed
            // component from PageComponentLiveData.
            BundleCompat.getParcelable(it, "data", Component::class.java)?.let { component ->
                PageComponentLiveData.updateComponent(component)
            }
        }

        initToolbar()
        setupTabLayout()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupTabLayout() {
        val titles = listOf(
            getString(if (subtype == "cmpt-image-listRowImageTitleDesc") R.string.items else R.string.images),
            getString(R.string.style),
            getString(R.string.more)
        )

        // Each newInstance call uses `!!` on the extras, so this throws if the Intent carries
        // none.
        val fragments = listOf(
            if (subtype == "cmpt-image-listRowImageTitleDesc")
                GalleryContentFragment.newInstance(intent.extras!!)
            else GalleryImageFragment.newInstance(intent.extras!!),
            GalleryStyleFragment.newInstance(intent.extras!!),
            ComponentMoreFragment.newInstance(intent.extras!!)
        )

        // With swiping off, the page changes only through the tabs, where the style-tab check
        // runs.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page alive, so edits made in one tab survive switching to another.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]

            // Item ids come from each fragment's hashCode, so containsItem only matches the
            // instances in this list.
            override fun getItemId(position: Int): Long = getIDForFragment(fragments[position])

            override fun containsItem(itemId: Long) =
                fragments.any { getIDForFragment(it) == itemId }

            private fun getIDForFragment(fragment: Fragment?): Long {
                return fragment?.hashCode()?.toLong() ?: 0
            }

            override fun getItemCount() = fragments.size
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (shouldDisableTabSelection(tab)) {
                    XPopup.Builder(this@GalleryComponentEditActivity)
                        .asConfirm(
                            null,
                            getString(R.string.add_image_before_editing_style),
                            null,
                            getString(R.string.got_it),
                            null, null, true, R.layout.layout_custom_alert_dialog
                        ).show()
                    // Selecting the previous tab runs onTabSelected again; for tab 0 the check
                    // passes, so previousTabPosition stays 0.
                    binding.tabLayout.getTabAt(previousTabPosition)?.select()
                } else {
                    previousTabPosition = binding.tabLayout.selectedTabPosition
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The false flags turn off auto refresh and smooth scrolling; each tab's title is taken
        // from titles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    // 是否禁止选择第二个Tab
    private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
        // If no link detail is loaded, no tab is blocked.
        val detail = LinkDetailLiveData.getInstance().value ?: return false
        // from == 2, or a pageId that differs from linkId, uses the page component; otherwise
        // componentId is looked up in detail.content, or in detail.cmpts when part is 1.
        val component = when(from) {
            2 -> {
                PageComponentLiveData.liveData.value
            }
            else -> {
                if (pageId.isNullOrEmpty() || pageId == linkId) {
                    if (part != 1) {
                        detail.content.firstOrNull { it.id == componentId }
                    } else {
                        detail.cmpts.firstOrNull { it.id == componentId }
                    }
                } else {
                    PageComponentLiveData.liveData.value
                }
            }
        }
        // Blocks only position 1, the style tab. A component that is not found has null subs, so
        // the tab is blocked too.
        return component?.subs.isNullOrEmpty() && tab?.position == 1
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            context.startActivity(
                Intent(context, GalleryComponentEditActivity::class.java).putExtras(bundle)
            )
        }
    }
}
