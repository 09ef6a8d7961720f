/*
 * Lets the user choose a region, a currency and (for premium users) a payment provider for one
 * link, then saves them through the presenter. initData registers a result launcher, reads intent
 * extras, wires the toolbar and click listeners, loads regions.json and currencies.json on IO
 * threads and asks the presenter for the provider list. The results arrive later in the two
 * onSuccess callbacks and in onPaymentProviderListGetSuccess. The chosen values live in shared
 * fields (countryCode, currency, currencySymbol, selectedProvider) that the save menu item reads.
 * Defaults come from the payset held by LinkDetailLiveData, and a successful save merges the
 * server's JSON back into that payset before finishing with RESULT_OK.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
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
import com.noober.background.drawable.DrawableCreator
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityPaymentSettingsBinding
import com.meltetec.instabio.di.component.DaggerPaymentSettingsComponent
import com.meltetec.instabio.di.module.PaymentSettingsModule
import com.meltetec.instabio.mvp.contract.PaymentSettingsContract
import com.meltetec.instabio.mvp.model.entity.CurrencyModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PaymentProvider
import com.meltetec.instabio.mvp.model.entity.PaymentSettings
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.RegionModel
import com.meltetec.instabio.mvp.presenter.PaymentSettingsPresenter
import com.meltetec.instabio.mvp.ui.widget.AddPaymentProviderPopup
import com.meltetec.instabio.mvp.ui.widget.ReminderDialog
import java.util.Locale
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * Implements the contract's View so the injected presenter can report the provider list and the
 * save result back to this screen.
 */
class PaymentSettingsActivity : BaseActivity<PaymentSettingsPresenter>(), PaymentSettingsContract.View {

    private lateinit var binding: ActivityPaymentSettingsBinding
    /**
     * Built only after regions.json is parsed, so the region field's listener checks isInitialized
     * before showing it.
     */
    private lateinit var regionPicker: OptionsPickerView<String>
    /**
     * Created lazily on the first tap of the currency field, and only once currencyModels has
     * loaded; it stays null until then.
     */
    private var currencyPicker: OptionsPickerView<String>? = null
    private lateinit var regionOptions1Items: List<String>
    /**
     * One "symbol-name" string per currency model, in the same order as currencyModels, so a
     * picker index selects the matching model.
     */
    private var currencyOptions1Items: List<String>? = null
    private lateinit var regionModels: List<RegionModel>
    private var currencyModels: List<CurrencyModel>? = null
    /**
     * Provider shown in the provider row. It can come from the intent, from the list screen's
     * result or from a match in the fetched list. Its fields are sent on save only for premium
     * users.
     */
    private var selectedProvider: PaymentProvider? = null
    /**
     * Latest list from the presenter. When it is null or empty, the add button opens a popup
     * instead of the provider list screen.
     */
    private var paymentProviderList: List<PaymentProvider>? = null
    private lateinit var selectPaymentResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Read from the intent extras and handed back unchanged in the result intent after a
     * successful save.
     */
    private var isSyncPayment: Boolean = false

