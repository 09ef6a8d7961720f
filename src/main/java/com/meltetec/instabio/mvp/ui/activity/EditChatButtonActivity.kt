/*
 * Hosts the chat button editor as tabbed pages in a ViewPager2, backed by a ChatButtonViewModel
 * owned by this activity. initView inflates the binding, and initData then pads the root for the
 * keyboard, wires the toolbar, reads the intent and builds the pages. The intent may carry a
 * ChatButtonRemote under "data", which goes into the view model, plus "linkId" and "linkType",
 * which decide which pages appear. start opens the screen by copying a given bundle into the
 * intent.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseActivity
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityEditChatButtonBinding
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.vm.ChatButtonViewModel
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonCodeFragment
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonContentFragment
import com.meltetec.instabio.mvp.ui.fragment.ChatButtonStyleFragment
import dev.chrisbanes.insetter.Insetter

class EditChatButtonActivity : BaseActivity<IPresenter>() {

    private lateinit var binding: ActivityEditChatButtonBinding
    /**
     * Scoped to this activity through ViewModelProvider(this), so it survives configuration
     * changes, and resolveIntent fills it again from the intent on each creation.
     */
    private val viewModel: ChatButtonViewModel by lazy {
        ViewModelProvider(this)[ChatButtonViewModel::class.java]
    }
    private var mLinkId: String? = null
    /**
     * Read from the "linkType" extra; stays 0 when absent and reaches the pages only when a link
     * id is present.
     */
    private var mPart = 0


    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityEditChatButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is already set from the binding, so 0 is returned instead of a layout
        // resource id.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the root by the soft keyboard's insets so the editor's fields stay above the
        // keyboard.
        Insetter.builder()
            .padding(WindowInsetsCompat.Type.ime())
            .applyToView(binding.root)

        initToolbar()
        // Must precede initViewPager2, which chooses the pages from mLinkId.
        resolveIntent()
        initViewPager2()
    }

    private fun resolveIntent() {
        intent.extras?.let { data ->
            BundleCompat.getParcelable(data, "data", ChatButtonRemote::class.java)?.let {
                viewModel.setChatButton(it)
            }
            mLinkId = data.getString("linkId")
            mPart = data.getInt("linkType")
        }
    }

    private fun initViewPager2() {
        // A null or empty link id gives three pages: content, style and code. A non-empty id gives
        // only content and style, each built with the id and mPart; for example, linkId "abc" with
        // linkType 2 yields two pages created with ("abc", 2).
        val fragments = if (mLinkId.isNullOrEmpty()) listOf(
            ChatButtonContentFragment.newInstance(),
            ChatButtonStyleFragment.newInstance(),
            ChatButtonCodeFragment.newInstance()
        ) else listOf(
            ChatButtonContentFragment.newInstance(mLinkId, mPart),
            ChatButtonStyleFragment.newInstance(mLinkId, mPart)
        )

        // Swiping is turned off, so pages change only by tapping tabs.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the prebuilt instances from the list rather than creating new ones.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // autoRefresh and smoothScroll are both false: tabs are not rebuilt when the adapter
        // changes, and a tap jumps straight to its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, false, false) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.content)
                    tab.icon =
                        AppCompatResources.getDrawable(this, R.drawable.selector_tab_content)
                }

                1 -> {
                    tab.text = getString(R.string.style)
                    tab.icon = AppCompatResources.getDrawable(this, R.drawable.selector_tab_style)
                }

                else -> {
                    // Covers position 2, which exists only in the three-page layout.
                    tab.text = getString(R.string.code)
                    tab.icon = AppCompatResources.getDrawable(this, R.drawable.selector_tab_code)
                }
            }

        }.attach()
    }


    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Left empty, so nothing is injected from the AppComponent here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // resolveIntent looks for "data", "linkId" and "linkType" among the copied extras.
            val intent = Intent(context, EditChatButtonActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
