/*
 * Shows a testimonials component editor as three tabs (contents, layouts, more) in a ViewPager2
 * that changes page only through the tab strip, because swiping is turned off. onCreate inflates
 * the binding, makes the toolbar's back button finish the screen, then builds the pager and tabs.
 * A switch to the layouts tab is refused while the shared link detail data holds no sub-items for
 * this component: a dialog appears and the last accepted tab is selected again. The fragments are
 * built from the intent extras with a non-null assertion, so launching without extras crashes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityTestimonialsComponentBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.fragment.ComponentMoreFragment
import com.meltetec.instabio.mvp.ui.fragment.TestimonialsLayoutsFragment
import com.meltetec.instabio.mvp.ui.fragment.TestimonialsReviewsFragment

class TestimonialsComponentActivity : AppCompatActivity() {

	/**
	 * Read on first use. If it is null, no component matches in shouldDisableTabSelection, so the
	 * layouts tab stays blocked.
	 */
	private val componentId: String? by lazy { intent.extras?.getString("COMPONENT_ID") }
	private lateinit var binding: ActivityTestimonialsComponentBinding
	/**
	 * Index of the last tab that passed the check. It starts at 0, so a refused first switch goes
	 * back to the contents tab.
	 */
	private var previousTabPosition: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityTestimonialsComponentBinding.inflate(layoutInflater)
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
		val tabs = listOf(getString(R.string.contents), getString(R.string.layouts), getString(R.string.more))
		val fragments = listOf(
			TestimonialsReviewsFragment.newInstance(intent.extras!!),
			TestimonialsLayoutsFragment.newInstance(intent.extras!!),
			ComponentMoreFragment.newInstance(intent.extras!!)
		)
		binding.viewPager.apply {
			isUserInputEnabled = false
			// Setting the limit to the page count keeps every page alive while it is hidden.
			offscreenPageLimit = fragments.size
			adapter = object : FragmentStateAdapter(
				this@TestimonialsComponentActivity
			) {

				override fun createFragment(position: Int): Fragment {
					return fragments[position]
				}

				// Ids are each fragment instance's hashCode, and containsItem compares against the
				// same values, so the two methods agree.
				override fun getItemId(position: Int): Long {
					return getIDForFragment(fragments[position])
				}

				override fun containsItem(itemId: Long): Boolean {
					fragments.forEach { fragment ->
						if (getIDForFragment(fragment) == itemId) {
							return true
						}
					}
					return false
				}

				private fun getIDForFragment(fragment: Fragment?): Long {
					return fragment.hashCode().toLong()
				}

				override fun getItemCount() = fragments.size
			}
			binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
				override fun onTabSelected(tab: TabLayout.Tab?) {
					tab ?: return
					val currentTabPosition = tab.position
					if (shouldDisableTabSelection(tab)) {
						XPopup.Builder(this@TestimonialsComponentActivity).asConfirm(
							null,
							getString(R.string.add_review_before_editing_layout),
							null,
							getString(R.string.got_it),
							null,
							null, true, R.layout.layout_custom_alert_dialog
						).show()
						// Reselecting calls onTabSelected again, this time for the previous tab.
						binding.tabLayout.getTabAt(previousTabPosition)?.select()
					} else {
						previousTabPosition = currentTabPosition
					}
				}

				override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
				override fun onTabReselected(tab: TabLayout.Tab?) = Unit
			})

			// With autoRefresh and smoothScroll both false, a tab click jumps to its page without
			// animating.
			TabLayoutMediator(
				binding.tabLayout, this, false, false
			) { tab, position -> tab.text = tabs[position] }.attach()
		}
	}

	private fun shouldDisableTabSelection(tab: TabLayout.Tab?): Boolean {
		val contentModels = LinkDetailLiveData.getInstance()
			.value
			?.cmpts
			?.firstOrNull { it.id == componentId }
			?.subs
		// For example, position 1 with a component whose subs is empty or missing returns true,
		// while positions 0 and 2 always return false.
		if (tab?.position == 1) {// Layout tab
			return contentModels.isNullOrEmpty()
		} else {
			return false
		}
	}

	companion object {
		@JvmStatic
		fun start(context: Context, bundle: Bundle) {
			val intent =
				Intent(context, TestimonialsComponentActivity::class.java).putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
