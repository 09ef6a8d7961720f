/*
 * Shows the user's product library and lets them add products or pick products for a link,
 * depending on the launch extras. The "source" extra sets the mode. "shop" and "biolink_products"
 * get five product-kind tabs in a ViewPager2, and every other source gets only the physical list.
 * The selection sources also get a done bar with a running count. MyShopViewModel holds the
 * selection, which the search list, the checkbox rows and the done button all read. Import taps
 * either open the product list of an already connected provider or start an authorization in the
 * browser, whose redirect comes back through onNewIntent. The presenter answers through the
 * on...Success callbacks, and EventBus tags let other screens trigger adding or switch tabs.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.debounce
import com.drake.net.utils.launchIn
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityMyShopBinding
import com.meltetec.instabio.di.component.DaggerMyShopComponent
import com.meltetec.instabio.di.module.MyShopModule
import com.meltetec.instabio.mvp.contract.MyShopContract
import com.meltetec.instabio.mvp.model.entity.GetAuthUrlResponse
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.OAuthResponse
import com.meltetec.instabio.mvp.model.entity.PageStoreDetail
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ThirdPartyAuthList
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.presenter.MyShopPresenter
import com.meltetec.instabio.mvp.ui.fragment.CustomProductFragment
import com.meltetec.instabio.mvp.ui.fragment.DigitalProductFragment
import com.meltetec.instabio.mvp.ui.fragment.PhysicalProductsFragment
import com.meltetec.instabio.mvp.ui.fragment.QAProductFragment
import com.meltetec.instabio.mvp.ui.fragment.RequestProductsFragment
import com.meltetec.instabio.mvp.ui.widget.AddPhysicalProductPopup
import com.meltetec.instabio.mvp.ui.widget.AddProductPopup
import com.meltetec.instabio.mvp.ui.widget.ImportEtsyProductPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.UUID

/**
 * MVP view whose presenter is injected by Dagger in setupActivityComponent; presenter results
 * arrive through the MyShopContract.View overrides below.
 */
