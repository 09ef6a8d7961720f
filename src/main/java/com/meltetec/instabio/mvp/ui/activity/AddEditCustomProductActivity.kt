package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jess.arms.utils.ArmsUtils
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.databinding.ActivityAddEditDigitalProductBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditCustomProductViewModel
import com.meltetec.instabio.mvp.ui.fragment.CheckoutSettingsFragment
import com.meltetec.instabio.mvp.ui.fragment.ConfirmationEmailFragment
import com.meltetec.instabio.mvp.ui.fragment.CustomProductContentDetailsFragment
import com.meltetec.instabio.mvp.ui.widget.ConfirmationEmailPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.CurrencySettingPopup
import com.meltetec.instabio.mvp.ui.widget.CustomProductPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.UpdateProductPromptDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * Screen for creating or editing a custom product. Its three tab fragments edit a product held in
 * AddEditCustomProductViewModel, and the publish button sends that product. A non-null productId
 * switches the screen from create mode to update mode.
 */
class AddEditCustomProductActivity : AppCompatActivity(), IView {

    private lateinit var binding: ActivityAddEditDigitalProductBinding
    /**
     * Kept in tab order: index 0 is content details, 1 is checkout settings and 2 is the
     * confirmation email. The preview menu, the tab titles and the currency callback all rely on
     * these positions.
     */
    private lateinit var fragments: List<ProductSender>
    private val viewModel by viewModels<AddEditCustomProductViewModel>()
    /**
     * Read from the "from" extra. The value "shop" makes a successful publish post an EventBus
     * refresh instead of returning a result to the caller.
     */
    private var from: String? = null
    /**
     * Null or empty means a new product is being added. It is set only when a "product" extra
     * arrives, and it decides both the publish flow and how the screen closes after success.
     */
    private var productId: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditCustomProductActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditDigitalProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                    overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
                }
            }
        )

        // setupViewPager must run before observeViewModel, because the Success branch iterates the
        // lateinit fragments list. The currency popup only touches fragments from a user callback,
        // which fires after onCreate has finished.
        initToolbar()
        displayCurrencySettingDialog()
        retrieveIntentData()
        setupViewPager()
        onViewClicked()
        observeViewModel()
    }

    /**
     * Starts two collectors. One recomputes whether publishing is allowed on every product change;
     * the other reacts to load and publish results.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            // Publish needs images, a title, a price and both confirmation email fields. Every
            // parsed price must be no greater than maxPrice and either 0 or at least minPrice.
            // Choice prices are passed through getPriceDividedBy100 before that check. An
            // unparsable price counts as 0.0, so it passes the range checks. The discount must not
            // exceed the price: discount "20" with price "10" disables the button.
            viewModel.product.collectLatest { digitalProduct ->
                binding.btnPublish.isEnabled =
                    !digitalProduct.images.isNullOrEmpty()
                            && !digitalProduct.title.isNullOrEmpty()
                            && !digitalProduct.price.isNullOrEmpty()
                            && !(digitalProduct.price?.toDoubleOrNull() ?: 0.0 > maxPrice)
                            && !(digitalProduct.price?.toDoubleOrNull() ?: 0.0 < minPrice && (digitalProduct.price?.toDoubleOrNull() ?: 0.0) > 0)
                            && !(digitalProduct.discountPrice?.toDoubleOrNull() ?: 0.0 > maxPrice)
                            && !(digitalProduct.discountPrice?.toDoubleOrNull() ?: 0.0 < minPrice && (digitalProduct.discountPrice?.toDoubleOrNull() ?: 0.0) > 0)
                            && digitalProduct.choices?.any { choice -> choice.price.getPriceDividedBy100().toDoubleOrNull() ?: 0.0 > maxPrice || (choice.price.getPriceDividedBy100().toDoubleOrNull() ?: 0.0 < minPrice && (choice.price.getPriceDividedBy100().toDoubleOrNull() ?: 0.0) > 0) } != true
                            && !digitalProduct.confirmation_email?.body.isNullOrEmpty()
                            && !digitalProduct.confirmation_email?.subject.isNullOrEmpty()
                            && !((digitalProduct.discountPrice?.toDoubleOrNull() ?: 0.00) > (digitalProduct.price?.toDoubleOrNull() ?: 0.00))
            }
        }

        // launchWhenStarted suspends collection while the activity is below STARTED, so dialogs
        // and finish() are only triggered while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> {}
                    is UiState.Loading -> showLoading()
                    is UiState.Success -> {
                        hideLoading()
                        val data = state.data
                        // A ProductWrapper result carries loaded product details. It is stored in
                        // the view model and pushed to every tab, so each fragment can fill in its
                        // fields.
                        if (data is ProductWrapper) {
                            viewModel.updateProduct(data.product)
                            fragments.forEach { sender ->
                                sender.sendProduct(data.product)
                            }
                        } else if (data is Product) {
                            if (from == "shop") {
                                EventBus.getDefault().post("ctmprod", "TAG_REFRESH_PRODUCT_LIB")
                            } else {
                                // The published product goes back to the caller under the
                                // "product" key, so RESULT_OK is meaningful only when the screen
                                // was started for a result.
                                setResult(RESULT_OK, Intent().putExtra("product", data))
                            }
                            // A newly added product closes the screen at once. An update first
                            // shows a success tip for 1500 ms and finishes when that tip is
                            // dismissed.
                            if (productId.isNullOrEmpty()) {
                                finish()
                            } else {
                                PopTip.build()
                                    .setStyle(IOSStyle.style())
                                    .setMessage(getString(R.string.product_update_successful))
                                    .setIconResId(R.drawable.ic_success_outline)
                                    .setBackgroundColor(Color.parseColor("#CC000000"))
                                    .setMessageTextInfo(
                                        TextInfo().setBold(true).setFontSize(14).setFontColor(Color.WHITE)
                                    ).setDialogLifecycleCallback(object : DialogLifecycleCallback<PopTip>() {
                                        override fun onDismiss(dialog: PopTip) {
                                            super.onDismiss(dialog)
                                            finish()
                                        }
                                    }).autoDismiss(1500).show()
                            }
                        }
                    }
                    is UiState.Error -> {
                        // Loading is hidden before the error text is shown, so a failed request
                        // never leaves the progress indicator on screen.
                        hideLoading()
                        showMessage(state.message)
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnPublish.setOnClickListener {
            if (productId.isNullOrEmpty()) {
                addEditProduct()
            } else {
                // ask before updating an existing product unless the user opted out
                if (Hawk.get("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", true)) {
                    // The dialog's callback receives a boolean that is stored as the new value of
                    // the prompt flag. The update is then published whatever that value is.
                    XPopup.Builder(this).asCustom(UpdateProductPromptDialog(this) {
                        Hawk.put("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", it)
                        addEditProduct()
                    }).show()
                } else {
                    addEditProduct()
                }
            }
        }
    }

    private fun addEditProduct() {
        // The current product is sent together with productId; a null id tells the view model to
        // create rather than update.
        viewModel.publishProduct(this, viewModel.product.value as Product, productId)
    }

    private fun initToolbar() {
        binding.apply {
            toolbar.apply {
                setTitle(R.string.add_custom_product)
                setNavigationOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                // This preview item is the only menu item, so the page change callback can address
                // it as getItem(0).
                menu.add(R.string.preview).apply {
                    setIcon(R.drawable.ic_visibility)
                    icon?.setTint(ContextCompat.getColor(this@AddEditCustomProductActivity, R.color.dark_grey))
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setOnMenuItemClickListener {
                        // Only tabs 0 and 2 have a preview. On tab 1 the item is hidden, and a
                        // click there does nothing.
                        when (viewPager2.currentItem) {
                            0 -> {
                                // preview custom product prompt
                                XPopup.Builder(this@AddEditCustomProductActivity)
                                    .asCustom(
                                        CustomProductPreviewPopup(
                                            this@AddEditCustomProductActivity,
                                            viewModel.product.value as Product
                                        )
                                    ).show()
                            }

                            2 -> {
                                // email confirmation preview
                                XPopup.Builder(this@AddEditCustomProductActivity)
                                    .asCustom(
                                        ConfirmationEmailPreviewPopup(
                                            this@AddEditCustomProductActivity,
                                            viewModel.product.value as Product,
                                            "ctmprod"
                                        )
                                    ).show()
                            }
                        }

                        // Returning true consumes the click so it is not handled further.
                        true
                    }
                }
            }
        }
    }

    private fun setupViewPager() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. Looking these tags up first reuses the instances restored after recreation, so
        // sendProduct reaches the fragments that are actually shown.
        fragments = listOf(
            supportFragmentManager.findFragmentByTag("f0") as? ProductSender
                ?: CustomProductContentDetailsFragment.newInstance() as ProductSender,
            supportFragmentManager.findFragmentByTag("f1") as? ProductSender
                ?: CheckoutSettingsFragment.newInstance(BlockType.CustomProduct) as ProductSender,
            supportFragmentManager.findFragmentByTag("f2") as? ProductSender
                ?: ConfirmationEmailFragment.newInstance(BlockType.CustomProduct) as ProductSender
        )

        // With a limit equal to the page count, all three fragments are created and kept alive
        // together, so none is destroyed while another tab is open.
        binding.viewPager2.offscreenPageLimit = fragments.size

        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = fragments.size

            // Returns the prebuilt instance for each position instead of creating a new one, so
            // the list and the pager share the same objects.
            override fun createFragment(position: Int): Fragment = fragments[position] as Fragment
        }

        // autoRefresh and smoothScroll are both false: tabs are built once, and tapping a tab
        // jumps straight to its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, false, false) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.content_details)
                }

                1 -> {
                    tab.text = getString(R.string.checkout_settings)
                }
                2 -> {
                    tab.text = getString(R.string.confirmation_email)
                }
            }
        }.attach()

        // Shows the preview action only on pages that have a preview, which are 0 and 2.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0, 2 -> {
                        binding.toolbar.menu.getItem(0)?.isVisible = true
                    }

                    else -> {
                        binding.toolbar.menu.getItem(0)?.isVisible = false
                    }
                }
            }
        })
    }

    /**
     * A "product" extra switches the screen to edit mode. Only its id is used here; the full
     * details are fetched through getProductDetails and arrive later as a ProductWrapper in
     * uiState.
     */
    private fun retrieveIntentData() {
        intent.extras?.let {
            from = it.getString("from")
            BundleCompat.getParcelable(it, "product", Product::class.java)?.let { product ->
                binding.toolbar.setTitle(R.string.edit_custom_product)
                binding.btnPublish.text = getString(R.string.update)
                productId = product.id
                viewModel.getProductDetails(productId!!)
            }
        }
    }

    /**
     * Without stored account info or its "other" part, no prompt appears. Otherwise the user must
     * set a currency before adding a product, and the popup cannot be dismissed by tapping outside
     * it or pressing back.
     */
    private fun displayCurrencySettingDialog() {
        val accountInfo = Hawk.get<User>("account_info")
        val accountOther = accountInfo?.other ?: return
        if (accountOther.currency.isNullOrEmpty() || accountOther.cy_sym.isNullOrEmpty()) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Re-reads the stored account on dismiss. If the currency or its symbol is
                    // still empty, the screen closes, so it is never used without a currency.
                    override fun onDismiss(popupView: BasePopupView?) {
                        val account = Hawk.get<User>("account_info")
                        val other = account?.other ?: return
                        if (other.currency.isNullOrEmpty() || other.cy_sym.isNullOrEmpty()) {
                            // 未设置货币则关闭页面
                            finish()
                        }
                    }
                })
                .asCustom(CurrencySettingPopup(this, { finish() }, { other ->
                    other?.apply {
                        // Merges the chosen currency, symbol and region into the stored account:
                        // they are copied into the existing "other" object or set as a new one,
                        // then saved back under "account_info".
                        Hawk.get<User>("account_info")?.let { user ->
                            user.other?.apply {
                                currency = other.currency
                                cy_sym = other.cy_sym
                                region = other.region
                            } ?: run {
                                user.other = other
                            }
                            Hawk.put("account_info", user)
                        }

                        // 片段中的选择也需要刷新
                        (fragments[0] as? CustomProductContentDetailsFragment)?.updateCurrency()
                    }
                }))
                .show()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前拥有焦点的控件
            val v = currentFocus
            if (v is EditText) {
                //判断用户点击的屏幕位置是否在拥有焦点的控件内
                //如果不在该控件范围内，则隐藏软键盘，并清除焦点
                val r = Rect()
                v.getGlobalVisibleRect(r)
                if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    )
                }
            }
        }
        // The event is always passed on, so the tap that hides the keyboard still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Error states from the view model are shown through this snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

}
