/*
 * Shows a form for adding or editing one wish-list item with a link, title, price and square
 * image, then saves it through the presenter. When a ContentModel arrives in the intent, the form
 * is prefilled for editing, and its id and image are kept. On save, the fields are validated
 * first. If the image is new, the code fetches upload credentials through commonPresenter, uploads
 * the file, and sends the returned key as the image. Otherwise the existing image is sent as is.
 * On success, the saved model is returned to the caller and the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.os.BundleCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.app.utils.getMaxPrice
import com.meltetec.instabio.databinding.ActivityAddEditWishItemBinding
import com.meltetec.instabio.di.component.DaggerAddEditWishItemComponent
import com.meltetec.instabio.di.module.AddEditWishItemModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditWishItemContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.presenter.AddEditWishItemPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.jess.arms.base.BaseActivity

import javax.inject.Inject

class AddEditWishItemActivity : BaseActivity<AddEditWishItemPresenter>(), AddEditWishItemContract.View, CommonContract.View {
    /**
     * Injected through CommonModule(this), and used only to request upload credentials before a
     * new image is uploaded.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter
    private lateinit var binding: ActivityAddEditWishItemBinding
    private lateinit var linkId: String
    /**
     * Id of the item being edited; it stays null when adding, and is passed as is to
     * addEditWishlistItem.
     */
    private var subId: String? = null
    private lateinit var cmptId: String
    /**
     * Image reference taken from the item being edited; a newly picked file goes into
     * imageLocalPath instead, and that path wins on save.
     */
    private var imageUri: String? = null
    private var imageLocalPath: String? = null

    /**
     * Builds the component with both modules bound to this activity, which fills mPresenter and
     * commonPresenter before initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditWishItemComponent.builder()
            .appComponent(appComponent)
            .addEditWishItemModule(AddEditWishItemModule(this))
            .commonModule(CommonModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The content view comes from the inflated binding, which every later view access uses.
        binding = ActivityAddEditWishItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: the watchers are attached before resolveIntent prefills the fields, so a
        // prefilled title and price are validated at once.
        initToolbar()
        initEvents()
        resolveIntent()
        initViews()
        onViewClicked()
    }

    private fun resolveIntent() {
        intent.extras?.let { extras ->
            linkId = extras.getString("linkId")!!
            cmptId = extras.getString("COMPONENT_ID")!!
            // If a ContentModel is present under "data", the screen switches to edit mode and
            // shows the existing image with its delete button.
            BundleCompat.getParcelable(extras, "data", ContentModel::class.java)?.let { item ->
                binding.toolbar.title = getString(R.string.edit_wish)
                imageUri = item.image
                subId = item.id
                binding.ivDeleteImage.visibility = View.VISIBLE
                binding.tvUploadLabel.visibility = View.GONE
                Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri)).into(binding.ivImage)
                binding.tilLinkUrl.editText?.setText(item.link)
                binding.tilTitle.editText?.setText(item.title)
                binding.tilPrice.editText?.setText(item.price)
            }
        }
    }

    private fun initViews() {
        binding.tilPrice.editText?.filters = arrayOf<InputFilter>(PriceInputFilter())
        // The prefix is set only if live link data holds a payset with a non-empty currency
        // symbol; otherwise the price has no prefix.
        val payset = LinkDetailLiveData.getInstance().value?.payset
        if (payset != null && !payset.currencySymbol.isNullOrEmpty()) {
            binding.tilPrice.prefixText = getCurrencySymbol(payset.currency)
        }
    }

    private fun initEvents() {
        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty title turns on the error state, and typing turns it off again, which
                // also clears the "required" text set on save.
                binding.tilTitle.isErrorEnabled = s.isNullOrEmpty()
            }
        })
        binding.tilPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // For example, with maxPrice 500, "600" shows the overflow error, "0" shows the zero
            // error, "20" clears it, and an empty field only turns the error off.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tilPrice.isErrorEnabled = false
                } else {
                    val price = s.toString().toDouble()
                    if (price <= 0) {
                        binding.tilPrice.error = getString(R.string.gift_price_zero)
                    } else if (price > maxPrice) {
                        binding.tilPrice.error = getString(R.string.gift_price_overflow, maxPrice)
                    } else {
                        binding.tilPrice.isErrorEnabled = false
                    }
                }
            }

        })
    }

    /**
     * Read again on each access from the live link data, so the limit follows the current
     * currency.
     */
    private val maxPrice: Int
        get() = LinkDetailLiveData.getInstance().value?.payset?.currency.getMaxPrice()

    private fun onViewClicked() {
        binding.ivImage.setOnClickListener {
            // The crop is fixed at a 1:1 ratio and at most 1200×1200. The callback can arrive
            // after the activity is gone, so views are touched only while it is alive.
            CommonUtils.openGalleryForSingle(this, UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200).build()) {
                imageLocalPath = it
                if (ActivityUtils.isActivityAlive(this)) {
                    Glide.with(this).load(imageLocalPath).into(binding.ivImage)
                    binding.ivDeleteImage.visibility = View.VISIBLE
                    binding.tvUploadLabel.visibility = View.GONE
                }
            }
        }

        // Both image references are cleared, so a later save reports that an image is required.
        binding.ivDeleteImage.setOnClickListener {
            binding.ivImage.setImageDrawable(null)
            binding.ivDeleteImage.visibility = View.GONE
            binding.tvUploadLabel.visibility = View.VISIBLE
            imageUri = null
            imageLocalPath = null
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            // Returns true when the save action was handled, even if validation stopped it, and
            // false for any other menu item.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_save -> {
                        KeyboardUtils.hideSoftInput(this@AddEditWishItemActivity)
                        // Checks run in order, and the first failure stops the save: title, then
                        // price, then an image, then the price range.
                        if (binding.tilTitle.editText?.text.isNullOrEmpty()) {
                            binding.tilTitle.error = getString(R.string.title_is_required)
                            return@setOnMenuItemClickListener true
                        }
                        if (binding.tilPrice.editText?.text.isNullOrEmpty()) {
                            binding.tilPrice.error = getString(R.string.price_is_required)
                            return@setOnMenuItemClickListener true
                        }
                        if (!imageUri.isNullOrEmpty() || !imageLocalPath.isNullOrEmpty()) {
                            // This range differs from the live watcher: 0.5 passes the watcher's
                            // zero check but is rejected here because it is below 1.
                            if (binding.tilPrice.editText?.text.toString().toFloat() < 1) {
                                showMessage(getString(R.string.price_must_be_greater_than_1))
                                return@setOnMenuItemClickListener true
                            }
                            if (binding.tilPrice.editText?.text.toString().toDouble() > maxPrice) {
                                showMessage(getString(R.string.price_above_max, maxPrice))
                                return@setOnMenuItemClickListener true
                            }
                            // When no local file exists, the outer check guarantees imageUri is
                            // non-empty, so it is sent directly without an upload.
                            if (imageLocalPath.isNullOrEmpty()) {
                                mPresenter?.addEditWishlistItem(
                                    linkId,
                                    subId,
                                    cmptId,
                                    binding.tilLinkUrl.editText?.text.toString(),
                                    binding.tilTitle.editText?.text.toString(),
                                    binding.tilPrice.editText?.text.toString(),
                                    imageUri!!
                                )
                            } else {
                                // The save continues in onCredentialsGetSuccess, which uploads the
                                // file and then calls addEditWishlistItem with the uploaded key.
                                commonPresenter.getAWSCredentials()
                            }
                        } else {
                            showMessage(getString(R.string.image_required))
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }
        }
    }

    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // Uploads the picked file and hands the returned key to addEditWishlistItem in place of
        // imageUri, reading the field values again at that moment.
        CommonUtils.uploadImage2AWS(this, awsCredentials, imageLocalPath, MediaType.IMAGE, "1x1", object : OnUploadListener {
            override fun onUploadSuccess(key: String) {
                // The upload finishes asynchronously, so the save is sent only if the activity is
                // still alive.
                if (ActivityUtils.isActivityAlive(this@AddEditWishItemActivity)) {
                    mPresenter?.addEditWishlistItem(
                        linkId,
                        subId,
                        cmptId,
                        binding.tilLinkUrl.editText?.text.toString(),
                        binding.tilTitle.editText?.text.toString(),
                        binding.tilPrice.editText?.text.toString(),
                        key
                    )
                }
            }

            override fun onUploadFailed(msg: String) {
                // The loading indicator is hidden here, since no presenter call follows a failed
                // upload.
                hideLoading()
                showMessage(msg)
            }
        })
    }

    override fun onAddEditWishlistItemSuccess(contentModel: ContentModel) {
        // The result uses the same "data" key that resolveIntent reads, so a caller can pass the
        // model straight back in for a later edit.
        setResult(Activity.RESULT_OK, Intent().putExtra("data", contentModel))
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

    // Clears focus and hides the keyboard when touching outside the focused input
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. The field's on-screen rect is compared with raw screen
        // coordinates, so both use the same coordinate space.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so a tap outside the field still reaches the view under
        // it.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The bundle becomes the intent extras read by resolveIntent. It needs linkId and
            // COMPONENT_ID, and may hold a ContentModel under "data" for edit mode.
            val intent = Intent(context, AddEditWishItemActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }

    }
}
