/*
 * Shows a form for creating a new product or editing an existing one: title, price, discount
 * price, button text, images, order channels, label and description. When the intent carries a
 * product, the presenter loads it and onProductDetailRetrieveSuccess fills the form and records
 * the loaded values. Text watchers, drags, removals, the channel result and events posted by other
 * screens compare the form against those values and set isContentModified, which the back handler
 * uses to offer a discard prompt. Saving validates the form in order, then calls addProduct when
 * there is no productId or sends a JSON update otherwise. An album image takes three steps: the
 * path is kept, credentials are requested, and on their arrival it is uploaded and inserted before
 * the trailing "add" tile.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.drawable.DrawableCreator
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.AlbumBuilder
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.databinding.ActivityAddEditTikTokProductBinding
import com.meltetec.instabio.di.component.DaggerAddEditTikTokProductComponent
import com.meltetec.instabio.di.module.AddEditTikTokProductModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditTikTokProductContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Channel
import com.meltetec.instabio.mvp.model.entity.LabelModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.isThirdPartyProduct
import com.meltetec.instabio.mvp.presenter.AddEditTikTokProductPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.CurrencySettingPopup
import com.meltetec.instabio.mvp.ui.widget.DiscardChangesDialog
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.meltetec.instabio.mvp.ui.widget.SpanSize
import com.meltetec.instabio.mvp.ui.widget.SpannedGridLayoutManager
import com.meltetec.instabio.mvp.ui.widget.UpdateProductPromptDialog
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Serves as the view for two contracts: the product presenter injected through BaseActivity and
 * the common presenter injected below. Both are wired up in setupActivityComponent.
 */
class AddEditTikTokProductActivity : BaseActivity<AddEditTikTokProductPresenter>(), AddEditTikTokProductContract.View, CommonContract.View {

    /**
     * Assigned in initView. All later view access goes through it.
     */
    private lateinit var binding: ActivityAddEditTikTokProductBinding

