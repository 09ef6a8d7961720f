/*
 * Lets the user edit a contact card and save it as a JSON settings string for a button. On start
 * it fills the form from an optional parcelable in the intent extras. It also loads a
 * region-to-province map from an asset file on an IO thread. The region and province fields are
 * filled only through two cached option pickers, and these do nothing until that map has arrived.
 * Save reads every field into a ContactInfo, serializes it and posts it together with the button
 * identifiers taken from the extras. On success it returns the server's link text and state to the
 * caller and finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.color.MaterialColors
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.ActivityContactDetailsBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ContactInfo
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject

/**
 * The screen has no presenter. Network work, result delivery and messages are all handled in the
 * activity itself.
 */
class ContactDetailsActivity : BaseActivity<IPresenter>(), IView {

    private lateinit var binding: ActivityContactDetailsBinding

    /**
     * Keeps this default only when the intent has no extras at all. If extras exist but lack the
     * key, Bundle.getInt returns 0 instead.
     */
    private var buttonType = 1
    private var buttonId: String? = null
    /**
     * Assigned only inside resolveIntent when extras are present. updateButtonSettings reads it,
     * so this screen must be started with extras.
     */
    private lateinit var linkId: String
    private var mCmptId: String? = null
    private var buttonSubtype = 0
    /**
     * Like buttonType, this falls back to 0 rather than 1 when extras exist without the key. The
     * value is sent back unchanged in the update request.
     */
    private var buttonState = 1
    /**
     * Keys are region names and values are that region's province names. It is assigned once, on
     * the main thread, by the background task. The pickers test isInitialized before touching it.
     */
    private lateinit var mProvinceMap: Map<String, List<String>>
    /**
     * Built on first use and reused for later taps. The region list does not change after loading,
     * so the cached picker stays valid.
     */
    private var mRegionPickerView: OptionsPickerView<String>? = null
    /**
     * Cleared whenever a different region is chosen, so the next tap rebuilds it with the new
     * region's list.
     */
    private var mProvincePickerView: OptionsPickerView<String>? = null


