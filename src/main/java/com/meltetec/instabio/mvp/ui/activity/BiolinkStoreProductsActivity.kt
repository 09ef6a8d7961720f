/*
 * Shows the store product components of one bio page and lets the user search, drag to reorder,
 * remove, add and edit them. The list is loaded from the server, and a copy is kept in
 * originalComponents so the search box can filter it. Every change is sent back to the server or
 * taken from a result activity. The same change is then applied both to the RecyclerView models
 * and to originalComponents. The shared StoreDetailLiveData wrapper is also updated and re-posted,
 * with an action tag ("re", "del", "add", "upOne") that tells observers what changed.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityBiolinkStoreProductsBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.StoreDetailLiveData
import com.meltetec.instabio.mvp.model.entity.StoreDetailWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class BiolinkStoreProductsActivity : AppCompatActivity() {

    private val linkId by lazy { intent.getStringExtra("linkId") }
    /**
     * Defaults to 1 when the "linkType" extra is absent; it fills the part segment of every
     * request URL below.
     */
    private val part by lazy { intent.getIntExtra("linkType", 1) }
    internal val pageId by lazy { intent.getStringExtra("pageId") }
    /**
     * The unfiltered source for search filtering. It is replaced with a new list on every fetch,
     * removal, addition or edit, and never changed in place.
     */
    private var originalComponents: List<Component> = emptyList()   // 保存原始产品列表
    internal lateinit var binding: ActivityBiolinkStoreProductsBinding
    /**
     * Holds the most recent reorder request so a newer reorder can cancel it before it finishes.
     */
    private var scope: CoroutineScope? = null
    private lateinit var addProductsLauncher: ActivityResultLauncher<Intent>

    internal lateinit var editProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiolinkStoreProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Result launchers must be registered before the activity reaches STARTED, so this runs
        // first in onCreate.
        setupResultLauncher()

        setupStateLayout()

        initToolbar()

        initEvents()

        // The adapter types and callbacks must exist before fetchPageDetails calls setModels on
        // this RecyclerView.
        setupRecyclerView()

        // 从服务器获取商品
        fetchPageDetails()
    }

    private fun setupStateLayout() {
        binding.stateLayout.onEmpty(BiolinkStoreProductsEmptyState)
    }

    private fun initEvents() {
        // 发布搜索事件
        binding.tilSearchBar.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filters originalComponents by title, ignoring case; components with a null title
            // never match. For example, "cup" keeps a component titled "Blue Cup". The drag-tips
            // footer appears only on the full list and is dropped while a filter is active.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()

                if (text.isEmpty()) {
                    binding.rvProducts.setModels(originalComponents)

                    // Checking footerCount first keeps the footer from being added twice when the
                    // box is cleared repeatedly.
                    if (binding.rvProducts.bindingAdapter.footerCount == 0) {
                        binding.rvProducts.bindingAdapter.addFooter(Footer)
                    }
                } else {
                    val filtered = originalComponents.filter {
                        it.title?.contains(text, ignoreCase = true) == true
                    }
                    binding.rvProducts.setModels(filtered)

                    if (binding.rvProducts.bindingAdapter.footerCount > 0) {
                        binding.rvProducts.bindingAdapter.removeFooterAt(0)
                    }

                }

                // Decides the empty or content state from whatever models are now shown, so a
                // search with no match shows the empty view.
                if (binding.rvProducts.models.isNullOrEmpty()) {
                    binding.refreshLayout.showEmpty()
                } else {
                    binding.refreshLayout.showContent()
                }
            }

        })
    }

    private fun fetchPageDetails() {
        // The request runs in a scope bound to the activity lifecycle, so it is cancelled when the
        // activity is destroyed.
        scopeNetLife {
            binding.stateLayout.showLoading()
            // With uid "u1", linkId "L9" and part 1, this becomes
            // "bl/u1/link/L9/op/service.bio.page.goods/part/1/".
            val url = "bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.page.goods/part/${part}/"
            val pageStoreDetail = Get<PageStoreDetail>(url) {
                param("pageId", pageId)
            }.await()
            // Publishes a fresh wrapper. The later remove, reorder, add and edit handlers change
            // this same wrapper object and re-post it.
            StoreDetailLiveData.getInstance().value = StoreDetailWrapper(pageStoreDetail)
            // 获取原始产品列表
            originalComponents = pageStoreDetail.sortedCmptsWithProducts()

            if (originalComponents.isEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                // The search box appears only above ten components: 11 shows it, 10 does not.
                // Nothing here hides it again.
                if (originalComponents.size > 10) {     // Show searchbox
                    binding.tilSearchBar.isVisible = true
                }
                // Show products
                binding.rvProducts.setModels(originalComponents)
                binding.stateLayout.showContent()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            addType<Component>(ComponentLayoutResolver)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            itemTouchHelper = ItemTouchHelper(BiolinkStoreProductsDragCallback(this@BiolinkStoreProductsActivity))
            onBind(ComponentBinder(this@BiolinkStoreProductsActivity))
            onClick(R.id.item_view, block = ProductClickListener(this@BiolinkStoreProductsActivity))
            onClick(R.id.iv_remove, block = RemoveProductClick(this@BiolinkStoreProductsActivity))
        }

        // The footer is added once here. Afterwards only the search handler removes it or adds it
        // back.
        binding.rvProducts.bindingAdapter.addFooter(Footer)
    }

    /**
     * Cancelling the previous scope means only the latest order request can write its result. The
     * server's returned orders replace the stored ones. Nothing is posted if the LiveData holds no
     * value.
     */
    internal fun orderComponents() {
        scope?.cancel()
        scope = scopeNetLife {
            val url = "bl/${CommonUtils.getUid()}/link/$linkId/op/order.contents/part/${part}/"
            val pageStoreDetail = Post<PageStoreDetail>(url, block = OrderComponentsBody(this@BiolinkStoreProductsActivity)).await()

            with(StoreDetailLiveData.getInstance()) {
                value?.action = "re"
                value?.storeDetail?.orders = pageStoreDetail.orders
                value?.let { wrapper -> postValue(wrapper) }
            }
        }
    }

    /**
     * The list and the shared state change only after the DELETE succeeds. If await throws, the
     * lines after it are skipped and the row stays. position is the row's index in the current
     * models, which may be a filtered list.
     */
    internal fun removeComponent(component: Component, position: Int) {
        scopeDialog {
            val url = "bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.page.cmpt/part/${part}/"
            Delete<String>(url) {
                param("pageId", pageId)
                param("id", component.id)
            }.await()
            binding.rvProducts.mutable.removeAt(position)
            // removeAt only edits the model list, so the adapter is told separately which row
            // disappeared.
            binding.rvProducts.bindingAdapter.notifyItemRemoved(position)
            originalComponents = originalComponents.filter { it.id != component.id }

            if (binding.rvProducts.models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else if ((binding.rvProducts.models?.size ?: 0) <= 10) {   // Hide searchbox
                binding.tilSearchBar.isVisible = false
            }

            with(StoreDetailLiveData.getInstance()) {
                value?.action = "del"
                // Stored orders hold component ids, so the removed id is dropped from both orders
                // and cmpts. A null list becomes an empty list.
                value?.storeDetail?.orders = value?.storeDetail?.orders?.filter { it != component.id } ?: emptyList()
                value?.storeDetail?.cmpts = value?.storeDetail?.cmpts?.filter { it.id != component.id } ?: emptyList()
                value?.component = component
                value?.let { wrapper -> postValue(wrapper) }
            }
        }
    }

    private fun setupResultLauncher() {
        addProductsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The add screen returns its result as a PageStoreDetail under
                    // "pageStoreDetail". A missing extra or a cancelled result changes nothing.
                    val pageStoreDetail = result.data?.let {
                        IntentCompat.getParcelableExtra(it, "pageStoreDetail", PageStoreDetail::class.java)
                    }
                    pageStoreDetail?.let {
                        val addedComponents = it.sortedCmptsWithProducts()
                        // New components are appended after the models already shown, even when a
                        // search filter is active.
                        binding.rvProducts.addModels(addedComponents)

                        // Append the new products to the search source, so filtering also covers
                        // the newly added products.
                        originalComponents = originalComponents + addedComponents

                        // This clears an earlier empty state as soon as at least one component
                        // exists.
                        if (originalComponents.isNotEmpty()) {
                            binding.stateLayout.showContent()
                        }

                        if (binding.rvProducts.models.orEmpty().size > 10) {
                            binding.tilSearchBar.isVisible = true
                        }

                        with(StoreDetailLiveData.getInstance()) {
                            value?.action = "add"
                            // The added orders and cmpts are appended to the stored ones.
                            // addedOrders and addedComponents carry only the new entries for
                            // observers.
                            value?.storeDetail?.orders = value?.storeDetail?.orders.orEmpty() + it.orders.orEmpty()
                            value?.storeDetail?.cmpts = value?.storeDetail?.cmpts.orEmpty() + it.cmpts.orEmpty()
                            value?.addedOrders = it.orders
                            value?.addedComponents = it.cmpts
                            value?.let { wrapper -> postValue(wrapper) }
                        }
                    }
                }

            }

        editProductLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val editedProduct = result.data?.let {
                    IntentCompat.getParcelableExtra(it, "product", Product::class.java)
                }

                // The edited product is matched to its row by product id, and that component's
                // product is replaced in place.
                editedProduct?.let { product ->
                    val originalComponent = binding.rvProducts.models
                        ?.filterIsInstance<Component>()
                        ?.find { it.product?.id == product.id }
                    originalComponent?.let { component ->
                        component.product = product

                        // The index is taken among Component models only, which matches the
                        // mutable model list since the footer is not among the models.
                        val position = binding.rvProducts.models?.filterIsInstance<Component>()?.indexOf(component)
                        if (position != null) {
                            binding.rvProducts.mutable[position] = component
                            binding.rvProducts.bindingAdapter.notifyItemChanged(position)
                        }
                        // The search source is updated by component id, so a later filter shows
                        // the edited product.
                        originalComponents = originalComponents.map { if (it.id == component.id) component else it }
                        with(StoreDetailLiveData.getInstance()) {
                            value?.action = "upOne"
                            value?.component = component
                            value?.let { wrapper -> postValue(wrapper) }
                        }
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_add) {
                // The current products are passed to the add screen. The extra is null when the
                // list has no models.
                addProductsLauncher.launch(
                    Intent(this, MyShopActivity::class.java).putExtras(
                        bundleOf(
                            "linkType" to part,
                            "linkId" to linkId,
                            "source" to "biolink_products",
                            "products" to binding.rvProducts.models?.filterIsInstance<Component>()?.map { it.product }?.let { ArrayList(it) },
                        )
                    )
                )
                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // Callers must supply "linkId", "linkType" and "pageId" in the bundle; those keys are
            // read lazily above.
            context.startActivity(Intent(context, BiolinkStoreProductsActivity::class.java).putExtras(bundle))
        }
    }
}
