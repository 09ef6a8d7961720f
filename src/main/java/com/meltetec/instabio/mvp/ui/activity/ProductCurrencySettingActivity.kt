/*
 * Shows a screen where the user picks a region and a currency and saves both to the account. Two
 * IO tasks read region and currency lists from JSON assets. When each finishes on the main thread,
 * it fills its field from the account cached in Hawk. The region picker is built as soon as its
 * list arrives; the currency picker is built on the first tap after its list arrives. Both pickers
 * write the shared countryCode, currency and currencySymbol, which the save menu item sends to the
 * presenter. Its success callback updates the cached account, posts a refresh event, and then
 * either closes the screen or asks the user to confirm a currency change first.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.color.MaterialColors
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityProductCurrencySettingBinding
import com.meltetec.instabio.di.component.DaggerProductCurrencySettingComponent
import com.meltetec.instabio.di.module.ProductCurrencySettingModule
import com.meltetec.instabio.mvp.contract.ProductCurrencySettingContract
import com.meltetec.instabio.mvp.model.entity.CurrencyModel
import com.meltetec.instabio.mvp.model.entity.RegionModel
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.presenter.ProductCurrencySettingPresenter
import org.simple.eventbus.EventBus
import java.util.Locale

@SuppressLint("SetTextI18n")
class ProductCurrencySettingActivity : BaseActivity<ProductCurrencySettingPresenter?>(), ProductCurrencySettingContract.View {

    /**
     * Assigned in initView; initData and every listener read views through it.
     */
    lateinit var binding: ActivityProductCurrencySettingBinding

    /**
     * Set only in the region task's onSuccess, together with regionOptions1Items, in the same
     * order, so one picker index addresses both lists.
     */
    lateinit var regionModels: List<RegionModel>
    /**
     * Null until currencies.json has loaded; until then, tapping the currency field does nothing
     * and the region listener cannot preselect a currency.
     */
    var currencyModels: List<CurrencyModel>? = null
    lateinit var regionOptions1Items: List<String>
    /**
     * Labels for the currency picker, built once on the first currency tap in the same order as
     * currencyModels.
     */
    private var currencyOptions1Items: List<String>? = null
    /**
     * These three hold the values that save sends. They start from the cached account and are
     * replaced by picker selections; null values are sent as "US", "USD" and "$".
     */
    var countryCode: String? = null
    var currency: String? = null
    var currencySymbol: String? = null
    /**
     * Position in currencyModels of the preselected currency. It sets the currency picker's
     * starting row when that picker is first built, and the region listener also pushes it to a
     * picker that already exists.
     */
    var selectedCurrencyIndex = 0

    /**
     * Built in the region task's onSuccess; the click handler checks isInitialized, so taps before
     * the load finishes are ignored.
     */
    lateinit var regionPicker: OptionsPickerView<String>
    var currencyPicker: OptionsPickerView<String>? = null

    /**
     * Account currency at load time; set only when the region task succeeds and the account has an
     * "other" part. It is compared after saving to decide whether to show the change dialog.
     */
    private var sourceCurrency: String? = null

    /**
     * Builds the Dagger component so the presenter is injected with this activity as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProductCurrencySettingComponent.builder()
            .appComponent(appComponent)
            .productCurrencySettingModule(ProductCurrencySettingModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityProductCurrencySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order: toolbar and save handler, the two asynchronous asset loads, then field click
     * listeners. The loads may finish in either order.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        parseJsonData()
        onViewClicked()

        val user = Hawk.get<User>("account_info")
        // The warning shows only when the cached account currency is exactly "HKD"; a missing
        // account or "other" part keeps it hidden.
        binding.tvWarning.visibility = if (user?.other?.currency == "HKD") View.VISIBLE else View.GONE
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_save) {
                    // Validation checks the text in the fields, not the backing variables, so a
                    // field filled only by prefill also counts as complete.
                    if (binding.tilRegion.editText?.text.isNullOrEmpty() || binding.tilCurrency.editText?.text.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.toast_complete_currency_setting))
                        true
                    } else {
                        mPresenter?.updateCurrencyInfo(currency ?: "USD", currencySymbol ?: "$", countryCode ?: "US")
                        true
                    }
                } else {
                    // Returning false leaves other menu items unhandled.
                    false
                }
            }
        }

    }

    private fun parseJsonData() {

        // Blocking asset read and parsing run on an IO thread; onSuccess runs on the main thread,
        // so it may touch views.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<RegionModel>>() {

            override fun doInBackground(): List<RegionModel> {
                val json: String? = ResourceUtils.readAssets2String("regions.json")
                return GsonUtils.fromJson(json, object : TypeToken<List<RegionModel?>?>() {}.type)
            }

            override fun onSuccess(result: List<RegionModel>) {
                regionModels = result
                // map keeps the list order, so picker index i is regionModels[i].
                regionOptions1Items = result.map { it.country }

                regionPicker = OptionsPickerBuilder(this@ProductCurrencySettingActivity, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
                    // 返回的分别是选中元素下标
                    val tx = regionModels[options1]
                    countryCode = tx.countryCode

                    binding.tilRegion.apply {
                        editText?.setText(tx.country)
                        // The flag is fetched at 25dp square and set as the field's start icon
                        // when it is ready.
                        Glide.with(this@ProductCurrencySettingActivity)
                            .load(tx.flag)
                            .apply(RequestOptions().override(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f)))
                            .into(object : SimpleTarget<Drawable?>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                    binding.tilRegion.startIconDrawable = resource
                                }
                            })
                    }

                    // preselect the region's currency when none is chosen yet, falling back to USD
                    if (binding.tilCurrency.editText?.text.isNullOrEmpty()) {
                        // Does nothing if currencies.json has not loaded yet; the currency field
                        // then stays empty until the user picks one.
                        currencyModels?.also { models ->
                            for (i in models.indices) {
                                // Positional destructuring: the code treats the first three
                                // components of CurrencyModel as symbol, code and name, in that
                                // order.
                                val (cySym, currencyCode, currencyName) = models[i]
                                // Example: if the picked region's currency equals models[3]'s
                                // code, the field shows that entry's "symbol-name", the index
                                // becomes 3, and the values to save are that entry's code and
                                // symbol.
                                if (tx.currency == currencyCode) {
                                    binding.tilCurrency.editText?.setText("$cySym-$currencyName")
                                    selectedCurrencyIndex = i
                                    currencyPicker?.setSelectOptions(selectedCurrencyIndex)
                                    currency = currencyCode
                                    currencySymbol = cySym
                                    // Leaves the listener so the USD fallback below runs only when
                                    // no currency matched.
                                    return@OnOptionsSelectListener
                                }
                            }

                            // No match: the field, the values to save and the picker position all
                            // fall back to USD and to the first entry.
                            binding.tilCurrency.editText?.setText("$-USD (US Dollar)")
                            selectedCurrencyIndex = 0
                            currencyPicker?.setSelectOptions(selectedCurrencyIndex)
                            currency = "USD"
                            currencySymbol = "$"
                        }
                    }
                }).apply {
                    // The same styling is repeated for the currency picker in onViewClicked.
                    setSubCalSize(14)
                    setCancelText(getString(R.string.cancel))
                    setCancelColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, android.R.attr.textColorPrimary, ContextCompat.getColor(this@ProductCurrencySettingActivity, R.color.dark_grey)))
                    setSubmitText(getString(R.string.done))
                    setSubmitColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, R.attr.colorPrimary, ContextCompat.getColor(this@ProductCurrencySettingActivity, R.color.colorPrimary)))
                    setTitleBgColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, R.attr.colorGrayContainer, Color.GRAY))
                    setBgColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, R.attr.colorBackgroundFloating, Color.WHITE))
                    setTextColorCenter(MaterialColors.getColor(this@ProductCurrencySettingActivity, android.R.attr.textColorPrimary, Color.BLACK))
                    setTextColorOut(ContextCompat.getColor(this@ProductCurrencySettingActivity, R.color.boulder))
                    setContentTextSize(16)
                }.build()
                regionPicker.setPicker(regionOptions1Items)

                // first time initialization: take the region from the account info, otherwise use the device region
                val user = Hawk.get<User>("account_info")
                // Preloads the values to save from the account even when its region is empty or
                // not found, and records the starting currency.
                user?.other?.also {
                    countryCode = it.region
                    currency = it.currency
                    currencySymbol = it.cy_sym
                    sourceCurrency = it.currency

                    if (!countryCode.isNullOrEmpty()) {
                        // indexOfFirst gives -1 when no region has the account's country code; the
                        // device locale is then used below.
                        regionModels.indexOfFirst { region -> region.countryCode == countryCode }.also { i ->
                            if (i != -1) {
                                regionPicker.setSelectOptions(i)
                                binding.tilRegion.editText?.setText(regionModels[i].country)

                                Glide.with(this@ProductCurrencySettingActivity)
                                    .load(regionModels[i].flag)
                                    .apply(RequestOptions().override(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f)))
                                    .into(object : SimpleTarget<Drawable?>() {
                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                            binding.tilRegion.startIconDrawable = resource
                                        }
                                    })
                                // Returns from onSuccess, skipping the device-locale positioning
                                // below.
                                return
                            }
                        }
                    }
                }

                // Initialize with device region
                for (i in regionOptions1Items.indices) {
                    if (Locale.getDefault().country == regionModels[i].countryCode) {
                        regionPicker.setSelectOptions(i)
                    }
                }
            }
        })

        // Runs in parallel with the region load; its result is stored for the lazy currency
        // picker.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<CurrencyModel>>() {

            override fun doInBackground(): List<CurrencyModel> {
                val json: String? = ResourceUtils.readAssets2String("currencies.json")
                return GsonUtils.fromJson(json, object : TypeToken<List<CurrencyModel?>?>() {}.type)
            }

            override fun onSuccess(result: List<CurrencyModel>) {
                // initialize with current account currency
                currencyModels = result

                val user = Hawk.get<User>("account_info")
                user?.other?.also {
                    // Fills the field text and selectedCurrencyIndex from the account currency but
                    // not the currency variable, which the region task sets. With no match, the
                    // field stays empty.
                    if (!it.currency.isNullOrEmpty()) {
                        currencyModels?.also { models ->
                            models.indexOfFirst { model -> model.currency == it.currency }.also { i ->
                                if (i != -1) {
                                    selectedCurrencyIndex = i
                                    binding.tilCurrency.editText?.setText("${models[i].cy_sym}-${models[i].name}")
                                }
                            }
                        }
                    }
                }

            }
        })

    }

    private fun onViewClicked() {
        binding.tilRegion.editText?.setOnClickListener {
            // Ignores taps until the region list has loaded and the picker exists.
            if (::regionPicker.isInitialized) regionPicker.show()
        }

        binding.tilCurrency.editText?.setOnClickListener {
            // Builds the picker only once, and only after currencies have loaded; earlier taps
            // leave currencyPicker null, so show below does nothing.
            if (currencyPicker == null && currencyModels != null) {
                currencyPicker = OptionsPickerBuilder(this@ProductCurrencySettingActivity, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
                    val model = currencyModels?.get(options1)
                    model?.also {
                        currency = it.currency
                        currencySymbol = it.cy_sym
                    }
                    binding.tilCurrency.editText?.setText(currencyOptions1Items?.get(options1) ?: "")
                }).apply {
                    // The starting row is read once, at build time; the region listener updates it
                    // later through setSelectOptions.
                    setSelectOptions(selectedCurrencyIndex)
                    setSubCalSize(14)
                    setCancelText(getString(R.string.cancel))
                    setCancelColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, android.R.attr.textColorPrimary, ContextCompat.getColor(this@ProductCurrencySettingActivity, R.color.dark_grey)))
                    setSubmitText(getString(R.string.done))
                    setSubmitColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, R.attr.colorPrimary, ContextCompat.getColor(this@ProductCurrencySettingActivity, R.color.colorPrimary)))
                    setTitleBgColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, R.attr.colorGrayContainer, Color.GRAY))
                    setBgColor(MaterialColors.getColor(this@ProductCurrencySettingActivity, R.attr.colorBackgroundFloating, Color.WHITE))
                    setTextColorCenter(MaterialColors.getColor(this@ProductCurrencySettingActivity, android.R.attr.textColorPrimary, Color.BLACK))
                    setTextColorOut(ContextCompat.getColor(this@ProductCurrencySettingActivity, R.color.boulder))
                    setContentTextSize(16)
                }.build()

                // The labels are built once, on the first tap after loading, in the same order as
                // currencyModels, so options1 indexes both lists. The text uses the same
                // "symbol-name" format as the preselected text.
                currencyOptions1Items = currencyModels?.map { "${it.cy_sym}-${it.name}" }
                currencyPicker?.setPicker(currencyOptions1Items)
            }

            currencyPicker?.show()
        }
    }

    /**
     * Merges the saved currency, symbol and region into the cached account. If the account has no
     * "other" part, the returned object is stored whole, and the account is written back to Hawk.
     */
    override fun onCurrencyInfoUpdateSuccess(otherBean: User.OtherBean?) {
        otherBean?.also {
            Hawk.get<User>("account_info")?.also { user ->
                user.other?.apply {
                    currency = it.currency
                    cy_sym = it.cy_sym
                    region = it.region
                } ?: kotlin.run { user.other = it }

                Hawk.put("account_info", user)
            }
        }

        // Posted on every success, even when otherBean is null.
        EventBus.getDefault().post("all", "TAG_REFRESH_PRODUCT_LIB")

        // Example: starting currency "HKD", saved "USD": the dialog appears and cannot be closed
        // by back or outside touch, so its confirm action, which calls killMyself, closes the
        // screen. A same-currency save, or no starting currency, closes at once.
        if (!sourceCurrency.isNullOrEmpty() && sourceCurrency != currency) {
            XPopup.Builder(this@ProductCurrencySettingActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    getString(R.string.currency_modification_successful),
                    getString(R.string.modify_shop_currency_tip),
                    getString(R.string.cancel),
                    getString(R.string.got_it),
                    { killMyself() },
                    null,
                    true,
                    R.layout.layout_custom_alert_dialog
                ).show()
        } else {
            finish()
        }
    }

    override fun showMessage(message: String) {
        // Presenter messages appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        // Presenter-requested screens start through ArmsUtils.
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Called from the currency-change dialog's confirm action as well as by the presenter.
        finish()
    }

}
