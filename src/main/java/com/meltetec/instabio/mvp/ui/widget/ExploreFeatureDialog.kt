/*
 * Shows a bottom-sheet popup that presents paid features grouped by theme, each group as a list
 * row with a title, subtitle and a swipeable banner of feature cards. When the popup is created,
 * it binds the layout and then adjusts the header for members. It fills the list from the data
 * getter and wires the two upgrade buttons, which both open the purchase screen with different
 * source values. For free users, a scroll listener on the scroll view shows the bottom upgrade
 * button only while the top one is off screen. onShow and onDismiss attach and detach that
 * listener around each appearance.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.DialogExploreFeatureBinding
import com.meltetec.instabio.databinding.RecycleItemExploreFeatureBinding
import com.meltetec.instabio.mvp.model.entity.PaidFeatureWrapper
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.adapter.FeatureIntroAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * @Description: 弹窗，介绍功能
 */
class ExploreFeatureDialog(context: Context) : BottomPopupView(context) {

    /**
     * Assigned in onCreate from popupImplView; because it is lateinit, any access before onCreate
     * has run throws.
     */
    private lateinit var binding: DialogExploreFeatureBinding

    /**
     * Set only in initEvents and only for free users; for paid users it stays null, so onShow and
     * onDismiss do nothing with it.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onShow() {
        super.onShow()
        // Removing before adding leaves at most one registration, both on the first show when
        // initEvents has already added the listener and on later shows after onDismiss removed it.
        scrollChangedListener?.let {
            binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(it)
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    override fun onDismiss() {
        // Detached while hidden so the position checks stop running; onShow attaches it again.
        scrollChangedListener?.let { binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        super.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come first because every later step reads views through it.
        binding = DialogExploreFeatureBinding.bind(popupImplView)
        initViews()
        setupRecyclerView()
        initEvents()
    }

    /**
     * Free users keep the layout defaults; only paid users get the member title and subtitle.
     */
    private fun initViews() {
        //已是付费用户，隐藏顶部升级按钮并显示会员标题
        if (CommonUtils.isPaidUser()) {
            // With the top button gone, the scroll listener is never created for paid users, so
            // the bottom button keeps its layout visibility.
            binding.btnTopUpgrade.isVisible = false
            binding.tvTitle.text = context.getString(R.string.being_a_member, getMembershipGrade())
            binding.tvSubtitle.text = context.getString(R.string.unlocked_powerful_tools)
        }
    }

    //获取会员等级
    private fun getMembershipGrade(): String {
        // Branches are checked in order and the first true one wins, so a user for whom several
        // checks hold gets the starter label. The free label is reached only if none of the three
        // checks holds, even though the caller already checked isPaidUser.
        return when {
            CommonUtils.isStarter() -> context.getString(R.string.starter)
            CommonUtils.isPro() -> context.getString(R.string.pro)
            CommonUtils.isPremium() -> context.getString(R.string.premium)
            else -> context.getString(R.string.free)
        }
    }

    private fun initEvents() {
        //免费用户，按钮可见性特殊处理
        if (!CommonUtils.isPaidUser()) {
            // Recomputed on every scroll event from current screen positions, so it also reacts to
            // layout changes that move the button.
            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {

                val topUpgradeBtnPosition = IntArray(2)
                binding.btnTopUpgrade.getLocationOnScreen(topUpgradeBtnPosition)

                // Screen coordinates are taken for both views so they compare directly regardless
                // of nesting or padding between them.
                val scrollViewHeight = binding.scrollView.height
                val scrollViewLocation = IntArray(2)
                binding.scrollView.getLocationOnScreen(scrollViewLocation)

                // The button overlaps the viewport when its bottom is at or below the viewport top
                // and its top is at or above the viewport bottom. With a scroll view top of 200
                // and height of 1000, the viewport spans 200 to 1200. A button at 100 with height
                // 120 ends at 220, so it overlaps and the bottom button hides. Scrolled to 50, it
                // ends at 170, which is below 200, so the bottom button shows.
                val topUpgradeBtnBottom = topUpgradeBtnPosition[1] + binding.btnTopUpgrade.height
                val scrollViewTop = scrollViewLocation[1]

                // 顶部升级按钮在可视区域内时隐藏底部按钮，否则显示底部按钮
                if (topUpgradeBtnBottom >= scrollViewTop && topUpgradeBtnPosition[1] <= scrollViewTop + scrollViewHeight) {
                    binding.btnBottomUpgrade.isVisible = false
                } else {
                    binding.btnBottomUpgrade.isVisible = true
                }
            }.also { binding.scrollView.viewTreeObserver.addOnScrollChangedListener(it) }
        }

        // Both buttons open the same purchase screen; only the source value differs, which
        // identifies the tapped button.
        binding.btnTopUpgrade.setOnClickListener {
            PurchaseActivity.start(context, ProSource.ExploreFeatTop.value)
        }

        binding.btnBottomUpgrade.setOnClickListener {
            PurchaseActivity.start(context, ProSource.ExploreFeatBottom.value)
        }
    }

