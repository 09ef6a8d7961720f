/*
 * Shows a paged list of shop products for one provider, loads details for visible rows that have
 * no image yet, lets the user tick rows, and sends the ticked rows for import. initData reads the
 * provider id, sets up the toolbar, list and refresh layout, and then asks the presenter for the
 * first page. Each page result is appended to the list, and its next-page token is kept for
 * load-more. Detail loading runs after each page arrives and whenever scrolling stops. Each detail
 * result replaces the list row whose id matches.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityTikTokShopProductListBinding
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.di.component.DaggerTikTokShopProductListComponent
import com.meltetec.instabio.di.module.TikTokShopProductListModule
import com.meltetec.instabio.mvp.contract.TikTokShopProductListContract
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.TikTokShopProductsResponse
import com.meltetec.instabio.mvp.presenter.TikTokShopProductListPresenter
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class TikTokShopProductListActivity : BaseActivity<TikTokShopProductListPresenter>(), TikTokShopProductListContract.View {
    private lateinit var binding: ActivityTikTokShopProductListBinding
    /**
     * Set only by resolveIntent, and every presenter call reads it, so resolveIntent must run
     * before any request.
     */
    private lateinit var providerId: String
    /**
     * Null before the first page, then replaced by each response's token; a null or empty token
     * means there are no more pages.
     */
    private var pageToken: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTikTokShopProductListComponent
            .builder()
            .appComponent(appComponent)
            .tikTokShopProductListModule(TikTokShopProductListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTikTokShopProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The order matters: providerId has to be resolved and the adapter set up before the first
     * request, because its result adds models to the list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        resolveIntent()
        initToolbar()
        setupRecyclerView()
        initRefreshLayout()

        // pageToken is still null here, so this asks for the first page.
        mPresenter?.getProducts(providerId, pageToken)
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            showLoading()
            // Reads pageToken when load-more fires, so each load-more asks for the page after the
            // last one received.
            onLoadMore {
                mPresenter?.getProducts(providerId, pageToken)
            }
        }
    }

    private fun resolveIntent() {
        // A missing extra gives an empty string instead of leaving the lateinit field unset.
        providerId = intent.getStringExtra("providerId").orEmpty()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.toolbar.menu.findItem(R.id.action_save).apply {
            title = getString(R.string.done)
            setOnMenuItemClickListener {
                // Takes the ticked rows from the adapter's current models; rows marked selected
                // can never be ticked through the click handler.
                val checkedProducts = binding.rvProducts.models?.filterIsInstance<Product>()?.filter { it.isChecked }
                if (checkedProducts.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.toast_select_product)
                    return@setOnMenuItemClickListener true
                }

                // Gson turns the ticked products into a JSON array string, which is wrapped as
                // {"products": [...]} to build the request body.
                val jsonObject = JSONObject().apply {
                    put("products", JSONArray(GsonUtils.toJson(checkedProducts)))
                }

                val body = CommonUtils.createRequestBody(jsonObject.toString())

                mPresenter?.importTikTokShopProducts(body)

                true
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvProducts.run {
            linear().setup {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                addType<Product>(R.layout.recycle_item_product_library)
                onBind {
                    val model = getModel<Product>()
                    val itemBinding = RecycleItemProductLibraryBinding.bind(itemView)
                    itemBinding.ivMore.isVisible = false
                    // A selected row always shows the disabled check icon, whatever its isChecked
                    // value is.
                    if (model.selected) {
                        itemBinding.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                    } else {
                        itemBinding.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                    }
                    itemBinding.tvProductTitle.text = model.title
                    itemBinding.tvDiscountPrice.text = model.price
                    itemBinding.tvProductPrice.isVisible = false
                    Glide.with(this@TikTokShopProductListActivity)
                        .load(model.image)
                        .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                        .placeholder(R.drawable.image_def)
                        .into(itemBinding.ivProductCover)
                }
                R.id.item_view.onClick {
                    val model = getModel<Product>()
                    // Products whose details have not loaded yet cannot be selected
                    if (model.image.isNullOrEmpty()) return@onClick
                    // Selected rows ignore taps, so their isChecked value never changes.
                    if (model.selected) return@onClick
                    model.isChecked = !model.isChecked
                    // setChecked triggers onChecked below, which stores the flag and rebinds the
                    // row so the checkbox icon updates.
                    setChecked(layoutPosition, model.isChecked)
                }
                onChecked { position, checked, _ ->
                    getModel<Product>(position).isChecked = checked
                    notifyItemChanged(position)
                }
            }
            // When a scroll comes to rest, the rows now on screen may be missing details, so they
            // are fetched then.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getProductsDetail()
                    }
                }
            })
        }
    }

    override fun onProductsGetSuccess(productsResponse: TikTokShopProductsResponse) {
        binding.refreshLayout.showContent()
        // Appends the new page to the existing rows instead of replacing them.
        binding.rvProducts.addModels(productsResponse.products)
        pageToken = productsResponse.next_page_token
        // Stops load-more once the token is gone; otherwise it ends the current load and allows
        // the next one.
        if (pageToken.isNullOrEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.finishLoadMore()
        }

        getProductsDetail()
    }

    private fun getProductsDetail() {
        // Posting waits for the list to lay out the newly added or scrolled rows, so the visible
        // positions read below are current.
        binding.rvProducts.post { // 获取屏幕上显示在屏幕上的视图条目，动态加载
            val layoutManager = binding.rvProducts.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() // 获取第一个可见条目索引
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() // 获取最后一个可见条目索引
                val visibleItems = mutableListOf<Product>()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    // When nothing is visible, the layout manager reports -1 for both positions,
                    // so the range -1..-1 is skipped; with positions 3..8, six rows are checked.
                    if (i < 0) continue
                    val item = binding.rvProducts.bindingAdapter.getModel<Product>(i)
                    visibleItems.add(item)
                }

                // Only rows without an image are requested; a row that already has details is not
                // requested again.
                val filterItems = visibleItems.filter { it.image.isNullOrEmpty() }

                filterItems.forEach { product ->
                    mPresenter?.getProductDetail(providerId, product.id!!)
                }
            }
        }
    }

    override fun onProductDetailGetSuccess(product: Product) {
        // Returns when the adapter has no models; indexOfFirst gives -1 when no row has this id,
        // and the check below skips that case.
        val position = binding.rvProducts.models?.indexOfFirst { (it as Product).id == product.id } ?: return
        if (position >= 0) {
            (binding.rvProducts.mutable)[position] = product
            binding.rvProducts.bindingAdapter.notifyItemChanged(position)
        }
    }

    override fun onTikTokShopProductsImportSuccess() {
        // Tells subscribers of this tag to refresh their product lists, then closes this screen.
        EventBus.getDefault().post("tiktokshop", "TAG_REFRESH_PRODUCT_LIB")
        finish()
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

    companion object {
        @JvmStatic
        fun start(context: Context, providerId: String) {
            context.startActivity(Intent(context, TikTokShopProductListActivity::class.java).putExtra("providerId", providerId))
        }
    }
}
