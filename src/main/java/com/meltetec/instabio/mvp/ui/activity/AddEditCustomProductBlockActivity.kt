/*
 * Lets the user create or edit a link-page block that pairs a preview image and button text with
 * one custom product. Intent extras supply the link id, the anchor component and the insert
 * direction. A passed Component switches the screen to edit mode: its fields are prefilled and the
 * view model is asked for details, which come back as a ComponentWrapper that fills the product
 * card. Images arrive from the gallery picker callback or from a media-library event on EventBus,
 * and products arrive through one activity-result launcher. Saving checks for an image and a
 * product, then calls the view model; a returned Component is merged into the shared
 * LinkDetailLiveData before the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.meltetec.instabio.R
import com.meltetec.instabio.app.GlideEngine
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.ImageFileCompressEngine
import com.meltetec.instabio.app.ImageFileCropEngine
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.ActivityAddEditCustomProductBlockBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.AddEditCustomProductBlockViewModel
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.yalantis.ucrop.model.AspectRatio
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import kotlin.math.abs

class AddEditCustomProductBlockActivity : AppCompatActivity(), IView {
    private lateinit var binding: ActivityAddEditCustomProductBlockBinding
    /**
     * Assigned only in retrieveIntentData when the intent has extras, so the screen expects to be
     * opened with a bundle such as the one passed to start().
     */
    private lateinit var linkId: String
    /**
     * Id of an existing component that the new block is placed next to; null or empty means the
     * new block is appended at the end of the link's orders.
     */
    private var cid: String? = null
    /**
     * Only the exact value "top" inserts before cid; any other value, including null, inserts
     * after it.
     */
    private var addingDirection: String? = null
    /**
     * Non-null only in edit mode; the success handler uses it to choose between adding and
     * updating, and to fire the analytics event only for new blocks.
     */
    private var componentId: String? = null
    /**
     * Local file path from the gallery picker; the media-library event clears it so that the
     * remote imageUri is used instead.
     */
    private var imagePath: String? = null
    /**
     * Remote image reference from the edited component or from the media library; either this or
     * imagePath is enough to pass the save check, and both are sent to the view model.
     */
    private var imageUri: String? = null
    /**
     * Id of the chosen product; saving is refused while it is null or empty.
     */
    private var goodsId: String? = null
    private val viewModel: AddEditCustomProductBlockViewModel by viewModels()
    /**
     * Ratio key such as "1x1" or "3x2", taken from the component subtitle, the media-library
     * bundle or getClosestRatio; it drives updateImageLayout and falls back to "1x1" on save.
     */
    private var cropRatio: String? = null
    /**
     * Most recently displayed product, handed to the edit screen by the ibEdit button.
     */
    private var product: Product? = null

    /**
     * Shared by the store picker, manual creation and editing; each of them is expected to return
     * the chosen product under the "product" extra.
     */
    private lateinit var selectProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditCustomProductBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lets onEvent receive media-library choices; onDestroy unregisters it before
        // the activity is destroyed.
        EventBus.getDefault().register(this)

        initToolbar()
        onViewClicked()
        retrieveIntentData()
        // registerForActivityResult has to be called before the activity reaches STARTED, so the
        // launcher is set up here in onCreate.
        setupSelectProductLauncher()
        observeUiState()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun retrieveIntentData() {
        intent.extras?.let { bundle ->
            linkId = bundle.getString("linkId", "")
            cid = bundle.getString("BUNDLE_SELECTED_CMPT_ID")
            addingDirection = bundle.getString("BUNDLE_POSITION")
            // A "data" component present means edit mode; without it every field starts empty and
            // the block will be added as new.
            BundleCompat.getParcelable(bundle, "data", Component::class.java)?.let { component ->
                componentId = component.id
                binding.tilButtonText.editText?.setText(component.title)
                // For this block type the subtitle carries the crop ratio key, which is written
                // back to the subtitle when an edit succeeds.
                cropRatio = component.subtitle
                imageUri = component.image
                // The ratio is applied before loading so the image view already has the right
                // proportions when Glide fills it.
                updateImageLayout()
                if (!imageUri.isNullOrEmpty()) {
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri)).into(binding.ivImage)
                    // Hides the upload placeholder once an existing image is shown.
                    binding.flUploadContainer.visibility = View.GONE
                }
                // The linked product is not part of the Component, so it is fetched; the answer
                // arrives in observeUiState as a ComponentWrapper.
                viewModel.getComponentDetails(linkId, component.id)
            }
        }
    }

    private fun setupSelectProductLauncher() {
        // The result code is not checked: any returned intent that carries a "product" parcelable
        // is accepted, and a result without data changes nothing.
        selectProductLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { IntentCompat.getParcelableExtra(it, "product", Product::class.java) }?.let { product ->
                this.product = product
                goodsId = product.id
                binding.apply {
                    clProductInfo.visibility = View.VISIBLE
                    tvProductTitle.text = product.title
                    // Without a discount, only the regular price is shown, placed in the discount
                    // view; with a discount, the regular price appears separately and is struck
                    // through.
                    if (product.discountPrice.isNullOrEmpty()) {
                        tvPrice.visibility = View.GONE
                        tvDiscountPrice.text = product.price?.formatManualPrice()
                    } else {
                        tvPrice.visibility = View.VISIBLE
                        tvDiscountPrice.text = product.discountPrice.formatManualPrice()
                        tvPrice.text = product.price?.formatManualPrice()
                        // ORing the flag keeps the paint's existing flags while adding the
                        // strike-through.
                        tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    Glide.with(this@AddEditCustomProductBlockActivity)
                        .load(CommonUtils.getImageLoadUrl(product.image))
                        .into(ivProductImage)
                    // Once a product is chosen, the add button is hidden and the product card's
                    // own switch and edit buttons take over.
                    btnAddCustomProduct.visibility = View.GONE
                }
            }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // Loading shows the progress indicator, Success dispatches on the payload type, Error
            // shows the message, and Idle does nothing.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is UiState.Loading -> showLoading()
                    is UiState.Success -> {
                        hideLoading()
                        when (val data = state.data) {
                            is Component -> {
                                // The analytics event is sent only when a block is created, not
                                // when one is edited.
                                if (componentId.isNullOrEmpty()) {
                                    EventManager.sendEvent("BLOCK_CUSTOMPRODUCT")
                                }
                                val link = LinkDetailLiveData.getInstance().value
                                link?.let {
                                    // add component
                                    if (componentId.isNullOrEmpty()) {
                                        // The new component is added to the list, and its id must
                                        // also go into orders or it would not be placed on the
                                        // page.
                                        it.cmpts.add(data)
                                        if (cid.isNullOrEmpty()) {   // add to bottom
                                            it.orders.add(data.id)
                                        } else {    // adding to top or bottom of specify component
                                            // Example: orders [a, b, c] with cid = b gives index
                                            // 1; "top" inserts at 1 → [a, new, b, c], and any
                                            // other direction inserts at 2 → [a, b, new, c]. If
                                            // cid is absent, indexOf returns -1, so "top" calls
                                            // add(-1), which throws IndexOutOfBoundsException,
                                            // while the other direction inserts at position 0.
                                            val index = it.orders.indexOf(cid)
                                            if ("top" == addingDirection) {
                                                it.orders.add(index, data.id)
                                            } else {
                                                it.orders.add(index + 1, data.id)
                                            }
                                        }
                                    } else {    // edit component
                                        // In edit mode only these four fields are copied onto the
                                        // existing entry in place; its position in orders stays
                                        // the same.
                                        it.cmpts?.find { cmpt -> cmpt.id == componentId }?.run {
                                            title = data.title
                                            image = data.image
                                            path = data.path
                                            subtitle = data.subtitle
                                        }
                                    }
                                    // Assigning the same, mutated object again is what notifies
                                    // LiveData observers of the change.
                                    LinkDetailLiveData.getInstance().value = it
                                }
                                // Runs for both add and edit, and also when the shared link value
                                // is null, in which case nothing is merged.
                                finish()
                            }
                            is ComponentWrapper -> {
                                // This payload comes from getComponentDetails; a product with an
                                // empty id is treated as no linked product, so the add button
                                // stays visible.
                                data.product?.let { product ->
                                    if (!product.id.isNullOrEmpty()) {
                                        this@AddEditCustomProductBlockActivity.product = product
                                        goodsId = product.id
                                        binding.apply {
                                            clProductInfo.visibility = View.VISIBLE
                                            btnAddCustomProduct.visibility = View.GONE
                                            tvProductTitle.text = product.title
                                            if (product.discountPrice.isNullOrEmpty()) {
                                                tvPrice.visibility = View.GONE
                                                tvDiscountPrice.text = product.price?.formatManualPrice()
                                            } else {
                                                tvPrice.visibility = View.VISIBLE
                                                tvDiscountPrice.text = product.discountPrice.formatManualPrice()
                                                tvPrice.text = product.price?.formatManualPrice()
                                                tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                            }
                                        }
                                        Glide.with(this@AddEditCustomProductBlockActivity)
                                            .load(CommonUtils.getImageLoadUrl(product.image))
                                            .into(binding.ivProductImage)
                                    }
                                }
                            }
                        }
                    }
                    is UiState.Error -> {
                        hideLoading()
                        showMessage(state.message)
                    }
                    is UiState.Idle -> {}
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener { menu: MenuItem ->
                when (menu.itemId) {
                    R.id.action_save -> {
                        // Either a freshly picked local file or an existing remote image is enough
                        // to save.
                        if (imagePath.isNullOrEmpty() && imageUri.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.preview_image_is_required)
                            return@setOnMenuItemClickListener true
                        }
                        if (goodsId.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.add_custom_product_first)
                            return@setOnMenuItemClickListener true
                        }
                        val buttonText = binding.tilButtonText.editText?.text.toString()
                        // The not-null assertion on goodsId rests on the emptiness check just
                        // above.
                        viewModel.addEditCustomProduct(
                            linkId, componentId,
                            imagePath, imageUri,
                            buttonText, cropRatio ?: "1x1",
                            goodsId!!, cid, addingDirection
                        )
                        // Returning true marks the menu click as handled, including the early
                        // returns after a toast.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun onViewClicked() {
        // Position 0 opens the store product list for this link, and position 1 opens manual
        // product creation; both report back through selectProductLauncher.
        binding.btnAddCustomProduct.setOnClickListener {
            val menuItems = listOf(
                Pair(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                Pair(R.drawable.ic_add_manually, getString(R.string.add_manually))
            )

            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(this, getString(R.string.add_a_custom_product), menuItems) { position ->
                        when (position) {
                            0 -> {
                                val intent = Intent(this, CustomProductListActivity::class.java)
                                intent.putExtra("linkId", linkId)
                                selectProductLauncher.launch(intent)
                            }
                            1 -> {
                                val intent = Intent(this, AddEditCustomProductActivity::class.java)
                                selectProductLauncher.launch(intent)
                                // Replaces the default transition with the bottom slide-in
                                // animation for the manual form.
                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                            }
                        }
                    }
                ).show()
        }

        // Position 0 opens the media library, whose choice comes back asynchronously through
        // onEvent; position 1 opens the gallery with cropping.
        binding.ivImage.setOnClickListener {
            val menuItems = listOf(
                Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
            )

            XPopup.Builder(this)
                .asCustom(MediaChooserPopup(this, getString(R.string.add_image), menuItems) { position ->
                    when (position) {
                        0 -> {
                            MediaLibraryActivity.start(this, ImageProvider.DigitalProduct)
                        }

                        1 -> {
                            PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isDirectReturnSingle(true)
                                .isPreviewImage(false)
                                .setSkipCropMimeType(PictureMimeType.ofGIF())
                                .setCropEngine(ImageFileCropEngine(
                                    UCropOptionsBuilder()
                                        .setAspectRatioOptions(
                                            0,
                                            AspectRatio("1:1", 1F, 1F),
                                            AspectRatio("3:2", 3F, 2F),
                                            AspectRatio("4:3", 4F, 3F),
                                            AspectRatio("2:1", 2F, 1F)
                                        )
                                        .setHideBottomControls(false)
                                        .build()
                                ))
                                .setCompressEngine(ImageFileCompressEngine())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        if (result.isNullOrEmpty()) return
                                        val localMedia = result[0]
                                        // Maps the crop result to a ratio key. For an uncropped
                                        // GIF, a ratio of 0 gives diffs 1, 1.33, 1.5 and 2, so the
                                        // result is "1x1".
                                        cropRatio = getClosestRatio(localMedia.cropResultAspectRatio)
                                        // Takes the most processed file that exists: compressed
                                        // first, then cropped, then original, then the raw path.
                                        imagePath = when {
                                            localMedia.isCompressed -> localMedia.compressPath
                                            localMedia.isCut -> localMedia.cutPath
                                            localMedia.isOriginal -> localMedia.originalPath
                                            else -> localMedia.path
                                        }
                                        // The callback can arrive after the activity has finished,
                                        // so the views are touched only while it is still alive.
                                        if (ActivityUtils.isActivityAlive(this@AddEditCustomProductBlockActivity)) {
                                            updateImageLayout()
                                            Glide.with(this@AddEditCustomProductBlockActivity)
                                                .load(imagePath)
                                                .transform(RoundedCornersTransformation(SizeUtils.dp2px(5F), 0))
                                                .into(binding.ivImage)
                                            binding.flUploadContainer.visibility = View.GONE
                                        }
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                }).show()
        }

        // Same chooser as the add button, used to replace the product that is already linked.
        binding.ibSwitch.setOnClickListener {
            val menuItems = listOf(
                Pair(R.drawable.ic_account_myshop, getString(R.string.select_from_store)),
                Pair(R.drawable.ic_add_manually, getString(R.string.add_manually))
            )

            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(this, getString(R.string.add_a_custom_product), menuItems) { position ->
                        when (position) {
                            0 -> {
                                val intent = Intent(this, CustomProductListActivity::class.java)
                                intent.putExtra("linkId", linkId)
                                selectProductLauncher.launch(intent)
                            }
                            1 -> {
                                val intent = Intent(this, AddEditCustomProductActivity::class.java)
                                selectProductLauncher.launch(intent)
                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                            }
                        }
                    }
                ).show()
        }

        // Opens the manual form with the current product for editing; the edited product returns
        // through the same launcher and replaces the card contents.
        binding.ibEdit.setOnClickListener {
            val intent = Intent(this, AddEditCustomProductActivity::class.java)
            intent.putExtra("product", product)
            selectProductLauncher.launch(intent)
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    private fun updateImageLayout() {
        if (ActivityUtils.isActivityAlive(this)) {
            // A null or unrecognised ratio leaves the current constraints as they are. Each branch
            // clones the live constraints of clContent so that only the image's dimension ratio
            // changes.
            when (cropRatio) {
                "1x1" -> {
                    val cs = ConstraintSet().apply { 
                        clone(binding.clContent)
                        setDimensionRatio(R.id.iv_image, "1:1")
                    }
                    cs.applyTo(binding.clContent)
                }
                "2x1" -> {
                    val cs = ConstraintSet().apply { 
                        clone(binding.clContent)
                        setDimensionRatio(R.id.iv_image, "2:1")
                    }
                    cs.applyTo(binding.clContent)
                }
                "4x3" -> {
                    val cs = ConstraintSet().apply { 
                        clone(binding.clContent)
                        setDimensionRatio(R.id.iv_image, "4:3")
                    }
                    cs.applyTo(binding.clContent)
                }
                "3x2" -> {
                    val cs = ConstraintSet().apply { 
                        clone(binding.clContent)
                        setDimensionRatio(R.id.iv_image, "3:2")
                    }
                    cs.applyTo(binding.clContent)
                }
            }
        }
    }

    /**
     * Picks the key whose width/height is nearest to the given ratio. Example: 1.45 gives diffs
     * 0.45 (1x1), 0.117 (4x3), 0.05 (3x2) and 0.55 (2x1), so the result is "3x2". Because the
     * comparison is strict, a tie keeps the earlier key. A NaN input never passes the comparison,
     * so the result is "".
     */
    private fun getClosestRatio(ratio: Float): String {
        var closestRatio = ""
        var minDiff = Float.MAX_VALUE
        val ratios = listOf("1x1", "4x3", "3x2", "2x1")

        ratios.forEach {
            val ratioParts = it.split("x")
            val diff = abs(ratio - ratioParts[0].toFloat() / ratioParts[1].toFloat())
            if (diff < minDiff) {
                minDiff = diff
                closestRatio = it
            }
        }
        return closestRatio
    }

    /**
     * Handles media-library selections posted under this tag; selections for other image providers
     * are ignored.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java)?.let {
            if (it is ImageProvider.DigitalProduct) {
                imageUri = bundle.getString("imageUri")
                // Clearing the local path makes the remote image the one that is saved, even if a
                // gallery image was picked before.
                imagePath = null
                // The ratio is read from the event bundle instead of being computed, and it is
                // applied before the image loads.
                cropRatio = bundle.getString("ratio")
                updateImageLayout()
                // The layout change above already checks that the activity is alive; the view
                // updates here check it again on their own.
                if (ActivityUtils.isActivityAlive(this)) {
                    binding.flUploadContainer.visibility = View.GONE
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri)).into(binding.ivImage)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditCustomProductBlockActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