    /**
     * Filled by inject(this) in setupActivityComponent, provided through CommonModule.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter
    /**
     * Holds the latest album pick between the credentials request and onCredentialsGetSuccess. A
     * second pick before the credentials arrive replaces it.
     */
    private var imagePath: String? = null
    /**
     * Null means create mode. It is set only from the "product" extra and decides whether saving
     * adds or updates. It is also passed to the channel, label and description screens.
     */
    private var productId: String? = null
    /**
     * Stays -1 only when the intent has no extras, because Bundle.getInt returns 0 for a missing
     * key. onProductInfoUpdateSuccess returns a result only when it is above -1 or when "from"
     * matches.
     */
    private var index = -1
    private var pageId: String? = null
    /**
     * Taken from the loaded product. It is sent as "source" to the channel editor, put into a new
     * Product, and posted with the refresh event after an update.
     */
    private var platform: String? = null
    /**
     * The value "biolink_products" makes a successful update return a result even when index is
     * -1.
     */
    private var from: String? = null
    /**
     * Registered in initData. Its result replaces the whole channel list.
     */
    private lateinit var addEditChannel: ActivityResultLauncher<Intent>
    /**
     * The label currently chosen. onLabelChangedEvent sets it, and saving reads it.
     */
    private var label: LabelModel? = null
    /**
     * The label as loaded. onLabelChangedEvent compares its id, name and colour with label to
     * detect a change.
     */
    private var originalLabel: LabelModel? = null
    /**
     * Baselines for the dirty checks in the text watchers. They stay null in create mode, so any
     * non-empty text counts as a change.
     */
    private var originalTitle: String? = null
    private var originalPrice: String? = null
    private var originalDiscountPrice: String? = null
    private var originalButtonText: String? = null
    private var originalDescription: String? = null
    /**
     * Only ever switches to true. Typing a field back to its original value does not clear it.
     */
    private var isContentModified = false
    /**
     * When true, onProductDetailRetrieveSuccess locks the text fields and adds no "add" tile to
     * the image grid.
     */
    private var isThirdPartyProduct = false
    /**
     * Created on the first showLoading and reused after that.
     */
    private var loadingDialog: QMUITipDialog? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditTikTokProductComponent.builder()
            .appComponent(appComponent)
            .addEditTikTokProductModule(AddEditTikTokProductModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The layout comes from the view binding, which becomes the content view here.
        binding = ActivityAddEditTikTokProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Back presses and the toolbar's navigation icon both end up here. With unsaved changes,
        // the dialog's first action closes the screen. Its second asks the toolbar menu to perform
        // action_save, the item onSaveMenuItemClicked handles.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isContentModified) {
                    XPopup.Builder(this@AddEditTikTokProductActivity)
                            .asCustom(DiscardChangesDialog(this@AddEditTikTokProductActivity,
                                    { finish() },
                                    { binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0) }))
                            .show()
                } else {
                    finish()
                }
            }
        })

        // Must be registered during setup, before the activity is started, as the Activity Result
        // API requires.
        addEditChannel = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The channels come back under "channels". If the result has no data, the list is
                // cleared but still shown.
                val channels = result.data?.let { IntentCompat.getParcelableArrayListExtra(it, "channels", Channel::class.java) }
                binding.rvChannels.models = channels
                binding.groupChannels.isVisible = true
                binding.btnAddChannel.isGone = true
                isContentModified = true
            }
        }

        // The order matters. initEvents installs the watchers before retrieveIntentData starts the
        // load, so the text filled in later runs through them. The originals are assigned first,
        // which keeps that fill from counting as an edit.
        displayCurrencySettingDialog()
        initToolbar()
        initViews()
        initEvents()
        setupImageRecyclerView()
        setupChannelRecyclerView()
        retrieveIntentData()
        onViewClicked()
    }

    private fun initEvents() {
        // Clears or shows the required error on every edit, then updates the dirty flag.
        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.tilTitle.isErrorEnabled = false
                } else {
                    binding.tilTitle.error = getString(R.string.title_is_required)
                }

                // A change counts only if the text differs from the original and they are not both
                // empty. Original "Shoe" typed to "Shoes" counts. Original null with an empty
                // field does not, because "" != null but both sides are empty.
                isContentModified = isContentModified || (s?.toString() != originalTitle && (!s.isNullOrEmpty() || !originalTitle.isNullOrEmpty()))
            }
        })

        binding.tilPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // "12.5" parses and clears the error. "." gives null and shows the format
                    // error. An empty field shows the required error instead.
                    val amount = s.toString().toDoubleOrNull()
                    if (amount != null) {
                        binding.tilPrice.isErrorEnabled = false
                    } else {
                        binding.tilPrice.error = getString(R.string.hint_product_price_format)
                    }
                } else {
                    binding.tilPrice.error = getString(R.string.price_is_required)
                }

                isContentModified = isContentModified || (s?.toString() != originalPrice && (!s.isNullOrEmpty() || !originalPrice.isNullOrEmpty()))
            }
        })

        binding.tilDiscountPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The discount check runs only when the price field is non-empty and digits only.
                // Price "10" with discount "10" shows the error. Price "10" with an empty discount
                // becomes 0f < 10f and clears it. Price "12.5" skips the check here, because '.'
                // is not a digit.
                if (!binding.tilPrice.editText?.text.isNullOrEmpty() && TextUtils.isDigitsOnly(binding.tilPrice.editText?.text)) {
                    val discountPrice = s.toString().toFloatOrNull() ?: 0f
                    val price = binding.tilPrice.editText?.text.toString().toFloatOrNull() ?: 0f
                    if (discountPrice >= price) {
                        binding.tilDiscountPrice.error = getString(R.string.discount_price_greater_than_price)
                    } else {
                        binding.tilDiscountPrice.isErrorEnabled = false
                    }
                }

                // The same differs-and-not-both-empty rule as the title.
                isContentModified = isContentModified || ((s?.toString() != originalDiscountPrice) && (!s.isNullOrEmpty() || !originalDiscountPrice.isNullOrEmpty()))
            }
        })

        binding.tilButtonText.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button text has no validation. It only feeds the dirty flag.
                isContentModified = isContentModified || ((s?.toString() != originalButtonText) && (!s.isNullOrEmpty() || !originalButtonText.isNullOrEmpty()))
            }
        })

        // A short tap anywhere on the list opens the channel editor. Returning false leaves the
        // list free to handle the touch itself, such as dragging.
        binding.rvChannels.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && binding.rvChannels.scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()) {
                // That listener acts only while the channel group is visible.
                binding.clOrderChannelContainer.performClick()
            }
            false
        }
    }

    /**
     * Only the id of the passed product is used. Fields are filled when the presenter calls
     * onProductDetailRetrieveSuccess.
     */
    private fun retrieveIntentData() {
        intent.extras?.let { bundle ->
            BundleCompat.getParcelable(bundle, "product", Product::class.java)?.let {
                productId = it.id
                binding.toolbar.setTitle(R.string.edit_product)
                // Safe to assert here: productId was just set from it.id inside this let.
                mPresenter?.getProductDetail(productId!!)
            }
            // Read even without a product extra, so create mode also gets index, page id and
            // origin.
            index = bundle.getInt("index")
            pageId = bundle.getString("BUNDLE_PAGE_ID")
            from = bundle.getString("from")
        }
    }

    /**
     * The popup appears only when the stored account has an "other" object whose currency or
     * symbol is empty, or whose currency is "HKD". An account without "other" never sees it. The
     * popup ignores outside touches and back presses.
     */
    private fun displayCurrencySettingDialog() {
        Hawk.get<User>("account_info")?.let { user ->
            user.other?.let { other ->
                if (other.currency.isNullOrEmpty() || other.cy_sym.isNullOrEmpty() || other.currency == "HKD") {
                    XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .autoFocusEditText(false)
                            .isViewMode(true)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    // Re-reads the stored account on dismiss. If currency or
                                    // symbol is still empty, the screen closes. An "HKD" account
                                    // that dismisses without changes keeps HKD and stays open.
                                    Hawk.get<User>("account_info")?.let { user ->
                                        user.other?.let { other ->
                                            if (other.currency.isNullOrEmpty() || other.cy_sym.isNullOrEmpty()) {
                                                finish()
                                            }
                                        }
                                    }
                                }
                            })
                            .asCustom(CurrencySettingPopup(
                                    this,
                                    { finish() },
                                    { otherBean ->
                                        otherBean?.let {
                                            // Copies the chosen currency, symbol and region into
                                            // the stored "other", or stores the chosen object
                                            // whole when there is none. The account is written
                                            // back so the dismiss check and initViews read the new
                                            // values.
                                            Hawk.get<User>("account_info")?.let { user ->
                                                user.other?.let { other ->
                                                    other.currency = it.currency
                                                    other.cy_sym = it.cy_sym
                                                    other.region = it.region
                                                } ?: run {
                                                    user.other = it
                                                }
                                                Hawk.put("account_info", user)
                                            }
                                            // Updates both price prefixes at once, because
                                            // initViews has already set them from the old account.
                                            binding.tilPrice.prefixText = it.currency.getCurrencySymbol()
                                            binding.tilDiscountPrice.prefixText = it.currency.getCurrencySymbol()
                                        }
                                    }
                            )).show()
                }
            }
        }
    }

    private fun initViews() {
        // The asterisk marks the two fields that onSaveMenuItemClicked requires.
        binding.tilTitle.hint = "${getString(R.string.title)}*"
        binding.tilPrice.hint = "${getString(R.string.price)}*"
        Hawk.get<User>("account_info")?.let { user ->
            user.other?.let { other ->
                binding.tilPrice.prefixText = other.currency.getCurrencySymbol()
                binding.tilDiscountPrice.prefixText = other.currency.getCurrencySymbol()
            }
        }
        // Assigning filters replaces any existing ones. onProductDetailRetrieveSuccess clears them
        // again for third-party products.
        binding.tilPrice.editText?.filters = arrayOf(PriceInputFilter())
        binding.tilDiscountPrice.editText?.filters = arrayOf(PriceInputFilter())
    }

    private fun onViewClicked() {
        binding.flUploadContainer.setOnClickListener {
            XPopup.Builder(this).asCustom(
                    MediaChooserPopup(this, getString(R.string.add_image), listOf(
                            R.drawable.ic_media_library to getString(R.string.media_library),
                            R.drawable.ic_album to getString(R.string.choose_from_album)
                    )) { position ->
                        when (position) {
                            // The media library does not return a result to this screen. Images
                            // posted under CHOOSE_IMAGE_FROM_MEDIA_LIBRARY are handled by onEvent.
                            0 -> {
                                MediaLibraryActivity.start(this, ImageProvider.Goods)
                            }

                            1 -> {
                                // the album's pick is the image the credentials are asked for
                                AlbumBuilder.with(this).album().onResult {
                                    // Only the first selected item is used.
                                    imagePath = it[0].path
                                    mPresenter?.getAWSCredentials(CommonUtils.getCredentialsRequestBody(MediaType.IMAGE))
                                }.start()
                            }
                        }
                    }
            ).show()
        }

        binding.clOrderChannelContainer.setOnClickListener {
            // Does nothing until at least one channel list has been shown. Before that,
            // btnAddChannel is the way in.
            if (binding.groupChannels.isVisible) {
                val bundle = bundleOf(
                        "source" to platform,
                        "productId" to productId
                )

                if (binding.groupChannels.isVisible) {
                    // Passes the current order and contents so the editor starts from them. Its
                    // result then replaces the list through addEditChannel.
                    bundle.putParcelableArrayList("channels", binding.rvChannels.models as ArrayList<Channel>)
                }

                addEditChannel.launch(Intent(this, OrderChannelActivity::class.java).putExtras(bundle))
            }
        }

        binding.btnAddChannel.setOnClickListener {
            val bundle = bundleOf(
                    "source" to platform,
                    "productId" to productId
            )

            // In create mode with no channels yet, only "source" and "productId" are sent.
            if (binding.groupChannels.isVisible) {
                bundle.putParcelableArrayList("channels", binding.rvChannels.models as ArrayList<Channel>)
            }

            addEditChannel.launch(Intent(this, OrderChannelActivity::class.java).putExtras(bundle))
        }

        binding.clLabelContainer.setOnClickListener {
            // Sends 0 as "labelid" when no label is chosen. The chosen label arrives through the
            // "edit_product_label" subscriber below.
            startActivity(Intent(this, SelectLabelActivity::class.java).putExtras(
                    bundleOf(
                            "id" to productId,
                            "labelid" to (label?.id ?: 0)
                    )
            ))
        }

        binding.clProductDescContainer.setOnClickListener {
            // Sends the text currently shown, not originalDescription. The edited text arrives
            // through the "edit_product_desc" subscriber.
            startActivity(Intent(this, ProductDescriptionEditActivity::class.java)
                .putExtra("desc", binding.tvProductDesc.text)
                .putExtra("id", productId)
                .putExtra("isThirdPartyProduct", isThirdPartyProduct)
                .putExtra("isGoodsComponent", true))
        }
    }

    private fun initToolbar() {
        binding.toolbar.let { toolbar ->
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // The save item and the back dialog's save action share this handler.
            toolbar.setOnMenuItemClickListener(::onSaveMenuItemClicked)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: media, title, price, discount,
     * channels. Each failure shows its message and still returns true, so the click counts as
     * handled. Other menu ids return false.
     */
    private fun onSaveMenuItemClicked(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // all{} is true for an empty or null list, and also for a list holding only the "add"
            // tile. Both show the media-required toast.
            if (binding.rvImages.models.orEmpty().all { (it as? ProductImage)?.itemOrientationDrag == 0 }) {
                ToastUtils.showShort(R.string.media_is_required)
                return true
            }

            if (binding.tilTitle.editText?.text.isNullOrEmpty()) {
                binding.tilTitle.error = getString(R.string.title_is_required)
                return true
            }

            if (binding.tilPrice.editText?.text.isNullOrEmpty()) {
                binding.tilPrice.error = getString(R.string.price_is_required)
                return true
            }

            if (!binding.tilDiscountPrice.editText?.text.isNullOrEmpty()) {
                // Unlike the watcher, this runs whatever the price format. An unparsable value
                // becomes 0f, so price "abc" with discount "5" gives 5 >= 0 and blocks the save.
                val discountPrice = binding.tilDiscountPrice.editText?.text.toString().toFloatOrNull() ?: 0f
                val price = binding.tilPrice.editText?.text.toString().toFloatOrNull() ?: 0f
                if (discountPrice >= price) {
                    binding.tilDiscountPrice.error = getString(R.string.discount_price_greater_than_price)
                    return true
                }
            }

            if (binding.rvChannels.models.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.order_channel_is_required)
                return true
            }

            if (productId.isNullOrEmpty()) {
                // Create mode. The "add" tile is dropped and all other fields are read as they
                // stand, with empty text sent as "".
                val channels = binding.rvChannels.models as List<Channel>
                // Real images are draggable in all directions (15); the "add" placeholder is not
                val images = binding.rvImages.models?.filter { (it as? ProductImage)?.itemOrientationDrag == 15 } as List<ProductImage>
                val price = binding.tilPrice.editText?.text.toString()
                val title = binding.tilTitle.editText?.text.toString()
                val description = binding.tvProductDesc.text.toString()
                val platform = platform
                val discountPrice = binding.tilDiscountPrice.editText?.text.toString()
                val btnText = binding.tilButtonText.editText?.text.toString()
                val product = ProductWrapper(Product(
                        channels,
                        null,
                        null,
                        images,
                        null,
                        price,
                        title,
                        description,
                        null,
                        platform,
                        discountPrice,
                        label = label,
                        btntext = btnText
                ))
                mPresenter?.addProduct(product)
            } else {
                // The prompt shows until the user's dialog choice is stored as the new flag value.
                // Either way updateProduct runs afterwards.
                if (Hawk.get<Boolean>("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", true)) {
                    XPopup.Builder(this)
                            .asCustom(UpdateProductPromptDialog(this) {
                                Hawk.put("KEY_DISPLAY_UPDATE_PRODUCT_DIALOG", it)
                                updateProduct()
                            })
                            .show()
                } else {
                    updateProduct()
                }
            }

            return true
        }
        return false
    }

    private fun updateProduct() {
        // Builds {"product": {...}}. Images and channels go through Gson and are parsed back, so
        // they nest as JSON arrays, not strings.
        val json = JSONObject()
        val productJson = JSONObject()
        productJson.put("title", binding.tilTitle.editText?.text.toString())
        productJson.put("price", binding.tilPrice.editText?.text.toString())
        productJson.put("sale_price", binding.tilDiscountPrice.editText?.text.toString())
        productJson.put("btntext", binding.tilButtonText.editText?.text.toString())
        productJson.put("description", binding.tvProductDesc.text.toString())
        // Keeps only real images (drag value 15), so the "add" tile is never sent.
        val images = binding.rvImages.models?.filter { (it as? ProductImage)?.itemOrientationDrag == 15 }
        productJson.put("images", JSONArray(GsonUtils.toJson(images)))
        // With no label, put receives null, which removes the "label" key, while "label_id" is
        // sent as 0.
        productJson.put("label", label?.let { JSONObject(GsonUtils.toJson(it)) })
        productJson.put("label_id", label?.id ?: 0)
        productJson.put("channels", JSONArray(GsonUtils.toJson(binding.rvChannels.models)))
        json.put("product", productJson)
        val requestBody = CommonUtils.createRequestBody(json.toString())
        // Reached only in edit mode, where productId is non-null.
        mPresenter?.updateProductInfo(productId!!, requestBody)
    }

    private fun setupChannelRecyclerView() {
        // A vertical list whose rows can be dragged to reorder. Unlike the image grid, reordering
        // channels does not set isContentModified.
        binding.rvChannels.linear().setup {
            addType<Channel>(R.layout.recycle_item_edit_product_order_channel)
            it.isNestedScrollingEnabled = false
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {})
            onBind {
                // A row shows the channel's icon and its button text, as the order channel editor set them.
                val channel = getModel<Channel>()
                findView<TextView>(R.id.tv_channel_button_text).text = channel.title
                Glide.with(this@AddEditTikTokProductActivity).load(if (channel.icon.isNullOrEmpty()) R.drawable.ic_upload_image
                        else CommonUtils.getImageLoadUrl(channel.icon)).circleCrop().into(findView<ImageView>(R.id.iv_channel_icon))
            }
        }
    }

    private fun setupImageRecyclerView() {
        // A 4-column spanned grid. The first tile takes 2×2 and each later tile 1×1, so the first
        // image shows large with the rest around it.
        val layoutManager = SpannedGridLayoutManager(
                SpannedGridLayoutManager.Orientation.VERTICAL,
                4,
        )
        binding.rvImages.layoutManager = layoutManager
        layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
            if (position == 0) SpanSize(2, 2) else SpanSize(1, 1)
        }

        binding.rvImages.setup {
            it.isNestedScrollingEnabled = false

            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            it.addItemDecoration(object : RecyclerView.ItemDecoration() {})

            addType<ProductImage> {
                // The "add" tile (drag value 0) gets its own layout. All other images use the
                // product image layout.
                if (itemOrientationDrag == 0) R.layout.recycle_item_add_product_image else R.layout.recycle_item_product_image
            }

            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                    super.onDrag(source, target)
                    // Any reorder counts as an edit, even if items end up where they started.
                    isContentModified = true
                }
            })

            onBind {
                // Only real image rows load a picture. The "add" tile layout is left as inflated.
                if (itemViewType == R.layout.recycle_item_product_image) {
                    Glide.with(context).load(CommonUtils.getImageLoadUrl(getModel<ProductImage>().url)).into(findView<ImageView>(R.id.iv_product_image))
                }
            }

            onClick(R.id.iv_product_image) {
                // A tap on a real image does nothing. A tap on the "add" tile reopens the same
                // chooser as the upload container.
                if (getModel<ProductImage>().itemOrientationDrag == 0) {
                    binding.flUploadContainer.performClick()
                }
            }

            onClick(R.id.iv_remove) {
                // Removes by model position but notifies by layout position. The two agree here
                // because the grid has no header rows.
                this@setup.mutable.removeAt(modelPosition)
                this@setup.notifyItemRemoved(layoutPosition)
                isContentModified = true
            }
        }
    }

    override fun onProductAddedSuccessfully() {
        // The "manual" payload differs from the platform string that onProductInfoUpdateSuccess
        // posts under the same tag.
        EventBus.getDefault().post("manual", "TAG_REFRESH_PRODUCT_LIB")
        hideLoading()
        finish()
    }

    override fun showLoading() {
        if (null == loadingDialog) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Skips showing when already shown or when the activity is no longer alive.
        if (!loadingDialog!!.isShowing && ActivityUtils.isActivityAlive(this)) {
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // Uploads the path kept by the album pick. On success the new image goes into the grid. On
        // failure the loading dialog closes and the message is shown as a toast.
        CommonUtils.uploadImage2AWS(
                this, awsCredentials, imagePath, MediaType.IMAGE, object : OnUploadListener {
                    override fun onUploadSuccess(path: String) {
                        // From an empty grid the result is [new, add]. Otherwise the new image
                        // goes at size − 1, ahead of the last tile: [a, add] becomes [a, new,
                        // add].
                        if (binding.rvImages.models.isNullOrEmpty()) {
                            binding.rvImages.addModels(
                                listOf(ProductImage(path))
                            )
                            binding.rvImages.addModels(
                                listOf(ProductImage("", 0))
                            )
                        } else {
                            binding.rvImages.addModels(
                                listOf(ProductImage(path)),
                                index = binding.rvImages.models!!.size - 1
                            )
                        }
                        binding.rvImages.isVisible = true
                        binding.flUploadContainer.isGone = true
                        isContentModified = true
                        hideLoading()
                    }

                    override fun onUploadFailed(msg: String) {
                        hideLoading()
                        ToastUtils.showShort(msg)
                    }
                })
    }

    override fun onProductDetailRetrieveSuccess(product: Product) {
        // Everything below depends on this flag, so it is computed first.
        isThirdPartyProduct = product.isThirdPartyProduct()
        platform = product.platform
        binding.tvSortHint.isVisible = !isThirdPartyProduct

        // The originals are set before the fields are filled. Each setText then fires its watcher
        // with text equal to the original, and the form does not count as edited.
        originalTitle = product.title
        originalPrice = product.price
        originalDiscountPrice = product.discountPrice
        originalButtonText = product.btntext

        binding.tilTitle.editText?.setText(originalTitle)

        if (isThirdPartyProduct) {
            binding.tilTitle.editText?.setTextColor(Color.parseColor("#808080"))
            binding.tilPrice.editText?.apply {
                // Plain text input with no filters, so values the price filter would reject can be
                // shown as loaded.
                inputType = InputType.TYPE_CLASS_TEXT
                filters = arrayOf()
                setTextColor(Color.parseColor("#808080"))
            }
            binding.tilDiscountPrice.editText?.apply {
                inputType = InputType.TYPE_CLASS_TEXT
                filters = arrayOf()
                setTextColor(Color.parseColor("#808080"))
            }
            binding.tilButtonText.editText?.setTextColor(Color.parseColor("#808080"))
        }

        // Filled after the input type and filter change, so the loaded text is not filtered.
        binding.tilPrice.editText?.setText(originalPrice)
        binding.tilDiscountPrice.editText?.setText(originalDiscountPrice)
        binding.tilButtonText.editText?.setText(originalButtonText)

        // Both the current and the original label point to the loaded one. A label without a
        // colour keeps the view's existing background.
        product.label?.let {
            label = it
            originalLabel = it
            binding.tvProductLabel.isVisible = true
            binding.tvProductLabel.text = it.name
            if (!it.color.isNullOrEmpty()) {
                binding.tvProductLabel.background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                    .setSolidColor(Color.parseColor(it.color))
                    .build()
            }
        }

        // originalDescription is set only for a non-empty description. Otherwise it stays null for
        // the comparison in onUpdateProductDesc.
        if (!product.description.isNullOrEmpty()) {
            originalDescription = product.description
            binding.tvProductDesc.isVisible = true
            binding.tvProductDesc.text = originalDescription
        }

        // Falls back to the single "image" field when the "images" list is empty. Third-party
        // products get no "add" tile, so no image can be added to them.
        if (product.images.isNullOrEmpty()) {
            if (!product.image.isNullOrEmpty()) {
                binding.flUploadContainer.isGone = true
                binding.rvImages.isVisible = true
                binding.rvImages.models = listOf(ProductImage(product.image))
                if (!isThirdPartyProduct) {
                    binding.rvImages.mutable.add(ProductImage("", 0))
                }
            }
        } else {
            binding.flUploadContainer.isGone = true
            binding.rvImages.isVisible = true
            binding.rvImages.models = product.images
            if (!isThirdPartyProduct) {
                binding.rvImages.mutable.add(ProductImage("", 0))
            }
        }

        // With no loaded channels, the add button stays and the group stays hidden.
        if (!product.channels.isNullOrEmpty()) {
            binding.groupChannels.isVisible = true
            binding.rvChannels.models = product.channels
            binding.btnAddChannel.isGone = true
        }

        // Third-party fields are disabled and greyed, price prefixes removed, and price errors
        // cleared. The watchers may have set those errors during the fill above.
        if (isThirdPartyProduct) {
            binding.tilTitle.let {
                it.isEnabled = false
                it.setBoxBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.parseColor("#F0F0F0")))
            }
            binding.tilPrice.let {
                it.isEnabled = false
                it.setBoxBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.parseColor("#F0F0F0")))
            }
            binding.tilDiscountPrice.let {
                it.isEnabled = false
                it.setBoxBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.parseColor("#F0F0F0")))
            }
            binding.tilButtonText.let {
                it.isEnabled = false
                it.setBoxBackgroundColor(MaterialColors.getColor(this, R.attr.colorGrayContainerVariant, Color.parseColor("#F0F0F0")))
            }
            binding.tilPrice.prefixText = ""
            binding.tilPrice.isErrorEnabled = false
            binding.tilDiscountPrice.prefixText = ""
            binding.tilDiscountPrice.isErrorEnabled = false
        }
    }

    override fun onProductInfoUpdateSuccess(product: Product) {
        // Notifies product lists with the platform as payload, then shows a tip for 1500 ms. The
        // screen closes only when the tip is dismissed.
        EventBus.getDefault().post(platform, "TAG_REFRESH_PRODUCT_LIB")
        hideLoading()
        PopTip.build().setStyle(IOSStyle.style())
            .setMessage(getString(R.string.product_update_successful))
            .setIconResId(R.drawable.ic_success_outline)
            .setBackgroundColor(Color.parseColor("#CC000000"))
            .setMessageTextInfo(TextInfo().setBold(true).setFontSize(14).setFontColor(Color.WHITE))
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<PopTip?>() {
                override fun onDismiss(dialog: PopTip?) {
                    super.onDismiss(dialog)
                    // The returned product is the server copy with this screen's productId and
                    // platform written in.
                    if (index > -1 || from == "biolink_products") {
                        setResult(Activity.RESULT_OK,
                                Intent()
                                        .putExtra("index", index)
                                        .putExtra("product", product.copy(id = productId, platform = platform))
                        )
                    }
                    finish()
                }
            }).autoDismiss(1500).show()
    }

    /**
     * "showLabel" false clears the label. True reads "label", and a null label there leaves the
     * view as it was while setting label to null.
     */
    @Subscriber(tag = "edit_product_label")
    fun onLabelChangedEvent(bundle: Bundle) {
        if (bundle.getBoolean("showLabel")) {
            label = BundleCompat.getParcelable(bundle, "label", LabelModel::class.java)
            if (label != null) {
                binding.tvProductLabel.isVisible = true
                binding.tvProductLabel.text = label!!.name
                if (!label!!.color.isNullOrEmpty()) binding.tvProductLabel.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5f).toFloat()).setSolidColor(Color.parseColor(label!!.color)).build()
            }
        } else {
            binding.tvProductLabel.isGone = true
            label = null
        }
        // Any difference in id, name or colour from the loaded label marks the form as edited.
        isContentModified = isContentModified || originalLabel?.id != label?.id || originalLabel?.name != label?.name || originalLabel?.color != label?.color
    }

    @Subscriber(tag = "edit_product_desc")
    fun onUpdateProductDesc(desc: String?) {
        // An empty or null description hides the text view.
        binding.tvProductDesc.text = desc
        binding.tvProductDesc.isVisible = !desc.isNullOrEmpty()
        isContentModified = isContentModified || desc != originalDescription
    }

    /**
     * The same insertion as onUploadSuccess, but the URI is used directly with no upload: [a, add]
     * becomes [a, new, add].
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        val imageUri = bundle.getString("imageUri")
        if (binding.rvImages.models.isNullOrEmpty()) {
            binding.rvImages.addModels(
                listOf(ProductImage(imageUri))
            )
            binding.rvImages.addModels(
                listOf(ProductImage("", 0))
            )
        } else {
            binding.rvImages.addModels(
                listOf(ProductImage(imageUri)),
                index = binding.rvImages.models!!.size - 1
            )
        }
        binding.rvImages.isVisible = true
        binding.flUploadContainer.isGone = true
        isContentModified = true
    }

    override fun showMessage(message: String) {
        // Messages from the presenters appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The caller's bundle becomes the extras that retrieveIntentData reads: "product",
            // "index", "BUNDLE_PAGE_ID" and "from".
            val intent = Intent(context, AddEditTikTokProductActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
