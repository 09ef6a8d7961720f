/*
 * Runs a screen for creating or editing a "request" product, split across three ViewPager2 pages
 * (content details, checkout settings, confirmation email). Intent extras set the ids and decide
 * between create and edit mode. In edit mode the view model loads the product, and each page
 * receives it through ProductSender. The view model's request LiveData decides whether the publish
 * button is enabled. Publishing converts option prices to cents and hands the product to the view
 * model. The resulting Product success either returns an activity result or posts an EventBus
 * event, then the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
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
import com.meltetec.instabio.databinding.ActivityAddEditRequestProductBinding
import com.meltetec.instabio.mvp.model.entity.BlockType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.isAboveMaxPrice
import com.meltetec.instabio.mvp.model.entity.isBelowMinPrice
import com.meltetec.instabio.mvp.model.vm.AddEditRequestViewModel
import com.meltetec.instabio.mvp.ui.fragment.CheckoutSettingsFragment
import com.meltetec.instabio.mvp.ui.fragment.ConfirmationEmailFragment
import com.meltetec.instabio.mvp.ui.fragment.RequestContentDetailsFragment
import com.meltetec.instabio.mvp.ui.widget.ConfirmationEmailPreviewPopup
import com.meltetec.instabio.mvp.ui.widget.CurrencySettingPopup
import com.meltetec.instabio.mvp.ui.widget.UpdateProductPromptDialog

import kotlinx.coroutines.flow.collectLatest

import org.simple.eventbus.EventBus

/**
 * Implements IView, whose showLoading, hideLoading and showMessage are called from observeUiState
 * to reflect the view model's UiState.
 */
class AddEditRequestProductActivity : AppCompatActivity(), IView {
    private lateinit var binding: ActivityAddEditRequestProductBinding
    private val viewModel: AddEditRequestViewModel by viewModels()

    /**
     * The three pages in tab order; position 0 is the content page, 1 checkout settings and 2 the
     * confirmation email. Each is a ProductSender, so a loaded product can be pushed to all of
     * them.
     */
    private lateinit var fragments: List<ProductSender>

