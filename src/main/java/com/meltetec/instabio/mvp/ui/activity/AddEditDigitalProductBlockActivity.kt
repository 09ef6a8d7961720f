/*
 * Creates or edits a digital-product block on a link page by collecting a preview image, a button
 * text and a linked product, then handing them to the view model for saving. onCreate wires the
 * toolbar and click handlers, reads the intent extras, registers the product-picker launcher and
 * starts collecting UI state. In edit mode the extras prefill the form and a details request fills
 * the product card. A saved Component is written back into the shared LinkDetailLiveData, either
 * appended with an order entry or merged into the matching block, before the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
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
import com.meltetec.instabio.databinding.ActivityAddEditDigitalProductBlockBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.AddEditDigitalProductBlockViewModel
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.yalantis.ucrop.model.AspectRatio
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AddEditDigitalProductBlockActivity : AppCompatActivity(), IView {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes while the
     * screen's own fields below do not.
     */
    private val viewModel: AddEditDigitalProductBlockViewModel by viewModels()

    /**
     * Null or empty means add mode. A value means the screen edits that existing block, which
     * changes both the success handling and the analytics event.
     */
    private var componentId: String? = null
    private lateinit var linkId: String
    /**
     * Image reference from the existing block or the media library, loaded through
     * CommonUtils.getImageLoadUrl. A gallery pick sets imagePath without clearing this, so the
     * view model may receive both.
     */
    private var imageUri: String? = null
    /**
     * Local file chosen from the gallery. The media-library event resets it to null so that only
     * imageUri describes the image.
     */
    private var imagePath: String? = null
    /**
     * Null falls back to "1x1" when saving; any value outside the four listed leaves the preview's
     * aspect ratio unchanged.
     */
    private var cropRatio: String? = null  // 1x1 3x2 4x3 2x1
    /**
     * Id of the block the new block is positioned against. When empty, the new id is appended at
     * the end of the order list.
     */
    private var cid: String? = null
    private var addingDirection: String? = null // "top" inserts before cid, otherwise after
    /**
     * Must be non-empty before saving; it is always set together with product.
     */
    private var goodsId: String? = null
    /**
     * Kept so the edit button can hand the current product to the product editor.
     */
    private var product: Product? = null

    lateinit var binding: ActivityAddEditDigitalProductBlockBinding

    /**
     * Shared by the store list, the manual add screen and the edit button, so every product result
     * is rendered by the same callback.
     */
    private lateinit var selectProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditDigitalProductBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregister in onDestroy; it is needed to receive the
        // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event.
        EventBus.getDefault().register(this)

        initToolbar()
        onViewClicked()
        retrieveIntentData()
        setupSelectProductLauncher()
        observeUiState()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun retrieveIntentData() {
        intent.extras?.also {
            // Falls back to an empty string when the key is missing.
            linkId = it.getString("linkId", "")
            cid = it.getString("BUNDLE_SELECTED_CMPT_ID")
            addingDirection = it.getString("BUNDLE_POSITION")
            // Present only when editing. The block's title becomes the button text, subtitle
            // becomes the crop ratio and image becomes imageUri.
            BundleCompat.getParcelable(it, "data", Component::class.java)?.also { component ->
                componentId = component.id
                binding.tilButtonText.editText?.setText(component.title)
                cropRatio = component.subtitle
                imageUri = component.image
                // Applied before the image loads so the preview already has the stored aspect
                // ratio.
                updateImageLayout()
                if (imageUri.isNullOrEmpty().not()) {
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri))
                        .into(binding.ivImage)
                    // The upload placeholder is hidden only when there is an image to show.
                    binding.flUploadContainer.isGone = true
                }
                // The reply arrives as a ComponentWrapper in observeUiState and fills the product
                // card.
                viewModel.getComponentDetails(linkId, component.id)
            }
        }
    }

    private fun setupSelectProductLauncher() {
        selectProductLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.apply {
                    // A cancelled result, or one without a "product" extra, leaves the current
                    // product unchanged.
                    IntentCompat.getParcelableExtra(this, "product", Product::class.java)
                        ?.also {
                            product = it
                            goodsId = it.id
                            binding.clProductInfo.isVisible = true
                            binding.tvProductTitle.text = it.title
                            // Without a discount only tvDiscountPrice is shown, holding the
                            // regular price. With a discount, for example price 20 and
                            // discountPrice 15, tvDiscountPrice shows 15 and tvPrice shows 20
                            // struck through.
                            if (it.discountPrice.isNullOrEmpty()) {
                                binding.tvPrice.isGone = true
                                binding.tvDiscountPrice.text = it.price?.formatManualPrice()
                            } else {
                                binding.tvPrice.isVisible = true
                                binding.tvDiscountPrice.text = it.discountPrice?.formatManualPrice()
                                binding.tvPrice.text = it.price?.formatManualPrice()
                                // OR adds the strike flag while keeping the paint's other flags.
                                binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                            Glide.with(this@AddEditDigitalProductBlockActivity)
                                .load(CommonUtils.getImageLoadUrl(it.image))
                                .into(binding.ivProductImage)
                            // Once a product is attached, the card's own switch and edit buttons
                            // replace the add button.
                            binding.btnAddDigitalProduct.isGone = true
                        }
                }
            }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so collection stops only when the activity is destroyed;
            // collectLatest cancels unfinished handling when a newer state arrives.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is UiState.Idle -> {}
                    is UiState.Loading -> showLoading()
                    is UiState.Success -> {
                        hideLoading()
                        when (val data = state.data) {
                            is Component -> {
                                // The event is sent only when a new block is created, not on
                                // edits.
                                if (componentId.isNullOrEmpty()) {
                                    EventManager.sendEvent("BLOCK_DIGITAL")
                                }
                                // When the shared value is null nothing is patched, but the screen
                                // still finishes.
                                LinkDetailLiveData.getInstance().value?.run {
                                    if (componentId.isNullOrEmpty()) {
                                        cmpts.add(data)
                                        if (cid.isNullOrEmpty()) {
                                            // With no anchor block, the new id goes to the end of
                                            // the order.
                                            orders.add(data.id)
                                        } else {
                                            // "top" inserts at cid's own index, pushing cid one
                                            // place down. Any other direction inserts directly
                                            // after it. If cid is absent, the id goes to the end.
                                            val pos = orders.indexOf(cid)
                                            if (pos < 0) {
                                                orders.add(data.id)
                                            } else if ("top" == addingDirection) {
                                                // For example, with orders [a, b, c] and cid b,
                                                // "top" gives [a, new, b, c].
                                                orders.add(pos, data.id)
                                            } else {
                                                // With the same [a, b, c] and cid b, any other
                                                // direction gives [a, b, new, c].
                                                orders.add(pos + 1, data.id)
                                            }
                                        }
                                    } else {
                                        // Edits copy only title, image, path and subtitle onto the
                                        // existing block and leave the order untouched. If no
                                        // block matches componentId, nothing changes.
                                        cmpts?.firstOrNull { component -> component.id == componentId }
                                            ?.also { component ->
                                                component.title = data.title
                                                component.image = data.image
                                                component.path = data.path
                                                component.subtitle = data.subtitle
                                            }
                                    }
                                    // Reassigns the same object so that LiveData observers are
                                    // notified of the in-place changes.
                                    LinkDetailLiveData.getInstance().value = this
                                }
                                // Closes the screen after a successful save in both add and edit
                                // mode.
                                finish()
                            }

                            is ComponentWrapper -> {
                                // Comes from getComponentDetails in edit mode. A product with an
                                // empty id is ignored, so the card stays hidden and the add button
                                // stays visible.
                                data.product?.also {
                                    if (it.id.isNullOrEmpty().not()) {
                                        product = it
                                        goodsId = it.id
                                        binding.clProductInfo.isVisible = true
                                        // Renders the product the same way as the product-picker
                                        // result callback.
                                        binding.btnAddDigitalProduct.isGone = true
                                        binding.tvProductTitle.text = it.title
                                        if (it.discountPrice.isNullOrEmpty()) {
                                            binding.tvPrice.isGone = true
                                            binding.tvDiscountPrice.text =
                                                it.price?.formatManualPrice()
                                        } else {
                                            binding.tvPrice.isVisible = true
                                            binding.tvDiscountPrice.text =
                                                it.discountPrice?.formatManualPrice()
                                            binding.tvPrice.text = it.price?.formatManualPrice()
                                            binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                        }
                                        Glide.with(this@AddEditDigitalProductBlockActivity)
                                            .load(CommonUtils.getImageLoadUrl(it.image))
                                            .into(binding.ivProductImage)
                                    }
                                }
                            }
                        }
                    }

                    is UiState.Error -> {
                        // On error the screen stays open with the form intact, so the user can
                        // save again.
                        hideLoading()
                        showMessage(state.message)
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_save -> {
                        // The image is checked before the product; the button text is not
                        // validated.
                        if (imagePath.isNullOrEmpty() && imageUri.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.preview_image_is_required)
                        } else if (goodsId.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.add_digital_product_first)
                        } else {
                            saveDigitalProduct()
                        }
                        // Returning true marks the save item as handled; other items fall through
                        // to false.
                        return@setOnMenuItemClickListener true
                    }
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    private fun onViewClicked() {
        binding.apply {
            // Popup positions follow the list order: 0 picks from the store, 1 adds a product
            // manually.
            btnAddDigitalProduct.setOnClickListener {
                XPopup.Builder(this@AddEditDigitalProductBlockActivity)
                    .asCustom(
                        MediaChooserPopup(
                            this@AddEditDigitalProductBlockActivity,
                            getString(R.string.add_digital_product),
                            listOf(
                                Pair(
                                    R.drawable.ic_account_myshop,
                                    getString(R.string.select_from_store)
                                ),
                                Pair(
                                    R.drawable.ic_add_manually,
                                    getString(R.string.add_manually)
                                )
                            )
                        ) { position ->
                            when (position) {
                                0 -> {
                                    val intent = Intent(
                                        this@AddEditDigitalProductBlockActivity,
                                        DigitalProductListActivity::class.java
                                    )
                                    intent.putExtra("linkId", linkId)
                                    // The link id is passed along with the store request; any
                                    // result comes back through selectProductLauncher.
                                    selectProductLauncher.launch(intent)
                                }
                                1 -> {
                                    selectProductLauncher.launch(
                                        Intent(
                                            this@AddEditDigitalProductBlockActivity,
                                            AddEditDigitalProductActivity::class.java
                                        )
                                    )
                                    // Called right after launching, so the slide-up animation
                                    // applies to the screen just started.
                                    overridePendingTransition(
                                        R.anim.bottom_in, R.anim.bottom_silent
                                    )
                                }
                            }
                        })
                    .show()
            }
            // Position 0 opens the media library and position 1 opens the gallery picker with
            // cropping.
            ivImage.setOnClickListener { _ ->
                XPopup.Builder(this@AddEditDigitalProductBlockActivity)
                    .asCustom(
                        MediaChooserPopup(
                            this@AddEditDigitalProductBlockActivity,
                            getString(R.string.add_image), listOf(
                                Pair(
                                    R.drawable.ic_media_library,
                                    getString(R.string.media_library)
                                ),
                                Pair(
                                    R.drawable.ic_album,
                                    getString(R.string.choose_from_album)
                                )
                            )
                        ) { position ->
                            when (position) {
                                0 -> {
                                    // The choice comes back asynchronously through onEvent, tagged
                                    // with the DigitalProduct provider.
                                    MediaLibraryActivity.start(
                                        this@AddEditDigitalProductBlockActivity,
                                        ImageProvider.DigitalProduct
                                    )
                                }

                                1 -> {
                                    // Picks a single image that returns at once without preview.
                                    // GIFs skip the crop engine, while other images can be cropped
                                    // to one of four preset ratios and are then compressed.
                                    PictureSelector.create(this@AddEditDigitalProductBlockActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .isDirectReturnSingle(true)
                                        .isPreviewImage(false)
                                        .setSkipCropMimeType(PictureMimeType.ofGIF())
                                        .setCropEngine(
                                            ImageFileCropEngine(
                                                UCropOptionsBuilder()
                                                    .setAspectRatioOptions(
                                                        0,
                                                        AspectRatio("1:1", 1f, 1f),
                                                        AspectRatio("3:2", 3f, 2f),
                                                        AspectRatio("4:3", 4f, 3f),
                                                        AspectRatio("2:1", 2f, 1f),
                                                    )
                                                    .setHideBottomControls(false)
                                                    .build()
                                            )
                                        )
                                        .setCompressEngine(ImageFileCompressEngine())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                                // An empty or null result is ignored and the current
                                                // image is kept.
                                                if (result.isNullOrEmpty()) return
                                                val media = result[0]
                                                // Snaps the cropped aspect ratio to the nearest
                                                // preset used by the preview layout.
                                                cropRatio =
                                                    getClosestRatio(media.cropResultAspectRatio)
                                                // Uses the most processed file available: compressed
                                                // first, then cropped, then original, then the plain
                                                // path.
                                                imagePath = if (media.isCompressed) {
                                                    media.compressPath
                                                } else {
                                                    if (media.isCut) {
                                                        media.cutPath
                                                    } else {
                                                        if (media.isOriginal) {
                                                            media.originalPath
                                                        } else {
                                                            media.path
                                                        }
                                                    }
                                                }
                                                // The callback can arrive after the activity is
                                                // gone. The fields are still updated, but views are
                                                // touched only while it is alive.
                                                if (ActivityUtils.isActivityAlive(this@AddEditDigitalProductBlockActivity)) {
                                                    updateImageLayout()
                                                    Glide.with(this@AddEditDigitalProductBlockActivity)
                                                        .load(imagePath)
                                                        .transform(RoundedCornersTransformation(SizeUtils.dp2px(5f), 0))
                                                        .into(binding.ivImage)
                                                    binding.flUploadContainer.isGone = true
                                                }
                                            }

                                            override fun onCancel() {

                                            }
                                        })
                                }
                            }
                        })
                    .show()
            }
            // Swaps the linked product using the same chooser as the add button.
            ibSwitch.setOnClickListener {
                XPopup.Builder(this@AddEditDigitalProductBlockActivity)
                    .asCustom(
                        MediaChooserPopup(
                            this@AddEditDigitalProductBlockActivity,
                            getString(R.string.add_digital_product),
                            listOf(
                                Pair(
                                    R.drawable.ic_account_myshop,
                                    getString(R.string.select_from_store)
                                ),
                                Pair(
                                    R.drawable.ic_add_manually,
                                    getString(R.string.add_manually)
                                )
                            )
                        ) { position ->
                            when (position) {
                                0 -> {
                                    val intent = Intent(
                                        this@AddEditDigitalProductBlockActivity,
                                        DigitalProductListActivity::class.java
                                    )
                                    intent.putExtra("linkId", linkId)
                                    selectProductLauncher.launch(intent)
                                }

                                1 -> {
                                    selectProductLauncher.launch(
                                        Intent(
                                            this@AddEditDigitalProductBlockActivity,
                                            AddEditDigitalProductActivity::class.java
                                        )
                                    )
                                    overridePendingTransition(
                                        R.anim.bottom_in, R.anim.bottom_silent
                                    )
                                }
                            }
                        })
                    .show()
            }
            // Opens the product editor with the current product, and the edited product returns
            // through the shared launcher.
            ibEdit.setOnClickListener {
                val intent = Intent(
                    this@AddEditDigitalProductBlockActivity,
                    AddEditDigitalProductActivity::class.java
                )
                intent.putExtra("product", product)
                selectProductLauncher.launch(intent)
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
            }
        }
    }

    private fun saveDigitalProduct() {
        // goodsId!! relies on the save handler having already checked it is non-empty; calling
        // this without that check would throw.
        viewModel.addEditDigitalProduct(
            linkId,
            componentId,
            imagePath,
            imageUri,
            binding.tilButtonText.editText?.text.toString(),
            cropRatio ?: "1x1",
            goodsId!!,
            cid,
            addingDirection
        )
    }

    private fun updateImageLayout() {
        // Skips layout work when the activity is finishing or destroyed.
        if (!ActivityUtils.isActivityAlive(this)) return
        // A null ratio or one outside the four cases leaves the image constraints as they are.
        cropRatio?.also {
            when (it) {
                "1x1" -> {
                    // Clones the current constraints of clContent, changes only iv_image's
                    // dimension ratio and applies them back, so the other constraints are kept.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clContent)
                    constraintSet.setDimensionRatio(R.id.iv_image, "1:1")
                    constraintSet.applyTo(binding.clContent)
                }

                "3x2" -> {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clContent)
                    constraintSet.setDimensionRatio(R.id.iv_image, "3:2")
                    constraintSet.applyTo(binding.clContent)
                }

                "4x3" -> {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clContent)
                    constraintSet.setDimensionRatio(R.id.iv_image, "4:3")
                    constraintSet.applyTo(binding.clContent)
                }

                "2x1" -> {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clContent)
                    constraintSet.setDimensionRatio(R.id.iv_image, "2:1")
                    constraintSet.applyTo(binding.clContent)
                }
            }
        }
    }

    /**
     * Returns the preset whose width/height quotient is nearest to the crop ratio. For example,
     * crop 1.45 gives differences 0.45 for 1x1, about 0.117 for 4x3, 0.05 for 3x2 and 0.55 for
     * 2x1, so the result is "3x2". Because the comparison is strict, a tie keeps the earlier entry
     * in the list, and a crop of 0 gives "1x1".
     */
    private fun getClosestRatio(crop: Float): String {
        val ratios = listOf("1x1", "4x3", "3x2", "2x1")
        var closestRatio = ""
        var minDifference = Float.MAX_VALUE
        ratios.forEach {
            val difference = abs(crop - it.split("x")[0].toFloat() / it.split("x")[1].toFloat())
            if (difference < minDifference) {
                minDifference = difference
                closestRatio = it
            }
        }
        return closestRatio
    }

    /**
     * Only events whose provider is DigitalProduct are handled, so images chosen for other screens
     * are ignored.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        val provider = BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java)
        if (provider is ImageProvider.DigitalProduct) {
            imageUri = bundle.getString("imageUri")
            // Cleared so that a later save uses the library image instead of an earlier gallery
            // file.
            imagePath = null
            // The stored ratio and image are updated even when the activity is no longer alive;
            // only the view changes are guarded.
            cropRatio = bundle.getString("ratio")
            updateImageLayout()
            if (ActivityUtils.isActivityAlive(this)) {
                binding.flUploadContainer.isGone = true
                Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri))
                    .into(binding.ivImage)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            Intent(context, AddEditDigitalProductBlockActivity::class.java).run {
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }
}
