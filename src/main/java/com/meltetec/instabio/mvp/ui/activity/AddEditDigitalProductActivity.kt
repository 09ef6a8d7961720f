/*
 * Hosts a three-tab form for creating or updating a digital product, publishing the product held
 * by the view model and reporting the outcome. onCreate sets up the back behaviour, the toolbar
 * preview item and a currency prompt, reads the intent extras, builds the pager, and then starts
 * listening to the view model. An observer on viewModel.product recomputes whether publishing is
 * allowed on every change. The uiState collector toggles loading, pushes a loaded ProductWrapper's
 * product into the view model and to every page, and on a saved Product notifies the caller and
 * closes. The fragments list is shared state: setupViewPager must assign it before uiState
 * delivers data or the currency popup calls back into page 0.
 */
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
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditDigitalProductViewModel
import com.meltetec.instabio.mvp.ui.fragment.CheckoutSettingsFragment
import com.meltetec.instabio.mvp.ui.fragment.ConfirmationEmailFragment
import com.meltetec.instabio.mvp.ui.fragment.DigitalContentDetailsFragment
import com.meltetec.instabio.mvp.ui.widget.ConfirmationEmailPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.CurrencySettingPopup
import com.meltetec.instabio.mvp.ui.widget.DigitalProductPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.UpdateProductPromptDialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus

/**
 * Loading and message display go through the IView interface; only showMessage is overridden here,
 * and it shows a snackbar.
 */
class AddEditDigitalProductActivity : AppCompatActivity(), IView {

    private lateinit var binding: ActivityAddEditDigitalProductBinding
    private val viewModel: AddEditDigitalProductViewModel by viewModels()
    /**
     * Null or empty means create mode. It is set only when the intent carries a product, and it
     * switches publishing into update mode, with an optional prompt and a success tip before
     * closing.
     */
    private var productId: String? = null
    /**
     * The "from" extra. The value "shop" makes a saved product go out as an EventBus post instead
     * of an activity result.
     */
    private var from: String? = null