class MyShopActivity : BaseActivity<MyShopPresenter>(), MyShopContract.View {
    /**
     * Assigned in initViewModel; the done button, search rows and selection observer all read this
     * instance.
     */
    lateinit var viewModel: MyShopViewModel
    internal lateinit var binding: ActivityMyShopBinding
    private var componentId: String? = null
    private var linkId: String? = null
    /**
     * Link type code from the "linkType" extra, 0 when absent; passed to the presenter and mapped
     * to a name for the analytics event.
     */
    private var part = 0
    /**
     * Mode string from the "source" extra, "shop" when missing; it decides tabs, toolbar, menu and
     * what the done button sends.
     */
    var from = "shop"
    /**
     * Preselected products from the launch extras, handed to the view model in initViewModel.
     */
    private var selectedProducts: List<Product>? = null
    private var tiktokProviderId: String? = null
    /**
     * Random state sent with the TikTok Shop authorization; kept across recreation via
     * onSaveInstanceState and cleared once a matching redirect is accepted, so the same redirect
     * is not processed twice.
     */
    private var authState: String? = null
    private var shopeeProviderId: String? = null
    private var shopeeProvider: String? = null
    /**
     * Only a positive value overrides the view model's own limit; a missing extra gives 0 and
     * leaves it alone.
     */
    private var productLimit: Int = 0
    /**
     * Scope of the most recent search page request, replaced on every refresh.
     */
    internal lateinit var scope: CoroutineScope

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyShopComponent
            .builder()
            .appComponent(appComponent)
            .myShopModule(MyShopModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates the view binding and sets the content view here, so the return value carries no
     * layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMyShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order matters: authState is restored first, and retrieveIntentData must run before
     * setupViewPager2 and initViewModel, because `from`, productLimit and selectedProducts come
     * from the extras.
     */
    override fun initData(savedInstanceState: Bundle?) {
        authState = savedInstanceState?.getString("auth_state")
        retrieveIntentData()
        initToolbar()
        setupViewPager2()
        onViewClicked()
        initViewModel()
        setupRecyclerView()
        setupRefreshLayout()
        initEvents()
        // Looks up existing third-party connections; the answer fills the provider ids in
        // onAuthInfoQuerySuccess.
        mPresenter?.getTikTokAuthInfo()
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.onEmpty(MyShopEmptyViewSetup)
    }

    private fun initEvents() {
        // The search result panel and cancel button show only while the search bar has focus; the
        // results take the product pages' place.
        binding.etSearchBar.setOnFocusChangeListener { _, hasFocus ->
            binding.btnCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding.refreshLayout.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding.viewPager2.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }
        // search as the user types, once the input has settled
        binding.etSearchBar.debounce().distinctUntilChanged().launchIn(this) {
            // Showing the loading state with refresh set restarts the list, which runs the
            // onRefresh block below from its first page.
            binding.refreshLayout.showLoading(null, true)
        }
        binding.refreshLayout.onRefresh {
            // The keyword is read at load time, so every page, including later ones, uses the
            // current trimmed text.
            val keyword = binding.etSearchBar.text.toString().trim()
            scope = scopeNetLife {
                val products = viewModel.fetchShopProducts(
                    page = index,
                    keyword = keyword
                )
                // Appends this page to the result list; `index` is the refresh layout's page
                // counter.
                addData(products)
            }
        }
    }

    private fun retrieveIntentData() {
        intent.extras?.let {
            // Missing extra yields 0, which maps to an empty name in the done-button event.
            part = it.getInt("linkType")
            selectedProducts = BundleCompat.getParcelableArrayList(it, "products", Product::class.java)
            tiktokProviderId = it.getString("PROVIDER_ID")
            linkId = it.getString("linkId")
            componentId = it.getString("COMPONENT_ID")
            from = it.getString("source", "shop")
            productLimit = it.getInt("productLimit")
            // Selection sources retitle the toolbar, hide settings and show the done bar at count
            // 0; "product" only hides settings; "shop" and any other source keep the default
            // toolbar.
            when (from) {
                "biolink_products", "tsp", "goods" -> {
                    binding.toolbar.setTitle(R.string.select_from_store)
                    binding.toolbar.menu.findItem(R.id.action_setting).isVisible = false
                    binding.btnDone.text = getString(R.string.select_product_count, 0)
                    binding.cardBottomContainer.visibility = View.VISIBLE
                }

                "product" -> {
                    binding.toolbar.menu.findItem(R.id.action_setting).isVisible = false
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_add -> {
                    // The shop and biolink product sources, which show every product tab, get the
                    // product-type menu, whose physical goods entry leads to the import menu; the
                    // other sources list physical products only and get the import menu at once.
                    if (listOf("shop", "biolink_products").contains(from)) {
                        XPopup.Builder(this).asCustom(
                            AddProductPopup(
                                this,
                                { showImportMenu() },
                                {
                                    AddEditDigitalProductActivity.start(this, bundleOf("from" to "shop"))
                                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                                },
                                {
                                    AddEditRequestProductActivity.start(this, bundleOf("from" to "shop"))
                                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                                },
                                {
                                    AddEditQAActivity.start(this, bundleOf("from" to "shop"))
                                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                                },
                                {
                                    AddEditCustomProductActivity.start(this, bundleOf("from" to "shop"))
                                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                                }
                            )
                        ).show()
                    } else {
                        showImportMenu()
                    }
                    // Returning true marks the click handled; unmatched items fall through to the
                    // false below.
                    return@setOnMenuItemClickListener true
                }

                R.id.action_setting -> {
                    ArmsUtils.startActivity(ProductCurrencySettingActivity::class.java)
                    return@setOnMenuItemClickListener true
                }

                else -> {}
            }
            false
        }
    }

    /**
     * Each lambda is one import route; `from` is passed so the popup can vary its entries by mode.
     */
    private fun showImportMenu() {
        XPopup.Builder(this).asCustom(
            AddPhysicalProductPopup(
                this,
                from,
                { importProductsFromTikTok() },
                { importProductsFromShopeeOpen() },
                { importProductsFromShopee() },
                { AddEditTikTokProductActivity.start(this, bundleOf()) },
                { importProductFromEtsy() }
            )
        ).show()
    }

    private fun setupViewPager2() {
        // The tab strip is hidden when only the physical page exists.
        binding.tabLayout.visibility = if (listOf("shop", "biolink_products").contains(from)) View.VISIBLE else View.GONE
        val fragments = if (listOf("shop", "biolink_products").contains(from)) listOf(
            PhysicalProductsFragment.newInstance(intent.extras),
            DigitalProductFragment.newInstance(intent.extras),
            RequestProductsFragment.newInstance(from),
            QAProductFragment.newInstance(intent.extras),
            CustomProductFragment.newInstance(intent.extras)
        ) else listOf(
            PhysicalProductsFragment.newInstance(intent.extras),
        )
        // With the limit equal to the page count (5 or 1), every page stays alive, so switching
        // tabs keeps each list's state.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // The adapter hands out the instances built once above rather than creating new ones per
        // position.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Titles are assigned by position and must follow the fragment order above;
        // refreshProducts relies on the same indexes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.physical_goods)
                1 -> tab.text = getString(R.string.digital_products)
                2 -> tab.text = getString(R.string.request)
                3 -> tab.text = getString(R.string.qa)
                4 -> tab.text = getString(R.string.custom_products)
            }
        }.attach()
    }

