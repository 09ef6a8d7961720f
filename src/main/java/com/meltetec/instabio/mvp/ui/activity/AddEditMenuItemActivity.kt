/*
 * Screen for creating or editing one menu item: a name, a description, a required image, and
 * either a single price or a list of up to 20 price variants. onCreate may first force a currency
 * choice. It then wires the views and the variant list, and finally fills the form from an
 * optional "item" extra holding the item as JSON. The toolbar save action validates the form and
 * runs addEditMenuItem. That method uploads a locally picked image to S3 if there is one, posts
 * the item, notifies other pages through EventBus and closes the screen. The image state is split
 * between imageLocalPath, a pending upload, and imageUri, a remote reference. The delete-image
 * button and the media-library event each keep the two consistent.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.hawk.Hawk
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.PriceInputFilter
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.app.utils.stripTrailingZeros
import com.meltetec.instabio.databinding.ActivityAddEditMenuItemBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.MenuSectionItem
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import com.meltetec.instabio.mvp.model.entity.getPriceDividedBy100
import com.meltetec.instabio.mvp.model.entity.maxPrice
import com.meltetec.instabio.mvp.model.entity.minPrice
import com.meltetec.instabio.mvp.ui.widget.CurrencySettingPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Suppresses the lint warning for text built by concatenation, such as the asterisk labels in
 * initViews.
 */
