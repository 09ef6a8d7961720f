/*
 * Lets the user edit a carousel's link, title, description and button text, either for the
 * carousel component itself or for one of its buttons, depending on an extra. initData wires the
 * toolbar and then resolveIntent prefills the four fields from the launching Intent. Pressing save
 * checks the link, then hands the edited values to the presenter. Its success callbacks return the
 * result and close the screen. Both steps read the lateinit binding, so initView must have run
 * before initData.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityCarouselBasicInfoBinding
import com.meltetec.instabio.di.component.DaggerCarouselBasicInfoComponent
import com.meltetec.instabio.di.module.CarouselBasicInfoModule
import com.meltetec.instabio.mvp.contract.CarouselBasicInfoContract
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.presenter.CarouselBasicInfoPresenter
import org.json.JSONObject

class CarouselBasicInfoActivity : BaseActivity<CarouselBasicInfoPresenter>(), CarouselBasicInfoContract.View {

    private lateinit var binding: ActivityCarouselBasicInfoBinding

    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * Chooses between the button-edit path and the component path, both when prefilling and when
     * saving.
     */
    private var isEditButton: Boolean = false
    private var buttonId: String? = null
    private var buttonType: Int = 1
    private var buttonSubtype: Int = 0
    private var buttonState: Int = 1
    /**
     * Holds the button's settings as received, so they can be sent next to the edited ones on
     * save.
     */
    private var settingsJson: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCarouselBasicInfoComponent
            .builder()
            .appComponent(appComponent)
            .carouselBasicInfoModule(CarouselBasicInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityCarouselBasicInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        resolveIntent()
    }

    private fun resolveIntent() {
        intent.extras?.let {
            linkId = it.getString("linkId") ?: ""
            componentId = it.getString("COMPONENT_ID") ?: ""
            // getBoolean yields false when the key is absent, so a missing flag selects the
            // component path.
            isEditButton = it.getBoolean("EXTRA_FROM_EDIT_BUTTON")

            if (isEditButton) {
                buttonId = it.getString("BUTTON_ID")
                // On this path getInt yields 0 for any missing key, which replaces the field
                // defaults of 1 and 0.
                buttonType = it.getInt("BUTTON_TYPE")
                buttonSubtype = it.getInt("BUTTON_SUBTYPE")
                buttonState = it.getInt("BUTTON_STATE")
                settingsJson = it.getString("EXTRA_TEXT")
                try {
                    // The button's settings arrive as JSON; the path value fills the button text
                    // field, matching how it is saved.
                    GsonUtils.fromJson(settingsJson, Component::class.java)?.let { component ->
                        binding.etButtonLink.setText(component.link)
                        binding.etTitle.setText(component.title)
                        binding.etDescription.setText(component.desc)
                        binding.etButtonText.setText(component.path)
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged, so the fields stay empty and the screen
                    // stays open.
                    e.printStackTrace()
                }
            } else {
                // The component path instead reads a parcelable Component and maps the same four
                // properties to the same fields.
                val component = BundleCompat.getParcelable(it, "COMPONENT_INFO", Component::class.java)
                if (component != null) {
                    binding.etButtonLink.setText(component.link)
                    binding.etTitle.setText(component.title)
                    binding.etDescription.setText(component.desc)
                    binding.etButtonText.setText(component.path)
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_save -> {
                        // An empty link is allowed; only a non-empty one must pass
                        // RegexUtil.isUrl, otherwise a toast is shown and the click is consumed
                        // without saving.
                        if (!binding.etButtonLink.text.isNullOrEmpty() && !RegexUtil.isUrl(binding.etButtonLink.text.toString())) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnMenuItemClickListener true
                        }
                        if (isEditButton) {
                            mPresenter?.let {
                                // This local shadows the field: it holds the new settings, built
                                // with the same four keys read in resolveIntent.
                                val settingsJson: String = JSONObject().apply {
                                    put("title", binding.etTitle.text.toString())
                                    put("desc", binding.etDescription.text.toString())
                                    put("path", binding.etButtonText.text.toString())
                                    put("link", binding.etButtonLink.text.toString())
                                }.toString()
                                // The qualified this@ reference passes the settings as first
                                // received, followed by the newly built local JSON.
                                it.updateCarouselButtonBasic(linkId, buttonId!!, componentId, buttonType, buttonSubtype, this@CarouselBasicInfoActivity.settingsJson, settingsJson, buttonState)
                            }
                        } else {
                            // The component path passes the raw field values rather than JSON.
                            mPresenter?.updateCarouselBasicInfo(linkId, componentId, binding.etButtonLink.text.toString(), binding.etTitle.text.toString(), binding.etDescription.text.toString(), binding.etButtonText.text.toString())
                        }

                        // The click counts as handled at once, while the result arrives later
                        // through one of the callbacks.
                        true
                    }

                    else -> false
                }
            }
        }
    }

    override fun onCarouselBasicInfoUpdateSuccess(component: Component) {
        // The caller receives the updated Component under "data".
        setResult(RESULT_OK, Intent().putExtra("data", component))
        finish()
    }

    override fun onCarouselButtonBasicUpdateSuccess(contentModel: ContentModel) {
        // The caller receives the button's new text under the same "EXTRA_TEXT" key that carried
        // the settings in.
        setResult(RESULT_OK, Intent().putExtra("EXTRA_TEXT", contentModel.text))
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
}
