/*
 * Shows a two-column grid of advanced integration settings for a link and routes each tap to an
 * editor screen. Each tap logs an event and passes fields from the link detail object held by
 * linkDetail. Edited values come back through the event bus under the "UPDATE_ADVANCED_FEATURE"
 * tag, and onUpdateFeature writes them into that same object. The integer type of each item
 * connects the three parts. It picks the target screen, is sent as "from", and is matched again
 * when the result comes back.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.mvp.IPresenter
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityAdvancedSettingsBinding
import com.meltetec.instabio.databinding.RecycleItemAdvancedSettingsBinding
import com.meltetec.instabio.mvp.model.entity.AdvancedSettingsItem
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import org.simple.eventbus.Subscriber

class AdvancedSettingsActivity : BaseActivity<IPresenter>() {

    private lateinit var binding: ActivityAdvancedSettingsBinding

    /**
     * Read once, on first access (a tap or an incoming update), and never refreshed afterwards. If
     * the LiveData holds no value, this stays null: taps send null extras and updates change
     * nothing.
     */
    private val linkDetail by lazy { LinkDetailLiveData.getInstance().value }

    /**
     * The content view is set here from the view binding. BaseActivity receives 0 rather than a
     * layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAdvancedSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The third argument is the type code used by the click handler and by onUpdateFeature.
        // List order is only the display order: favicon (7) is shown first and Pinterest (10)
        // last.
        val items = listOf(
            AdvancedSettingsItem(R.string.favicon, R.drawable.img_integrate_favicon, 7),
            AdvancedSettingsItem(R.string.seo, R.drawable.img_integrate_seo, 6),
            AdvancedSettingsItem(R.string.facebook_pixel, R.drawable.img_integrate_fb_pixel, 2),
            AdvancedSettingsItem(R.string.tiktok_pixel, R.drawable.img_integrate_tiktok_pixel, 3),
            AdvancedSettingsItem(R.string.google_analytics, R.drawable.img_integrate_google_analytics, 1),
            AdvancedSettingsItem(R.string.google_tag_manager, R.drawable.img_integrate_gtm, 9),
            AdvancedSettingsItem(R.string.snap_pixel, R.drawable.img_integrate_snap_pixel, 8),
            AdvancedSettingsItem(R.string.campaign_url_builder, R.drawable.img_integrate_utm, 5),
            AdvancedSettingsItem(R.string.vk_pixel, R.drawable.img_integrate_vk_pixel, 4),
            AdvancedSettingsItem(R.string.pinterest_tag, R.drawable.img_pinterest_tag, 10)
        )

        // The models are assigned after setup configures the adapter, so binding and click
        // handling are already in place when the rows are created.
        binding.rvSettings.grid(spanCount = 2).setup {
            addType<AdvancedSettingsItem>(R.layout.recycle_item_advanced_settings)
            onBind {
                val model = getModel<AdvancedSettingsItem>()
                val itemBinding = RecycleItemAdvancedSettingsBinding.bind(itemView)
                itemBinding.tvTitle.setText(model.title)
                itemBinding.ivIcon.setImageResource(model.icon)
            }
            // Registered on the item_view id inside each row layout. getModel returns the item at
            // the tapped position.
            R.id.item_view.onClick {
                val data = getModel<AdvancedSettingsItem>()
                val intent = Intent()
                val bundle = Bundle()
                // Every screen receives linkType and basic. linkType falls back to 1 when
                // linkDetail or its part is null.
                bundle.putInt("linkType", linkDetail?.part ?: 1)
                bundle.putParcelable("basic", linkDetail?.basic)
                // Types 1, 2, 3, 4, 8, 9 and 10 all open GoogleAnalyticsActivity, and the "from"
                // value tells that screen which integration to edit. Types 5, 6 and 7 open their
                // own screens and send no "from".
                when (data.type) {
                    1 -> {
                        EventManager.sendEvent("page_advanced_ga4")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        // The two Google integrations (1 and 9) share the gstag section. The
                        // pixel-style integrations (2, 3, 4, 8, 10) share the pixel section.
                        bundle.putInt("from", 1)
                        bundle.putParcelable("gstag", linkDetail?.gstag)
                    }
                    2 -> {
                        EventManager.sendEvent("page_advanced_fb")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        bundle.putInt("from", 2)
                        bundle.putParcelable("pixel", linkDetail?.pixel)
                    }
                    3 -> {
                        EventManager.sendEvent("page_advanced_tiktok")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        bundle.putInt("from", 3)
                        bundle.putParcelable("pixel", linkDetail?.pixel)
                    }
                    4 -> {
                        EventManager.sendEvent("page_advanced_vk")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        bundle.putInt("from", 4)
                        bundle.putParcelable("pixel", linkDetail?.pixel)
                    }
                    5 -> {
                        EventManager.sendEvent("page_advanced_utm")
                        intent.setClass(this@AdvancedSettingsActivity, UrlBuilderActivity::class.java)
                        bundle.putParcelable("builder", linkDetail?.url_builder)
                    }
                    6 -> {
                        EventManager.sendEvent("page_advanced_seo")
                        intent.setClass(this@AdvancedSettingsActivity, SeoSettingsActivity::class.java)
                        bundle.putParcelable("seo", linkDetail?.seo)
                    }
                    7 -> {
                        EventManager.sendEvent("page_advanced_favicon")
                        // Favicon editing receives the whole seo section, because onUpdateFeature
                        // stores the favicon as seo.favicon.
                        intent.setClass(this@AdvancedSettingsActivity, AddEditFaviconActivity::class.java)
                        bundle.putParcelable("seo", linkDetail?.seo)
                    }
                    8 -> {
                        EventManager.sendEvent("page_advanced_snap")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        bundle.putInt("from", 8)
                        bundle.putParcelable("pixel", linkDetail?.pixel)
                    }
                    9 -> {
                        EventManager.sendEvent("page_advanced_gtm")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        bundle.putInt("from", 9)
                        bundle.putParcelable("gstag", linkDetail?.gstag)
                    }
                    10 -> {
                        EventManager.sendEvent("page_pinterest_tag")
                        intent.setClass(this@AdvancedSettingsActivity, GoogleAnalyticsActivity::class.java)
                        bundle.putInt("from", 10)
                        bundle.putParcelable("pixel", linkDetail?.pixel)
                    }
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }.models = items
    }

    private fun initToolbar() {
        // The toolbar's navigation button only closes this screen; nothing is saved here.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Applies an edit returned from an editor screen. A missing "from" reads as 0 and matches no
     * branch. data may be null, and a null is written as it is. Example: from=3 with data "abc"
     * sets pixel.tikpixel to "abc". Safe calls skip the write when linkDetail or the target
     * section is null.
     */
    @Subscriber(tag = "UPDATE_ADVANCED_FEATURE")
    fun onUpdateFeature(bundle: Bundle) {
        val from = bundle.getInt("from")
        val data = bundle.getString("data")
        when (from) {
            1 -> {
                linkDetail?.run { gstag?.gstag = data }
            }
            2 -> {
                linkDetail?.run { pixel?.pixel = data }
            }
            3 -> {
                linkDetail?.run { pixel?.tikpixel = data }
            }
            4 -> {
                linkDetail?.run { pixel?.vkpixel = data }
            }
            5 -> {
                linkDetail?.run { url_builder?.query = data }
            }
            // SEO ignores data. It reads separate "title" and "desc" extras and stores them as
            // page_title and description.
            6 -> {
                linkDetail?.run {
                    seo?.page_title = bundle.getString("title")
                    seo?.description = bundle.getString("desc")
                }
            }
            7 -> {
                linkDetail?.run { seo?.favicon = data }
            }
            8 -> {
                linkDetail?.run { pixel?.snappixel = data }
            }
            9 -> {
                linkDetail?.run { gstag?.gtagm = data }
            }
            10 -> {
                linkDetail?.run { pixel?.pintag = data }
            }
        }
    }

    /**
     * Intentionally empty: this screen uses a plain IPresenter, and nothing is injected through
     * the AppComponent.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // No need to do this
    }
}
