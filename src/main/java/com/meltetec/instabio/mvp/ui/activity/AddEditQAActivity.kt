/*
 * Hosts a three-tab editor for a Q&A product: content details, checkout settings and confirmation
 * email. When the launching intent carries a product, the activity switches to edit mode and asks
 * the view model for its details. A successful fetch is pushed into every tab fragment through
 * ProductSender. The view model's product flow drives the publish button, and a successful publish
 * either posts a refresh event or returns the product as the result before closing. Before any of
 * this, a currency dialog is shown if the stored account has no currency or currency symbol, and
 * the activity closes if they are still missing afterwards.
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
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.databinding.ActivityAddEditQaBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.model.vm.AddEditQAViewModel
import com.meltetec.instabio.mvp.ui.fragment.CheckoutSettingsFragment
import com.meltetec.instabio.mvp.ui.fragment.ConfirmationEmailFragment
import com.meltetec.instabio.mvp.ui.fragment.QAContentDetailsFragment
import com.meltetec.instabio.mvp.ui.widget.ConfirmationEmailPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.CurrencySettingPopup
import com.meltetec.instabio.mvp.ui.widget.DigitalProductPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.UpdateProductPromptDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class AddEditQAActivity : AppCompatActivity(), IView {

    private val viewModel: AddEditQAViewModel by viewModels()

    /**
     * Set only when the intent carries a product, so a non-empty value means edit mode: publishing
     * shows the update prompt, and success shows a toast before closing.
     */
    var productId: String? = null
    /**
     * When this is "shop", a successful publish posts an EventBus refresh; for any other value it
     * sets an activity result instead.
     */
    var from: String? = null
    private lateinit var binding: ActivityAddEditQaBinding
    /**
     * Filled in setupViewPager; the list order is the tab order, which the preview menu and tab
     * titles rely on by position.
     */
    private lateinit var fragments: List<ProductSender>

    /**
     * Order matters: initToolbar must run before setupViewPager, whose page callback reads menu
     * item 0. observeViewModel runs after setupViewPager because the Success branch iterates the
     * lateinit fragments list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditQaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Closes with a slide-down animation; the toolbar navigation icon also goes through this
        // callback.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(com.meltetec.instabio.R.anim.bottom_silent, com.meltetec.instabio.R.anim.bottom_out)
            }
        })

        initToolbar()
        displayCurrencySettingDialog()
        retrieveIntentData()
        setupViewPager()
        onViewClicked()
        observeViewModel()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.product.collectLatest {
                // && binds tighter than ||, so each "< minPrice && > 0" pair is one term: a price
                // of zero or an unparsable price (both read as 0.0) passes the range checks, and
                // only an empty string blocks it. Example: price "5" with discount "8" disables
                // the button because the discount exceeds the price. A null discount counts as 0.0
                // and passes. Images, a title, and the email subject and body are also required.
                binding.btnPublish.isEnabled = !(it.images.isNullOrEmpty()
                        || it.title.isNullOrEmpty()
                        || it.price.isNullOrEmpty()
                        || (it.price?.toDoubleOrNull() ?: 0.0) > maxPrice
                        || (it.price?.toDoubleOrNull() ?: 0.0) < minPrice && (it.price?.toDoubleOrNull()
                    ?: 0.0) > 0
                        || (it.discountPrice?.toDoubleOrNull() ?: 0.0) > maxPrice
                        || (it.discountPrice?.toDoubleOrNull() ?: 0.0) < minPrice && (it.discountPrice?.toDoubleOrNull()
                    ?: 0.0) > 0
                        || it.confirmation_email?.body.isNullOrEmpty()
                        || it.confirmation_email?.subject.isNullOrEmpty()
                        || (it.discountPrice?.toDoubleOrNull() ?: 0.0) > (it.price?.toDoubleOrNull() ?: 0.0))
            }
        }

        // UI states are handled only while the activity is at least started, so results that
        // arrive in the background are handled when it returns.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest {
                when (it) {
                    is UiState.Idle -> Unit
                    is UiState.Loading -> showLoading()
                    is UiState.Error -> {
                        hideLoading()
                        showMessage(it.message)
                    }
                    is UiState.Success -> {
                        hideLoading()
                        when (val data = it.data) {
                            is ProductWrapper -> {
                                // Stores the fetched product first, so later publishes send it,
                                // then lets each tab fill its own fields from it.
                                viewModel.updateProduct(data.product)
                                fragments.forEach { fragment ->
                                    fragment.sendProduct(data.product)
                                }
                            }
                            is Product -> {
                                // Either notifies the shop list through the event bus or hands the
                                // saved product back to the caller, never both.
                                if (from == "shop") {
                                    EventBus.getDefault().post("qas", "TAG_REFRESH_PRODUCT_LIB")
                                } else {
                                    setResult(RESULT_OK, Intent().putExtra("product", data))
                                }
                                // A new product closes at once; an update shows a 1.5-second
                                // success tip and closes when the tip is dismissed.
                                if (productId.isNullOrEmpty()) {
                                    finish()
                                } else {
                                    PopTip.build()
                                        .setStyle(IOSStyle.style())
                                        .setMessage(getString(com.meltetec.instabio.R.string.product_update_successful))
                                        .setIconResId(com.meltetec.instabio.R.drawable.ic_success_outline)
                                        .setBackgroundColor(Color.parseColor("#CC000000"))
                                        .setMessageTextInfo(
                                            TextInfo().setBold(true)
                                                .setFontSize(14)
                                                .setFontColor(Color.WHITE)
                                        )
                                        .setDialogLifecycleCallback(object :
                                            DialogLifecycleCallback<PopTip>() {
                                            override fun onDismiss(popTip: PopTip) {
                                                super.onDismiss(popTip)
                                                finish()
                                            }
                                        })
                                        .autoDismiss(1500)
                                        .show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnPublish.setOnClickListener {
            // Adding a product publishes straight away. An update first shows the prompt unless
            // the stored Hawk flag (default true) was turned off; the dialog's callback saves its
            // boolean under that flag and then publishes.
            if (productId.isNullOrEmpty()) {
                addEditProduct()
            } else {
                val isDisplay = Hawk.get("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", true)
                if (isDisplay) {
                    XPopup.Builder(this)
                        .asCustom(UpdateProductPromptDialog(this) {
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
        // Sends the current product snapshot; productId is null for a new product, which is what
        // separates create from update.
        viewModel.publishProduct(this, viewModel.product.value, productId)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The only menu item, so it sits at index 0, where the page-change callback looks for it.
        val item = binding.toolbar.menu.add(com.meltetec.instabio.R.string.preview)
        item.setIcon(com.meltetec.instabio.R.drawable.ic_visibility)
        item.icon?.setTint(ContextCompat.getColor(this, com.meltetec.instabio.R.color.dark_grey))
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setOnMenuItemClickListener {
            // Tab 0 previews the product page and tab 2 previews the confirmation email; tab 1 has
            // no preview, and the item is hidden there anyway. The click is always reported as
            // handled.
            when (binding.viewPager2.currentItem) {
                0 -> {
                    XPopup.Builder(this)
                        .asCustom(
                            DigitalProductPreviewPopup(
                                this,
                                viewModel.product.value,
                                BlockType.QA
                            )
                        )
                        .show()
                }
                2 -> {
                    XPopup.Builder(this)
                        .asCustom(
                            ConfirmationEmailPreviewPopup(
                                this,
                                viewModel.product.value,
                                "qas"
                            )
                        )
                        .show()
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    private fun setupViewPager() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position. After the activity is recreated, the existing fragment instances are reused so
        // the list matches what the adapter restored; otherwise new ones are made.
        fragments = listOf(
            (supportFragmentManager.findFragmentByTag("f0") as? ProductSender)
                ?: QAContentDetailsFragment.newInstance(),
            (supportFragmentManager.findFragmentByTag("f1") as? ProductSender)
                ?: CheckoutSettingsFragment.newInstance(BlockType.QA),
            (supportFragmentManager.findFragmentByTag("f2") as? ProductSender)
                ?: ConfirmationEmailFragment.newInstance(BlockType.QA)
        )
        // Setting the limit to the page count keeps every tab's fragment alive, so each one exists
        // to receive sendProduct without the user swiping to it.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) =
                fragments[position] as Fragment
        }
        // Tabs are not rebuilt when the adapter changes, and tab clicks jump to the page without
        // smooth scrolling.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, false, false) { tab, position ->
            when(position){
                0 -> tab.text = getString(com.meltetec.instabio.R.string.content_details)
                1 -> tab.text = getString(com.meltetec.instabio.R.string.checkout_settings)
                2 -> tab.text = getString(com.meltetec.instabio.R.string.confirmation_email)
            }
        }.attach()
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The preview action is shown only on the tabs that have a preview.
                if (position == 0 || position == 2) {
                    binding.toolbar.menu.getItem(0)?.isVisible = true
                } else {
                    binding.toolbar.menu.getItem(0)?.isVisible = false
                }
            }
        })
    }

    private fun retrieveIntentData() {
        // No extras means create mode with the defaults. A "product" parcel switches the title and
        // button text to edit mode and starts the detail fetch, whose Success result fills the
        // tabs.
        intent.extras?.run {
            from = getString("from")
            val product = BundleCompat.getParcelable(this, "product", Product::class.java)
            product?.let {
                binding.toolbar.setTitle(com.meltetec.instabio.R.string.edit_qa)
                binding.btnPublish.setText(com.meltetec.instabio.R.string.update)
                productId = it.id
                viewModel.getProductDetails(productId!!)
            }
        }
    }

    /**
     * Nothing happens if no account is stored or it has no "other" section; the popup appears only
     * when the currency or currency symbol is empty.
     */
    private fun displayCurrencySettingDialog() {
        val accountInfo: User? = Hawk.get("account_info")
        accountInfo?.let {
            if (it.other == null) {
                return@let
            }
            // if user not set currency or cy_sym, display currency setting dialog
            if(it.other.currency.isNullOrEmpty() || it.other.cy_sym.isNullOrEmpty()) {
                // Outside taps and the back key cannot close the popup, so it ends only through
                // its own callbacks.
                XPopup.Builder(this@AddEditQAActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        // Re-reads the stored account on dismiss, because the save callback may
                        // have updated it; if currency or symbol is still missing, the editor
                        // closes.
                        override fun onDismiss(popupView: BasePopupView?) {
                            val userInfo: User? = Hawk.get("account_info")
                            userInfo?.let { user ->
                                if (user.other == null) {
                                    return@let
                                }
                                if (user.other.currency.isNullOrEmpty() || user.other.cy_sym.isNullOrEmpty()) {
                                    finish()
                                }
                            }
                        }
                    })
                    .asCustom(CurrencySettingPopup(this@AddEditQAActivity, {
                        // The popup's first callback simply closes the activity.
                        finish()
                    }, {
                        // Merges the chosen currency, symbol and region into the stored user's
                        // "other" section, or stores the whole object if there is none. It then
                        // saves the user, so the dismiss check sees the new values.
                        it?.let { other ->
                            Hawk.get<User>("account_info")?.let { user ->
                                user.other?.let { u ->
                                    u.currency = other.currency
                                    u.cy_sym = other.cy_sym
                                    u.region = other.region
                                } ?: run {
                                    user.other = other
                                }
                                Hawk.put("account_info", user)
                            }
                        }
                    })).show()
            }
        }
    }

    /**
     * On a touch-down outside the focused text field's on-screen bounds, focus is cleared and the
     * keyboard hidden; the event is still dispatched normally either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val r = Rect()
                v.getGlobalVisibleRect(r)
                if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showMessage(message: String) {
        // Shows view-model error messages as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditQAActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
