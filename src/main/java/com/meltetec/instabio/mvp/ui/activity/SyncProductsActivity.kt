/*
 * Shows a paged list of links with their product counts and lets the user sync each link's
 * products through popups. Pull-to-refresh and load-more ask the presenter for a page with load
 * type 1 or 2. The presenter answers through onLinksFetchSuccess or onLinksFetchFailed, which
 * replace or append the rows and close the refresh or load-more state. Tapping a row's count opens
 * a sync popup, or an email prompt for large counts. A successful sync stores the products on that
 * LinkBean and redraws the row, and a failure offers a retry that reopens the sync popup.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivitySyncProductsBinding
import com.meltetec.instabio.databinding.RecycleItemSyncProductsBinding
import com.meltetec.instabio.di.component.DaggerSyncProductsComponent
import com.meltetec.instabio.di.module.SyncProductsModule
import com.meltetec.instabio.mvp.contract.SyncProductsContract
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.presenter.SyncProductsPresenter
import com.meltetec.instabio.mvp.ui.widget.SyncProductFailedPopup
import com.meltetec.instabio.mvp.ui.widget.SyncProductsPopup
import com.meltetec.instabio.mvp.ui.widget.SyncedProductsPopup

class SyncProductsActivity : BaseActivity<SyncProductsPresenter>(), SyncProductsContract.View {

    lateinit var binding: ActivitySyncProductsBinding

    /**
     * Page to request next. It is reset to 1 on refresh and increased before each load-more. If a
     * load-more fails it is stepped back, so the same page is asked for again.
     */
    private var page = 1

    /**
     * Builds the Dagger component for this screen, handing this activity to the module as the
     * view, then injects it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSyncProductsComponent
            .builder()
            .appComponent(appComponent)
            .syncProductsModule(SyncProductsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // binding is lateinit, so it must be assigned here before any other method touches it, or
        // that access throws.
        binding = ActivitySyncProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The recycler view is set up before the refresh layout, so the adapter exists when
        // autoRefresh starts the first load and its result reaches setModels.
        initToolbar()
        setupRecyclerView()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout
            .onRefresh {
                page = 1
                // The second argument is a load type that comes back to the view callbacks: 1
                // replaces the list and 2 appends to it.
                mPresenter?.getLinks(page, 1)
            }
            .onLoadMore {
                page++
                mPresenter?.getLinks(page, 2)
            }
        // Triggers the refresh callback right away, so page 1 loads when the screen opens.
        binding.refreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        binding.rvLinks.linear().setup {
            addType<LinkBean>(R.layout.recycle_item_sync_products)
            onBind {
                val binding = getBinding<RecycleItemSyncProductsBinding>()
                val item = getModel<LinkBean>()
                binding.tvLinkTitle.isVisible = !item.title.isNullOrEmpty()
                binding.tvLinkTitle.text = item.title
                binding.tvLinkUrl.text = CommonUtils.getLinkUrl(item)
                binding.tvProductCount.text = item.count.toString()
                Glide.with(binding.root).load(CommonUtils.getImageLoadUrl(item.logo))
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f)))
                    .into(binding.ivLinkLogo)
                // A row counts as synced only when syncedProducts is non-empty. This one flag
                // switches the icon, greys the count, shows the hint group and picks the count
                // color.
                val hasProductsSynced = !item.syncedProducts.isNullOrEmpty()
                binding.groupHint.isVisible = hasProductsSynced
                binding.tvProductCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (hasProductsSynced) R.drawable.ic_product_synced else R.drawable.ic_sync_products,
                    0, 0, 0
                )
                binding.tvProductCount.setTextColor(
                    if (hasProductsSynced) "#CCCCCC".toColorInt() else MaterialColors.getColor(itemView, android.R.attr.textColorPrimary)
                )
                // When syncedProducts is null the count falls back to 0, so the string format
                // always gets a number.
                binding.tvSuccessHint.text = getString(R.string.how_many_products_synced, item.syncedProducts?.size ?: 0)
            }
            onClick(R.id.tv_product_count) {
                val item = getModel<LinkBean>()
                // Rows that are already synced ignore taps on the count, so a link can be synced
                // only once from this screen.
                if (!item.syncedProducts.isNullOrEmpty()) {
                    return@onClick
                }
                // A count of 99 opens the in-app sync popup. A count of 100 or more shows a
                // confirm dialog whose confirm action composes an email with the link URL and the
                // product count.
                if (item.count < 100) {
                    displaySyncDialog(item, bindingAdapterPosition)
                } else {
                    XPopup.Builder(this@SyncProductsActivity)
                        .asConfirm(
                            getString(R.string.sync_products),
                            getString(R.string.hint_sync_product_exceed_limit),
                            getString(R.string.cancel),
                            getString(R.string.email_us),
                            {
                                CommonUtils.composeEmail(
                                    this@SyncProductsActivity,
                                    arrayOf("support@mail.example"),
                                    "Sync product issues",
                                    "Link: ${CommonUtils.getLinkUrl(item)}\nProduct quantity: ${item.count}"
                                )
                            },
                            null,
                            true,
                            R.layout.layout_custom_alert_dialog
                        )
                        .show()
                }
            }
            onClick(R.id.btn_view) {
                // Opens a popup that lists this row's synced products. Its button sits in the
                // synced-row layout.
                XPopup.Builder(this@SyncProductsActivity).asCustom(SyncedProductsPopup(this@SyncProductsActivity, getModel<LinkBean>().syncedProducts)).show()
            }
        }
    }

    /**
     * Retry path: the failure popup's callback reopens the sync popup for the same link and row.
     * It passes along the products reported by the failed attempt.
     */
    private fun displaySyncFailedDialog(item: LinkBean, layoutPosition: Int, syncedProducts: MutableList<Product>?) {
        XPopup.Builder(this)
            .asCustom(SyncProductFailedPopup(this) {
                displaySyncDialog(item, layoutPosition, syncedProducts)
            }).show()
    }

    /**
     * The popup can't be dismissed by touching outside it. A non-empty success result is stored on
     * the LinkBean, and only that row is rebound, which switches it to the synced look. An empty
     * result changes nothing. On failure, the reported products are copied into a mutable list for
     * the retry popup. A null syncedProducts is replaced by an empty list.
     */
    private fun displaySyncDialog(item: LinkBean, layoutPosition: Int, syncedProducts: MutableList<Product>? = mutableListOf()) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(
                SyncProductsPopup(
                    this,
                    item.id,
                    item.part,
                    { productList ->
                        if (productList.isNotEmpty()) {
                            item.syncedProducts = productList
                            binding.rvLinks.bindingAdapter.notifyItemChanged(layoutPosition)
                        }
                    },
                    { productList ->
                        displaySyncFailedDialog(item, layoutPosition, productList.toMutableList())
                    },
                    syncedProducts ?: mutableListOf()
                )
            ).show()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onLinksFetchSuccess(links: List<LinkBean>, loadType: Int) {
        // Other load types are ignored, which leaves the refresh layout in its current state.
        when (loadType) {
            1 -> {
                binding.refreshLayout.finishRefresh()
                binding.rvLinks.setModels(links)
            }
            2 -> {
                // An empty load-more page marks that there is no more data, so the footer stops
                // requesting pages. Empty links are still passed to addModels.
                if (links.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.rvLinks.addModels(links)
            }
        }
    }

    override fun onLinksFetchFailed(msg: String?, loadType: Int) {
        // Empty or null messages are not shown, but the refresh state is still closed as failed.
        if (!msg.isNullOrEmpty()) {
            showMessage(msg)
        }
        when (loadType) {
            1 -> binding.refreshLayout.finishRefresh(false)
            2 -> {
                // Undoes the page++ from onLoadMore, so the next load-more asks for the same page
                // again.
                page--
                binding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
