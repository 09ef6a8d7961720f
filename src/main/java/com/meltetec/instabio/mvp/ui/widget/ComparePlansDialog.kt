/*
 * Shows a bottom sheet that compares features across four plan columns, grouped into four
 * collapsible sections (create, monetization, analytics, marketing). onCreate binds the inflated
 * layout, fills each section's RecyclerView from a hard-coded list of Triples, then attaches
 * header click handlers that expand or collapse a section and restyle its card and toggle icon.
 * Each Triple holds a caption, an optional tooltip text and four column values. A column value of
 * "free" or "charge" is drawn as an icon, and any other string is drawn as text. Both initViews
 * and onViewClicked read binding, so they only work after it is assigned in onCreate.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.DialogComparePlansBinding
import com.meltetec.instabio.databinding.RecycleItemComparePlanBinding

class ComparePlansDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException, so
     * every helper that touches views must run from onCreate or later.
     */
    private lateinit var binding: DialogComparePlansBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_compare_plans
    }

    /**
     * Lets the sheet grow up to the bottom edge of the status bar. For example, a 2400 px screen
     * with an 80 px status bar gives a maximum height of 2320 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId. Binding it here must come
        // before initViews and onViewClicked, because both dereference binding.
        binding = DialogComparePlansBinding.bind(popupImplView)

        initViews()
        onViewClicked()
    }

    private fun initViews() {
        // Each section gets its own RecyclerView, adapter, divider and data list, so the four
        // calls do not depend on one another's order.
        setupRecyclerView(binding.rvCreateFeatures,getCreateCompares())
        setupRecyclerView(binding.rvMonetizationFeatures, getMonetizationCompares())
        setupRecyclerView(binding.rvAnalyticsFeatures, getAnalyticsCompares())
        setupRecyclerView(binding.rvMarketingFeatures, getMarketingCompares())
    }

    private fun onViewClicked() {
        // The visibility is flipped first, and the stroke and icon are then derived from the new
        // state. An expanded section gets a 1dp card stroke and the collapse icon, and a collapsed
        // one gets no stroke and the expand icon.
        binding.clSectionCreate.setOnClickListener {
            binding.rvCreateFeatures.isVisible = !binding.rvCreateFeatures.isVisible
            // Called on every toggle, in between flipping the list and restyling the card.
            doShowAnimation()
            binding.cardCreateContainer.strokeWidth =
                if (binding.rvCreateFeatures.isVisible) SizeUtils.dp2px(1f) else 0
            binding.ivToggleCreate.setImageResource(if (binding.rvCreateFeatures.isVisible) R.drawable.ic_collapse else R.drawable.ic_expand)
        }

        // The same pattern as the create section, using the monetization views. All four handlers
        // are identical apart from the views they touch, so a change to one should be mirrored in
        // the others.
        binding.clSectionMonetization.setOnClickListener {
            binding.rvMonetizationFeatures.isVisible = !binding.rvMonetizationFeatures.isVisible
            doShowAnimation()
            binding.cardMonetizationContainer.strokeWidth =
                if (binding.rvMonetizationFeatures.isVisible) SizeUtils.dp2px(1f) else 0
            binding.ivToggleMonetization.setImageResource(if (binding.rvMonetizationFeatures.isVisible) R.drawable.ic_collapse else R.drawable.ic_expand)
        }

        binding.clSectionAnalytics.setOnClickListener {
            binding.rvAnalyticsFeatures.isVisible = !binding.rvAnalyticsFeatures.isVisible
            doShowAnimation()
            binding.cardAnalyticsContainer.strokeWidth =
                if (binding.rvAnalyticsFeatures.isVisible) SizeUtils.dp2px(1f) else 0
            binding.ivToggleAnalytics.setImageResource(if (binding.rvAnalyticsFeatures.isVisible) R.drawable.ic_collapse else R.drawable.ic_expand)
        }

        binding.clSectionMarketing.setOnClickListener {
            binding.rvMarketingFeatures.isVisible = !binding.rvMarketingFeatures.isVisible
            doShowAnimation()
            binding.cardMarketingContainer.strokeWidth =
                if (binding.rvMarketingFeatures.isVisible) SizeUtils.dp2px(1f) else 0
            binding.ivToggleMarketing.setImageResource(if (binding.rvMarketingFeatures.isVisible) R.drawable.ic_collapse else R.drawable.ic_expand)
        }
    }

    /**
     * data entries are (caption, tooltip text or null, column values). Column values are read by
     * index 0 to 3, and any entries past index 3 are ignored.
     */
    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        data: List<Triple<String, String?, List<String>>>
    ) {
        // setup returns the adapter, and models is assigned on it only after the item type, bind
        // and click handlers are registered.
        recyclerView.linear().setup {
            // A vertical divider is added once per RecyclerView, because setupRecyclerView runs
            // once for each section.
            it.addItemDecoration(
                MaterialDividerItemDecoration(
                    this@ComparePlansDialog.context,
                    MaterialDividerItemDecoration.VERTICAL
                )
            )
            // Every row uses this single layout. The type is keyed on Triple, which is the only
            // model class in these lists.
            addType<Triple<String, String?, List<String>>> { R.layout.recycle_item_compare_plan }
            onBind {
                with(getModel<Triple<String, String?, List<String>>>()) {
                    val itemBinding = getBinding<RecycleItemComparePlanBinding>()
                    itemBinding.tvCaption.text = first
                    // Limits the help icon to the screen width minus its own measured width minus
                    // 67dp. For example, on a 1080 px screen at density 3, with a measured width
                    // of 48 px, this gives 1080 − 48 − 201 = 831 px.
                    itemBinding.ivHelp.maxWidth =
                        ScreenUtils.getScreenWidth() - itemBinding.ivHelp.measuredWidth - SizeUtils.dp2px(
                            67f
                        )
                    // The help icon appears only when the tooltip text is neither null nor empty.
                    // An empty string hides it just as null does.
                    itemBinding.ivHelp.isVisible = !second.isNullOrEmpty()

                    // The starter column group is shown or hidden for every row according to
                    // CommonUtils.showStarterSubs().
                    itemBinding.groupStarter.isVisible = CommonUtils.showStarterSubs()

                    // One value per plan column: free, starter, pro, premium
                    third.forEachIndexed { index, s ->
                        when (index) {
                            // "free" and "charge" select ic_compare_free or ic_compare_charge
                            // respectively. Any other value, such as "10%" or "∞", is written to
                            // the text view and the icon is cleared, so only the text shows. For
                            // example, "10%" gives tvFreeText = "10%" and ivFreeState with no
                            // drawable.
                            0 -> {
                                if (s == "free" || s == "charge") {
                                    itemBinding.ivFreeState.setImageResource(
                                        if (s == "free")
                                            R.drawable.ic_compare_free
                                        else R.drawable.ic_compare_charge
                                    )
                                } else {
                                    itemBinding.tvFreeText.text = s
                                    itemBinding.ivFreeState.setImageDrawable(null)
                                }
                            }

                            // Same marker-or-text rule as index 0, applied to the starter column
                            // views.
                            1 -> {
                                if (s == "free" || s == "charge") {
                                    itemBinding.ivStarterState.setImageResource(
                                        if (s == "free")
                                            R.drawable.ic_compare_free
                                        else R.drawable.ic_compare_charge
                                    )
                                } else {
                                    itemBinding.tvStarterText.text = s
                                    itemBinding.ivStarterState.setImageDrawable(null)
                                }
                            }

                            // Same rule again, applied to the pro column views.
                            2 -> {
                                if (s == "free" || s == "charge") {
                                    itemBinding.ivProState.setImageResource(
                                        if (s == "free")
                                            R.drawable.ic_compare_free
                                        else R.drawable.ic_compare_charge
                                    )
                                } else {
                                    itemBinding.tvProText.text = s
                                    itemBinding.ivProState.setImageDrawable(null)
                                }
                            }

                            // Same rule again, applied to the premium column views.
                            3 -> {
                                if (s == "free" || s == "charge") {
                                    itemBinding.ivPremiumState.setImageResource(
                                        if (s == "free")
                                            R.drawable.ic_compare_free
                                        else R.drawable.ic_compare_charge
                                    )
                                } else {
                                    itemBinding.tvPremiumText.text = s
                                    itemBinding.ivPremiumState.setImageDrawable(null)
                                }
                            }
                        }
                    }
                }
            }

            // Reads the model of the row whose help icon was tapped. The tooltip text is checked
            // again before showing, and the popup is anchored to the clicked view that findView
            // resolves from its id.
            R.id.iv_help.onClick {
                val tips = getModel<Triple<String, String?, List<String>>>().second
                if (!tips.isNullOrEmpty()) {
                    TooltipPopup.show(context, findView(it), tips)
                }
            }
        }.models = data
    }

    /**
     * Rows for the create section. Strings are resolved from the context each time this is called,
     * which happens once, from initViews. The first row uses counts ("1", "2", "10", "∞") that
     * render as text, while the other rows use only the free/charge markers.
     */
    private fun getCreateCompares() = listOf(
        Triple(context.getString(R.string.link_pages), null, listOf("1", "2", "10", "∞")),
        Triple(
            context.getString(R.string.unlock_all_template),
            null,
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.unlimited_customization),
            context.getString(R.string.tips_for_unlimited_customization),
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.custom_background_images_videos),
            null,
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.button_scheduling_and_animation),
            context.getString(R.string.tips_for_button_scheduling_and_animation),
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.official_account_verified_badge),
            context.getString(R.string.tips_for_verified_badge),
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.custom_subdomain),
            context.getString(R.string.tips_for_customize_subdomain),
            listOf("charge", "charge", "free", "free")
        ),
        Triple(
            context.getString(R.string.form_customize),
            context.getString(R.string.tips_for_form_customize),
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.music_pre_save),
            context.getString(R.string.tips_for_music_presave),
            listOf("charge", "charge", "free", "free")
        ),
        Triple(
            context.getString(R.string.remove_linkbio_branding),
            null,
            listOf("charge", "charge", "free", "free")
        ),
        Triple(context.getString(R.string.qr_code), null, listOf("free", "free", "free", "free")),
        Triple(context.getString(R.string.embed_videos), context.getString(R.string.tips_for_embed_videos), listOf("free", "free", "free", "free")),
        Triple(
            context.getString(R.string.social_media_integration),
            context.getString(R.string.tips_for_social_integration),
            listOf("free", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.music_embed),
            context.getString(R.string.tips_for_music_embed),
            listOf("free", "free", "free", "free")
        ),
        Triple(context.getString(R.string.email_phone_number_collection), null, listOf("free", "free", "free", "free")),
    )

    /**
     * Rows for the monetization section. The transaction fee row uses percentage strings, so all
     * four of its columns render as text rather than icons.
     */
    private fun getMonetizationCompares() = listOf(
        Triple(
            context.getString(R.string.sell_products),
            context.getString(R.string.tips_for_sell_products), listOf("free", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.tip_jar_gift_wishlist),
            null,
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.platform_transaction_fee),
            null,
            listOf("10%", "6%", "6%", "3%")
        ),
    )

    /**
     * Rows for the analytics section. Both rows carry tooltip text and mark only column 0 as
     * "charge".
     */
    private fun getAnalyticsCompares() = listOf(
        Triple(
            context.getString(R.string.link_page_analytics),
            context.getString(R.string.tips_for_link_analytics),
            listOf("charge", "free", "free", "free")
        ),
        Triple(
            context.getString(R.string.sales_and_earnings_analytic),
            context.getString(R.string.tips_for_earnings_analytics),
            listOf("charge", "free", "free", "free")
        ),
    )

    /**
     * Rows for the marketing section. Every row except the last uses markers only. The last row
     * uses counts ("10", "10", "∞", "∞"), which render as text.
     */
    private fun getMarketingCompares() = listOf(
        Triple(
            context.getString(R.string.promote_link),
            context.getString(R.string.tips_for_promote),
            listOf("charge", "charge", "free", "free")
        ),
        Triple(
            context.getString(R.string.seo),
            context.getString(R.string.improve_search_engine_rankings),
            listOf("charge", "charge", "charge", "free")
        ),
        Triple(
            context.getString(R.string.facebook_tiktok_snap_pinterest_pixels),
            context.getString(R.string.tips_for_pixels),
            listOf("charge", "charge", "charge", "free")
        ),
        Triple(
            context.getString(R.string.campaign_url_builder),
            context.getString(R.string.tips_for_url_builder),
            listOf("charge", "charge", "charge", "free")
        ),
        Triple(
            context.getString(R.string.favicon),
            context.getString(R.string.tips_for_seo),
            listOf("charge", "charge", "free", "free")
        ),
        Triple(
            context.getString(R.string.mailchimp_zapier_integration),
            context.getString(R.string.tips_for_mailchimp_integration),
            listOf("charge", "charge", "charge", "free")
        ),
        Triple(context.getString(R.string.ai_text_generation), null, listOf("10", "10", "∞", "∞")),
    )
}
