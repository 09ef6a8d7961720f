/*
 * Hosts two editing pages, a basics page and a layouts page, in a ViewPager2 that cannot be swiped
 * and is linked to a tab strip. Both fragments receive the same launch extras, so the activity
 * must be started through start with a bundle. The toolbar's navigation icon simply closes the
 * screen.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityAddEditGraphicTextBinding
import com.meltetec.instabio.mvp.ui.fragment.GraphextBasicsFragment
import com.meltetec.instabio.mvp.ui.fragment.GraphextLayoutsFragment

class AddEditGraphicTextActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddEditGraphicTextBinding

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditGraphicTextActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditGraphicTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
            getString(R.string.basics),
            getString(R.string.layouts)
        )
        // Both fragments are built once, up front; the !! means a launch without extras fails
        // here.
        val fragments = listOf(
            GraphextBasicsFragment.newInstance(intent.extras!!),
            GraphextLayoutsFragment.newInstance(intent.extras!!)
        )

        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false
        // With a limit equal to the page count (2), neither fragment is detached while the other
        // tab is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            // Ids come from each fragment's hashCode, and containsItem checks against the same
            // list, so the adapter recognises exactly the two prebuilt instances.
            override fun getItemId(position: Int): Long = getIDForFragment(fragments[position])
            override fun containsItem(itemId: Long): Boolean = fragments.any { itemId == getIDForFragment(it) }
            override fun getItemCount(): Int = fragments.size
            private fun getIDForFragment(fragment: Fragment?): Long = (fragment?.hashCode() ?: 0).toLong()

        }

        // autoRefresh and smoothScroll are both false: the tabs are labelled once from titles, and
        // tapping a tab jumps straight to its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false) {
            tab, position -> tab.text = titles[position]
        }.attach()
    }
}