    /**
     * Pages in tab order: 0 content details, 1 checkout settings, 2 confirmation email. The same
     * instances feed the adapter and receive loaded products, and the adapter casts each one to
     * Fragment.
     */
    private lateinit var fragments: List<ProductSender>

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditDigitalProductActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditDigitalProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finishes with a slide-out animation. Toolbar navigation calls the same dispatcher, so
        // both ways out look the same.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
            }
        })
        initToolbar()
        displayCurrencySettingDialog()
        retrieveIntentData()
        setupViewPager()
        onViewClicked()

        // The coroutine only registers a LiveData observer. Each product change re-runs all
        // checks, and publish is enabled only when every check holds.
        lifecycleScope.launch {
            viewModel.product.observe(this@AddEditDigitalProductActivity) {
                with(binding.btnPublish){
                    // 检查是否选择数字文件
                    val fileValid = !it.files.isNullOrEmpty()
                    // 是否有浏览图片
                    val imageValid = !it.images.isNullOrEmpty()
                    // 检查标题
                    val titleValid = !it.title.isNullOrEmpty()
                    // 检查原价
                    val priceValid = !it.price.isNullOrEmpty() &&
                            (it.price?.toDoubleOrNull() ?: 0.0) <= maxPrice &&
                            !((it.price?.toDoubleOrNull() ?: 0.0) < minPrice &&
                                    (it.price?.toDoubleOrNull() ?: 0.0) > 0)
                    // 检查售价
                    val discountPriceValid = (it.discountPrice?.toDoubleOrNull() ?: 0.0) <= maxPrice &&
                            !((it.discountPrice?.toDoubleOrNull() ?: 0.0) < minPrice &&
                                    (it.discountPrice?.toDoubleOrNull() ?: 0.0) > 0)
                    // 确认邮件
                    val confirmationEmailValid = !it.confirmation_email?.body.isNullOrEmpty() && !it.confirmation_email?.subject.isNullOrEmpty()

                    // A missing discount counts as 0.0, so this clause only blocks a discount
                    // above the price. For example, price "10" with discount "12" gives 12 ≤ 10,
                    // which is false, so the button is disabled. A price of "0" passes the price
                    // check because the lower-bound clause also requires a value above 0.
                    this.isEnabled = fileValid && imageValid
                            && titleValid
                            && priceValid
                            && discountPriceValid
                            && confirmationEmailValid
                            && (it.discountPrice?.toDoubleOrNull() ?: 0.0) <= (it.price?.toDoubleOrNull() ?: 0.0)
                }
            }
        }

        // Collection runs only while the activity is at least STARTED. collectLatest cancels
        // unfinished handling of a state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest {
                when (it) {
                    is UiState.Loading -> showLoading()
                    is UiState.Success -> {
                        hideLoading()
                        val data = it.data
                        // A ProductWrapper is handled as loaded details and fills the form. A bare
                        // Product is handled as the result of a publish.
                        if (data is ProductWrapper) {
                            // The product goes into the view model first, so the button observer
                            // and publishing use the same product the pages are given.
                            viewModel.updateProduct(data.product)
                            fragments.forEach { sender ->
                                sender.sendProduct(data.product)
                            }
                        } else if (data is Product) {
                            // From the shop, the product library is told to refresh through an
                            // EventBus post with that tag. Otherwise the saved product goes back
                            // to the caller under the "product" key.
                            if (from == "shop") {
                                EventBus.getDefault().post("digital", "TAG_REFRESH_PRODUCT_LIB")
                            } else {
                                setResult(RESULT_OK, Intent().putExtra("product", data))
                            }
                            // In create mode the screen closes at once. In update mode it stays
                            // open until the tip dismisses itself after 1500 ms, and onDismiss
                            // then finishes it.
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
                                    )
                                    .setDialogLifecycleCallback(object :
                                        DialogLifecycleCallback<PopTip?>() {
                                        override fun onDismiss(dialog: PopTip?) {
                                            super.onDismiss(dialog)
                                            finish()
                                        }
                                    })
                                    .autoDismiss(1500L)
                                    .show()
                            }
                        }
                    }
                    is UiState.Error -> {
                        // Errors only hide loading and show the message; the form keeps its data,
                        // so the user can try again.
                        hideLoading()
                        showMessage(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnPublish.setOnClickListener {
            // Creating publishes at once. Updating first checks a stored flag that defaults to
            // true when it has never been saved.
            if (productId.isNullOrEmpty()) {
                addEditProduct()
            } else {
                val displayUpdateProductPromptDialog: Boolean = Hawk.get("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", true)
                if (displayUpdateProductPromptDialog) {
                    XPopup.Builder(this)
                        .asCustom(
                            UpdateProductPromptDialog(this) {
                                // Stores whatever the dialog passes back as the new flag, so a
                                // false result skips the prompt on later updates, and then
                                // publishes.
                                Hawk.put("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", it)
                                addEditProduct()
                            }
                        ).show()
                } else {
                    addEditProduct()
                }
            }

        }
    }

    private fun addEditProduct() {
        with(viewModel) {
            // Requires the view model to already hold a product; a null value throws here. A null
            // productId is passed through when creating.
            publishProduct(this@AddEditDigitalProductActivity, product.value!!, productId)
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // The item is added in code and is the menu's first item, which the page callback
            // relies on when it calls getItem(0).
            val menuItem = menu.add(R.string.preview).apply {
                setIcon(R.drawable.ic_visibility)
                icon?.setTint(ContextCompat.getColor(this@AddEditDigitalProductActivity, R.color.dark_grey))
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            menuItem.setOnMenuItemClickListener {
                // Only pages 0 and 2 have a preview. Page 1 does nothing here, and its item is
                // hidden by the page callback anyway. Returning true marks the click as handled.
                when (binding.viewPager2.currentItem) {
                    0 -> {
                        val product = viewModel.product.value!!
                        XPopup.Builder(this@AddEditDigitalProductActivity)
                            .asCustom(DigitalProductPreviewPopup(this@AddEditDigitalProductActivity, product))
                            .show()
                    }
                    2 -> {
                        val product = viewModel.product.value!!
                        XPopup.Builder(this@AddEditDigitalProductActivity)
                            .asCustom(
                                ConfirmationEmailPreviewPopup(
                                    this@AddEditDigitalProductActivity,
                                    product,
                                    "digital"
                                )
                            )
                            .show()
                    }
                }
                true
            }
        }
    }

    private fun setupViewPager() {
        // Pages the adapter restored are reused, and createFragment hands out these same instances,
        // so calls made through the list reach the pages being shown.
        fragments = listOf(
            supportFragmentManager.findFragmentByTag("f0") as? DigitalContentDetailsFragment
                ?: DigitalContentDetailsFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("f1") as? CheckoutSettingsFragment
                ?: CheckoutSettingsFragment.newInstance(BlockType.DigitalProduct),
            supportFragmentManager.findFragmentByTag("f2") as? ConfirmationEmailFragment
                ?: ConfirmationEmailFragment.newInstance(BlockType.DigitalProduct),
        )
        binding.viewPager2.apply {
            // A limit equal to the page count keeps all three pages alive, so a page is not
            // destroyed and rebuilt when the user switches tabs.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@AddEditDigitalProductActivity) {
                override fun getItemCount(): Int = fragments.size
                // Returns the stored instance instead of building a new one, so the list and the
                // pager always refer to the same objects.
                override fun createFragment(position: Int): Fragment = fragments[position] as Fragment
            }
        }
        // Tab titles are not refreshed when the adapter changes, and tapping a tab jumps to its
        // page without smooth scrolling.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, false, false) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.content_details)
                1 -> tab.text = getString(R.string.checkout_settings)
                2 -> tab.text = getString(R.string.confirmation_email)
            }
        }.attach()

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Item 0 is the preview item added in initToolbar. It is shown on the details and
                // email pages and hidden on checkout.
                val previewMenu = binding.toolbar.menu.getItem(0)
                when (position) {
                    0, 2 -> previewMenu?.isVisible = true
                    else -> previewMenu?.isVisible = false
                }
            }
        })
    }

    private fun retrieveIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            from = bundle.getString("from")
            // A product extra means edit mode: the title and button text change, and the full
            // details are fetched by id. They arrive later through uiState.
            val product: Product? = BundleCompat.getParcelable(bundle, "product", Product::class.java)
            if (product != null) {
                binding.toolbar.setTitle(R.string.edit_digital_content)
                binding.btnPublish.setText(R.string.update)
                productId = product.id
                // Throws if the passed product has a null id.
                viewModel.getProductDetails(productId!!)
            }
        }
    }

    /**
     * Does nothing when there is no stored account or it has no other block. The popup appears
     * only when the currency or the currency symbol is missing, and it cannot be dismissed by an
     * outside touch or by back.
     */
    private fun displayCurrencySettingDialog() {
        val accountInfo: User? = Hawk.get("account_info")
        val currencyInHawk = accountInfo?.other ?: return
        if (currencyInHawk.currency.isNullOrEmpty() || currencyInHawk.cy_sym.isNullOrEmpty()) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Re-reads the stored account when the popup closes and finishes the screen if
                    // the currency is still incomplete. If the account or its other block is gone,
                    // it returns without finishing.
                    override fun onDismiss(popupView: BasePopupView?) {
                        val defaultUser: User? = Hawk.get("account_info")
                        val defaultOther = defaultUser?.other ?: return
                        if (defaultOther.currency.isNullOrEmpty() || defaultOther.cy_sym.isNullOrEmpty()) {
                            finish()
                        }
                    }
                })
                .asCustom(CurrencySettingPopup(this, { finish() }, {
                    if (it != null) {
                        val user: User? = Hawk.get("account_info")
                        if (user != null) {
                            if (user.other != null) {
                                user.other?.currency = it.currency
                                user.other?.cy_sym = it.cy_sym
                                user.other?.region = it.region
                            } else {
                                user.other = it
                            }
                            Hawk.put("account_info", user)
                        }
                        (fragments[0] as? DigitalContentDetailsFragment)?.updateCurrency()
                    }
                }))
                .show()
        }
    }

    /**
     * On a touch-down outside the focused EditText's visible rectangle, focus is cleared and the
     * keyboard hidden. The event is still passed on, so the tapped view receives it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                val outRect = Rect()
                focusView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focusView.clearFocus()
                    val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    im.hideSoftInputFromWindow(focusView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showMessage(message: String) {
        // Messages from uiState errors are shown as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message)
    }
}
