/*
 * A centered popup lets the user choose a region and a currency, then sends both to the server and
 * hands the returned settings to the caller. onCreate binds the layout, loads region and currency
 * lists from asset JSON on IO threads, and wires text watchers and click handlers. Picking a
 * region fills an empty currency field with that region's currency, or with USD when no entry
 * matches. The currency picker is built on the first tap after the currency list has loaded. The
 * fields countryCode, currency and currencySymbol carry the choices into updateCurrency, which
 * fills in defaults for any that are still null.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.color.MaterialColors
import com.google.gson.reflect.TypeToken
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.PopupCurrencySettingBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.CurrencyModel
import com.meltetec.instabio.mvp.model.entity.RegionModel
import com.meltetec.instabio.mvp.model.entity.User
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Currency setting popup
 */
class CurrencySettingPopup(
    context: Context,
    private val onClickClose: () -> Unit,
    private val onConfigSuccess: (User.OtherBean) -> Unit
) : CenterPopupView(context), IView, FragmentLifecycleable {

    /**
     * Assigned in onCreate before any other setup, and every handler below reads views through it.
     */
    lateinit var binding: PopupCurrencySettingBinding
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Set only by the region picker's listener; while it is null, updateCurrency sends "US".
     */
    var countryCode: String? = null
    /**
     * These three are lateinit and assigned together in the region task's onSuccess; the region
     * field's click handler checks regionPicker with isInitialized before using it.
     */
    lateinit var regionModels: List<RegionModel>
    lateinit var regionOptions1Items: List<String>
    lateinit var regionPicker: OptionsPickerView<String>
    /**
     * Null until currencies.json has been parsed; both the region auto-fill and the currency
     * picker's creation depend on it being loaded.
     */
    var currencyModels: List<CurrencyModel>? = null
    private var currencyOptions1Items: List<String>? = null
    var currencyPicker: OptionsPickerView<String>? = null
    var currencySymbol: String? = null
    var currency: String? = null
    /**
     * Position in currencyModels that the currency picker should open at, kept so a lazily built
     * picker starts on the auto-filled currency.
     */
    var selectedCurrencyIndex = 0

    override fun getImplLayoutId() = R.layout.popup_currency_setting

    override fun onCreate() {
        super.onCreate()
        binding = PopupCurrencySettingBinding.bind(popupImplView)
        initViews()
        // Returns at once; both lists arrive later on the main thread, so pickers may not exist
        // yet when the user first taps.
        parseJsonData()
        initEvents()
        onViewClicked()
    }

    private fun initViews() {
        // Reads the cached account; when its currency is already HKD, a warning shows and the
        // caption changes.
        val userInfo = Hawk.get<User?>("account_info")
        val userCurrency = userInfo?.other?.currency
        if (userCurrency == "HKD") {
            binding.tvWarning.visibility = VISIBLE
            binding.tvCaption.text = context.getText(R.string.you_can_change_it_later)
        }
    }

    private fun initEvents() {
        binding.tilRegion.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Done is enabled only when both fields are non-empty, so each watcher also checks
                // the other field; with a region set and the currency empty, the button stays
                // disabled.
                binding.btnDone.isEnabled = !s.isNullOrEmpty() && !binding.tilCurrency.editText?.text.isNullOrEmpty()
            }
        })
        binding.tilCurrency.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirror of the region watcher, checking the region field instead.
                binding.btnDone.isEnabled = !s.isNullOrEmpty() && !binding.tilRegion.editText?.text.isNullOrEmpty()
            }
        })
    }

    private fun parseJsonData() {
        // The region and currency tasks run independently, and neither waits for the other to
        // finish.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<RegionModel>>() {
            override fun doInBackground(): List<RegionModel> {
                val regionJson = ResourceUtils.readAssets2String("regions.json")
                return GsonUtils.fromJson<List<RegionModel>>(regionJson, object : TypeToken<List<RegionModel>>(){}.type)
            }

            override fun onSuccess(result: List<RegionModel>) {
                regionModels = result
                // Picker rows keep the same order as regionModels, so options1 indexes both lists.
                regionOptions1Items = regionModels.map { it.country }

                regionPicker = OptionsPickerBuilder(context) { options1: Int, _, _, _ ->
                    val regionModel = regionModels[options1]
                    countryCode = regionModel.countryCode
                    binding.tilRegion.editText?.setText(regionModel.country)

                    // The flag loads asynchronously at 25dp square and becomes the region field's
                    // start icon once ready.
                    Glide.with(context).load(regionModel.flag).apply(
                        RequestOptions().override(
                            SizeUtils.dp2px(25f),
                            SizeUtils.dp2px(25f)
                        )
                    )
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                binding.tilRegion.startIconDrawable = resource
                            }
                        })

                    // Auto-fill happens only while the currency field is empty, so a currency the
                    // user already chose is never overwritten by a later region choice.
                    if (binding.tilCurrency.editText?.text.isNullOrEmpty()) {
                        // forEachIndexed yields Unit, so the elvis return fires only when
                        // currencyModels is still null, leaving the currency field empty; a match
                        // returns early; otherwise control falls through to the USD default below.
                        currencyModels?.forEachIndexed { index, currencyModel ->
                            if (regionModel.currency == currencyModel.currency) {
                                binding.tilCurrency.editText?.setText("${currencyModel.cy_sym}-${currencyModel.name}")
                                selectedCurrencyIndex = index
                                currencyPicker?.setSelectOptions(selectedCurrencyIndex)
                                currency = currencyModel.currency
                                currencySymbol = currencyModel.cy_sym
                                return@OptionsPickerBuilder   // return from OnOptionsSelectListener
                            }
                        } ?: return@OptionsPickerBuilder   // return from OnOptionsSelectListener
                        // not found in currencyModels
                        binding.tilCurrency.editText?.setText("$-USD (US Dollar)")
                        // The default points the picker at the first entry of currencyModels.
                        selectedCurrencyIndex = 0
                        currencyPicker?.setSelectOptions(selectedCurrencyIndex)
                        currency = "USD"
                        currencySymbol = "$"
                    }
                }
                    .setSubCalSize(14)
                    .setCancelText(context.getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, ContextCompat.getColor(context, R.color.dark_grey)))
                    .setSubmitText(context.getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(context, R.attr.colorPrimary, ContextCompat.getColor(context, R.color.colorPrimary)))
                    .setTitleBgColor(MaterialColors.getColor(context, R.attr.colorGrayContainer, Color.GRAY))
                    .setBgColor(MaterialColors.getColor(context, R.attr.colorBackgroundFloating, Color.WHITE))
                    .setTextColorCenter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(context, R.color.boulder))
                    .setContentTextSize(16)
                    .build()
                regionPicker.setPicker(regionOptions1Items)

                // Positions the wheel on the region whose code equals the device locale's country;
                // if several match, the last one wins, and with no match the wheel stays at the
                // first row.
                regionOptions1Items.forEachIndexed { index, _ ->
                    if (Locale.getDefault().country == regionModels[index].countryCode) {
                        regionPicker.setSelectOptions(index)
                    }
                }
            }
        })
        // Fills currencyModels; until this completes, region auto-fill is skipped and currency
        // taps do nothing.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<CurrencyModel>>() {
            override fun doInBackground(): List<CurrencyModel> {
                val currenciesJson = ResourceUtils.readAssets2String("currencies.json")
                return GsonUtils.fromJson(currenciesJson, object : TypeToken<List<CurrencyModel>>(){}.type)
            }

            override fun onSuccess(result: List<CurrencyModel>) {
                currencyModels = result
            }
        })
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            onClickClose.invoke()
        }

        binding.btnDone.setOnClickListener {
            updateCurrency()
        }

        binding.tilRegion.editText?.setOnClickListener {
            // Taps before the region list has loaded are ignored.
            if (::regionPicker.isInitialized) regionPicker.show()
        }

        binding.tilCurrency.editText?.setOnClickListener {
            // The picker is built only once, and only after currencies have loaded; before that,
            // currencyPicker stays null and the show call below does nothing.
            if (currencyPicker == null && currencyModels != null) {
                currencyPicker = OptionsPickerBuilder(context,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        currencyModels?.get(options1)?.also {
                            currency = it.currency
                            currencySymbol = it.cy_sym
                        }
                        binding.tilCurrency.editText?.setText(currencyOptions1Items?.get(options1) ?: "")
                    }
                )
                    .setSelectOptions(selectedCurrencyIndex)
                    .setSubCalSize(14)
                    .setCancelText(context.getString(R.string.cancel))
                    .setCancelColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, ContextCompat.getColor(context, R.color.dark_grey)))
                    .setSubmitText(context.getString(R.string.done))
                    .setSubmitColor(MaterialColors.getColor(context, R.attr.colorPrimary, ContextCompat.getColor(context, R.color.colorPrimary)))
                    .setTitleBgColor(MaterialColors.getColor(context, R.attr.colorGrayContainer, Color.GRAY))
                    .setBgColor(MaterialColors.getColor(context, R.attr.colorBackgroundFloating, Color.WHITE))
                    .setTextColorCenter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK))
                    .setTextColorOut(ContextCompat.getColor(context, R.color.boulder))
                    .setContentTextSize(16)
                    .build()

                currencyOptions1Items = currencyModels?.map { "${it.cy_sym}-${it.name}" }
                currencyPicker?.setPicker(currencyOptions1Items)
            }
            currencyPicker?.show()
        }
    }

    private fun updateCurrency() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val retrofitService = appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
        // Missing choices fall back to "USD", "$" and "US", so Done always sends a complete
        // request.
        retrofitService.updateCurrencyInfo(CommonUtils.getUid(), currency ?: "USD", currencySymbol ?: "$", countryCode ?: "US")
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<User.OtherBean>>(appComponent.rxErrorHandler()) {
                override fun onNext(resp: BaseResponse<User.OtherBean>) {
                    // On success the popup closes before onConfigSuccess receives the returned
                    // settings; on failure the popup stays open and shows the server's message.
                    if (resp.isSuccess) {
                        this@CurrencySettingPopup.dismiss()
                        this@CurrencySettingPopup.onConfigSuccess(resp.data)
                    } else {
                        showMessage(resp.msg)
                    }
                }
            })
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        // The loading dialog is reused across calls and is not shown once the popup has been
        // dismissed.
        if (!isDismiss) {
            loadingDialog?.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Empty messages are dropped rather than shown as a blank snackbar.
        if (message.isNotEmpty()){
            ArmsUtils.snackbarText(message)
        }
    }
}
