/*
 * Shows one provider's products in pages, lets the user tick products, and imports the ticked
 * ones. A refresh or load-more asks the presenter for a page of item ids at the current offset.
 * The presenter answers through onProductIdsRetrieveSuccess, which stores the next offset and
 * requests details for those ids. onProductsFetchSuccess then replaces the list (load type 1) or
 * appends to it (load type 2). Tick state is kept on each Product model and read back when the
 * import button serializes the ticked models. A successful import posts a refresh event and closes
 * the screen.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.ActivityShopeeOpenProductListBinding
import com.meltetec.instabio.databinding.LayoutProductLibraryEmptyBinding
import com.meltetec.instabio.databinding.RecycleItemProductLibraryBinding
import com.meltetec.instabio.di.component.DaggerShopeeOpenProductListComponent
import com.meltetec.instabio.di.module.ShopeeOpenProductListModule
import com.meltetec.instabio.mvp.contract.ShopeeOpenProductListContract
import com.meltetec.instabio.mvp.model.entity.GetShopeeOpenProductsResponse
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.presenter.ShopeeOpenProductListPresenter
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class ShopeeOpenProductListActivity : BaseActivity<ShopeeOpenProductListPresenter>(), ShopeeOpenProductListContract.View {

    private lateinit var binding: ActivityShopeeOpenProductListBinding
    /**
     * Every fetch reads these, but they are set only inside the extras block of
     * retrieveIntentData, so the launch intent must carry extras.
     */
    private lateinit var providerId: String
    private lateinit var provider: String
    /**
     * Paging cursor: set to 0 on refresh, replaced by the server's next_offset after each id
     * fetch, and sent unchanged on load-more.
     */
    private var offset = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShopeeOpenProductListComponent
            .builder()
            .appComponent(appComponent)
            .shopeeOpenProductListModule(ShopeeOpenProductListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The binding is inflated and set as the content view here, so the layout id handed back to
     * the base class is 0.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityShopeeOpenProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * retrieveIntentData must run before initRefreshLayout, because that method calls autoRefresh
     * and the resulting fetch reads providerId and provider.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.btnImport.text = getString(R.string.import_product_count, 0)
        retrieveIntentData()
        initToolbar()
        onViewClicked()
        initRefreshLayout()
        setupRecyclerView()
    }

    private fun retrieveIntentData() {
        intent.extras?.let {
            providerId = it.getString("providerId", "")
            provider = it.getString("provider", "")
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout
            .onRefresh {
                // A refresh restarts from the first page, and load type 1 tells the callbacks to
                // replace the list.
                offset = 0
                mPresenter?.fetchProducts(providerId, provider, offset, 1)
            }
            .onLoadMore {
                // Load type 2 appends, continuing from the offset stored by the last successful id
                // fetch.
                mPresenter?.fetchProducts(providerId, provider, offset, 2)
            }
            // The shared empty layout's hint stays; its add button has nothing to add here.
            .onEmpty { LayoutProductLibraryEmptyBinding.bind(this).btnAdd.visibility = View.GONE }
        binding.refreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }
            }))

            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            addType<Product>(R.layout.recycle_item_product_library)
            onBind {
                val model = getModel<Product>()
                val mBinding = RecycleItemProductLibraryBinding.bind(itemView)
                // The struck-through field shows the original price and is visible only when a
                // discount exists. tvDiscountPrice always shows the price that applies. "manual"
                // prices go through formatManualPrice; other prices are shown as given.
                mBinding.tvProductPrice.paint.isStrikeThruText = true
                if (model.discountPrice.isNullOrEmpty()) {
                    mBinding.tvProductPrice.visibility = View.GONE
                    mBinding.tvDiscountPrice.text = if (model.platform == "manual") model.price?.formatManualPrice() else model.price
                } else {
                    mBinding.tvProductPrice.visibility = View.VISIBLE
                    mBinding.tvDiscountPrice.text =
                        if (model.platform == "manual") model.discountPrice.formatManualPrice() else model.discountPrice
                    mBinding.tvProductPrice.text = if (model.platform == "manual") model.price?.formatManualPrice() else model.price
                }

                mBinding.ivChecked.visibility = View.VISIBLE
                mBinding.ivMore.visibility = View.GONE
                // A selected product shows a disabled check icon and ignores clicks. Any other
                // product shows its isChecked state.
                if (model.selected) {
                    mBinding.ivChecked.setImageResource(R.drawable.ic_check_disabled)
                } else {
                    mBinding.ivChecked.setImageResource(if (model.isChecked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }

                mBinding.tvProductTitle.text = model.title
                // The 6 dp corner radius is converted to pixels, because RoundedCorners takes a
                // pixel radius.
                val w = SizeUtils.dp2px(6F)
                Glide.with(this@ShopeeOpenProductListActivity)
                    .load(CommonUtils.getImageLoadUrl(model.image))
                    .transform(RoundedCorners(w))
                    .placeholder(R.drawable.image_def)
                    .error(R.drawable.image_def)
                    .into(mBinding.ivProductCover)
            }
            onClick(R.id.item_view) {
                val model = getModel<Product>()
                if (model.selected) return@onClick
                // Flips the flag, then setChecked routes through onChecked below, which stores the
                // state and refreshes the row and the button.
                model.isChecked = !model.isChecked
                setChecked(layoutPosition, model.isChecked)
            }
            onChecked { position, isChecked, _ ->
                val item = getModel<Product>(position)
                item.isChecked = isChecked
                notifyItemChanged(position)
                // checkedCount comes from the adapter. With 3 rows ticked, the button is enabled
                // and import_product_count is formatted with 3. With none ticked, it is disabled.
                binding.btnImport.isEnabled = checkedCount > 0
                binding.btnImport.text = getString(R.string.import_product_count, checkedCount)
            }
        }
    }

    private fun onViewClicked() {
        binding.btnImport
            .setOnClickListener {
                // The ticked Product models are serialized with Gson and wrapped as a "products"
                // array in a JSON object before being turned into a request body.
                val checkedModels = binding.rvProducts.models?.filterIsInstance<Product>()?.filter { it.isChecked }
                val jsonObject = JSONObject()
                val jsonArray = JSONArray(GsonUtils.toJson(checkedModels))
                jsonObject.put("products", jsonArray)
                val requestBody = CommonUtils.createRequestBody(jsonObject.toString())
                mPresenter?.importProducts(requestBody)
            }
    }

    override fun onProductIdsRetrieveSuccess(response: GetShopeeOpenProductsResponse, loadType: Int) {
        // Stores the cursor for the next load-more before the detail query runs. A missing
        // next_offset falls back to 0, which restarts from the first page. With no products block
        // or no item list there is nothing to query, so the load ends as an empty last page.
        offset = response.products?.next_offset ?: 0
        // The ids are joined in list order, so item_ids 11 and 22 become "11,22". has_next_page
        // and the load type are passed through so the detail callback can finish the right
        // indicator.
        mPresenter?.let { presenter ->
            response.products?.let { products ->
                products.item?.joinToString(",") { "${it.item_id}" }?.let { ids ->
                    presenter.queryProductDetails(providerId, provider, ids, products.has_next_page, loadType)
                }
            } ?: onProductsFetchSuccess(null, "", false, loadType)
        }
    }

    /**
     * The failure callback carries no load type, so both the refresh and the load-more indicators
     * are finished. A null or empty message shows nothing.
     */
    override fun onProductIdsRetrieveFailed(msg: String?) {
        if (!msg.isNullOrEmpty()) showMessage(msg)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onProductsFetchSuccess(products: List<Product>?, productIds: String, hasNextPage: Boolean, loadType: Int) {
        // Keep the products in the order of the requested ids
        val productIdsMap = productIds.split(",").withIndex().associate { it.value to it.index }
        val sortedProducts = products?.sortedBy { productIdsMap[it.id] }
        // Type 1 replaces the models, and a null product list clears them. Type 2 finishes
        // load-more, marking the end of the data when hasNextPage is false, then appends. Any
        // other type only updates the empty state below.
        if (loadType == 1) {
            binding.refreshLayout.finishRefresh()
            binding.rvProducts.models = sortedProducts
        } else if (loadType == 2) {
            if (hasNextPage) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            binding.rvProducts.addModels(sortedProducts)
        }

        // Empty or content is decided from the whole list after the update, so a load-more that
        // adds nothing still shows the rows already loaded.
        if (binding.rvProducts.models.isNullOrEmpty()){
            binding.refreshLayout.showEmpty()
        } else {
            binding.refreshLayout.showContent()
        }
    }

    override fun onProductsImportSuccess() {
        // The string is posted under the product-library refresh tag so subscribers to that tag
        // can reload, then this screen closes.
        EventBus.getDefault().post("shopeeopen", "TAG_REFRESH_PRODUCT_LIB")
        finish()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * On a press outside the focused EditText's on-screen bounds, focus is cleared and the soft
     * keyboard hidden. The event still goes to super, so the tap reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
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
        /**
         * The bundle should hold "providerId" and "provider" strings, since these are the keys
         * retrieveIntentData reads.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, ShopeeOpenProductListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
