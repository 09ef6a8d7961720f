/*
 * Screen that creates or edits a block pairing a preview image with a product, then saves it
 * through the view model. onCreate wires the toolbar, click handlers, intent extras, the product
 * result launcher and the UI-state collector in that order. Image state is split between imageUri
 * (an existing or media-library image) and imagePath (a local gallery file), with cropRatio
 * driving the image's aspect constraint. Product state lives in product and goodsId, filled either
 * from a launched picker's result or from the component details the view model loads. A successful
 * save patches the shared LinkDetailLiveData components and order, then closes the screen.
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
import androidx.core.view.isVisible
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
import com.meltetec.instabio.databinding.ActivityAddEditQaBlockBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ComponentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.AddEditQABlockViewModel
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.yalantis.ucrop.model.AspectRatio
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AddEditQABlockActivity : AppCompatActivity(), IView {

    private val viewModel: AddEditQABlockViewModel by viewModels()
    /**
     * Id of the block being edited, set only from the "data" extra. Null or empty means add mode,
     * which decides both whether the "BLOCK_QAS" event is sent and whether the saved component is
     * appended or patched in place.
     */
    private var componentId: String? = null
    /**
     * Id of the block chosen as an insertion anchor. Together with addingDirection it picks where
     * a new block's id goes in the shared order list.
     */
    var cid: String? = null
    var addingDirection: String? = null
    /**
     * Assigned in retrieveIntentData only when the intent carries extras. It is read on save and
     * when opening the store list, so the screen is expected to be started with a bundle, as start
     * does.
     */
    lateinit var linkId: String
    lateinit var binding: ActivityAddEditQaBlockBinding
    /**
     * Reference to an already uploaded image, from the edited component or the media library
     * event. Run through CommonUtils.getImageLoadUrl before display, unlike imagePath.
     */
    private var imageUri: String? = null
    /**
     * Local file path from the gallery picker. Save accepts the block when either this or imageUri
     * is non-empty.
     */
    var imagePath: String? = null
    /**
     * One of "1x1", "4x3", "3x2" or "2x1" when it comes from the gallery. Otherwise it is the
     * component's subtitle or the media library's "ratio". Save sends "1x1" when it is null.
     */
    var cropRatio: String? = null
    var product: Product? = null
    /**
     * Id of the chosen product; save refuses to proceed while it is null or empty.
     */
    var goodsId: String? = null
    /**
     * Shared by the add, switch and edit buttons, so each picker's result lands in the same
     * handler.
     */
    lateinit var selectProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditQaBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lets onEvent receive media-library picks; onDestroy unregisters it to stop
        // deliveries to a destroyed screen.
        EventBus.getDefault().register(this)
        initToolbar()
        onViewClicked()
        // Runs after the binding is set because it writes the title, image and visibility straight
        // into the views.
        retrieveIntentData()
        setupSelectProductLauncher()
        observeUiState()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Edit mode is signalled by a Component in "data". Its title prefills the text field, its
     * subtitle is reused as the crop ratio, its image is shown, and its full details are then
     * requested to recover the linked product.
     */
    private fun retrieveIntentData() {
        intent.extras?.run {
            linkId = getString("linkId", "")
            cid = getString("BUNDLE_SELECTED_CMPT_ID")
            addingDirection = getString("BUNDLE_POSITION")
            BundleCompat.getParcelable(this, "data", Component::class.java)?.let {
                componentId = it.id
                binding.tilButtonText.editText?.setText(it.title)
                cropRatio = it.subtitle
                imageUri = it.image
                // Called before the image loads so the view already has the stored ratio when
                // Glide fills it.
                updateImageLayout()
                if (imageUri.isNullOrEmpty().not()) {
                    Glide.with(this@AddEditQABlockActivity)
                        .load(CommonUtils.getImageLoadUrl(imageUri))
                        .into(binding.ivImage)
                    // The upload placeholder is hidden only when the component actually had an
                    // image; otherwise it stays visible for picking one.
                    binding.flUploadContainer.isVisible = false
                }
                // The answer arrives in observeUiState as a ComponentWrapper, which fills the
                // product card the same way a picker result does.
                viewModel.getComponentDetails(linkId, it.id)
            }
        }
    }

    private fun setupSelectProductLauncher() {
        // Registered during onCreate, which is required for activity-result launchers. The result
        // code is not checked: any returned intent carrying a "product" parcelable is applied.
        selectProductLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            it.data?.let {
                IntentCompat.getParcelableExtra(it, "product", Product::class.java)?.run {
                    product = this
                    goodsId = id
                    binding.clProductInfo.isVisible = true
                    binding.tvProductTitle.text = title
                    // Without a discount only tvDiscountPrice shows, holding the regular price.
                    // With one, tvDiscountPrice holds the discount and tvPrice the original,
                    // struck through; for example price "20" and discountPrice "15" show 15 beside
                    // a crossed-out 20.
                    if (discountPrice.isNullOrEmpty()) {
                        binding.tvPrice.isVisible = false
                        binding.tvDiscountPrice.text = price?.formatManualPrice()
                    } else {
                        binding.tvPrice.isVisible = true
                        binding.tvDiscountPrice.text = discountPrice.formatManualPrice()
                        binding.tvPrice.text = price?.formatManualPrice()
                        // OR-ing keeps the view's other paint flags. Nothing here clears the
                        // strike flag, so it persists once set.
                        binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    Glide.with(this@AddEditQABlockActivity).load(CommonUtils.getImageLoadUrl(image))
                        .into(binding.ivProductImage)
                    // Once a product is shown the add button is hidden; from then on the switch
                    // and edit buttons change the product.
                    binding.btnAddQa.isVisible = false
                }
            }
        }
    }

    private fun observeUiState() {
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        // collectLatest drops handling of an older state if a newer one arrives mid-way.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is UiState.Loading -> {
                        this@AddEditQABlockActivity.showLoading()
                    }
                    is UiState.Success -> {
                        hideLoading()
                        // The payload type tells the two requests apart: a Component is the save
                        // result, while a ComponentWrapper is the detail load for edit mode.
                        when (val data = state.data) {
                            is Component -> { // add or update
                                if (componentId.isNullOrEmpty()) {
                                    // Only newly added blocks raise this event; edits do not.
                                    EventManager.sendEvent("BLOCK_QAS")
                                }
                                // If the shared link detail has no value yet, no list is touched,
                                // but the screen still finishes below.
                                LinkDetailLiveData.getInstance().value?.let { liveData ->
                                    if (componentId.isNullOrEmpty()) {
                                        // The new component always goes to the end of cmpts; its
                                        // display position is carried only by orders.
                                        liveData.cmpts.add(data)
                                        if (cid.isNullOrEmpty()) {
                                            liveData.orders.add(data.id)
                                        } else {
                                            // For example, with orders [a, b, c] and cid b, "top"
                                            // gives [a, new, b, c] and any other direction gives
                                            // [a, b, new, c]. If cid is absent, the id goes to the
                                            // end.
                                            val index = liveData.orders.indexOf(cid) //找到所选块在集合中的index
                                            if (index < 0) {
                                                liveData.orders.add(data.id)
                                            } else if ("top" == addingDirection) {
                                                liveData.orders.add(index, data.id)
                                            } else {
                                                liveData.orders.add(index + 1, data.id)
                                            }
                                        }
                                    } else {
                                        // Edit mode copies the four saved fields onto the existing
                                        // entry in place. If no entry has this id, nothing
                                        // changes.
                                        val component = liveData.cmpts?.firstOrNull {
                                            it.id == componentId
                                        }
                                        component?.run {
                                            title = data.title
                                            image = data.image
                                            path = data.path
                                            subtitle = data.subtitle
                                        }
                                    }
                                    // Setting the same object again still dispatches it to
                                    // observers, which is what makes other screens redraw with the
                                    // patched lists.
                                    LinkDetailLiveData.getInstance().value = liveData
                                }
                                // Runs after every successful save, in add and edit mode alike.
                                finish()
                            }
                            is ComponentWrapper -> { // products
                                data.product?.run {
                                    // A wrapper whose product has no id leaves the product card
                                    // hidden and goodsId unset, so save will still ask for a
                                    // product.
                                    if (this.id.isNullOrEmpty().not()) {
                                        product = this
                                        goodsId = id
                                        binding.clProductInfo.isVisible = true
                                        binding.btnAddQa.isVisible = false
                                        binding.tvProductTitle.text = title
                                        if (this.discountPrice.isNullOrEmpty()) {
                                            binding.tvPrice.isVisible = false
                                            binding.tvDiscountPrice.text = price?.formatManualPrice()
                                        } else {
                                            binding.tvPrice.isVisible = true
                                            binding.tvDiscountPrice.text = this.discountPrice.formatManualPrice()
                                            binding.tvPrice.text = price?.formatManualPrice()
                                            binding.tvPrice.paint.flags =
                                                binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                        }
                                        Glide.with(this@AddEditQABlockActivity)
                                            .load(CommonUtils.getImageLoadUrl(image))
                                            .into(binding.ivProductImage)
                                    }
                                }
                            }
                        }
                    }
                    is UiState.Error -> {
                        // The loading indicator is cleared before the message so an error never
                        // leaves the screen blocked.
                        hideLoading()
                        showMessage(state.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            // Save checks the image before the product, so with neither chosen only the image
            // message appears.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_save -> {
                        if (imagePath.isNullOrEmpty() && imageUri.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.preview_image_is_required)
                            return@setOnMenuItemClickListener true
                        }
                        // Returning true here still consumes the click, keeping the screen open
                        // for the user to pick a product.
                        if (goodsId.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.add_qa_first)
                            return@setOnMenuItemClickListener true
                        }
                        // The title may be empty; neither check above looks at it.
                        val title = binding.tilButtonText.editText?.text.toString()
                        // Both image sources are passed, and the view model decides which to use.
                        // goodsId is non-empty here because of the check above, and cid and
                        // addingDirection are only relevant in add mode.
                        viewModel.addEditQABlock(
                            linkId,
                            componentId,
                            imagePath,
                            imageUri,
                            title,
                            cropRatio ?: "1x1",
                            goodsId!!,
                            cid,
                            addingDirection
                        )
                        // True marks the save item as handled; any other menu id returns false so
                        // the default handling can run.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditQABlockActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun onViewClicked() {
        // The add button and the switch button offer the same two choices. The store list gets
        // linkId, while the manual form opens empty; both report back through
        // selectProductLauncher.
        binding.btnAddQa.setOnClickListener {
            XPopup.Builder(this).asCustom(
                MediaChooserPopup(
                    context = this,
                    title = getString(R.string.add_qa),
                    listOf(
                        R.drawable.ic_account_myshop to getString(R.string.select_from_store),
                        R.drawable.ic_add_manually to getString(R.string.add_manually)
                    )
                ) {
                    when (it) {
                        0 -> { // select from store
                            selectProductLauncher.launch(Intent(this, QAListActivity::class.java).also { intent ->
                                intent.putExtra("linkId", linkId)
                            })
                        }
                        1 -> { // add manually
                            selectProductLauncher.launch(Intent(this, AddEditQAActivity::class.java))
                            // The bottom slide animation is applied only when the manual form
                            // opens.
                            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                        }
                    }
                }
            ).show()
        }

        // Choice 0 opens the media library, whose pick comes back through onEvent rather than a
        // result callback. Choice 1 opens the gallery picker configured below.
        binding.ivImage.setOnClickListener {
            XPopup.Builder(this).asCustom(
                MediaChooserPopup(
                    this,
                    title = getString(R.string.add_image),
                    listOf(
                        R.drawable.ic_media_library to getString(R.string.media_library),
                        R.drawable.ic_album to getString(R.string.choose_from_album)
                    ),
                ) {
                    when (it) {
                        0 -> {
                            MediaLibraryActivity.start(this, ImageProvider.DigitalProduct)
                        }
                        1 -> {
                            // Single image with direct return and no preview. GIFs skip cropping,
                            // while other images are cropped to one of four ratios, then
                            // compressed before the callback.
                            PictureSelector.create(this)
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
                                                AspectRatio("1:1", 1F, 1F),
                                                AspectRatio("3:2", 3F, 2F),
                                                AspectRatio("4:3", 4F, 3F),
                                                AspectRatio("2:1", 2F, 1F),
                                            )
                                            .setHideBottomControls(false)
                                            .build()
                                    )
                                )
                                .setCompressEngine(ImageFileCompressEngine())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        if (result.isNullOrEmpty()) return
                                        result[0].run {
                                            // The crop's aspect ratio is snapped to a supported
                                            // key; for example 1.45 gives "3x2", since it is 0.05
                                            // from 1.5 but about 0.12 from 1.33.
                                            cropRatio = getClosestRatio(cropResultAspectRatio)
                                            // The most processed file wins: compressed, then
                                            // cropped, then original, then the plain path.
                                            imagePath = when {
                                                isCompressed -> compressPath
                                                isCut -> cutPath
                                                isOriginal -> originalPath
                                                else -> path
                                            }
                                        }
                                        // Guards the view updates in case the activity has gone by
                                        // the time the picker's callback runs.
                                        if (ActivityUtils.isActivityAlive(this@AddEditQABlockActivity)) {
                                            updateImageLayout()
                                            Glide.with(this@AddEditQABlockActivity)
                                                .load(imagePath)
                                                .transform(RoundedCornersTransformation(SizeUtils.dp2px(5f), 0))
                                                .into(binding.ivImage)
                                            binding.flUploadContainer.isVisible = false
                                        }
                                    }

                                    override fun onCancel() {}

                                })
                        }
                    }
                },
            ).show()
        }

        binding.ibSwitch.setOnClickListener {
            XPopup.Builder(this).asCustom(
                MediaChooserPopup(
                    context = this,
                    title = getString(R.string.add_qa),
                    listOf(
                        R.drawable.ic_account_myshop to getString(R.string.select_from_store),
                        R.drawable.ic_add_manually to getString(R.string.add_manually)
                    )
                ) {
                    when (it) {
                        0 -> { // select from store
                            selectProductLauncher.launch(Intent(this, QAListActivity::class.java).also { intent ->
                                intent.putExtra("linkId", linkId)
                            })
                        }
                        1 -> { // add manually
                            selectProductLauncher.launch(Intent(this, AddEditQAActivity::class.java))
                            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                        }
                    }
                }
            ).show()
        }

        // Reopens the manual form with the current product so it can be edited; the edited product
        // returns through the same launcher.
        binding.ibEdit.setOnClickListener {
            selectProductLauncher.launch(Intent(this, AddEditQAActivity::class.java).also { intent ->
                intent.putExtra("product", product)
            })
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }

    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        if (BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java) is ImageProvider.DigitalProduct) {
            imageUri = bundle.getString("imageUri")
            // Clearing the local path makes the library image the only new image source sent on
            // save.
            imagePath = null
            cropRatio = bundle.getString("ratio")
            updateImageLayout()
            if (ActivityUtils.isActivityAlive(this)) {
                binding.flUploadContainer.isVisible = false
                Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri)).into(binding.ivImage)
            }
        }
    }

    /**
     * Maps a ratio key to a constraint dimension ratio on the image view. Cloning the current
     * constraints first keeps every other constraint intact. A null or unrecognised key leaves the
     * layout unchanged, and nothing happens once the activity is no longer alive.
     */
    fun updateImageLayout() {
        if (ActivityUtils.isActivityAlive(this)) {
            cropRatio?.run {
                when(this) {
                    "1x1" -> {
                        val set = ConstraintSet()
                        set.clone(binding.clContent)
                        set.setDimensionRatio(R.id.iv_image, "1:1") // 比例形式的字符串
                        set.applyTo(binding.clContent)
                    }
                    "4x3" -> {
                        val set = ConstraintSet()
                        set.clone(binding.clContent)
                        set.setDimensionRatio(R.id.iv_image, "4:3") // 比例形式的字符串
                        set.applyTo(binding.clContent)
                    }
                    "3x2" -> {
                        val set = ConstraintSet()
                        set.clone(binding.clContent)
                        set.setDimensionRatio(R.id.iv_image, "3:2") // 比例形式的字符串
                        set.applyTo(binding.clContent)
                    }
                    "2x1" -> {
                        val set = ConstraintSet()
                        set.clone(binding.clContent)
                        set.setDimensionRatio(R.id.iv_image, "2:1") // 比例形式的字符串
                        set.applyTo(binding.clContent)
                    }
                }
            }
        }
    }

    /**
     * Linear scan over the four supported keys for the one whose width divided by height is
     * nearest the input. The strict comparison keeps the earlier key on a tie: 1.75 is 0.25 from
     * both 1.5 and 2, so "3x2" wins. An input of 0 gives "1x1".
     */
    private fun getClosestRatio(ratio: Float): String {
        val ratios = listOf("1x1", "4x3", "3x2", "2x1")
        var closestRatio = ""
        var minDiff = Float.MAX_VALUE
        for (r in ratios) {
            val rValue = r.split("x")[0].toFloat() / r.split("x")[1].toFloat()
            val diff = abs(ratio - rValue)
            if (diff < minDiff) {
                minDiff = diff
                closestRatio = r
            }
        }
        return closestRatio
    }
}