@SuppressLint("SetTextI18n")
class AddEditMenuItemActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditMenuItemActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in resolveIntent when extras exist, so the activity needs an extras bundle
     * before save or delete reads it.
     */
    internal lateinit var linkId: String
    /**
     * When non-empty, addEditMenuItem uploads this file and replaces imageUri with the result. The
     * delete-image button and onEvent reset it to null.
     */
    internal var imageLocalPath: String? = null
    /**
     * Save requires either this or imageLocalPath to be non-empty. It is loaded for display
     * through CommonUtils.getImageLoadUrl.
     */
    var imageUri: String? = null
    internal var pageId: String? = null
    /**
     * Stays null for a new item and becomes the edited item's id otherwise. deleteSectionItem
     * sends it as "id".
     */
    internal var itemId: String? = null
    internal var sectionId: String = ""
    internal var componentId: String = ""
    /**
     * Read from "linkType". It chooses the save operation name (1 selects the bio menu op) and
     * appears as-is in the delete path.
     */
    internal var part: Int = 0
    /**
     * A value of 2 makes handlePageAction post to "render_page" no matter what pageId holds.
     */
    internal var from: Int = 0
    internal lateinit var binding: ActivityAddEditMenuItemBinding
    /**
     * One lazily built loading dialog, shared by scopeDialog in both network calls.
     */
    private val loadingDialog: QMUITipDialog by lazy { QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create() }

    /**
     * The order matters. binding must exist before the currency popup's callback writes
     * prefixText. initEvents installs the checkbox listener before resolveIntent sets isChecked,
     * so that listener runs for edited items. setupRecyclerView must precede resolveIntent, which
     * assigns models to the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditMenuItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration is needed for onEvent to receive media-library picks; onDestroy undoes it.
        EventBus.getDefault().register(this)
        displayCurrencySettingDialog()
        initViews()
        initToolbar()
        initEvents()
        setupRecyclerView()
        resolveIntent()
    }

    private fun resolveIntent() {
        intent.extras?.also {
            linkId = it.getString("linkId", "")
            part = it.getInt("linkType")
            pageId = it.getString("BUNDLE_PAGE_ID")
            componentId = it.getString("COMPONENT_ID", "")
            sectionId = it.getString("EXTRA_KEY_SECTION_ID", "")
            from = it.getInt("from")
            // The "item" extra is present only in edit mode. Without it the form stays empty, and
            // the delete button is made visible only in this branch.
            BundleCompat.getParcelable(it, "item", ContentModel::class.java)?.also { item ->
                binding.toolbar.setTitle(R.string.edit_item)
                binding.btnDeleteItem.visibility = View.VISIBLE
                itemId = item.id
                if (!item.text.isNullOrEmpty()) {
                    try {
                        // item.text holds the item as JSON. A parse failure is caught and printed,
                        // which leaves the form unfilled.
                        val menuItem = GsonUtils.fromJson(item.text, MenuSectionItem::class.java)
                        if (menuItem != null) {
                            binding.tilName.editText?.setText(menuItem.title)
                            binding.tilDesc.editText?.setText(menuItem.desc)
                            binding.tilPrice.editText?.setText(getPriceDividedBy100(menuItem.price?.amount?.toString()).stripTrailingZeros())
                            binding.cbToggleVariant.isChecked = menuItem.price?.mVariants == 1
                            val variants = menuItem.price?.variants?.map { variant ->
                                MenuSectionItem.Price.Variant(
                                    amount = variant.amount,
                                    name = variant.name,
                                    displayAmount = "%.2f".format((variant.amount.toDouble() / 100))
                                )
                            }
                            binding.rvPriceVariants.models = variants
                            // Variants are capped at 20. With 19 rows the add button shows; with
                            // 20 the hint shows instead. Outside variant mode both stay hidden.
                            val enableAdd = menuItem.price?.mVariants == 1 && (binding.rvPriceVariants.models?.size ?: 0) < 20
                            binding.btnAddVariant.visibility = if (enableAdd) View.VISIBLE else View.GONE
                            val disableAdd = menuItem.price?.mVariants == 1 && (binding.rvPriceVariants.models?.size ?: 0) >= 20
                            binding.tvHint.visibility = if (disableAdd) View.VISIBLE else View.GONE
                            imageUri = menuItem.image
                            if (!imageUri.isNullOrEmpty()) {
                                Glide.with(this)
                                    .load(CommonUtils.getImageLoadUrl(imageUri))
                                    .into(binding.ivItemImage)
                                binding.ivDeleteImage.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun initViews() {
        // The asterisks mark the fields that the save action rejects when empty.
        binding.tilName.hint = getString(R.string.name) + "*"
        binding.tvPriceLabel.text = getString(R.string.price) + "*"
        // A missing user or currency yields a null currency, which is passed straight to
        // getCurrencySymbol.
        val accountInfo = Hawk.get<User>("account_info")
        val currency = accountInfo?.other?.currency
        binding.tilPrice.prefixText = getCurrencySymbol(currency)
        // Assigning the array replaces any input filters set on this EditText before.
        binding.tilPrice.editText?.filters = arrayOf(PriceInputFilter())
    }

    /**
     * The popup appears only when a stored user has an "other" object that lacks either the
     * currency or its symbol. Without a stored user or "other", nothing is shown.
     */
    private fun displayCurrencySettingDialog() {
        Hawk.get<User>("account_info")?.other?.also {
            if (it.currency.isNullOrEmpty() || it.cy_sym.isNullOrEmpty()) {
                val content = CurrencySettingPopup(this, {
                    finish()
                }) { bean ->
                    if (bean != null) {
                        // Storage is read again here, so this branch also covers a stored user
                        // whose other is null at selection time.
                        val accountInfo = Hawk.get<User>("account_info")
                        accountInfo?.also { user ->
                            if (user.other != null) {
                                user.other!!.currency = bean.currency
                                user.other!!.cy_sym = bean.cy_sym
                                user.other!!.region = bean.region
                            } else {
                                user.other = bean
                            }
                            Hawk.put("account_info", user)
                        }
                        // This updates the price prefix at once so the form matches the newly
                        // stored currency.
                        binding.tilPrice.prefixText = getCurrencySymbol(bean.currency)
                    }
                }
                // Tapping outside and pressing back are both disabled. The popup closes only
                // through its own callbacks, and onDismiss then finishes the screen if storage
                // still lacks a currency or symbol.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            Hawk.get<User>("account_info")?.other?.also { other ->
                                if (other.currency.isNullOrEmpty() || other.cy_sym.isNullOrEmpty()) {
                                    finish()
                                }
                            }
                        }
                    })
                    .asCustom(content)
                    .show()
            }
        }
    }

    private fun setupRecyclerView() {
        // Nested scrolling is turned off so the list scrolls with the outer container. Change
        // animations are off so rebound rows are not crossfaded.
        binding.rvPriceVariants.linear().setup { outerRV ->
            outerRV.isNestedScrollingEnabled = false
            (outerRV.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setItemTouchHelper(ItemTouchHelper(NoLongPressDragCallback()))
            addType<MenuSectionItem.Price.Variant>(R.layout.recycle_item_menu_item_price)
            onBind(PriceVariantBinder(this@AddEditMenuItemActivity, this))
            R.id.ib_delete.onClick(VariantRemoveClickListener(this@AddEditMenuItemActivity))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvents() {
        // Offers the media library or the album as image sources; MediaChooserCallback receives
        // the choice.
        binding.ivItemImage.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(
                        this,
                        getString(R.string.add_image),
                        listOf(
                            Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                            Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ),
                        MediaChooserCallback(this)
                    )
                )
                .show()
        }

        // Clearing both image fields makes save fail with the image-required toast until a new
        // image is chosen.
        binding.ivDeleteImage.setOnClickListener {
            binding.ivItemImage.setImageResource(R.drawable.ic_add_gallery)
            binding.ivDeleteImage.visibility = View.GONE
            imageLocalPath = null
            imageUri = null
        }

        // The character counter shows only while the field has focus; the description field below
        // works the same way.
        binding.tilName.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilName.isCounterEnabled = hasFocus
        }

        binding.tilDesc.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilDesc.isCounterEnabled = hasFocus
        }

        // Turning variants off only hides views. Existing rows survive and return when the box is
        // checked again. Save picks its validation by isChecked, so whichever input is hidden is
        // ignored.
        binding.cbToggleVariant.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.groupVariants.visibility = View.VISIBLE
                if (binding.rvPriceVariants.models.isNullOrEmpty()) {
                    // This creates two separate empty Variant instances, so the user starts with
                    // two rows to fill.
                    binding.rvPriceVariants.models = List(2) { MenuSectionItem.Price.Variant() }
                }
                binding.tilPrice.visibility = View.GONE
                if ((binding.rvPriceVariants.models?.size ?: 0) < 20) {
                    binding.btnAddVariant.visibility = View.VISIBLE
                    binding.tvHint.visibility = View.GONE
                } else {
                    binding.btnAddVariant.visibility = View.GONE
                    binding.tvHint.visibility = View.VISIBLE
                }
            } else {
                binding.groupVariants.visibility = View.GONE
                binding.btnAddVariant.visibility = View.GONE
                binding.tvHint.visibility = View.GONE
                binding.tilPrice.visibility = View.VISIBLE
            }
        }

        binding.btnAddVariant.setOnClickListener {
            // Adds one empty row, then rechecks the cap. For example, going from 19 rows to 20
            // hides the add button and shows the hint.
            binding.rvPriceVariants.addModels(listOf(MenuSectionItem.Price.Variant()))
            if ((binding.rvPriceVariants.models?.size ?: 0) < 20) {
                binding.btnAddVariant.visibility = View.VISIBLE
                binding.tvHint.visibility = View.GONE
            } else {
                binding.btnAddVariant.visibility = View.GONE
                binding.tvHint.visibility = View.VISIBLE
            }
        }

        binding.btnDeleteItem.setOnClickListener {
            // Confirming calls deleteSectionItem; cancelling has no listener.
            XPopup.Builder(this).asConfirm(
                getString(R.string.delete_item),
                getString(R.string.delete_menu_section_item_prompt),
                getString(R.string.cancel),
                getString(R.string.delete),
                { deleteSectionItem() },
                null,
                false,
                R.layout.layout_custom_delete_dialog
            ).show()
        }

        // Let the description field scroll inside the outer scrolling container
        binding.tilDesc.editText?.setOnTouchListener { v, event ->
            when (v.id) {
                R.id.et_desc -> {
                    // While the text can scroll, the parent is told not to intercept, and
                    // ACTION_UP gives interception back. Returning false lets the EditText still
                    // handle the touch itself.
                    if (binding.etDesc.canVerticalScroll()) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        if (event.action == MotionEvent.ACTION_UP) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            false
        }

        binding.tilPrice.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or unparsable text returns early and leaves the last error state
                // unchanged.
                val number = s?.toString()?.toDoubleOrNull() ?: return
                when {
                    number > maxPrice -> {
                        binding.tilPrice.error = getString(R.string.price_above_max, maxPrice)
                    }

                    // Zero is accepted without an error; only positive values below minPrice are
                    // flagged, as in the save check.
                    number < minPrice && number > 0.0 -> {
                        binding.tilPrice.error = getString(R.string.price_below_min, minPrice)
                    }

                    else -> {
                        // Disabling the error clears the message and the space reserved for it.
                        binding.tilPrice.isErrorEnabled = false
                    }
                }
            }
        })
    }

    /**
     * If the DELETE request's await throws, the refresh and finish steps that follow are not
     * reached.
     */
    private fun deleteSectionItem() {
        scopeDialog(loadingDialog) {
            val url = "bl/${CommonUtils.getUid()}/" +
                    "link/${linkId}/" +
                    "op/service.sub/" +
                    "part/${part}/"
            Delete<String>(url) {
                json("id" to itemId)
            }.await()
            handlePageAction(PageRefreshAction(this@AddEditMenuItemActivity))
            finish()
        }
    }

    /**
     * Picks which EventBus tag, if any, receives pageId. from == 2 wins first. Otherwise a
     * non-empty pageId that differs from linkId posts "render_tab_page". For example, pageId "p1"
     * with linkId "p1" posts nothing. The callback runs in every case.
     */
    private fun handlePageAction(updateLiveData: () -> Unit) {
        when {
            from == 2 -> {
                EventBus.getDefault().post(pageId, "render_page")
            }

            !pageId.isNullOrEmpty() -> {
                if (pageId != linkId) {
                    EventBus.getDefault().post(pageId, "render_tab_page")
                }
            }

            else -> {
                // do nothing
            }
        }
        updateLiveData.invoke()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_save -> {
                    // Checks run in order: image, name, then prices. The first failure shows a
                    // toast and returns false, so no request is made.
                    if (imageUri.isNullOrEmpty() && imageLocalPath.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.image_is_required)
                        return@setOnMenuItemClickListener false
                    }
                    if (binding.tilName.editText?.text?.toString().isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.name_is_required)
                        return@setOnMenuItemClickListener false
                    }

                    if (binding.cbToggleVariant.isChecked) {
                        val models = binding.rvPriceVariants.models
                        // Only Variant models are checked. An empty or null list is caught first
                        // by the next branch.
                        val variants = models?.filterIsInstance<MenuSectionItem.Price.Variant>().orEmpty()
                        when {
                            models.isNullOrEmpty() -> {
                                ToastUtils.showShort(R.string.hint_price_variant_empty)
                                return@setOnMenuItemClickListener false
                            }

                            variants.any { item -> item.name.isNullOrEmpty() } -> {
                                ToastUtils.showShort(R.string.variant_name_is_required)
                                return@setOnMenuItemClickListener false
                            }

                            variants.any { item -> item.displayAmount.isNullOrEmpty() } -> {
                                ToastUtils.showShort(R.string.price_is_required)
                                return@setOnMenuItemClickListener false
                            }

                            // The !! cannot throw here because the previous branch already
                            // returned for any null or empty displayAmount. An unparsable amount
                            // counts as 0.0 and passes.
                            variants.any { item -> (item.displayAmount!!.toDoubleOrNull() ?: 0.0) > maxPrice } -> {
                                ToastUtils.showShort(getString(R.string.price_above_max, maxPrice))
                                return@setOnMenuItemClickListener false
                            }

                            // Unlike the max check, the minimum check is gated by the stored
                            // amount, so a variant whose amount is 0 is exempt.
                            variants.any { item -> (item.displayAmount!!.toDoubleOrNull() ?: 0.0) < minPrice && (item.amount) > 0L } -> {
                                ToastUtils.showShort(getString(R.string.price_below_min, minPrice))
                                return@setOnMenuItemClickListener false
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    } else {
                        val price = binding.tilPrice.editText?.text?.toString() ?: ""
                        when {
                            price.isEmpty() -> {
                                ToastUtils.showShort(R.string.price_is_required)
                                return@setOnMenuItemClickListener false
                            }

                            // Comparing with true sends unparsable text to the else branch, so it
                            // passes this validation.
                            price.toDoubleOrNull()?.let { it > maxPrice } == true -> {
                                ToastUtils.showShort(getString(R.string.price_above_max, maxPrice))
                                return@setOnMenuItemClickListener false
                            }

                            price.toDoubleOrNull()?.let { it < minPrice && it > 0.0 } == true -> {
                                ToastUtils.showShort(getString(R.string.price_below_min, minPrice))
                                return@setOnMenuItemClickListener false
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }

                    addEditMenuItem()
                    // Returning true marks the save action as handled.
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun addEditMenuItem() {
        scopeDialog(loadingDialog) {
            // The upload must finish before the POST so that imageUri holds the uploaded reference
            // when the body is built. Temporary credentials are fetched each time.
            if (imageLocalPath.isNullOrEmpty().not()) {
                val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()
                imageUri = AWSUtils.uploadImage2AWS(
                    this@AddEditMenuItemActivity,
                    credentials,
                    imageLocalPath!!,
                    true,
                    "1x1"
                )
            }

            val opName = if (part == 1) "service.bio.menu.itemsub" else "service.cmenu.itemsub"
            val url = "bl/${CommonUtils.getUid()}/" +
                    "link/${linkId}/" +
                    "op/${opName}/" +
                    "part/1/"
            // The item returned by the server is handed to UpdateMenuItemAction through
            // handlePageAction.
            val contentModel = Post<ContentWrapper>(url, block = MenuItemBodyBuilder(this@AddEditMenuItemActivity)).await().item
            handlePageAction(UpdateMenuItemAction(this@AddEditMenuItemActivity, contentModel))
            // Dismisses the loading dialog explicitly before closing the screen.
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch down outside the focused EditText's visible rectangle, this clears focus and
        // hides the keyboard. The event is still passed to super afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        v.getWindowToken(),
                        0
                    )
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives media-library picks. Clearing imageLocalPath makes save send this remote image
     * as-is instead of uploading an earlier local file.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        imageUri = bundle.getString("imageUri")
        Glide.with(this)
            .load(CommonUtils.getImageLoadUrl(imageUri))
            .into(binding.ivItemImage)
        binding.ivDeleteImage.visibility = View.VISIBLE
        imageLocalPath = null
    }
}
