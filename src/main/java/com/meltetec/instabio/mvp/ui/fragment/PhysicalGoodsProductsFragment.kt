/*
 * Shows the products of one link component as a reorderable list, loads them through the presenter
 * and keeps the shared LinkDetailLiveData in step with what the list shows. initData reads the ids
 * from the arguments, builds the list and its empty state, then asks for the component details.
 * Those details arrive in onDetailsRetrieveSuccess. Edits made on another screen, removals and
 * reorders each change the list first and then call syncLocalData, which rewrites the matching
 * component's subs from the current rows. An event-bus refresh reloads the details and turns on
 * syncing after each later load.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentPhysicalGoodsProductsBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.di.component.DaggerProductsComponentComponent
import com.meltetec.instabio.di.module.ProductsComponentModule
import com.meltetec.instabio.mvp.contract.ProductsComponentContract
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.presenter.ProductsComponentPresenter
import com.meltetec.instabio.mvp.ui.activity.MyShopActivity
import okhttp3.RequestBody
import org.simple.eventbus.Subscriber

class PhysicalGoodsProductsFragment : BaseFragment<ProductsComponentPresenter>(),
    ProductsComponentContract.View {

    /**
     * Assigned only in extractArguments, and only when arguments exist; newInstance always sets
     * arguments, and a missing key gives an empty string.
     */
    lateinit var linkId: String
    lateinit var componentId: String
    /**
     * Starts false; onRefreshDetails sets it, after which every details load also pushes the list
     * into LinkDetailLiveData.
     */
    private var shouldSync = false
    private var _binding: FragmentPhysicalGoodsProductsBinding? = null
    /**
     * Throws if read before initView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Its result handler expects a Product under "product" and a model position under "index".
     */
    lateinit var updateProduct: ActivityResultLauncher<Intent>

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProductsComponentComponent.builder().appComponent(appComponent)
            .productsComponentModule(ProductsComponentModule(this)).build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhysicalGoodsProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateProduct = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A missing intent, a missing product or a result other than RESULT_OK leaves the
                // list untouched.
                val data = it.data ?: return@registerForActivityResult
                val product =
                    IntentCompat.getParcelableExtra(data, "product", Product::class.java)
                        ?: return@registerForActivityResult
                // -1 means no index was sent, so nothing is replaced.
                val idx = data.getIntExtra("index", -1)
                if (idx != -1) {
                    binding.rvProducts.run {
                        if (!bindingAdapter.models.isNullOrEmpty()) {
                            // The returned product takes the inventory id of the row it replaces.
                            // idx is used both in the Product-only view of the models and in
                            // mutable.
                            product.inventoryId =
                                models?.filterIsInstance<Product>()?.getOrNull(idx)?.inventoryId
                            mutable[idx] = product
                            bindingAdapter.notifyItemChanged(idx)
                            // Pushes the edited row into the shared link detail.
                            syncLocalData()
                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The arguments must be read first because the final details request uses linkId and
        // componentId.
        extractArguments()
        setupRecyclerView()
        setupStateLayout()
        onViewClicked()
        mPresenter?.getComponentDetails(linkId, componentId)
    }

    private fun setupStateLayout() {
        // The empty state's button opens the same product library as the main add button.
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).run {
                ivPicture.setImageResource(R.drawable.img_product_lib_empty)
                tvTitle.setText(R.string.hint_no_product)
                btnAdd.run {
                    setText(R.string.add_product)
                    setOnClickListener {
                        jump2ProductLibrary()
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener { jump2ProductLibrary() }
    }

    private fun extractArguments() {
        val bundle = arguments
        bundle?.let {
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
        }
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            val itemTouchCallback =
                ProductTouchCallback(this, this@PhysicalGoodsProductsFragment)
            itemTouchHelper = ItemTouchHelper(itemTouchCallback)
            addType<Product>(R.layout.recycle_item_products_component)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind(ProductBindListener(this@PhysicalGoodsProductsFragment))
            R.id.item_view.onClick(ProductItemClickListener(this@PhysicalGoodsProductsFragment))
            R.id.iv_remove.onClick(ProductRemoveClickListener(this@PhysicalGoodsProductsFragment))
        }.run {
            // Added as a footer rather than a model, so it stays after the products.
            addFooter(Footer)
        }
        binding.rvProducts.addItemDecoration(ProductItemDecoration())
    }

    override fun setData(data: Any?) = Unit

    /**
     * Deletes the sub of the product at model position [position]; onProductRemoved drops the row
     * on success. This screen's products component is always part 1.
     */
    internal fun removeProduct(position: Int) {
        // inventoryId is the sub id the server deletes; null is sent as an empty string.
        val product = binding.rvProducts.bindingAdapter.getModel<Product>(position)
        mPresenter?.removeProduct(linkId, 1, product.inventoryId.orEmpty(), componentId, position)
    }

    /**
     * Saves a new product order built by ProductTouchCallback; onProductsOrdered follows on
     * success.
     */
    internal fun orderProducts(requestBody: RequestBody) {
        mPresenter?.orderProducts(linkId, 1, componentId, requestBody)
    }

    private fun jump2ProductLibrary() {
        requireContext().run {
            // The library receives a copy of the current rows, so it can see which products are
            // already in the component.
            startActivity(Intent(this, MyShopActivity::class.java).putExtras(
                bundleOf(
                    "linkType" to 1,
                    "products" to ArrayList(binding.rvProducts.models ?: emptyList()),
                    "linkId" to linkId, "COMPONENT_ID" to componentId, "source" to "goods"
                )
            ))
        }
    }

    /**
     * With no products the list is cleared and the empty state shown. A non-empty result whose
     * products match no sub shows the content state with an empty list.
     */
    override fun onDetailsRetrieveSuccess(componentWrapper: ComponentWrapper) {
        if (componentWrapper.products.isNullOrEmpty()) {
            binding.rvProducts.models = arrayListOf<Any>()
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
            val dataList = arrayListOf<Any>()
            // Rows follow the order of the component's subs, not of products. Example: subs
            // (s1→p2, s2→p9) with products [p1, p2] give [p2 with inventoryId s1]; p9 has no
            // product and p1 has no sub, so both are dropped.
            componentWrapper.cmpt?.subs?.forEach { subs ->
                componentWrapper.products?.find { item ->
                    item.id == subs.path
                }?.let { product ->
                    product.inventoryId = subs.id
                    dataList.add(product)
                }
            }
            binding.rvProducts.models = dataList
        }
        if (shouldSync) {
            syncLocalData()
        }
    }

    /**
     * position is the one passed to removeProduct and handed back by the presenter.
     */
    override fun onProductRemoved(position: Int) {
        binding.rvProducts.run {
            mutable.removeAt(position)
            bindingAdapter.notifyItemRemoved(position)
            // Once the last product is removed, the empty state replaces the list.
            if (models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            }
        }
        syncLocalData()
    }

    /**
     * Does nothing if the live data has no value, no component list or no component with this id.
     * Example: rows [p2 (inventory s1)] become subs [ContentModel(id = s1, path = p2)].
     */
    private fun syncLocalData() {
        val data = LinkDetailLiveData.getInstance().value ?: return
        val cmptList = data.cmpts ?: return
        val targetCmpt = cmptList.find { cmpt -> cmpt.id == componentId }
        targetCmpt?.run {
            val subs = binding.rvProducts.models?.filterIsInstance<Product>()?.map { product ->
                ContentModel().apply {
                    id = product.inventoryId
                    path = product.id
                }
            }
            this.subs = subs
            // The same object is assigned back so that observers are notified of the changed subs.
            LinkDetailLiveData.getInstance().value = data
        }
    }

    override fun onProductsOrdered() {
        syncLocalData()
    }

    @Subscriber(tag = "REFRESH_PRODUCT_COMPONENTS_DETAILS")
    fun onRefreshDetails(event: String) {
        shouldSync = true
        mPresenter?.getComponentDetails(linkId, componentId)
    }

    companion object {
        /**
         * The bundle should carry "linkId" and "COMPONENT_ID", which extractArguments reads.
         */
        fun newInstance(bundle: Bundle): PhysicalGoodsProductsFragment {
            return PhysicalGoodsProductsFragment().apply { arguments = bundle }
        }
    }
}
