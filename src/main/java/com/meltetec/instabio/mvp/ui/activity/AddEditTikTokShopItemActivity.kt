/*
 * Screen for creating or editing a content item that pairs one TikTok video with a reorderable
 * list of products. In edit mode it is filled from a ContentModel in the extras. The video comes
 * either from a TikTok import screen or from a pasted-URL dialog, and products come from
 * MyShopActivity; both flow back through activity-result launchers into the fields and the
 * RecyclerView models. On save, a newly chosen thumbnail is downloaded by Glide, uploaded to AWS
 * after commonPresenter supplies credentials, and the resulting key goes to the presenter. When no
 * new thumbnail was chosen, the stored image is reused and the upload is skipped. A successful
 * save returns the ContentModel as the result and finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.ActivityAddEditTikTokShopItemBinding
import com.meltetec.instabio.databinding.RecycleItemTiktokShopProductBinding
import com.meltetec.instabio.di.component.DaggerAddEditTikTokShopItemComponent
import com.meltetec.instabio.di.module.AddEditTikTokShopItemModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditTikTokShopItemContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.TikTokVideosResp
import com.meltetec.instabio.mvp.presenter.AddEditTikTokShopItemPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.AddTikTokVideoDialog
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import java.io.File
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both view contracts because two presenters report back here: mPresenter saves the
 * item, and commonPresenter supplies AWS credentials and the media-library call. videoThumbnail
 * holds a newly picked remote cover URL, while videoThumbnailUri holds the image already stored on
 * the edited item.
 */
class AddEditTikTokShopItemActivity : BaseActivity<AddEditTikTokShopItemPresenter>(), AddEditTikTokShopItemContract.View, CommonContract.View {
    /**
     * Set only in resolveIntent, which runs only when extras exist, so the activity must be
     * started with extras before save reads these lateinit fields.
     */
    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * Stays null for a new item; in edit mode it holds the edited ContentModel's id and is passed
     * to the save call.
     */
    private var itemId: String? = null
    /**
     * Taken from ContentModel.path when editing and from the "providerId" extra after a TikTok
     * import. It is set to null after a URL-pasted video.
     */
    var providerId: String? = null
    var videoUrl: String? = null
    var videoTitle: String? = null
    var videoThumbnail: String? = null
    /**
     * Stored image of the edited item, sent unchanged as the image when save finds no newly picked
     * videoThumbnail.
     */
    private var videoThumbnailUri: String? = null
    /**
     * Local file produced by the Glide download in save and read later by onCredentialsGetSuccess
     * for the upload.
     */
    var videoThumbnailPath: String? = null

    /**
     * Shares this activity as its view through CommonModule, so its results arrive in callbacks
     * such as onCredentialsGetSuccess.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter

    lateinit var binding: ActivityAddEditTikTokShopItemBinding

    /**
     * All three launchers are registered in initResultLauncher, because registerForActivityResult
     * has to be called before the activity is started.
     */
    private lateinit var addVideo: ActivityResultLauncher<Intent>
    private lateinit var addProduct: ActivityResultLauncher<Intent>
    lateinit var updateProduct: ActivityResultLauncher<Intent>