    private fun onViewClicked() {
        binding.btnDone.setOnClickListener {
            // A null selection counts as no products.
            val products = viewModel.getSelected().value ?: emptyList()
            // Without a linkId the screen acts as a picker and returns the chosen products to the
            // caller as an activity result.
            if (linkId.isNullOrEmpty()) {
                val intent = Intent().apply {
                    putParcelableArrayListExtra("products", ArrayList(products))
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Builds the event name from the link type and the distinct platforms in
                // first-seen order; e.g. part 3 with platforms a, a, b gives "goods_profile_a_b".
                val partStr = when (part) {
                    1 -> "biolink"
                    3 -> "profile"
                    4 -> "litesite"
                    5 -> "webapp"
                    6 -> "sitecard"
                    7 -> "landingpage"
                    8 -> "portfolio"
                    9 -> "personal"
                    else -> ""
                }
                EventManager.sendEvent("goods_${partStr}_${products.map { it.platform }.distinct().joinToString("_")}")
                // The store-tab path sends full product details, while the component path below
                // sends only ids.
                if (from == "biolink_products") {
                    val payload = JSONObject()
                    val array = JSONArray()
                    products.forEach { product ->
                        val jsonObject = JSONObject().apply {
                            put("id", product.id)
                            put("title", product.title)
                            put("price", product.price)
                            put("sale_price", product.discountPrice)
                            put("image", product.image)
                            put("type", product.type)
                            // type 3 is a request product, which carries its form
                            if (product.type == 3 && product.request_form != null) {
                                put("request_form", JSONObject(GsonUtils.toJson(product.request_form)))
                            }
                        }
                        array.put(jsonObject)
                    }
                    payload.put("products", array)
                    // The store tab is the first page of type 2 in the shared link detail.
                    val storeTabId = LinkDetailLiveData.getInstance().value?.pages?.firstOrNull { it.type == 2 }?.id
                    mPresenter?.addProductsToStoreTab(linkId!!, part, storeTabId!!, CommonUtils.createRequestBody(payload.toString()))
                } else {
                    val payload = JSONObject()
                    val array = JSONArray()
                    products.forEach { product ->
                        val jsonObject = JSONObject().apply {
                            put("id", product.id)
                        }
                        array.put(jsonObject)
                    }
                    payload.put("products", array)
                    // Result arrives in onProductsAddSuccess(), which posts a refresh event and
                    // closes.
                    mPresenter?.addProducts(linkId!!, part, componentId!!, CommonUtils.createRequestBody(payload.toString()))
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            // Clearing focus fires the focus listener, which hides the results and cancel button
            // and shows the pages again.
            binding.etSearchBar.text?.clear()
            binding.etSearchBar.clearFocus()
            binding.rvSearchResult.setModels(emptyList())
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun initViewModel() {
        // Scoped to this activity, so the selection survives configuration changes.
        viewModel = ViewModelProvider(this)[MyShopViewModel::class.java]
        if (productLimit > 0) {
            viewModel.productLimit = productLimit
        }
        // Keeps the done button enabled only while something is selected and its label showing the
        // count.
        viewModel.getSelected().observe(this) {
            binding.btnDone.isEnabled = it.isNotEmpty()
            binding.btnDone.text = getString(R.string.select_product_count, it.size)
        }
        // Set after the observer is registered.
        viewModel.selectedProducts = selectedProducts
    }

    fun importProductsFromShopee() {
        // Stored Shopee credentials, filled by onAuthInfoQuerySuccess, decide between going
        // straight to the offer list and the connect screen.
        if (Hawk.contains("APP_ID") && Hawk.contains("SECRET")) {
            OfferListActivity.start(this, 2, true)
        } else {
            ConnectShopeeActivity.start(this, bundleOf("BUNDLE_WHAT_OFFER" to 2, "fromMyShop" to true))
        }
    }

    private fun setupRecyclerView() {
        binding.rvSearchResult.linear().setup {
            addType<Product>(R.layout.item_product_2_lib)
            onBind {
                val product = getModel<Product>()
                findView<TextView>(R.id.tv_title).text = product.title
                val checkBox = findView<CheckBox>(R.id.check_box)
                // Recomputed on each bind because rows are recycled and must not keep another
                // product's check state.
                checkBox.isChecked = viewModel.getSelected().value?.contains(product) == true
                findView<View>(R.id.card_content).setOnClickListener {
                    viewModel.onClicked(product)
                    // The box is re-read from the selection instead of toggled, so it shows
                    // whatever the view model decided for this click.
                    checkBox.isChecked = viewModel.getSelected().value?.contains(product) == true
                }
            }
        }
    }

    /**
     * Deletes the product through the presenter, then drops the row at `position` from the
     * adapter's list and notifies just that removal.
     */
    fun removeProduct(productId: String, position: Int) {
        scopeDialog {
            mPresenter?.deleteProduct(productId)
            binding.rvSearchResult.bindingAdapter.mutable.removeAt(position)
            binding.rvSearchResult.bindingAdapter.notifyItemRemoved(position)
        }
    }

    fun importProductFromEtsy() {
        XPopup.Builder(this)
            .autoFocusEditText(false)
            .asCustom(ImportEtsyProductPopup(
                this,
                from
            ) {
                // After the Etsy import finishes, clears the search and reloads the result list.
                binding.etSearchBar.setText("")
                binding.etSearchBar.clearFocus()
                binding.refreshLayout.showLoading()
            })
            .show()
    }

    /**
     * Receives the browser redirect after authorization; a redirect without a code is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            val code = it.getQueryParameter("code")
            if (code.isNullOrEmpty()) return@let
            if (it.pathSegments.contains("tsp")) {
                val state = it.getQueryParameter("state")
                // A TikTok Shop redirect is accepted only when its state equals the one generated
                // in importProductsFromTikTok.
                if (state == null || state != authState) return@let
                authState = null
                mPresenter?.authTikTokShop(null, null, code)
            } else if (it.pathSegments.contains("shopeeopen")) {
                // Shop and account ids are absent-tolerant: a missing parameter gives null.
                val shopId = it.getQueryParameter("shop_id")?.toInt()
                val mainAccountId = it.getQueryParameter("main_account_id")?.toInt()
                mPresenter?.authShopeeOpen(null, null, code, shopId, mainAccountId)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the pending state so a redirect arriving after recreation can still be matched.
        outState.putString("auth_state", authState)
    }

    fun importProductsFromTikTok() {
        // Without a connected provider, a fresh random state is stored and the authorization page
        // opens in the browser; otherwise the provider's product list opens directly.
        if (tiktokProviderId.isNullOrEmpty()) {
            val state = UUID.randomUUID().toString().also { authState = it }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://services.tiktokshop.com/open/authorize?service_id=YOUR_TIKTOK_SERVICE_ID&state=$state")))
        } else {
            val intent = Intent(this, TikTokShopProductListActivity::class.java)
            startActivity(intent.putExtra("providerId", tiktokProviderId!!))
        }
    }

    fun importProductsFromShopeeOpen() {
        // Without a connected provider, the authorization URL is fetched from the server and
        // opened by onAuthUrlGetSuccess.
        if (shopeeProviderId.isNullOrEmpty()) {
            mPresenter?.getShopeeOpenAuthUrl()
        } else {
            ShopeeOpenProductListActivity.start(
                this, bundleOf(
                    "providerId" to shopeeProviderId,
                    "provider" to shopeeProvider,
                )
            )
        }
    }

    /**
     * Takes the first entry of each non-empty list; the Shopee credentials are decrypted and
     * stored in Hawk, where importProductsFromShopee checks for them.
     */
    override fun onAuthInfoQuerySuccess(thirdPartyAuthList: ThirdPartyAuthList?) {
        thirdPartyAuthList?.tiktokshop.takeUnless { it.isNullOrEmpty() }?.let {
            tiktokProviderId = it.first().id
        }
        thirdPartyAuthList?.shopeeopen.takeUnless { it.isNullOrEmpty() }?.let {
            shopeeProviderId = it.first().id
            shopeeProvider = it.first().provider
        }
        thirdPartyAuthList?.shopee.takeUnless { it.isNullOrEmpty() }?.let {
            val item = it.first()
            Hawk.put("APP_ID", CommonUtils.decryptString(item.app_id))
            Hawk.put("SECRET", CommonUtils.decryptString(item.app_secret))
            Hawk.put("COUNTRY_CODE", item.country_code)
        }
    }

    override fun onAuthTikTokShopSuccess(oAuthResponse: OAuthResponse) {
        // Keeping the new id makes later import taps skip authorization.
        tiktokProviderId = oAuthResponse.id
        startActivity(Intent(this, TikTokShopProductListActivity::class.java).putExtra("providerId", tiktokProviderId))
    }

    override fun onAuthShopeeOpenSuccess(oAuthResponse: OAuthResponse) {
        shopeeProviderId = oAuthResponse.id
        shopeeProvider = oAuthResponse.provider
        ShopeeOpenProductListActivity.start(
            this, bundleOf(
                "providerId" to shopeeProviderId,
                "provider" to shopeeProvider
            )
        )
    }

    override fun onAuthUrlGetSuccess(authUrlResponse: GetAuthUrlResponse) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authUrlResponse.url)))
    }

    override fun onProductsAddSuccess() {
        // Component path: tells listeners to reload product components, then closes.
        EventBus.getDefault().post("", "REFRESH_PRODUCT_COMPONENTS_DETAILS")
        finish()
    }

    override fun onProductsAddSuccess(pageStoreDetail: PageStoreDetail) {
        // Store-tab path: hands the updated store detail back to the caller.
        setResult(RESULT_OK, Intent().putExtra("pageStoreDetail", pageStoreDetail))
        finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() = finish()

    /**
     * Lets other screens trigger an add flow by source string; unknown strings do nothing.
     */
    @Subscriber(tag = "TAG_ADD_PRODUCT")
    fun onAddProduct(source: String) {
        when (source) {
            "tiktokshop" -> importProductsFromTikTok()
            "shopee" -> importProductsFromShopee()
            "etsy" -> importProductFromEtsy()
            "shopeeopen" -> importProductsFromShopeeOpen()
            "manual" -> AddEditTikTokProductActivity.start(this, bundleOf())
            "ctmprod" -> {
                AddEditCustomProductActivity.start(this, bundleOf("from" to "shop"))
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            }

            "digital" -> {
                AddEditDigitalProductActivity.start(this, bundleOf("from" to "shop"))
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            }

            "request" -> {
                AddEditRequestProductActivity.start(this, bundleOf("from" to "shop"))
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            }

            "qas" -> {
                AddEditQAActivity.start(this, bundleOf("from" to "shop"))
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            }
        }
    }

    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(source: String) {
        when (source) {
            "manual", "shopee", "shopeeopen", "tiktokshop" -> binding.viewPager2.setCurrentItem(0, false)
            "digital" -> binding.viewPager2.setCurrentItem(1, false)
            "request" -> binding.viewPager2.setCurrentItem(2, false)
            "qas" -> binding.viewPager2.setCurrentItem(3, false)
            "ctmprod" -> binding.viewPager2.setCurrentItem(4, false)
        }
    }
}