    /**
     * Inflates the binding and sets it as the content view. binding must exist before initData,
     * which reaches every view through it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityContactDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Order matters here: adapters are attached in initViews before resolveIntent writes the saved
     * values. The province data is loaded last and asynchronously, so the form appears without
     * waiting for it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Insetter.builder()
            .padding(windowInsetTypesOf(true))
            .applyToView(binding.root)
        initToolbar()
        initViews()
        onViewClicked()
        resolveIntent()
        parseProvinceData()
    }

    private fun resolveIntent() {
        intent.extras?.let {
            // Defaults to an empty string when the key is absent, so linkId is never null once
            // assigned.
            linkId = it.getString("linkId", "")
            mCmptId = it.getString("COMPONENT_ID")
            binding.toolbar.setTitle(R.string.contact_details_settings)
            buttonId = it.getString("BUTTON_ID")
            buttonType = it.getInt("BUTTON_TYPE")
            buttonSubtype = it.getInt("BUTTON_SUBTYPE")
            buttonState = it.getInt("BUTTON_STATE")

            if (it.containsKey("data")) {
                // If the value is missing or of the wrong type, the result is null and every field
                // keeps its empty layout state.
                BundleCompat.getParcelable(it, "data", ContactInfo::class.java)?.run {
                    binding.tilFirstName.editText?.setText(firstName)
                    binding.tilLastName.editText?.setText(lastName)
                    binding.tilOrganization.editText?.setText(getOrganization())
                    binding.tilPosition.editText?.setText(getPosition())
                    (binding.tilEmailType1.editText as? AutoCompleteTextView)?.setText(
                        getEmailPrimaryType(),
                        false
                    )
                    binding.tilEmail1.editText?.setText(emailPrimary)
                    (binding.tilEmailType2.editText as? AutoCompleteTextView)?.setText(
                        getEmailSecondaryType(),
                        false
                    )
                    binding.tilEmail2.editText?.setText(emailSecondary)
                    (binding.tilPhoneType1.editText as? AutoCompleteTextView)?.setText(
                        getPhonePrimaryType(),
                        false
                    )
                    binding.tilPhone1.editText?.setText(phonePrimary)
                    (binding.tilPhoneType2.editText as? AutoCompleteTextView)?.setText(
                        getPhoneSecondaryType(),
                        false
                    )
                    binding.tilPhone2.editText?.setText(phoneSecondary)
                    binding.tilAddress1.editText?.setText(getAddress1())
                    binding.tilAddress2.editText?.setText(getAddress2())
                    binding.tilCity.editText?.setText(getCity())
                    // Country and state go into plain TextViews because they are chosen with the
                    // pickers, not typed. The values are shown even when they match no key in the
                    // map.
                    binding.tvRegion.text = getCountry()
                    binding.tvProvince.text = getState()
                    binding.tilPostalCode.editText?.setText(getPostcode())
                    binding.tilOpeningHours.editText?.setText(getNote())
                }
            }
        }
    }

    /**
     * Expects the asset to be a JSON object whose keys map to arrays of strings. Each array is
     * re-parsed with Gson into a List<String>. For example, {"A":["x","y"]} becomes the map entry
     * A to [x, y].
     */
    private fun parseProvinceData() {
        ThreadUtils.executeByIo(object : ThreadUtils.Task<Map<String, List<String>>>() {
            override fun onSuccess(result: Map<String, List<String>>?) {
                // A null result becomes an empty map, so the pickers open with no options rather
                // than staying inert.
                mProvinceMap = result ?: mapOf()
            }

            override fun doInBackground(): Map<String, List<String>> {
                val str = ResourceUtils.readAssets2String("provinces.json")
                val jsonObject = JSONObject(str)
                val map = mutableMapOf<String, List<String>>()
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val list = GsonUtils.fromJson<List<String>>(
                        jsonObject.getJSONArray(key).toString(),
                        object : TypeToken<List<String>>() {}.type
                    )
                    map[key] = list
                }
                return map
            }

            // On cancel or failure mProvinceMap is never assigned. The isInitialized guards then
            // keep both pickers from opening.
            override fun onCancel() {}

            override fun onFail(t: Throwable?) {}
        })

    }

    private fun onViewClicked() {
        binding.tvRegion.setOnClickListener { showRegionPicker() }
        binding.tvProvince.setOnClickListener { showProvincePicker() }
    }

    /**
     * Builds the region picker from a snapshot of the map's keys. The selection is looked up by
     * index in that same snapshot.
     */
    private fun showRegionPicker() {
        // Until the background load has assigned the map, a tap does nothing.
        if (!::mProvinceMap.isInitialized) return
        if (mRegionPickerView == null) {
            val list = mProvinceMap.keys.toList()
            mRegionPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                if (!TextUtils.equals(binding.tvRegion.text, list[options1])) {
                    binding.tvRegion.text = list[options1]
                    binding.tvProvince.text = ""
                    mProvincePickerView = null
                }

            }.setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(
                    MaterialColors.getColor(
                        this, android.R.attr.textColorPrimary,
                        ContextCompat.getColor(this, R.color.dark_grey)
                    )
                )
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(
                    MaterialColors.getColor(
                        this, R.attr.colorPrimary,
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                )
                .setTitleBgColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorGrayContainer,
                        Color.GRAY
                    )
                )
                .setBgColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorBackgroundFloating,
                        Color.WHITE
                    )
                )
                .setTextColorCenter(
                    MaterialColors.getColor(
                        this,
                        android.R.attr.textColorPrimary,
                        Color.BLACK
                    )
                )
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .setContentTextSize(16)
                .build<String>()
                .apply {
                    setPicker(list)
                }
            // Moves focus to the content container when the picker closes, so no text field
            // regains focus or reopens the keyboard.
            mRegionPickerView?.setOnDismissListener {
                binding.clContent.requestFocus()
            }
        }

        mRegionPickerView?.show()
    }

    /**
     * Shows the provinces of whatever region text is currently displayed.
     */
    private fun showProvincePicker() {
        if (!::mProvinceMap.isInitialized) return
        if (mProvincePickerView == null) {
            // An empty region, or one loaded from saved data that is not a key in the map, returns
            // here without building or showing anything.
            val list = mProvinceMap[binding.tvRegion.text.toString()] ?: return
            mProvincePickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                binding.tvProvince.text = list[options1]
            }.setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(
                    MaterialColors.getColor(
                        this, android.R.attr.textColorPrimary,
                        ContextCompat.getColor(this, R.color.dark_grey)
                    )
                )
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(
                    MaterialColors.getColor(
                        this, R.attr.colorPrimary,
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                )
                .setTitleBgColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorGrayContainer,
                        Color.GRAY
                    )
                )
                .setBgColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorBackgroundFloating,
                        Color.WHITE
                    )
                )
                .setTextColorCenter(
                    MaterialColors.getColor(
                        this,
                        android.R.attr.textColorPrimary,
                        Color.BLACK
                    )
                )
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .setContentTextSize(16)
                .build<String>()
                .apply {
                    setPicker(list)
                }
            mProvincePickerView?.setOnDismissListener {
                binding.clContent.requestFocus()
            }
        }

        mProvincePickerView?.show()
    }

    /**
     * The type fields offer fixed choices from a dropdown. Each field gets its own adapter, so
     * filtering in one does not change the list shown by its twin.
     */
    private fun initViews() {
        val emailsType = listOf("Personal", "Work", "Other")
        val emailAdapter = ArrayAdapter(this, R.layout.simple_list_item, emailsType)
        (binding.tilEmailType1.editText as? AutoCompleteTextView)?.apply {
            setAdapter(emailAdapter)
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The soft keyboard is hidden on focus because these values are picked from
                    // the list rather than typed.
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }

        emailsType.let {
            val emailAdapter2 = ArrayAdapter(this, R.layout.simple_list_item, it)
            (binding.tilEmailType2.editText as? AutoCompleteTextView)?.apply {
                setAdapter(emailAdapter2)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }


        val phoneType = listOf("Mobile", "Work", "Home", "Other")
        val phoneAdapter = ArrayAdapter(this, R.layout.simple_list_item, phoneType)
        (binding.tilPhoneType1.editText as? AutoCompleteTextView)?.apply {
            setAdapter(phoneAdapter)
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }

        phoneType.let {
            val phoneAdapter2 = ArrayAdapter(this, R.layout.simple_list_item, it)
            (binding.tilPhoneType2.editText as? AutoCompleteTextView)?.apply {
                setAdapter(phoneAdapter2)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }
    }

    /**
     * The navigation button closes the screen without saving. The save item gathers every field
     * and triggers the request.
     */
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener {
            // Only the save item is consumed by returning true. Any other menu item returns false
            // so normal handling continues.
            if (it.itemId == R.id.action_save) {
                val firstName = binding.tilFirstName.editText?.text.toString()
                val lastName = binding.tilLastName.editText?.text.toString()
                val org = binding.tilOrganization.editText?.text.toString()
                val position = binding.tilPosition.editText?.text.toString()

                val emailType1 = binding.tilEmailType1.editText?.text.toString()
                val email = binding.tilEmail1.editText?.text.toString()
                val emailType2 = binding.tilEmailType2.editText?.text.toString()
                val email2 = binding.tilEmail2.editText?.text.toString()

                val phoneType = binding.tilPhoneType1.editText?.text.toString()
                val phoneNumber = binding.tilPhone1.editText?.text.toString()
                val phoneType2 = binding.tilPhoneType2.editText?.text.toString()
                val phoneNumber2 = binding.tilPhone2.editText?.text.toString()

                val street = binding.tilAddress1.editText?.text.toString()
                val street2 = binding.tilAddress2.editText?.text.toString()
                val city = binding.tilCity.editText?.text.toString()
                val region = binding.tvRegion.text.toString()
                val addressState = binding.tvProvince.text.toString()
                val postCode = binding.tilPostalCode.editText?.text.toString()
                val time = binding.tilOpeningHours.editText?.text.toString()

                // ContactInfo takes positional arguments, so this order must match its
                // constructor. Region is passed fourth and the province state last.
                val data = GsonUtils.toJson(
                    ContactInfo(
                        street,
                        street2,
                        city,
                        region,
                        email,
                        emailType1,
                        email2,
                        emailType2,
                        firstName,
                        lastName,
                        time,
                        org,
                        phoneNumber,
                        phoneType,
                        phoneNumber2,
                        phoneType2,
                        position,
                        postCode,
                        addressState
                    )
                )
                updateButtonSettings(data)
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    /**
     * A press outside the focused text field clears its focus and hides the keyboard. The event is
     * still passed on to super, so the tapped view receives it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = this.currentFocus
            if (currentFocus is android.widget.EditText) {
                val outRect = android.graphics.Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                // Compares the raw touch point with the field's global visible rectangle. Touches
                // inside the field leave the focus and keyboard as they are.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val imm =
                        getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus.windowToken,
                        0
                    )
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Sends the user id, the identifiers taken from the extras, the serialized contact and the
     * button state to the API. Transport errors go to the app's rxErrorHandler rather than onNext.
     */
    private fun updateButtonSettings(data: String) {
        ArmsUtils.obtainAppComponentFromContext(this).run {
            repositoryManager().obtainRetrofitService(Api::class.java)
                .updateButtonSettings(
                    CommonUtils.getUid(),
                    linkId,
                    buttonId,
                    mCmptId,
                    buttonType,
                    buttonSubtype,
                    data,
                    buttonState
                )
                .compose(RxUtils.applySchedulers(this@ContactDetailsActivity))
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<ContentWrapper>>(rxErrorHandler()) {
                    override fun onNext(data: BaseResponse<ContentWrapper>) {
                        // A successful response returns the server's link text and state with
                        // RESULT_OK and closes the screen. Otherwise its message is shown and the
                        // user stays on the form to retry.
                        if (data.isSuccess) {
                            val intent = Intent()
                                .putExtra("text", data.data.link.text)
                                .putExtra("EXTRA_STATE", data.data.link.state)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            showMessage(data.msg)
                        }

                    }
                })
        }

    }

    /**
     * Also used for failed responses, so server messages appear in a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Left empty because this screen injects nothing. It reaches the repository through the app
     * component in updateButtonSettings.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

}
