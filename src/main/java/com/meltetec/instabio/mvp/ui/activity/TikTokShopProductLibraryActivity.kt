/*
 * Lets the user pick products from two select-mode tabs, TikTok Shop and manual, then returns them
 * to the caller as the "products" result. Both tabs share the activity-scoped MyShopViewModel,
 * which holds the selection and the earlier picks passed in the intent. TikTok Shop import needs a
 * providerId. It comes from the intent or the auth-info response; otherwise the browser
 * authorization runs. That redirect's "code" comes back through onNewIntent, and
 * onAuthTikTokShopSuccess then opens the product list.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityTikTokShopProductLibraryBinding
import com.meltetec.instabio.di.component.DaggerTikTokShopProductLibraryComponent
import com.meltetec.instabio.di.module.TikTokShopProductLibraryModule
import com.meltetec.instabio.mvp.contract.TikTokShopProductLibraryContract
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.TikTokAuthInfo
import com.meltetec.instabio.mvp.model.entity.TikTokShopAuthResponse
import com.meltetec.instabio.mvp.model.vm.MyShopViewModel
import com.meltetec.instabio.mvp.presenter.TikTokShopProductLibraryPresenter
import com.meltetec.instabio.mvp.ui.fragment.TikTokShopProductFragment
import com.meltetec.instabio.mvp.ui.widget.AddPhysicalProductPopup
import org.simple.eventbus.Subscriber

class TikTokShopProductLibraryActivity : BaseActivity<TikTokShopProductLibraryPresenter>(),
    TikTokShopProductLibraryContract.View {

    /**
     * Null or empty means TikTok Shop is not linked yet, so importProductsFromTikTok sends the
     * user to authorization instead of the product list.
     */
    private var providerId: String? = null
    /**
     * Products chosen before this screen opened. They are handed to the view model so they count
     * toward the limit.
     */
    private var selectedProducts: List<Product>? = null
    private lateinit var binding: ActivityTikTokShopProductLibraryBinding
    private lateinit var viewModel: MyShopViewModel

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTikTokShopProductLibraryComponent
            .builder()
            .appComponent(appComponent)
            .tikTokShopProductLibraryModule(TikTokShopProductLibraryModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityTikTokShopProductLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returns 0 because the content view is already set from the binding, not from a layout
        // id.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // resolveIntent must run before initViewModel, which copies selectedProducts into the view
        // model.
        resolveIntent()
        initToolbar()
        setupViewPager2()
        onViewClicked()
        initViewModel()
        // Any providerId from the intent can later be overwritten by onTikTokAuthInfoGetSuccess.
        mPresenter?.getTikTokAuthInfo()
    }

    private fun resolveIntent() {
        intent.extras?.let { bundle ->
            selectedProducts = bundle.getParcelableArrayList("products")
            providerId = bundle.getString("PROVIDER_ID")
        }
    }

    private fun setupViewPager2() {
        // Both pages are in select mode and differ only in "productSource", so one fragment class
        // serves both tabs.
        val fragments = listOf(
            TikTokShopProductFragment.newInstance(
                bundleOf(
                    "isSelectMode" to true,
                    "productSource" to "tiktokshop"
                )
            ),
            TikTokShopProductFragment.newInstance(
                bundleOf(
                    "isSelectMode" to true,
                    "productSource" to "manual"
                )
            )
        )

        // With a limit equal to the page count (2), neither tab is destroyed while the user
        // switches between them.
        binding.viewPager2.offscreenPageLimit = fragments.size

        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Positions outside 0 and 1 leave the tab text unset.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.tiktok_shop)
                }

                1 -> {
                    tab.text = getString(R.string.manually)
                }
            }
        }.attach()
    }

    private fun onViewClicked() {
        binding.btnDone.setOnClickListener {
            // A null value (nothing selected yet) is handled the same as an empty list.
            val selected = viewModel.getSelected().value
            if (selected.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.toast_select_product)
                return@setOnClickListener
            }
            val intent = Intent()
            // Copied into an ArrayList because the Parcelable list extra requires that type.
            intent.putParcelableArrayListExtra("products", ArrayList(selected))
            setResult(Activity.RESULT_OK, intent)
            killMyself()
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            killMyself()
        }
        // Added in code rather than from a menu resource. SHOW_AS_ACTION_ALWAYS keeps the icon in
        // the toolbar, and returning true consumes the click.
        val item = binding.toolbar.menu.add(R.string.add)
        item.setIcon(R.drawable.ic_circle_add)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setOnMenuItemClickListener {
            XPopup.Builder(this)
                .asCustom(
                    AddPhysicalProductPopup(
                        this,
                        "tsp",
                        addFromTikTokShop = { importProductsFromTikTok() },
                        addFromShopee = { importProductsFromShopee() },
                        addManually = { AddEditTikTokProductActivity.start(this, bundleOf()) }
                    )
                )
                .show()
            true
        }
    }

    private fun initViewModel() {
        // The product tabs select through the activity's MyShopViewModel.
        viewModel = ViewModelProvider(this)[MyShopViewModel::class.java]
        // At most 5 products in total, counting the ones already chosen before.
        viewModel.productLimit = 5
        // Done is disabled while the selection is empty; the click handler also checks this.
        viewModel.getSelected().observe(this) {
            binding.btnDone.isEnabled = it.isNotEmpty()
        }
        viewModel.selectedProducts = selectedProducts
    }

    fun importProductsFromShopee() {
        // Both Hawk keys must be present before the offer list opens directly. If either is
        // missing, the user goes to the Shopee connect screen with the same offer value, 2.
        if (Hawk.contains("APP_ID") && Hawk.contains("SECRET")) {
            OfferListActivity.start(this, 2, true)
        } else {
            ConnectShopeeActivity.start(
                this, bundleOf(
                    "BUNDLE_WHAT_OFFER" to 2,
                    "fromMyShop" to true
                )
            )
        }
    }

    fun importProductsFromTikTok() {
        // No linked shop opens the TikTok Shop authorization page in an external app. If this
        // activity is in the back stack, TikTokShopDispatcherActivity forwards the redirect here
        // with its data.
        if (providerId.isNullOrEmpty()) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://services.tiktokshop.com/open/authorize?service_id=YOUR_TIKTOK_SHOP_SERVICE_ID")
                )
            )
        } else {
            // providerId is a mutable property, so it cannot be smart-cast; checkNotNull unwraps
            // it after the null-or-empty check above.
            startActivity(
                Intent(this, TikTokShopProductListActivity::class.java).putExtra(
                    "providerId",
                    checkNotNull(
                        providerId
                    )
                )
            )
        }
    }

    // Receives the authorization redirect carrying the "code" query parameter
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            // Redirects without a non-empty "code" are ignored.
            val code = it.getQueryParameter("code")
            if (!code.isNullOrEmpty()) {
                mPresenter?.authTikTokShop(null, null, code)
            }
        }
    }

    override fun onAuthTikTokShopSuccess(authResponse: TikTokShopAuthResponse) {
        // Keeping the id means later TikTok Shop taps skip authorization.
        providerId = authResponse.id
        startActivity(
            Intent(
                this,
                TikTokShopProductListActivity::class.java
            ).putExtra("providerId", providerId)
        )
    }

    override fun onTikTokAuthInfoGetSuccess(tikTokAuthInfo: TikTokAuthInfo?) {
        // Only the first tiktokshop entry is used. For example, with two entries, the first one's
        // id wins; a null or empty list keeps the current providerId.
        if (!tikTokAuthInfo?.tiktokshop.isNullOrEmpty()) {
            providerId = tikTokAuthInfo?.tiktokshop?.first()?.id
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

    /**
     * Runs when an EventBus post carries this tag and a String payload.
     */
    @Subscriber(tag = "TAG_REFRESH_PRODUCT_LIB")
    fun refreshProducts(productSource: String) {
        // Switches pages without a smooth scroll; strings other than the three listed leave the
        // current page unchanged.
        when (productSource) {
            "tiktokshop" -> {
                binding.viewPager2.setCurrentItem(0, false)
            }

            "manual" -> {
                binding.viewPager2.setCurrentItem(2, false)
            }

            "shopee" -> {
                binding.viewPager2.setCurrentItem(1, false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The bundle is copied into the extras, where resolveIntent reads "products" and
            // "PROVIDER_ID".
            val intent = Intent(context, TikTokShopProductLibraryActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