    /**
     * Non-null only when the extras carry "productId". It switches to edit mode: it is passed to
     * publishRequest, it overwrites the returned product id, and it makes success show a tip
     * before finishing.
     */
    private var requestId: String? = null
    /**
     * A non-empty linkId makes a Product success return a "path" result bundle instead of the list
     * or EventBus handling.
     */
    private var linkId: String? = null
    private var componentId: String? = null
    /**
     * Compared with "list" and "biolink_products" to decide whether a new product is returned as a
     * Parcelable result.
     */
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditRequestProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Closes with a slide-down animation; the toolbar navigation button routes through this
        // same callback.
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
        observeUiState()
        viewModel.request.observe(this) {
            // The button is enabled only when title, btntext, email body and email subject are all
            // non-empty. The next check also needs at least one option, each with a title and a
            // price inside the allowed limits. For example, one option with an empty actualPrice
            // disables the button.
            var isReady = !it.title.isNullOrEmpty() && !it.btntext.isNullOrEmpty()
                    && !it.confirmation_email?.body.isNullOrEmpty()
                    && !it.confirmation_email?.subject.isNullOrEmpty()
            // Uses plain let rather than ?.let, so a null options list still reaches isNullOrEmpty
            // and marks the form not ready.
            it.request_form?.options.let { options ->
                isReady = isReady && !options.isNullOrEmpty() && options.all { opt ->
                    !opt.actualPrice.isNullOrEmpty() && !opt.title.isNullOrEmpty()
                            && !opt.isAboveMaxPrice() && !opt.isBelowMinPrice() //价格合法
                }
            }
            binding.btnPublish.isEnabled = isReady
        }
    }

    private fun initToolbar() {
        // This preview item is menu item 0, which onPageSelected toggles by index. It starts
        // hidden and is shown only on the confirmation email page.
        binding.toolbar.menu.add(R.string.preview).apply {
            setIcon(R.drawable.ic_visibility)
            icon?.setTint(ContextCompat.getColor(this@AddEditRequestProductActivity, R.color.dark_grey))
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                XPopup.Builder(this@AddEditRequestProductActivity)
                    .asCustom(
                        ConfirmationEmailPreviewPopup(
                            this@AddEditRequestProductActivity,
                            viewModel.request.value!!, "request"
                        )
                    ).show()
                true
            }
            isVisible = false
        }

    }

    private fun observeUiState() {
        // Collects only while the activity is started. collectLatest cancels handling of an older
        // state when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest {
                when (it) {
                    is UiState.Idle -> {}
                    is UiState.Loading -> {
                        showLoading()
                    }

                    is UiState.Success -> {
                        hideLoading()
                        when (it.data) {
                            is ProductWrapper -> {
                                val product = it.data.product
                                viewModel.updateRequest(product)
                                fragments.forEach { sender -> sender.sendProduct(product) }
                            }

                            is Product -> {
                                if (linkId.isNullOrEmpty()) {
                                    if (from == "list" || from == "biolink_products") {
                                        val intent = Intent().apply {
                                            // When editing, the returned product carries the
                                            // edited id so the caller can match it.
                                            if (!requestId.isNullOrEmpty()) it.data.id = requestId
                                        }
                                        setResult(Activity.RESULT_OK, intent.putExtra("product", it.data as Parcelable))
                                    } else {
                                        EventBus.getDefault().post("request", "TAG_REFRESH_PRODUCT_LIB")
                                    }
                                } else {
                                    val intent = Intent()
                                    val result = bundleOf(
                                        "path" to it.data.id,
                                        "COMPONENT_ID" to componentId
                                    )
                                    // The launching extras are merged after the bundle is built,
                                    // so a same-named key in them replaces "path" or
                                    // "COMPONENT_ID". COMPONENT_ID is read from those same extras,
                                    // so its value does not change.
                                    this@AddEditRequestProductActivity.intent.extras?.let { extras ->
                                        result.putAll(extras)
                                    }
                                    setResult(Activity.RESULT_OK, intent.putExtras(result))
                                }
                                // A new product closes at once. An update shows a success tip for
                                // 1500 ms and closes when the tip is dismissed.
                                if (requestId.isNullOrEmpty()) {
                                    finish()
                                } else {
                                    PopTip.build().setStyle(IOSStyle.style())
                                        .setMessage(getString(R.string.product_update_successful))
                                        .setIconResId(R.drawable.ic_success_outline)
                                        .setBackgroundColor(Color.parseColor("#CC000000"))
                                        .setMessageTextInfo(
                                            TextInfo().setBold(true).setFontSize(14)
                                                .setFontColor(Color.WHITE)
                                        )
                                        .setDialogLifecycleCallback(object :
                                            DialogLifecycleCallback<PopTip>() {
                                            override fun onDismiss(dialog: PopTip?) {
                                                super.onDismiss(dialog)
                                                finish()
                                            }
                                        })
                                        .autoDismiss(1500).show()
                                }
                            }
                        }
                    }

                    is UiState.Error -> {
                        // On failure the screen stays open with its current input, so the user can
                        // publish again.
                        hideLoading()
                        showMessage(it.message)
                    }
                }
            }
        }
    }

    private fun setupViewPager() {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
        // position. After recreation the restored fragments are therefore found and reused instead
        // of creating duplicates.
        fragments = listOf(
            supportFragmentManager.findFragmentByTag("f0") as? ProductSender
                ?: RequestContentDetailsFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("f1") as? ProductSender
                ?: CheckoutSettingsFragment.newInstance(BlockType.Request),
            supportFragmentManager.findFragmentByTag("f2") as? ProductSender
                ?: ConfirmationEmailFragment.newInstance(BlockType.Request)
        )
        binding.viewPager2.apply {
            // Keeps all three pages attached rather than only the visible one and its neighbours.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStateAdapter(this@AddEditRequestProductActivity) {
                override fun getItemCount() = fragments.size

                override fun createFragment(position: Int) = fragments[position] as Fragment

            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only position 2, the confirmation email page, shows the preview item.
                    binding.toolbar.menu.getItem(0).isVisible = position == 2
                }
            })
        }

        // The two false flags turn off automatic tab refresh on adapter changes and smooth
        // scrolling on tab clicks.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, false, false) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.content_details)
                1 -> tab.text = getString(R.string.checkout_settings)
                2 -> tab.text = getString(R.string.confirmation_email)
            }
        }.attach()
    }

    private fun retrieveIntentData() {
        intent.extras?.run {
            // Missing keys become empty strings, but these fields stay null when the intent has no
            // extras at all.
            linkId = getString("linkId", "")
            componentId = getString("COMPONENT_ID", "")
            from = getString("from", "")
            // Only the presence of productId turns on edit mode: it sets the title and button text
            // and starts loading the existing product.
            getString("productId")?.let {
                binding.toolbar.setTitle(R.string.edit_request)
                binding.btnPublish.setText(R.string.update)
                requestId = it
                viewModel.getRequestDetails(requestId!!)
            }
        }
    }

    private fun displayCurrencySettingDialog() {
        // The popup appears only when the stored account's "other" data exists but lacks a
        // currency or symbol. If that data is null, no popup is shown.
        Hawk.get<User>("account_info")?.other?.let {
            if (it.currency.isNullOrEmpty() || it.cy_sym.isNullOrEmpty()) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        // Re-reads the stored account on dismiss, so the screen closes if the
                        // popup went away without a currency and symbol being saved.
                        override fun onDismiss(popupView: BasePopupView?) {
                            Hawk.get<User>("account_info")?.other?.let {
                                if (it.currency.isNullOrEmpty() || it.cy_sym.isNullOrEmpty()) {
                                    finish()
                                }
                            }
                        }
                    })
                    .asCustom(CurrencySettingPopup(this, {
                        // The first callback of the popup simply closes the activity.
                        finish()
                    }, { other ->
                        other?.let { selected ->
                            val account = Hawk.get<User>("account_info")
                            account?.let {
                                // When the account already has "other" data, only currency, cy_sym
                                // and region are copied into it. When it is null, apply yields
                                // null and the elvis branch stores the selected object as a whole.
                                account.other.apply {
                                    this?.currency = selected.currency
                                    this?.cy_sym = selected.cy_sym
                                    this?.region = selected.region
                                } ?: run {
                                    account.other = selected
                                }
                                Hawk.put("account_info", account)
                            }
                            (fragments[0] as? RequestContentDetailsFragment)?.updateCurrency()
                        }
                    })).show()
            }
        }
    }

    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.btnPublish.setOnClickListener {
            // A new product publishes directly. An update first shows a prompt unless the stored
            // flag says not to. The dialog's boolean becomes that flag for next time, and then the
            // product is published.
            if (requestId.isNullOrEmpty()) {
                addEditProduct()
            } else {
                val needToPrompt = Hawk.get("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", true)
                if (needToPrompt) {
                    XPopup.Builder(this)
                        .asCustom(
                            UpdateProductPromptDialog(
                                this
                            ) {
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

    //添加/编辑产品
    private fun addEditProduct() {
        val product = viewModel.request.value!!
        // Each option's value is set to its price in whole cents as a string. For example, "12.5"
        // gives 1250.0 and then "1250", while a non-numeric price leaves value null.
        product.request_form?.options?.forEach {
            val res = it.actualPrice?.toDoubleOrNull()?.let { price ->
                String.format("%.0f", price * 100) // price in cents, without decimals
            }
            it.value = res
        }
        viewModel.publishRequest(product, requestId)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The bundle becomes the intent extras that retrieveIntentData reads: linkId,
            // COMPONENT_ID, from and productId.
            val intent = Intent(context, AddEditRequestProductActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    // Hide the keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a new touch is checked. The focused field's on-screen rectangle is compared with
        // the raw screen coordinates of the touch.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touched view still gets it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event)
    }
}