    private fun setupRecyclerView() {
        // Registers a single item type with a linear layout manager; the models are assigned from
        // the data getter once setup returns.
        binding.rvFeatures.linear().setup {
            addType<PaidFeatureWrapper>(R.layout.recycle_item_explore_feature)
            onBind {
                val item = getModel<PaidFeatureWrapper>()
                val itemBinding = getBinding<RecycleItemExploreFeatureBinding>()
                //修改背景色
                if (bindingAdapterPosition % 2 == 0) {
                    itemBinding.root.setBackgroundColor(
                        MaterialColors.getColor(
                            context,
                            R.attr.colorGrayContainer,
                            Color.LTGRAY
                        )
                    )
                } else {
                    itemBinding.root.setBackgroundColor(Color.TRANSPARENT)
                }

                itemBinding.tvTitle.text = item.title
                itemBinding.tvSubtitle.text = item.subtitle
                //初始化轮播图
                (itemBinding.banner as BannerViewPager<PaidFeatureWrapper.PaidFeature>).apply {
                    setAdapter(FeatureIntroAdapter())
                    // Equal 15dp margin and reveal width let part of the neighboring pages show at
                    // both edges.
                    setPageMargin(SizeUtils.dp2px(15f))//页卡边距
                    setRevealWidth(SizeUtils.dp2px(15f))//控制显示内容宽度
                    removeDefaultPageTransformer()
                    setIndicatorView(itemBinding.indicator)
                    setIndicatorStyle(0)  //样式
                    setIndicatorSlideMode(2)   //模式
                    // The first color is used for unselected indicators and the second for the
                    // selected one.
                    setIndicatorSliderColor(
                        ContextCompat.getColor(context, R.color.light_grey),
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }.create(item.features)
            }
        }.models = data
    }

    /**
     * Builds a new list on every read, resolving strings through the context at that moment. It
     * has four groups holding five, two, three and five features in that order.
     */
    private val data: List<PaidFeatureWrapper>
        get() {
            return listOf(
                PaidFeatureWrapper(
                    context.getString(R.string.showcase_your_brand),
                    context.getString(R.string.elevate_your_brand),
                    listOf(
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_theme_customization,
                            context.getString(R.string.template_theme_customization),
                            context.getString(R.string.theme_customization_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_custom_domain,
                            context.getString(R.string.custom_domain_name),
                            context.getString(R.string.custom_domain_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_verified_badge,
                            context.getString(R.string.verified_badge),
                            context.getString(R.string.verified_badge_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_hide_branding,
                            context.getString(R.string.hide_linkbio_branding),
                            context.getString(R.string.hide_branding_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_button_animation,
                            context.getString(R.string.button_animations),
                            context.getString(R.string.button_animations_desc)
                        )
                    )
                ),
                PaidFeatureWrapper(
                    context.getString(R.string.gain_in_depth_insights),
                    context.getString(R.string.unlock_real_time_insights),
                    listOf(
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_link_analytics,
                            context.getString(R.string.link_analytics),
                            context.getString(R.string.link_analytics_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_store_analytics,
                            context.getString(R.string.store_analytics),
                            context.getString(R.string.store_analytics_desc)
                        )
                    )
                ),
                PaidFeatureWrapper(
                    context.getString(R.string.simplify_selling_and_monetizing_online),
                    context.getString(R.string.monetization_desc),
                    listOf(
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_transaction_fee,
                            context.getString(R.string.lower_transaction_fees),
                            context.getString(R.string.transaction_fee_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_tipjar_gifts,
                            context.getString(R.string.tip_jar_gifts),
                            context.getString(R.string.enable_donation)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_payment_integration,
                            context.getString(R.string.payment_channel_integration),
                            context.getString(R.string.payment_integration_desc)
                        )
                    )
                ),
                PaidFeatureWrapper(
                    context.getString(R.string.enhance_marketing_campaigns),
                    context.getString(R.string.enhance_marketing_desc),
                    listOf(
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_feature_seo,
                            context.getString(R.string.seo),
                            context.getString(R.string.improve_search_engine_rankings)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_pixel_integrationo,
                            context.getString(R.string.social_media_pixel_integration),
                            context.getString(R.string.pixel_integration_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_email_integration,
                            context.getString(R.string.email_integration),
                            context.getString(R.string.email_integration_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_promote_link,
                            context.getString(R.string.promote_link),
                            context.getString(R.string.promote_link_desc)
                        ),
                        PaidFeatureWrapper.PaidFeature(
                            R.drawable.img_button_schedule,
                            context.getString(R.string.button_scheduling),
                            context.getString(R.string.button_scheduling_desc)
                        )
                    )
                )
            )
        }

    /**
     * Caps the sheet at screen height minus status bar height, so with a 2400px screen and an 80px
     * bar it stops at 2320px and stays clear of the status bar.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    /**
     * The popup inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_explore_feature
    }
}