    /**
     * Assigned only in retrieveIntentData, and only when the intent carries extras.
     */
    private lateinit var linkId: String
    /**
     * Keeps 1 only when the intent has no extras at all; extras without a "linkType" key give 0.
     */
    private var part: Int = 1
    private var countryCode: String? = null
    private var currency: String? = null
    private var currencySymbol: String? = null
    /**
     * Currency symbol already saved in the payset when the screen opened. On save it is compared
     * with currencySymbol to decide whether a reminder dialog comes first.
     */
    private var sourceCurrencySymbol: String? = null
    /**
     * Index into currencyModels used as the currency picker's initial position. It is set from the
     * saved payset or by the region pick's currency auto-match.
     */
    private var selectedCurrencyIndex = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentSettingsComponent.builder()
            .appComponent(appComponent)
            .paymentSettingsModule(PaymentSettingsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates the view binding and sets it as the content view here, returning 0 instead of a
     * layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityPaymentSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The launcher must be registered during setup, before the activity is started. An OK
        // result with data hides the add button, shows the provider row and reads the
        // "payment_provider" parcelable as the new selection.
        selectPaymentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK && data != null) {
                binding.apply {
                    btnAddProvider.visibility = View.GONE
                    llPaymentProvider.visibility = View.VISIBLE
                    selectedProvider = IntentCompat.getParcelableExtra(data, "payment_provider", PaymentProvider::class.java)
                    ivPaymentIcon.setImageResource(
                        if (selectedProvider!!.type == 3) {
                            R.drawable.ic_stripe_grey
                        } else {
                            R.drawable.ic_paypal_grey
                        }
                    )
                    tvPaymentTitle.text = selectedProvider!!.title
                }
            }
        }
        // Intent data is read first so initViews can see a passed-in provider. parseJsonData only
        // starts background work, and its callbacks fill the pickers later.
        retrieveIntentData()
        initToolbar()
        onViewClicked()
        parseJsonData()
        initViews()

        // Called without an argument, unlike the event subscribers below, which pass true.
        mPresenter?.getPaymentProviderList()
    }

    private fun retrieveIntentData() {
        intent.extras?.apply {
            // A missing key gives an empty id rather than leaving the lateinit unset.
            linkId = getString("linkId", "")
            part = getInt("linkType")
            selectedProvider = BundleCompat.getParcelable(this, "provider", PaymentProvider::class.java)
            isSyncPayment = getBoolean("isSyncPayment", false)
        }
    }

    /**
     * The hint text after the upgrade link depends on state. If a provider is already known or the
     * saved payset has state 1, the "enable this feature" text is used; otherwise the "set a
     * payment provider" text.
     */
    private fun initViews() {
        // A transparent highlight keeps the clickable span from flashing a background when tapped.
        binding.tvUpgrade.highlightColor = Color.TRANSPARENT
        val payset = LinkDetailLiveData.getInstance().value?.payset
        if (selectedProvider !== null || payset?.state == 1) {
            configUpdateText(getString(R.string.enable_this_feature))
        } else {
            configUpdateText(getString(R.string.to_set_payment_provider))
        }
    }

    /**
     * Builds a bold "upgrade" span in the theme's primary colour, followed by a space and
     * subString in the primary text colour. Tapping the span logs an event and opens
     * PurchaseActivity with the PaymentSettings source value.
     */
    private fun configUpdateText(subString: String) {
        val context: Context = this@PaymentSettingsActivity

        SpanUtils.with(binding.tvUpgrade)
            .append(getString(R.string.upgrade_premium))
            .setBold()
            .setClickSpan(
                MaterialColors.getColor(
                    context, R.attr.colorPrimary,
                    ContextCompat.getColor(context, R.color.colorPrimary)
                ), false
            ) {
                EventManager.sendEvent("linkdetail_payset")
                PurchaseActivity.start(this, ProSource.PaymentSettings.value)
            }
            .append(" ")
            .append(subString)
            .setForegroundColor(
                MaterialColors.getColor(
                    context, android.R.attr.textColorPrimary,
                    ContextCompat.getColor(context, R.color.dark_grey)
                )
            )
            .create()
    }

    private fun onViewClicked() {
        binding.btnAddProvider.setOnClickListener {
            // With no providers yet, the popup for adding one is shown. Otherwise the list screen
            // opens through the launcher, so its result is handled by the callback registered in
            // initData.
            if (paymentProviderList.isNullOrEmpty()) {
                XPopup.Builder(this@PaymentSettingsActivity).asCustom(AddPaymentProviderPopup(this)).show()
            } else {
                val intent = Intent(this@PaymentSettingsActivity, PaymentProviderListActivity::class.java)
                selectPaymentResultLauncher.launch(intent)
            }
        }

        // Tapping the provider row that is already shown opens the same list so the user can
        // switch providers.
        binding.llPaymentProvider.setOnClickListener {
            val intent = Intent(this@PaymentSettingsActivity, PaymentProviderListActivity::class.java)
            selectPaymentResultLauncher.launch(intent)
        }

        binding.tilRegion.editText?.setOnClickListener {
            // Taps made before regions.json has finished parsing do nothing.
            if (::regionPicker.isInitialized) regionPicker.show()
        }

        binding.tilCurrency.editText?.setOnClickListener {
            val context: Context = this@PaymentSettingsActivity
            // The picker is built once. If currencies.json has not parsed yet, the tap does
            // nothing, because currencyPicker stays null.
            if (currencyPicker == null && currencyModels != null) {
                // options1 indexes both currencyModels and currencyOptions1Items, so the chosen
                // code, symbol and display text all come from one position.
                currencyPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
                    currencyModels?.get(options1)?.also {
                        currency = it.currency
                        currencySymbol = it.cy_sym
                    }
                    binding.tilCurrency.editText?.setText(currencyOptions1Items?.get(options1) ?: "")
                }.apply {
                    // Read only at build time; later changes reach the wheel through
                    // setSelectOptions in the region callback.
                    setSelectOptions(selectedCurrencyIndex)
                    setSubCalSize(14)
                    setCancelText(getString(R.string.cancel))
                    setCancelColor(
                        MaterialColors.getColor(
                            context, android.R.attr.textColorPrimary,
                            ContextCompat.getColor(context, R.color.dark_grey)
                        )
                    )
                    setSubmitText(getString(R.string.done))
                    setSubmitColor(
                        MaterialColors.getColor(
                            context, R.attr.colorPrimary,
                            ContextCompat.getColor(context, R.color.colorPrimary)
                        )
                    )
                    setTitleBgColor(
                        MaterialColors.getColor(
                            context, R.attr.colorGrayContainer,
                            Color.GRAY
                        )
                    )
                    setBgColor(
                        MaterialColors.getColor(
                            context, R.attr.colorBackgroundFloating,
                            Color.WHITE
                        )
                    )
                    setTextColorCenter(
                        MaterialColors.getColor(
                            context, android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    setTextColorOut(ContextCompat.getColor(context, R.color.boulder))
                    setContentTextSize(16)
                }.build()
                // Items are built from each model's symbol and name. For example, symbol "$" with
                // name "USD (US Dollar)" gives "$-USD (US Dollar)", the same format used for the
                // field text elsewhere.
                currencyOptions1Items = currencyModels?.map { "${it.cy_sym}-${it.name}" }
                currencyPicker!!.setPicker(currencyOptions1Items)
            }
            // Shows the picker on every tap once it exists.
            currencyPicker?.show()
        }
    }

    private fun initToolbar() {
        binding.toolbar.also {
            // Navigation leaves without saving anything.
            it.setNavigationOnClickListener {
                finish()
            }

            it.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.action_save -> {
                        val region = binding.tilRegion.editText?.text?.toString()
                        val currencyText = binding.tilCurrency.editText?.text?.toString()

                        // Both fields must have text. Otherwise a toast is shown and the click is
                        // still reported as handled.
                        if (region.isNullOrEmpty() || currencyText.isNullOrEmpty()) {
                            ToastUtils.showShort(getString(R.string.toast_complete_currency_setting))
                            return@setOnMenuItemClickListener true
                        }

                        // When no symbol was saved before, or the symbol is unchanged, the
                        // settings are saved at once. A different symbol first shows
                        // ReminderDialog with the modify-currency hint, and the save runs only
                        // from its callback.
                        if (sourceCurrencySymbol.isNullOrEmpty() || currencySymbol == sourceCurrencySymbol) {
                            // Premium users send the selected provider's title, id, type and
                            // state. Others send nulls in those four places.
                            if (CommonUtils.isPremium()) {
                                mPresenter?.updatePaymentSettings(
                                    linkId, part, countryCode!!, currency!!,
                                    currencySymbol!!, selectedProvider?.title,
                                    selectedProvider?.id, selectedProvider?.type,
                                    selectedProvider?.state
                                )
                            } else {
                                mPresenter?.updatePaymentSettings(
                                    linkId, part, countryCode!!, currency!!,
                                    currencySymbol!!, null,
                                    null, null, null
                                )
                            }
                        } else {
                            XPopup.Builder(this)
                                .asCustom(ReminderDialog(this, getString(R.string.hint_modify_currency)) {
                                    if (CommonUtils.isPremium()) {
                                        mPresenter?.updatePaymentSettings(
                                            linkId, part, countryCode!!, currency!!,
                                            currencySymbol!!, selectedProvider?.title,
                                            selectedProvider?.id, selectedProvider?.type,
                                            selectedProvider?.state
                                        )
                                    } else {
                                        mPresenter?.updatePaymentSettings(
                                            linkId, part, countryCode!!, currency!!,
                                            currencySymbol!!, null,
                                            null, null, null
                                        )
                                    }
                                })
                                .show()
                        }
                        // Returning true marks the save item as handled; any other item id falls
                        // through to false.
                        return@setOnMenuItemClickListener true
                    }
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    /**
     * Starts two independent IO tasks whose onSuccess callbacks run on the main thread in no fixed
     * order. The region callback therefore reads currencyModels and currencyPicker null-safely.
     */
    private fun parseJsonData() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<RegionModel>>() {

            override fun doInBackground(): List<RegionModel> {
                // Reads the asset as a string and lets Gson build the typed list from the
                // TypeToken's generic type.
                val jsonData = ResourceUtils.readAssets2String("regions.json")
                val regions = object : TypeToken<List<RegionModel>>() {}.type
                return GsonUtils.fromJson(jsonData, regions)
            }

            override fun onSuccess(result: List<RegionModel>) {
                regionModels = result
                // Country names in asset order, so a picker index also indexes regionModels.
                regionOptions1Items = regionModels.map { it.country }
                val context: Context = this@PaymentSettingsActivity
                // On a region pick, the picker stores the country code, shows the country name and
                // loads the flag at 25dp as the field's start icon.
                regionPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
                    regionModels[options1].also {
                        countryCode = it.countryCode
                        binding.tilRegion.editText?.setText(it.country)
                        Glide.with(this@PaymentSettingsActivity)
                            .load(it.flag)
                            .apply(RequestOptions().override(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f)))
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    binding.tilRegion.startIconDrawable = resource
                                }

                            })
                        // Currency is filled automatically only while the currency field is still
                        // empty. Nothing happens when currencies have not loaded yet.
                        if (binding.tilCurrency.editText?.text.isNullOrEmpty()) {
                            currencyModels?.let { list ->
                                list.forEachIndexed { index, model ->
                                    if (it.currency == model.currency) {
                                        binding.tilCurrency.editText?.setText("${model.cy_sym}-${model.name}")
                                        selectedCurrencyIndex = index
                                        currencyPicker?.setSelectOptions(selectedCurrencyIndex)
                                        currency = model.currency
                                        currencySymbol = model.cy_sym
                                        // Leaves the whole selection lambda at the first currency
                                        // whose code equals the region's, which skips the fallback
                                        // below.
                                        return@OptionsPickerBuilder
                                    }
                                }
                                // With no matching currency, the field gets the USD text, index 0
                                // and code "USD" with symbol "$".
                                binding.tilCurrency.editText?.setText("$-USD (US Dollar)")
                                selectedCurrencyIndex = 0
                                currencyPicker?.setSelectOptions(selectedCurrencyIndex)
                                currency = "USD"
                                currencySymbol = "$"
                            }
                        }
                    }
                }.setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(
                        MaterialColors.getColor(
                            context, android.R.attr.textColorPrimary,
                            ContextCompat.getColor(context, R.color.dark_grey)
                        )
                    )
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(
                        MaterialColors.getColor(
                            context, R.attr.colorPrimary,
                            ContextCompat.getColor(context, R.color.colorPrimary)
                        )
                    )
                    .setTitleBgColor(
                        MaterialColors.getColor(
                            context, R.attr.colorGrayContainer,
                            Color.GRAY
                        )
                    )
                    .setBgColor(
                        MaterialColors.getColor(
                            context, R.attr.colorBackgroundFloating,
                            Color.WHITE
                        )
                    )
                    .setTextColorCenter(
                        MaterialColors.getColor(
                            context, android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    .setTextColorOut(ContextCompat.getColor(context, R.color.boulder))
                    .setContentTextSize(16)
                    .build()

                // Items must be set after build, and before the saved selection below moves the
                // wheel.
                regionPicker.setPicker(regionOptions1Items)

                // Set the default country and currency
                (LinkDetailLiveData.getInstance().value?.payset)?.let {
                    countryCode = it.region
                    currency = it.currency
                    currencySymbol = it.currencySymbol
                    sourceCurrencySymbol = it.currencySymbol

                    // A saved region that matches a model selects it, fills the text and flag, and
                    // returns. The return exits onSuccess, so the locale default below is skipped.
                    if (!countryCode.isNullOrEmpty()) {
                        val position = regionModels.indexOfFirst { model ->
                            model.countryCode == countryCode
                        }
                        if (position != -1) {
                            regionPicker.setSelectOptions(position)
                            binding.tilRegion.editText?.setText(regionModels[position].country)
                            Glide.with(this@PaymentSettingsActivity)
                                .load(regionModels[position].flag)
                                .apply(RequestOptions().override(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f)))
                                .into(object : SimpleTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        binding.tilRegion.startIconDrawable = resource
                                    }

                                })
                            return
                        }
                    }
                }

                // set region default to local zone
                for (i in regionOptions1Items.indices) {
                    val country = Locale.getDefault().country
                    if (country.equals(regionModels[i].countryCode, ignoreCase = true)) {
                        regionPicker.setSelectOptions(i)
                    }
                }
            }
        })

        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<CurrencyModel>>() {
            override fun doInBackground(): List<CurrencyModel> {
                // Parsed the same way as regions, from the currencies asset.
                val jsonData = ResourceUtils.readAssets2String("currencies.json")
                val currencies = object : TypeToken<List<CurrencyModel>>() {}.type
                return GsonUtils.fromJson(jsonData, currencies)
            }

            override fun onSuccess(result: List<CurrencyModel>) {
                // Stored for building the currency picker on tap and for the region callback's
                // currency auto-match.
                currencyModels = result

                (LinkDetailLiveData.getInstance().value?.payset)?.let {
                    // A saved currency code found in the list sets the picker index and the field
                    // text. The return exits onSuccess; currency and currencySymbol are not
                    // touched here.
                    if (!it.currency.isNullOrEmpty()) {
                        currencyModels?.let {list ->
                            val position = list.indexOfFirst { model ->
                                model.currency == it.currency
                            }
                            if (position != -1) {
                                selectedCurrencyIndex = position
                                binding.tilCurrency.editText?.setText("${list[position].cy_sym}-${list[position].name}")
                                return
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Null or empty lists leave the UI unchanged. With isAdd true (the refresh events), the first
     * element becomes the selection. Otherwise the current selection is kept if its id is still in
     * the list, and if not, the saved payset's provider id is tried.
     */
    override fun onPaymentProviderListGetSuccess(providers: List<PaymentProvider>, isAdd: Boolean) {
        paymentProviderList = providers
        if (paymentProviderList.isNullOrEmpty()) return
        binding.apply {
            if (isAdd) {
                btnAddProvider.visibility = View.GONE
                llPaymentProvider.visibility = View.VISIBLE
                // The list was checked non-empty above, so first() has an element.
                selectedProvider = paymentProviderList!!.first()
                ivPaymentIcon.setImageResource(
                    if (selectedProvider!!.type == 3) {
                        R.drawable.ic_stripe_grey
                    } else {
                        R.drawable.ic_paypal_grey
                    }
                )
                tvPaymentTitle.text = selectedProvider!!.title
            } else {
                if (selectedProvider != null) {
                    // Matches by id and then replaces the held object with the fetched one, so the
                    // title and type come from the fresh list.
                    val provider = paymentProviderList!!.firstOrNull {
                        it.id == selectedProvider?.id
                    }
                    if (provider != null) {
                        btnAddProvider.visibility = View.GONE
                        llPaymentProvider.visibility = View.VISIBLE
                        selectedProvider = provider
                        ivPaymentIcon.setImageResource(
                            if (selectedProvider?.type == 3) {
                                R.drawable.ic_stripe_grey
                            } else {
                                R.drawable.ic_paypal_grey
                            }
                        )
                        tvPaymentTitle.text = selectedProvider!!.title
                        return
                    }
                }

                // Init default provider
                val payset = LinkDetailLiveData.getInstance().value?.payset
                // A null or empty saved provider id leaves the add button showing.
                payset?.paymentProviderId?.let { providerId ->
                    if (providerId.isEmpty()) return
                    val provider = paymentProviderList!!.firstOrNull {
                        it.id == providerId
                    }
                    if (provider != null) {
                        btnAddProvider.visibility = View.GONE
                        llPaymentProvider.visibility = View.VISIBLE
                        selectedProvider = provider
                        ivPaymentIcon.setImageResource(
                            if (payset.paymentProviderType == 3) {
                                R.drawable.ic_stripe_grey
                            } else {
                                R.drawable.ic_paypal_grey
                            }
                        )
                        tvPaymentTitle.text = payset.title
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the controls update after returning from PurchaseActivity.
        // Premium users get enabled controls with a primary outline and no upgrade text; others
        // get disabled grey controls and the upgrade text.
        if (CommonUtils.isPremium()) {
            binding.btnAddProvider.apply {
                isEnabled = true
                strokeColor = ColorStateList.valueOf(
                    MaterialColors.getColor(
                        this@PaymentSettingsActivity, R.attr.colorPrimary,
                        ContextCompat.getColor(this@PaymentSettingsActivity, R.color.colorPrimary)
                    )
                )
                setBackgroundColor(Color.TRANSPARENT)
            }
            binding.llPaymentProvider.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.shape_stroke_radius_4dp)
            }
            binding.tvUpgrade.visibility = View.GONE
        } else {
            binding.btnAddProvider.apply {
                // A disabled button does not fire its click listener, so non-premium users cannot
                // open the popup or the list from here.
                isEnabled = false
                strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
                setBackgroundColor(
                    MaterialColors.getColor(
                        this@PaymentSettingsActivity, R.attr.colorGrayContainerVariant,
                        Color.GRAY
                    )
                )
            }

            binding.llPaymentProvider.apply {
                isEnabled = false
                // Replaces the outlined shape with a solid grey fill with 4dp corners, built by
                // DrawableCreator.
                background = DrawableCreator.Builder()
                    .setSolidColor(
                        MaterialColors.getColor(
                            this@PaymentSettingsActivity, R.attr.colorGrayContainerVariant,
                            Color.GRAY
                        )
                    )
                    .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
                    .build()
            }

            binding.tvUpgrade.visibility = View.VISIBLE
        }
    }

    /**
     * Merges the server response into the shared payset. A null payset is parsed whole with Gson.
     * Otherwise only the keys present overwrite their fields ("pp_id" goes to paymentProviderId,
     * "cy_sym" to currencySymbol, and so on); a response holding only "state" changes just state.
     */
    override fun onPaymentSettingsUpdateSuccess(jsonObject: JSONObject) {
        LinkDetailLiveData.getInstance().value?.apply {
            if (payset == null) {
                payset = GsonUtils.fromJson(jsonObject.toString(), PaymentSettings::class.java)
            } else {
                payset!!.apply {
                    if (jsonObject.has("state")) {
                        state = jsonObject.getInt("state")
                    }
                    if (jsonObject.has("region")) {
                        region = jsonObject.getString("region")
                    }
                    if (jsonObject.has("currency")) {
                        currency = jsonObject.getString("currency")
                    }
                    if (jsonObject.has("pp_id")) {
                        paymentProviderId = jsonObject.getString("pp_id")
                    }
                    if (jsonObject.has("pp_type")) {
                        paymentProviderType = jsonObject.getInt("pp_type")
                    }
                    if (jsonObject.has("pp_state")) {
                        paymentProviderState = jsonObject.getInt("pp_state")
                    }
                    if (jsonObject.has("title")) {
                        title = jsonObject.getString("title")
                    }
                    if (jsonObject.has("cy_sym")) {
                        currencySymbol = jsonObject.getString("cy_sym")
                    }
                }
            }
            // Marks the payset as updated and assigns the edited object back as the holder's
            // value.
            isUpdatePaymentSettings = true
            LinkDetailLiveData.getInstance().value = this
        }

        // Sends isSyncPayment back to the caller with RESULT_OK, then closes the screen.
        setResult(RESULT_OK, Intent().apply {
            putExtra("isSyncPayment", isSyncPayment)
        })
        finish()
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
     * The string payload is ignored. Passing true makes the reply take the isAdd path, which
     * selects the first provider in the refreshed list.
     */
    @Subscriber(tag = "REFRESH_STRIPE_LIST")
    fun onRefreshStripeProviderList(str: String) {
        mPresenter?.getPaymentProviderList(true)
    }

    /**
     * Same refresh as the Stripe event, triggered by its own tag.
     */
    @Subscriber(tag = "REFRESH_PAYPAL_LIST")
    fun onRefreshPayPalProviderList(str: String) {
        mPresenter?.getPaymentProviderList(true)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, PaymentSettingsActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

}