    /**
     * Both modules receive this activity as their view, and inject fills mPresenter and
     * commonPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditTikTokShopItemComponent.builder()
            .appComponent(appComponent)
            .addEditTikTokShopItemModule(AddEditTikTokShopItemModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditTikTokShopItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The order matters: setupRecyclerView must run before resolveIntent, because resolveIntent
     * adds models to rvProducts, which needs the adapter created by setup.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        onViewClicked()
        setupRecyclerView()
        resolveIntent()
        initResultLauncher()
    }

    /**
     * The presence of a "data" ContentModel selects edit mode. link becomes videoUrl, title
     * becomes videoTitle and image becomes videoThumbnailUri; the product list is parsed from the
     * JSON in text.
     */
    private fun resolveIntent() {
        intent.extras?.let { bundle ->
            linkId = bundle.getString("linkId", "")
            componentId = bundle.getString("COMPONENT_ID", "")

            BundleCompat.getParcelable(bundle, "data", ContentModel::class.java)?.let {
                binding.toolbar.title = getString(R.string.edit_item)
                itemId = it.id
                providerId = it.path
                videoUrl = it.link
                videoTitle = it.title
                videoThumbnailUri = it.image

                // display preview of existing video
                binding.flAddVideo.visibility = View.GONE
                binding.groupVideoPreview.visibility = View.VISIBLE
                // The stored image goes through CommonUtils.getImageLoadUrl, unlike freshly picked
                // covers, which Glide loads as plain URLs.
                Glide.with(this)
                    .load(CommonUtils.getImageLoadUrl(videoThumbnailUri))
                    .into(binding.sivVideoPreview)

                // display existing products
                if (!it.text.isNullOrEmpty()) {
                    // Expects text shaped like {"products":[...]}, the same shape that save
                    // writes. optJSONArray gives null when the key is absent, which leaves the
                    // list empty.
                    JSONObject(it.text).optJSONArray("products")?.let { jsonArray ->
                        val products: List<Product>? =
                            GsonUtils.fromJson(jsonArray.toString(), object : TypeToken<List<Product>>() {}.type)
                        products?.let {
                            binding.rvProducts.addModels(it)
                        }
                    }
                    binding.flAddProduct.visibility = View.GONE
                    binding.rvProducts.visibility = View.VISIBLE
                    // hide add product button when number of products reaches 5
                    val size = binding.rvProducts.models?.size ?: 0
                    // The cap of five matches the productLimit sent to MyShopActivity. For
                    // example, three products leave the add button visible, and five hide it.
                    binding.btnAddProduct.visibility = if (size < 5) View.VISIBLE else View.GONE
                    binding.tvProductCount.text = getString(R.string.placeholder_product_count, size)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvProducts.linear().setup {
            it.isNestedScrollingEnabled = false
            // Long-press dragging is turned off, so rows are reordered only from the drag handle's
            // touch listener in onBind.
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun isLongPressDragEnabled(): Boolean {
                    // Disabled because we use a custom drag handle
                    return false
                }
            })
            addType<Product>(R.layout.recycle_item_tiktok_shop_product)
            onBind {
                val rvBinding = getBinding<RecycleItemTiktokShopProductBinding>()
                val item = getModel<Product>()
                rvBinding.tvProductTitle.text = item.title
                // The old price is always struck through, but it is shown only when a discount
                // exists.
                rvBinding.tvProductPrice.paint.isStrikeThruText = true
                // With price "10" and no discountPrice, the struck view hides and the main view
                // shows "10". With a discountPrice of "8", the main view shows "8" and the struck
                // view shows "10". Only "manual" products go through formatManualPrice.
                if (item.discountPrice.isNullOrEmpty()) {
                    rvBinding.tvProductPrice.visibility = View.GONE
                    rvBinding.tvDiscountPrice.text = if (item.platform == "manual") item.price?.formatManualPrice() else item.price
                } else {
                    rvBinding.tvProductPrice.visibility = View.VISIBLE
                    rvBinding.tvDiscountPrice.text =
                        if (item.platform == "manual") item.discountPrice.formatManualPrice() else item.discountPrice
                    rvBinding.tvProductPrice.text = if (item.platform == "manual") item.price?.formatManualPrice() else item.price
                }
                // The else branch clears the icon so that a recycled row does not keep the
                // previous product's platform image.
                when (item.platform) {
                    "tiktokshop" -> rvBinding.ivProductSource.setImageResource(R.drawable.ic_tiktok_product)
                    "shopee" -> rvBinding.ivProductSource.setImageResource(R.drawable.ic_shopee_affiliate_orange)
                    "shopeeopen" -> rvBinding.ivProductSource.setImageResource(R.drawable.ic_shopee_colorful)
                    else -> rvBinding.ivProductSource.setImageDrawable(null)
                }
                Glide.with(this@AddEditTikTokShopItemActivity)
                    .load(CommonUtils.getImageLoadUrl(item.image))
                    .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                    .into(rvBinding.ivProductCover)

                // Returning true consumes every touch on the handle, and ACTION_DOWN starts the
                // drag at once without waiting for a long press.
                rvBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Initiate the drag manually on ACTION_DOWN
                        itemTouchHelper?.startDrag(this)
                    }
                    true
                }
            }
            // Asks for confirmation before removing the tapped product from the models.
            onClick(R.id.iv_remove) {
                MaterialAlertDialogBuilder(this@AddEditTikTokShopItemActivity)
                    .setTitle(R.string.remove_product)
                    .setMessage(R.string.remove_product_prompt)
                    .setPositiveButton(R.string.remove) { _, _ ->
                        mutable.removeAt(layoutPosition)
                        // Removing from mutable and then notifying keeps the adapter in step with
                        // the list that save serialises.
                        notifyItemRemoved(layoutPosition)
                        // The size is read after the removal. At 0 the empty placeholder returns
                        // and the add button hides. Going from 5 to 4 shows the add button again.
                        val size = binding.rvProducts.models?.size ?: 0
                        if (binding.rvProducts.models.isNullOrEmpty()) {
                            binding.flAddProduct.visibility = View.VISIBLE
                            binding.rvProducts.visibility = View.GONE
                            binding.btnAddProduct.visibility = View.GONE
                        } else if (size < 5) {
                            binding.btnAddProduct.visibility = View.VISIBLE
                        }
                        binding.tvProductCount.text = getString(R.string.placeholder_product_count, size)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .apply {
                        // The colours are set in the show listener because AlertDialog.getButton
                        // returns null until the dialog has been shown.
                        setOnShowListener {
                            val color = ContextCompat.getColor(this@AddEditTikTokShopItemActivity, R.color.material_red_600)
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                                ContextCompat.getColor(
                                    this@AddEditTikTokShopItemActivity,
                                    R.color.dark_grey
                                )
                            )
                        }
                        show()
                    }
            }
            // Sends the product and its adapter position. The updateProduct callback uses the
            // returned "index" to replace that same row.
            onClick(R.id.item_view) {
                (getModel<Product>()).let {
                    updateProduct.launch(
                        Intent(this@AddEditTikTokShopItemActivity, AddEditTikTokProductActivity::class.java)
                            .putExtras(bundleOf(
                                "product" to it,
                                "index" to bindingAdapterPosition))
                    )
                }
            }
        }
    }

    private fun initResultLauncher() {
        // Handles the result of TikTokShopSelectVideoActivity. The cover URL becomes
        // videoThumbnail, so the next save takes the download-and-upload path.
        addVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.extras?.let {
                    BundleCompat.getParcelable(it, "video", TikTokVideosResp.Video::class.java)?.let { video ->
                        binding.flAddVideo.visibility = View.GONE
                        binding.groupVideoPreview.visibility = View.VISIBLE
                        Glide.with(this)
                            .load(video.cover_image_url)
                            .into(binding.sivVideoPreview)
                        videoThumbnail = video.cover_image_url
                        videoTitle = video.title
                        videoUrl = video.share_url
                    }
                    // Read from the result extras whether or not a "video" parcelable came back.
                    providerId = it.getString("providerId")
                }
            }
        }

        addProduct = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // Products picked in MyShopActivity. An empty list changes nothing on screen.
                    IntentCompat.getParcelableArrayListExtra(it, "products", Product::class.java)?.let { products ->
                        if (products.isNotEmpty()) {
                            binding.flAddProduct.visibility = View.GONE
                            binding.rvProducts.visibility = View.VISIBLE
                            // Fills blanks in each product's channel entries in place. For
                            // example, platform "shopee" with an empty title gets channel "shopee"
                            // and title "Order via shopee".
                            val channels = products.map { product ->
                                product.channels?.map { video ->
                                    video.apply {
                                        if (channel.isNullOrEmpty()) {
                                            channel = product.platform
                                        }
                                        if (title.isNullOrEmpty()) {
                                            title = "Order via " + product.platform
                                        }
                                    }
                                }
                            }
                            // Appends the returned products after the ones already listed, then
                            // updates the add button and the count with the same five-item rule.
                            binding.rvProducts.addModels(products)
                            val size = binding.rvProducts.models?.size ?: 0
                            binding.btnAddProduct.visibility = if (size < 5) View.VISIBLE else View.GONE
                            binding.tvProductCount.text = getString(R.string.placeholder_product_count, size)
                        }
                    }
                }
            }
        }

        updateProduct = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val product = IntentCompat.getParcelableExtra(it, "product", Product::class.java)
                    product?.let {
                        // A missing index defaults to -1 and is ignored. Otherwise the model at
                        // that position is replaced and only that row is rebound.
                        val index = result.data?.getIntExtra("index", -1) ?: -1
                        if (index != -1) {
                            binding.rvProducts.mutable[index] = product
                            binding.rvProducts.bindingAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * The empty placeholders and the change/add buttons route to the same two actions.
     */
    private fun onViewClicked() {
        binding.flAddVideo.setOnClickListener {
            displayAddVideoDialog()
        }

        binding.btnChangeVideo.setOnClickListener {
            displayAddVideoDialog()
        }

        binding.flAddProduct.setOnClickListener {
            jump2ProductLibrary()
        }

        binding.btnAddProduct.setOnClickListener {
            jump2ProductLibrary()
        }
    }

    /**
     * The current models are copied into an ArrayList so they can go into the bundle. Together
     * with the limit of 5, the library screen gets what is already chosen and the cap.
     */
    private fun jump2ProductLibrary() {
        val products = binding.rvProducts.models ?: emptyList()
        addProduct.launch(
            Intent(this, MyShopActivity::class.java)
                .putExtras(bundleOf(
                    "products" to ArrayList(products),
                    "source" to "tsp",
                    "productLimit" to 5
                )))
    }

    /**
     * Option 0 opens the TikTok import screen, and its result arrives in the addVideo launcher.
     * Option 1 opens a URL dialog that sets the fields directly in its callback.
     */
    private fun displayAddVideoDialog() {
        XPopup.Builder(this)
            .asCustom(
                MediaChooserPopup(
                    this,
                    getString(R.string.add_video),
                    listOf(
                        Pair(R.drawable.ic_add_video_tiktok, getString(R.string.import_video_from_tiktok)),
                        Pair(R.drawable.ic_add_video_link, getString(R.string.add_tiktok_video_url))
                    )
                ) {
                    when (it) {
                        0 -> {
                            addVideo.launch(Intent(this, TikTokShopSelectVideoActivity::class.java))
                        }
                        1 -> {
                            XPopup.Builder(this)
                                .autoOpenSoftInput(true)
                                .asCustom(AddTikTokVideoDialog(this, {
                                    binding.flAddVideo.visibility = View.GONE
                                    binding.groupVideoPreview.visibility = View.VISIBLE
                                    Glide.with(this)
                                        .load(it.thumbnail_url)
                                        .into(binding.sivVideoPreview)
                                    videoThumbnail = it.thumbnail_url
                                    videoTitle = it.title
                                    // The share URL is built from the dialog result's
                                    // author_unique_id and embed_product_id, following TikTok's
                                    // profile/video path pattern.
                                    videoUrl = "https://www.tiktok.com/@" + it.author_unique_id + "/video/" + it.embed_product_id
                                    // Registers the built link with the media library through
                                    // commonPresenter. The providerId of an earlier import is then
                                    // dropped, because this video did not come through that
                                    // import.
                                    commonPresenter.addLink2MediaLib(videoUrl!!)
                                    providerId = null
                                }))
                                .show()
                        }
                    }
                }
            )
            .show()
    }

    private fun initToolbar() {
        // The back arrow closes the screen without saving.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_save -> {
                    // A video is required, meaning either a newly picked cover or the image stored
                    // on the edited item.
                    if (videoThumbnail.isNullOrEmpty() && videoThumbnailUri.isNullOrEmpty()) {
                        Toast.makeText(this, R.string.hint_video_empty, Toast.LENGTH_SHORT).show()
                        return@setOnMenuItemClickListener true
                    }
                    if (binding.rvProducts.models.isNullOrEmpty()) {
                        Toast.makeText(this, R.string.hint_product_empty, Toast.LENGTH_SHORT).show()
                        return@setOnMenuItemClickListener true
                    }
                    // A newly picked cover is first cached to a file by Glide. Then
                    // getAWSCredentials is requested, and the save continues in
                    // onCredentialsGetSuccess once the upload finishes.
                    if (!videoThumbnail.isNullOrEmpty()) {
                        Glide.with(this)
                            .asFile()
                            .load(videoThumbnail)
                            .into(object : CustomTarget<File>() {
                                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                    videoThumbnailPath = resource.absolutePath
                                    commonPresenter.getAWSCredentials()
                                }

                                // Nothing to release, since the target only keeps the file path.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        // The stored image is reused here, so this branch relies on edit mode
                        // having set both videoUrl and videoThumbnailUri.
                        mPresenter?.addEditTikTokShopItem(linkId,
                            itemId,
                            componentId,
                            videoUrl!!,
                            videoTitle,
                            videoThumbnailUri!!,
                            providerId,
                            JSONObject().apply {
                                // The models are serialised in their current order, so a drag
                                // reorder is saved, under the "products" key that resolveIntent
                                // parses back.
                                put("products", JSONArray(GsonUtils.toJson(binding.rvProducts.models)))
                            }.toString()
                        )
                    }
                    // Returning true marks the save menu item as handled even while the save
                    // continues asynchronously.
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Uploads the file cached during save. The returned key takes the place of the image argument
     * that the no-upload branch gets from videoThumbnailUri.
     */
    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        CommonUtils.uploadImage2AWS(this, awsCredentials, videoThumbnailPath, MediaType.NONE, object : OnUploadListener {
            override fun onUploadSuccess(key: String) {
                // The alive check stops a save from starting after the screen has already closed
                // during the upload.
                if (ActivityUtils.isActivityAlive(this@AddEditTikTokShopItemActivity)) {
                    mPresenter?.addEditTikTokShopItem(linkId,
                        itemId,
                        componentId,
                        videoUrl!!,
                        videoTitle,
                        key,
                        providerId,
                        JSONObject().apply {
                            put("products", JSONArray(GsonUtils.toJson(binding.rvProducts.models)))
                        }.toString()
                    )
                }
            }

            // The loading indicator is hidden and the message shown; no save request is sent.
            override fun onUploadFailed(msg: String) {
                hideLoading()
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun onAddEditTikTokShopItemSuccess(contentModel: ContentModel) {
        // Returns the saved item under "data", the same key that resolveIntent reads for edit
        // mode.
        setResult(RESULT_OK, Intent().putExtra("data", contentModel))
        finish()
    }

    override fun showMessage(message: String) {
        // Messages from the presenters are shown as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    companion object {
        /**
         * The bundle should carry "linkId", "COMPONENT_ID" and, for editing, a "data"
         * ContentModel. Because startActivity is used, the setResult from a successful save
         * reaches no caller.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, AddEditTikTokShopItemActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
