/*
 * Lets the user pick an image from the account's server-side media library, shown as a paged
 * three-column grid, and sends the choice back through EventBus instead of an activity result. The
 * caller passes an ImageProvider, and it decides both whether a clicked image can be returned as
 * is and which UCrop options apply when it must be cropped first. Refresh and load-more callbacks
 * set page and call fetchImageList, which fills or extends the grid. A crop comes back in
 * onActivityResult, is labelled with the nearest ratio in cropRatio, uploaded to AWS, and only
 * then posted by setResult, which also closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.ActivityMediaLibraryBinding
import com.meltetec.instabio.databinding.RecycleItemImageMediaBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.MediaWrapper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import java.io.File
import kotlin.math.abs

/**
 * Uses the base activity without a real presenter; all network work is done inline against the app
 * component's Retrofit service.
 */
class MediaLibraryActivity : BaseActivity<IPresenter>(), IView {

    companion object {
        /**
         * The extra key must match the one read in retrieveIntentData, where the provider is read
         * back as a Parcelable of type ImageProvider.
         */
        @JvmStatic
        fun start(context: Context, imageProvider: ImageProvider) {
            val intent = Intent(context, MediaLibraryActivity::class.java)
                .putExtra("imageProvider", imageProvider)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView, which has to run before initData because every later method and
     * callback reads the views through it.
     */
    private lateinit var binding: ActivityMediaLibraryBinding
    /**
     * Stays null when the intent carries no provider; then a click always goes to cropping, crop
     * options fall back to a bare builder, and logEvent sends nothing.
     */
    var imageProvider: ImageProvider? = null
    private var loadingDialog: QMUITipDialog? = null
    /**
     * One-based page index sent to the list API: refresh resets it to 1, load-more bumps it, and a
     * failed load-more rolls it back in finishPageLoadFailed.
     */
    private var page = 1
    /**
     * Ratio label sent with an uploaded crop and posted with its result; starts as "1x1" and is
     * overwritten after each successful crop, before the upload begins.
     */
    var cropRatio: String = "1x1"

    /**
     * Sets the content view from view binding itself rather than leaving the base class to inflate
     * a layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMediaLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * The provider must be read before the grid gets any click, and fetchImageList is reached only
     * through the refresh and load-more callbacks registered by initRefreshLayout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        retrieveIntentData()
        initRefreshLayout()
        setupRecyclerView()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun retrieveIntentData() {
        imageProvider = IntentCompat.getParcelableExtra(intent, "imageProvider", ImageProvider::class.java)
    }

    /**
     * Refresh restarts from page 1 so its result replaces the grid, while load-more asks for the
     * next page so its result is appended; fetchImageList tells the two apart by the layout's
     * isRefreshing and isLoading flags.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout
                .onRefresh {
                    page = 1
                    fetchImageList()
                }.onLoadMore {
                    page += 1
                    fetchImageList()
                }.onEmpty {
                    // The empty hint view is looked up from the whole activity, because the empty
                    // state is shown in place of the grid rather than inside it.
                    val tv = findViewById<TextView>(R.id.tv_empty_hint)
                    tv.setText(R.string.image_media_empty_hint)
                }
                .showLoading()
    }

    private fun setupRecyclerView() {

        // Three columns; change animations are turned off so rebinding an item does not flash, and
        // single-selection mode is enabled for the adapter.
        binding.rvImages.grid(3).setup {
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            singleMode = true

            addType<ImageMedia>(R.layout.recycle_item_image_media)

            // Each cell loads its image from the stored key turned into a loadable URL by
            // CommonUtils, so the raw key in model.img never reaches Glide directly.
            onBind {
                val model = getModel<ImageMedia>()
                val itemBinding = RecycleItemImageMediaBinding.bind(itemView)
                Glide.with(itemView).load(CommonUtils.getImageLoadUrl(model.img)).into(itemBinding.ivImage)
            }

            // For most providers the item's size label is compared with the one ratio that slot
            // needs: on a match the stored key is posted at once, otherwise the full URL is
            // cropped with the options from getCropOptions. For example, with an Event provider an
            // item sized "5x3" is posted as ("img", "5x3"), while a "1x1" item opens UCrop locked
            // to 5:3. BiolinkGallery always posts as 1x1 without checking, and Graphext always
            // crops.
            onClick(R.id.item_view) {
                val model = getModel<ImageMedia>()
                when (imageProvider) {
                    is ImageProvider.Graphext -> {
                        startCrop(CommonUtils.getImageLoadUrl(model.img))
                    }
                    is ImageProvider.GraphicLink -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.BiolinkGallery -> {
                        setResult(model.img, "1x1")
                    }
                    is ImageProvider.CarouselService -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.CarouselPortfolio -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.FlashSale -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Logo -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Image -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Profile -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.ChatButton -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.ButtonThumbnail -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Product -> {
                        // The explicit cast is needed because imageProvider is a mutable property,
                        // so Kotlin cannot smart-cast it inside the branch; the subtype then picks
                        // 16x9, 2x3 or the default 1x1.
                        when ((imageProvider as ImageProvider.Product).subtype) {
                            "cmpt-product-imageTitlePrice" -> {
                                if (model.size == "16x9") {
                                    setResult(model.img, "16x9")
                                } else {
                                    startCrop(CommonUtils.getImageLoadUrl(model.img))
                                }
                            }
                            "cmpt-product-listRow2ImageRectTitlePrice", "cmpt-product-listRow2ImageRectTitlePriceButton" -> {
                                if (model.size == "2x3") {
                                    setResult(model.img, "2x3")
                                } else {
                                    startCrop(CommonUtils.getImageLoadUrl(model.img))
                                }
                            }
                            else -> {
                                if (model.size == "1x1") {
                                    setResult(model.img, "1x1")
                                } else {
                                    startCrop(CommonUtils.getImageLoadUrl(model.img))
                                }
                            }
                        }
                    }
                    is ImageProvider.Event -> {
                        if (model.size == "5x3") {
                            setResult(model.img, "5x3")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    // Matched by equality rather than by type, so this case is a single object; it
                    // shares Event's 5x3 rule.
                    ImageProvider.LiveForeshow -> {
                        if (model.size == "5x3") {
                            setResult(model.img, "5x3")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Slideshow -> {
                        if (model.size == "16x9") {
                            setResult(model.img, "16x9")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Cover -> {
                        if (model.size == "2x1") {
                            setResult(model.img, "2x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.ProfileBanner -> {
                        if (model.size == "11x5") {
                            setResult(model.img, "11x5")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Background -> {
                        if (model.size == "9x16") {
                            setResult(model.img, "9x16")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Goods -> {
                        if (model.size == "1x1") {
                            setResult(model.img, "1x1")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    is ImageProvider.Gallery -> {
                        // The image-flow subtype always crops, because getCropOptions gives it
                        // free-style cropping with no fixed ratio to match; the rect subtype needs
                        // 3x2 and others 1x1.
                        when ((imageProvider as ImageProvider.Gallery).subtype) {
                            "cmpt-image-listImageFlow" -> {
                                startCrop(CommonUtils.getImageLoadUrl(model.img))
                            }
                            "cmpt-image-listImageRect" -> {
                                if (model.size == "3x2") {
                                    setResult(model.img, "3x2")
                                } else {
                                    startCrop(CommonUtils.getImageLoadUrl(model.img))
                                }
                            }
                            else -> {
                                if (model.size == "1x1") {
                                    setResult(model.img, "1x1")
                                } else {
                                    startCrop(CommonUtils.getImageLoadUrl(model.img))
                                }
                            }
                        }
                    }
                    is ImageProvider.Banner -> {
                        if (model.size == "3x2") {
                            setResult(model.img, "3x2")
                        } else {
                            startCrop(CommonUtils.getImageLoadUrl(model.img))
                        }
                    }
                    else -> {
                        startCrop(CommonUtils.getImageLoadUrl(model.img))
                    }
                }
            }
        }
    }

    /**
     * Overloads the platform setResult by signature. The result goes out as a Bundle on the
     * "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY" tag, carrying the provider too so a subscriber can tell
     * which slot asked, and then the activity closes. The image value is the library key when
     * nothing was cropped, or the new upload key after a crop.
     */
    private fun setResult(imageUri: String, ratio: String) {
        EventBus.getDefault().post(
            bundleOf(
                "imageUri" to imageUri,
                "ratio" to ratio,
                "imageProvider" to imageProvider
            ), "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY"
        )
        finish()
    }

    /**
     * The source may be a remote URL. The output goes to a fresh temp file in the default temp
     * directory, whose name gets a time prefix and a unique suffix, and REQUEST_CROP routes the
     * answer back to onActivityResult.
     */
    fun startCrop(url: String) {
        UCrop.of(
            Uri.parse(url),
            Uri.fromFile(
                File.createTempFile("temp_${System.currentTimeMillis()}", ".jpg")
            )
        )
            .withOptions(getCropOptions())
            .start(this, UCrop.REQUEST_CROP)
    }

    /**
     * Has to stay in step with the click handler: every provider and subtype that posts a given
     * ratio without cropping gets the same fixed ratio here, so a cropped image ends up in the
     * shape the slot expects.
     */
    private fun getCropOptions(): UCrop.Options {
        val builder = UCropOptionsBuilder()

        return when (imageProvider) {
            is ImageProvider.Graphext,
            ImageProvider.DigitalProduct -> {
                // Graphext and DigitalProduct are not locked to one shape; they get four ratios to
                // choose between, from square to 2:1.
                builder.setAspectRatioOptions(
                    0,
                    AspectRatio("1:1", 1F, 1F),
                    AspectRatio("3:2", 3F, 2F),
                    AspectRatio("4:3", 4F, 3F),
                    AspectRatio("2:1", 2F, 1F)
                )
                    .setHideBottomControls(false)
                    .withMaxResultSize(1200, 1200)
                    .build()
            }
            is ImageProvider.GraphicLink,
            is ImageProvider.CarouselService,
            is ImageProvider.CarouselPortfolio,
            is ImageProvider.FlashSale,
            is ImageProvider.Logo,
            is ImageProvider.Image,
            is ImageProvider.Profile,
            is ImageProvider.Goods -> {
                builder.withAspectRatio(1F, 1F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.ButtonThumbnail,
            is ImageProvider.ChatButton -> {
                // Button-sized slots are square like the group above, but their output is capped
                // at 400 by 400 instead of 1200.
                builder.withAspectRatio(1F, 1F)
                    .withMaxResultSize(400, 400)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.Product -> {
                when ((imageProvider as ImageProvider.Product).subtype) {
                    "cmpt-product-imageTitlePrice" -> {
                        builder.withAspectRatio(16F, 9F)
                            .withMaxResultSize(1200, 1200)
                            .setHideBottomControls(false)
                            .build()
                    }
                    "cmpt-product-listRow2ImageRectTitlePrice", "cmpt-product-listRow2ImageRectTitlePriceButton" -> {
                        builder.withAspectRatio(2F, 3F)
                            .withMaxResultSize(1200, 1200)
                            .setHideBottomControls(false)
                            .build()
                    }
                    else -> {
                        builder.withAspectRatio(1F, 1F)
                            .withMaxResultSize(1200, 1200)
                            .setHideBottomControls(false)
                            .build()
                    }
                }
            }
            is ImageProvider.Event,
            ImageProvider.LiveForeshow -> {
                // The 1200 by 720 cap is itself exactly 5:3, so the 5:3 crop can reach the full
                // cap on both axes.
                builder.withAspectRatio(5F, 3F)
                    .withMaxResultSize(1200, 720)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.Slideshow -> {
                builder.withAspectRatio(16F, 9F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.Cover -> {
                builder.withAspectRatio(2F, 1F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.ProfileBanner -> {
                builder.withAspectRatio(11F, 5F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.Background -> {
                builder.withAspectRatio(9F, 16F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            is ImageProvider.Gallery -> {
                when ((imageProvider as ImageProvider.Gallery).subtype) {
                    "cmpt-image-listImageFlow" -> {
                        // Free-style cropping lets the user pick any shape, which is why the click
                        // handler never posts this subtype directly.
                        builder.setFreeStyleCropEnabled(true)
                            .withMaxResultSize(1200, 1200)
                            .setHideBottomControls(false)
                            .build()
                    }
                    "cmpt-image-listImageRect" -> {
                        builder.withAspectRatio(3F, 2F)
                            .withMaxResultSize(1200, 1200)
                            .setHideBottomControls(false)
                            .build()
                    }
                    else -> {
                        builder.withAspectRatio(1F, 1F)
                            .withMaxResultSize(1200, 1200)
                            .setHideBottomControls(false)
                            .build()
                    }
                }
            }
            is ImageProvider.Banner -> {
                builder.withAspectRatio(3F, 2F)
                    .withMaxResultSize(1200, 1200)
                    .setHideBottomControls(false)
                    .build()
            }
            else -> builder.build()
        }
    }

    /**
     * Asks for 20 items per page for the current uid, with the second filter argument left null.
     * The work runs on the IO scheduler, results come back on the main thread, and the
     * subscription is tied to the activity lifecycle so callbacks stop once the screen is gone.
     */
    private fun fetchImageList() {
        ArmsUtils.obtainAppComponentFromContext(this).also {
            it.repositoryManager().obtainRetrofitService(com.meltetec.instabio.mvp.model.api.service.Api::class.java)
                .getMediaLibImageList(CommonUtils.getUid(), null, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this as Lifecycleable<*>))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<MediaWrapper>>(it.rxErrorHandler()) {
                    override fun onNext(resp: BaseResponse<MediaWrapper>) {
                        if (resp.isSuccess) {
                            val imageList = resp.data.medias
                            // A refresh replaces the whole grid with this page, so items from
                            // earlier pages are dropped.
                            if (binding.refreshLayout.isRefreshing) {
                                binding.refreshLayout.finishRefresh()
                                // 更新列表数据
                                binding.rvImages.models = imageList
                            }
                            if (binding.refreshLayout.isLoading) {
                                // An empty page ends paging; models are appended in both branches,
                                // so an empty list adds nothing.
                                if (imageList.isEmpty()) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()   // 使得RefreshFooter 显示“没有更多数据”
                                } else {
                                    binding.refreshLayout.finishLoadMore() // 加载结束
                                }
                                binding.rvImages.addModels(imageList)
                            }

                            // The empty or content state is decided from the whole list after
                            // merging, so an empty first page shows the empty hint, but an empty
                            // later page keeps the content shown.
                            val dataList = binding.rvImages.models
                            if (dataList == null || dataList.isEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                            }
                        } else {
                            // A failure response stops whichever indicator is running and shows
                            // the server message only when it is not null or empty.
                            finishPageLoadFailed()
                            if (!resp.msg.isNullOrEmpty()) {
                                ArmsUtils.snackbarText(resp.msg)
                            }
                        }
                    }

                    // The base subscriber's error handling runs first, and then the indicators are
                    // stopped the same way as for a failure response.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        finishPageLoadFailed()
                    }
                })
        }
    }

    /**
     * Only the indicator that is actually running is finished, because a single failure can come
     * from either a refresh or a load-more.
     */
    private fun finishPageLoadFailed() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            // The failed page was not loaded, so the next load-more asks for it again.
            page -= 1
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * A cancelled crop or a missing result intent does nothing and leaves the library open. On
     * success, UCrop's width-over-height float is turned into a label before the upload, because
     * the upload and the later setResult both read cropRatio.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && null != data) {
                cropRatio = getClosestRatio(UCrop.getOutputCropAspectRatio(data))
                UCrop.getOutput(data)?.path?.also {
                    uploadImage2Aws(it)
                }
            }
        }
    }

    /**
     * Returns the candidate whose width over height is nearest to x. For x = 1.6 the differences
     * are 0.6 for 1x1, about 0.27 for 4x3, 0.1 for 3x2 and 0.4 for 2x1, so "3x2" wins. A 16:9
     * crop, about 1.78, gives "2x1". The strict comparison keeps the earlier label on a tie, and
     * any value below 1 lands on "1x1".
     */
    private fun getClosestRatio(x: Float): String {
        val aspectRatios = listOf("1x1", "4x3", "3x2", "2x1")
        var closestRatio = ""
        var minDifference = Float.MAX_VALUE

        for (ratio in aspectRatios) {
            val values = ratio.split("x")
            val numerator = values[0].toFloat()
            val denominator = values[1].toFloat()
            val difference = abs(x - numerator / denominator)
            if (difference < minDifference) {
                closestRatio = ratio
                minDifference = difference
            }
        }

        return closestRatio
    }

    /**
     * Fetches temporary AWS credentials, then hands the crop path, the credentials and cropRatio
     * to CommonUtils for the upload. The loading dialog opens when the request is subscribed and
     * is closed on every exit path: credential error, failure response, upload failure, or
     * success.
     */
    private fun uploadImage2Aws(path: String) {
        ArmsUtils.obtainAppComponentFromContext(this).also {
            it.repositoryManager()
                .obtainRetrofitService(com.meltetec.instabio.mvp.model.api.service.Api::class.java).getAWSCredentials()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    hideLoading()
                }
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(it.rxErrorHandler()) {
                    override fun onNext(resp: BaseResponse<AWSCredentials>) {
                        if (resp.isSuccess) {
                            CommonUtils.uploadImage2AWS(
                                this@MediaLibraryActivity,
                                resp.data,
                                path,
                                MediaType.NONE,
                                cropRatio,
                                object : OnUploadListener {
                                    // The event is logged before the result is posted, because
                                    // setResult finishes the activity.
                                    override fun onUploadSuccess(key: String) {
                                        logEvent()
                                        hideLoading()
                                        setResult(key, cropRatio)
                                    }

                                    override fun onUploadFailed(msg: String) {
                                        hideLoading()
                                        showMessage(msg)
                                    }
                                })
                        } else {
                            hideLoading()
                            showMessage(resp.msg)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        hideLoading()
                    }
                })
        }
    }

    /**
     * Maps the provider to an analytics suffix such as "media_image_cover"; Image and Gallery
     * share "image". Any provider not listed, and a null one, maps to an empty string, so no event
     * is sent.
     */
    fun logEvent() {
        val str = when (imageProvider) {
            is ImageProvider.Product -> "product"
            is ImageProvider.Graphext -> "graphext"
            is ImageProvider.GraphicLink -> "graphic"
            is ImageProvider.CarouselService -> "carouselService"
            is ImageProvider.CarouselPortfolio -> "carouselPortfolio"
            is ImageProvider.FlashSale -> "flashSale"
            is ImageProvider.Logo -> "siteLogo"
            is ImageProvider.Background -> "bgImage"
            is ImageProvider.Image,
            is ImageProvider.Gallery -> "image"
            is ImageProvider.ButtonThumbnail -> "button"
            is ImageProvider.ChatButton -> "chatButton"
            is ImageProvider.Event -> "event"
            is ImageProvider.LiveForeshow -> "liveForeshow"
            is ImageProvider.Slideshow -> "slide"
            is ImageProvider.Cover -> "cover"
            is ImageProvider.Profile -> "profile"
            is ImageProvider.Goods -> "goods"
            is ImageProvider.DigitalProduct -> "digitalProduct"
            is ImageProvider.Banner -> "banner"
            else -> ""
        }
        if (str.isNotEmpty()) {
            EventManager.sendEvent("media_image_$str")
        }
    }

    /**
     * Nothing is injected here; network access goes straight through the app component in
     * fetchImageList and uploadImage2Aws.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * The dialog is created on first use and the same instance is reused for every upload
     * afterwards.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Empty messages are ignored, so a failed response without text shows no snackbar.
     */
    override fun showMessage(message: String) {
        if (message.isEmpty()) return
        ArmsUtils.snackbarText(message)
    }

}
