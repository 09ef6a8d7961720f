/*
 * Shows a horizontal row of product-source chips above a ViewPager2 of TikTokShopProductFragment
 * pages, one page per source, with chips and pages kept in the same order. The
 * CommonUtils.isShopeeSupported() check picks either five sources or three, and it must agree in
 * the chip list, the page list and refreshProducts, because all three match chips to pages by
 * position. A chip tap checks it in single mode, and the onChecked callback then moves the pager.
 * A swipe checks the chip at the new position. Events tagged TAG_REFRESH_PRODUCT_LIB check a chip
 * by source name while the view exists.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CenterLayoutManager
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentPhysicalProductsBinding
import com.meltetec.instabio.databinding.RecycleItemTemplateCategoryBinding
import com.meltetec.instabio.mvp.model.entity.PhysicalProductSource
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Physical products fragment
 */
class PhysicalProductsFragment : Fragment() {
    /**
     * Holds the view binding only from onCreateView until onDestroyView; it is null outside that
     * span.
     */
    private var _binding: FragmentPhysicalProductsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so any
     * caller must run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Nothing shown here assigns it, so each page bundle starts with a null linkId unless the
     * fragment's arguments carry one.
     */
    private var linkId: String? = null


    companion object {

        /**
         * The given bundle becomes the fragment's arguments, and setupViewPager2 copies them into
         * every page's bundle.
         */
        fun newInstance(bundle: Bundle): PhysicalProductsFragment {
            val fragment = PhysicalProductsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhysicalProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so refreshProducts only runs while
        // the binding is non-null.
        EventBus.getDefault().register(this)
        // Runs before the pager is set up, so the setChecked(0) call inside can already set the
        // pager's current item to 0 through onChecked.
        setupCategoryRecyclerView()
        setupViewPager2()
    }

    private fun setupViewPager2() {

        // Page order must match the chip model order in setupCategoryRecyclerView, since a chip's
        // position is used directly as the page index.
        val fragments = if (CommonUtils.isShopeeSupported()) {
            listOf(
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    // The productSource key is written before the arguments are merged, so a
                    // same-named key in the arguments replaces it (and replaces linkId too).
                    putString("productSource", "tiktokshop")
                    arguments?.let {
                        putAll(it)
                    }
                }),
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "shopeeopen")
                    arguments?.let {
                        putAll(it)
                    }
                }),
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "shopee")
                    arguments?.let {
                        putAll(it)
                    }
                }),
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "etsy")
                    arguments?.let {
                        putAll(it)
                    }
                }),
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "manual")
                    arguments?.let {
                        putAll(it)
                    }
                })
            )
        } else {
            listOf(
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "tiktokshop")
                    arguments?.let {
                        putAll(it)
                    }
                }),
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "etsy")
                    arguments?.let {
                        putAll(it)
                    }
                }),
                TikTokShopProductFragment.newInstance(bundleOf("linkId" to linkId).apply {
                    putString("productSource", "manual")
                    arguments?.let {
                        putAll(it)
                    }
                })
            )
        }

        // Setting the limit to the page count keeps every source page built and attached after the
        // first load, so switching chips does not rebuild a page.
        binding.viewPager.offscreenPageLimit = fragments.size

        // Pages are created up front in the list, and createFragment returns those same instances
        // by position.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // A swipe checks the chip at the new page position so the chips follow the pager.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Checking the chip runs onChecked, which sets currentItem to the page that is
                // already showing, so the pager does not move again.
                binding.rvCategories.bindingAdapter.setChecked(position, true)
            }
        })
    }

    private fun setupCategoryRecyclerView() {
        binding.rvCategories.apply {
            layoutManager =
                CenterLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            layoutManager =
                CenterLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }.setup {
            // Single mode makes checking one chip uncheck the chip checked before it, so at most
            // one source is active.
            singleMode = true

            addType<PhysicalProductSource>(R.layout.recycle_item_template_category)

            onBind {
                val binding = RecycleItemTemplateCategoryBinding.bind(itemView)
                val model = getModel<PhysicalProductSource>()

                binding.tvChipText.text = model.title
                binding.tvChipText.setTextColor(
                    if (model.isSelected) {
                        MaterialColors.getColor(binding.root, R.attr.colorPrimary)
                    } else {
                        MaterialColors.getColor(binding.root, android.R.attr.textColorSecondary)
                    }
                )
                // A checked chip gets a fixed light background and the primary text color; other
                // chips use the theme's gray container and secondary text color.
                binding.flChipBackground.setBackgroundColor(if (model.isSelected) Color.parseColor("#FFE6DD") else MaterialColors.getColor(
                    binding.root,
                    R.attr.colorGrayContainer
                ))
            }

            R.id.fl_chip_background.onClick {
                val model = getModel<PhysicalProductSource>()
                // Tapping the chip that is already selected does nothing, so the pager does not
                // reload the same page.
                if (model.isSelected) return@onClick

                // setChecked fires onChecked, which sets isSelected again from the checked flag
                // and moves the pager to this position.
                model.isSelected = true
                setChecked(bindingAdapterPosition, model.isSelected)
            }
            // Runs for both the newly checked chip and the one single mode unchecks. isSelected
            // follows the checked flag, and the pager follows the checked chip position.
            onChecked { position, checked, _ ->
                getModel<PhysicalProductSource>(position).isSelected = checked
                // Rebinding the row is what recolors the chip, because onBind reads isSelected.
                notifyItemChanged(position)
                // The CenterLayoutManager is used so that scrolling to a position can bring the
                // chosen chip toward the middle of the row.
                it.smoothScrollToPosition(position)
                if (checked) binding.viewPager.currentItem = position
            }

        }.models = if (CommonUtils.isShopeeSupported()) {
            // Source ids and order match the page list: with Shopee supported, indices 0 to 4 are
            // tiktokshop, shopeeopen, shopee, etsy, manual.
            listOf(
                PhysicalProductSource(
                    "tiktokshop",
                    getString(R.string.tiktok_shop),
                    true
                ),
                PhysicalProductSource(
                    "shopeeopen",
                    getString(R.string.shopee),
                    false
                ),
                PhysicalProductSource(
                    "shopee",
                    getString(R.string.shopee_affiliate),
                    false
                ),
                PhysicalProductSource(
                    "etsy",
                    getString(R.string.etsy),
                    false
                ),
                PhysicalProductSource(
                    "manual",
                    getString(R.string.manually),
                    false
                )
                
            )
        } else {
            // Without Shopee, indices 0 to 2 are tiktokshop, etsy, manual, matching the three-page
            // list.
            listOf(
                PhysicalProductSource(
                    "tiktokshop",
                    getString(R.string.tiktok_shop),
                    true
                ),
                PhysicalProductSource(
                    "etsy",
                    getString(R.string.etsy),
                    false
                ),
                PhysicalProductSource(
                    "manual",
                    getString(R.string.manually),
                    false
                )
            )
        }

        // The first model already has isSelected set to true, but this call records it as checked
        // for single mode, so the next tap unchecks it.
        binding.rvCategories.bindingAdapter.setChecked(0, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering before the binding is cleared means no event can reach refreshProducts
        // while the binding is null.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    /**
     * Maps a source id to its chip index in the current layout and checks that chip, which through
     * onChecked also moves the pager. For example, "shopee" with Shopee supported checks index 2.
     * An unknown id does nothing.
     */
    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(source: String) {
        if (CommonUtils.isShopeeSupported()) {
            when (source) {
                "etsy" -> binding.rvCategories.bindingAdapter.setChecked(3, true)
                "shopee" -> binding.rvCategories.bindingAdapter.setChecked(2, true)
                "shopeeopen" -> binding.rvCategories.bindingAdapter.setChecked(1, true)
                "manual" -> binding.rvCategories.bindingAdapter.setChecked(4, true)
                "tiktokshop" -> binding.rvCategories.bindingAdapter.setChecked(0, true)
            }
        } else {
            // In the three-source layout "shopee" and "shopeeopen" have no chip, so those ids are
            // ignored here.
            when (source) {
                "etsy" -> binding.rvCategories.bindingAdapter.setChecked(1, true)
                "manual" -> binding.rvCategories.bindingAdapter.setChecked(2, true)
                "tiktokshop" -> binding.rvCategories.bindingAdapter.setChecked(0, true)
            }
        }
    }
}
