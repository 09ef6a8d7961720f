/*
 * Shows the products of one product component as a reorderable list and keeps the component's subs
 * list matched to the rows shown. initView registers the edit-result launcher and inflates the
 * binding. initData then reads the arguments, prepares the state layout and list, and asks the
 * presenter for the component details. Presenter callbacks and the edit result update the rows,
 * rebuild subs, publish products and subs to the activity-scoped ViewModel, and call syncData.
 * syncData either posts an EventBus tag or writes subs into LinkDetailLiveData.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentNewProductContentBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.di.component.DaggerNewProductContentComponent
import com.meltetec.instabio.di.module.NewProductContentModule
import com.meltetec.instabio.mvp.contract.NewProductContentContract
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.ProductComponentViewModel
import com.meltetec.instabio.mvp.presenter.NewProductContentPresenter
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewProductContentFragment : BaseFragment<NewProductContentPresenter?>(), NewProductContentContract.View {
    private var _binding: FragmentNewProductContentBinding? = null
    /**
     * Throws if used before initView or after onDestroyView clears _binding, so presenter
     * callbacks arriving after the view is destroyed would crash here.
     */
    private val binding get() = _binding!!
    /**
     * Filled by extractArguments in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentId: String
    lateinit var linkId: String
    /**
     * Holds the "linkType" argument and is passed to every presenter call.
     */
    private var part = 0
    private var pageId: String? = null
    /**
     * Each entry pairs a row's inventory id (id) with its product id (path), in display order;
     * rebuilt as null when no product rows remain.
     */
    private var subs: MutableList<ContentModel>? = null
    /**
     * A value of 2 makes syncData post "render_page" instead of updating link data.
     */
    private var from: Int = 0
    private var subtype: String? = null
    /**
     * Not private, so code outside this class can launch it; its results are handled in
     * setupActivityResult.
     */
    lateinit var updateProductLauncher: ActivityResultLauncher<Intent>

    /**
     * Scoped to the host activity, so other screens of the same activity see the same products and
     * subs; created on first use, which needs an attached fragment.
     */
    private val viewModel: ProductComponentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ProductComponentViewModel::class.java
        )
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills mPresenter; calls on it are skipped while it is null.
        DaggerNewProductContentComponent
            .builder()
            .appComponent(appComponent)
            .newProductContentModule(NewProductContentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // registerForActivityResult has to be called before the fragment is started; doing it
        // while the view is created meets that.
        setupActivityResult()
        _binding = FragmentNewProductContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        extractArguments()
        initRefreshLayout()
        setupRecyclerView()
        onViewClicked()

        // The refresh subscriber below makes the same call with true as a fourth argument.
        mPresenter?.getComponentDetails(linkId, part, componentId)
    }

    private fun setupActivityResult() {
        updateProductLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val position = intent.getIntExtra("index", -1)
                    val updatedProduct = IntentCompat.getParcelableExtra(
                        intent,
                        "product",
                        Product::class.java
                    )
                    // Models hold only Product rows (the Footer is an adapter footer), so a model
                    // index is also an index into the filtered Product list.
                    if (binding.rvProducts.models?.indices?.contains(position) == true && updatedProduct != null) {
                        // Carries the replaced row's inventory id over to the returned product, so
                        // the subs rebuilt below still point at the same sub.
                        updatedProduct.inventoryId = binding.rvProducts.models?.filterIsInstance<Product>()
                            ?.getOrNull(position)?.inventoryId
                        binding.rvProducts.mutable[position] = updatedProduct
                        binding.rvProducts.bindingAdapter.notifyItemChanged(position)
                        viewModel.setProducts(
                            Pair(
                                first = binding.rvProducts.models?.filterIsInstance<Product>() ?: emptyList(),
                                second = subs ?: emptyList()
                            )
                        )
                        // Example: rows with inventory ids a, b and product ids p, q give subs
                        // [(id=a, path=p), (id=b, path=q)]; no rows gives null.
                        subs = binding.rvProducts.models?.filterIsInstance<Product>()
                            ?.takeIf { it.isNotEmpty() }
                            ?.map {
                                ContentModel().apply {
                                    id = it.inventoryId
                                    path = it.id
                                }
                            }?.toMutableList()
                        syncData()
                    }
                }
            }
        }
    }

    private fun extractArguments() {
        arguments?.run {
            this@NewProductContentFragment.part = getInt("linkType")
            // Missing keys become an empty string, so later presenter calls still get a non-null
            // id.
            this@NewProductContentFragment.linkId = getString("linkId", "")
            this@NewProductContentFragment.componentId = getString("COMPONENT_ID", "")
            this@NewProductContentFragment.from = getInt("from")
            this@NewProductContentFragment.pageId = getString("BUNDLE_PAGE_ID")
            this@NewProductContentFragment.subtype = getString("subtype")
        }
    }

    private fun initRefreshLayout() {
        // The empty view is configured when it is shown; its own add button also opens the product
        // library.
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).run {
                ivPicture.setImageResource(R.drawable.img_product_lib_empty)
                tvTitle.setText(R.string.hint_no_product)
                btnAdd.setText(R.string.add_product)
                btnAdd.setOnClickListener {
                    jump2ProductLibrary()
                }
            }
        }
        // Loading stays visible until onDetailsRetrieveSuccess shows the empty or content state.
        binding.stateLayout.showLoading()
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            // The list does not take part in nested scrolling with its parent.
            it.isNestedScrollingEnabled = false
            itemTouchHelper = ItemTouchHelper(DragCallback(this, this@NewProductContentFragment))
            addType<Product>(R.layout.recycle_item_products_component)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind(ProductBindListener(this@NewProductContentFragment))
            onClick(R.id.item_view, ProductItemClickListener(this@NewProductContentFragment))
            onClick(R.id.iv_remove, ProductRemoveClickListener(this@NewProductContentFragment))
        }
        binding.rvProducts.addItemDecoration(ProductSpaceDecoration())
        // The footer stays outside models, so getModel and the Product filters see only products.
        binding.rvProducts.bindingAdapter.addFooter(Footer)
    }

    /**
     * Deletes the sub of the product at model position [position]; onProductRemoved drops the row
     * on success.
     */
    internal fun removeProduct(position: Int) {
        val product = binding.rvProducts.bindingAdapter.getModel<Product>(position)
        // A missing inventory id is sent as an empty string; position comes back in
        // onProductRemoved.
        mPresenter?.removeProduct(linkId, part, product.inventoryId.orEmpty(), componentId, position)
    }

    /**
     * Saves a new product order built by DragCallback; onProductsOrdered follows on success.
     */
    internal fun orderProducts(requestBody: RequestBody) {
        mPresenter?.orderProducts(linkId, part, componentId, requestBody)
    }

    private fun jump2ProductLibrary() {
        val intent = Intent(this.mContext, MyShopActivity::class.java).apply {
            // The library gets the current rows and a limit of 12 for the carousel subtype, 0
            // otherwise.
            putExtras(
                bundleOf(
                    Pair("linkType", part),
                    Pair(
                        "products",
                        binding.rvProducts.models.orEmpty().toCollection(ArrayList<Any?>())
                    ),
                    Pair("linkId", linkId),
                    Pair("COMPONENT_ID", componentId),
                    Pair("source", "goods"),
                    Pair(
                        "productLimit",
                        if (subtype == "cmpt-goods-listCarousel") 12 else 0
                    )
                )
            )
        }
        // A plain startActivity, so this fragment gets no result back from the library.
        startActivity(intent)
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener {
            jump2ProductLibrary()
        }
    }

    /**
     * view implementation
     */
    override fun setData(data: Any?) {}

    override fun onDetailsRetrieveSuccess(
        componentWrapper: ComponentWrapper,
        shouldSyncData: Boolean,
    ) {
        // subs is replaced before syncData so a refresh pushes the server's subs.
        subs = componentWrapper.cmpt?.subs
        if (shouldSyncData) {
            syncData()
        }
        if (componentWrapper.products.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
            // The header add button is hidden because the empty view has its own.
            binding.btnAdd.isVisible = false
        } else {
            binding.stateLayout.showContent()
            val productList = mutableListOf<Product>()
            // Rows follow the order of subs, and products with no matching sub are left out.
            // Example: subs [(s1, path p2), (s2, path p1)] and products [p1, p2] give rows p2
            // (inventory s1), then p1 (inventory s2).
            componentWrapper.cmpt?.subs?.forEach {
                componentWrapper.products?.firstOrNull { product -> product.id == it.path }
                    ?.let { product ->
                        // keep the inventory id of the matching sub
                        product.inventoryId = it.id
                        // products whose id contains "ibs-sys" can't be dragged
                        if (product.id.orEmpty().contains("ibs-sys")) {
                            // Products are still added to the list, only with the drag flag
                            // cleared.
                            product.itemOrientationDrag = 0
                        }
                        productList.add(product)
                    }
            }
            binding.rvProducts.models = productList

            if (subtype == "cmpt-goods-listCarousel") {
                // restrict the number of products to 12
                binding.btnAdd.isVisible = productList.size < 12
            } else {
                // Other subtypes have no cap on added products.
                binding.btnAdd.isVisible = true
            }
        }
        // The ViewModel gets every returned product, not only the rows matched to subs.
        viewModel.setProducts(
            Pair(
                first = componentWrapper.products ?: emptyList(),
                second = subs ?: emptyList()
            )
        )
    }

    override fun onProductRemoved(position: Int) {
        // This must run before removeAt, because it reads the model still at position to find its
        // inventory id.
        subs?.removeIf {
            it.id == (binding.rvProducts.bindingAdapter.getModel<Product>(position)).inventoryId
        }
        binding.rvProducts.mutable.removeAt(position)
        binding.rvProducts.bindingAdapter.notifyItemRemoved(position)
        // An empty list switches to the empty state; otherwise the add button follows the same
        // 12-item cap as on load.
        if (binding.rvProducts.models.isNullOrEmpty()) {
            binding.stateLayout.showEmpty()
            binding.btnAdd.isVisible = false
        } else if (subtype == "cmpt-goods-listCarousel") {
            // restrict the number of products to 12
            binding.btnAdd.isVisible = (binding.rvProducts.models?.size ?: 0) < 12
        } else {
            binding.btnAdd.isVisible = true
        }
        viewModel.setProducts(
            Pair(
                first = binding.rvProducts.models?.filterIsInstance<Product>() ?: emptyList(),
                second = subs ?: emptyList()
            )
        )
        // syncData runs after subs and the ViewModel are updated, so listeners see the reduced
        // list.
        syncData()
    }

    override fun onProductsOrdered() {
        // Rebuilds subs from the rows in their dragged order, with the same id/path pairing as
        // after an edit.
        subs = binding.rvProducts.models?.filterIsInstance<Product>()
            ?.takeIf { it.isNotEmpty() }
            ?.map {
                ContentModel().apply {
                    id = it.inventoryId
                    path = it.id
                }
            }?.toMutableList()
        viewModel.setProducts(
            Pair(
                first = binding.rvProducts.models?.filterIsInstance<Product>() ?: emptyList(),
                second = subs ?: emptyList()
            )
        )
        syncData()
    }

    private fun syncData() {
        // Chooses a target: from == 2 posts pageId under "render_page", a link that is its own
        // page updates the shared link data, and anything else posts "render_tab_page".
        if (from == 2) {
            EventBus.getDefault()
                .post(pageId, "render_page")
        } else if (linkId == pageId) {
            LinkDetailLiveData.getInstance().value?.let {
                // Only the component with this componentId gets the new subs; if the link data is
                // null or lacks that component, nothing changes.
                it.content.firstOrNull { component -> component.id == componentId }?.let { component ->
                    component.subs = subs
                    // Assigns the same object back so LiveData observers are notified of the
                    // in-place change.
                    LinkDetailLiveData.getInstance().value = it
                }
            }
        } else
            EventBus.getDefault()
                .post(pageId, "render_tab_page")
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view to avoid holding destroyed views; binding access after
        // this throws.
        _binding = null
    }

    @Subscriber(tag = "REFRESH_PRODUCT_COMPONENTS_DETAILS")
    fun onRefreshDetails(s: String) {
        // Passing true makes onDetailsRetrieveSuccess call syncData after the reload.
        mPresenter?.getComponentDetails(linkId, part, componentId, true)
    }

    companion object {
        /**
         * The bundle should carry the keys read in extractArguments: "linkType", "linkId",
         * "COMPONENT_ID", "from", "BUNDLE_PAGE_ID" and "subtype".
         */
        fun newInstance(bundle: Bundle): NewProductContentFragment {
            val fragment = NewProductContentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
