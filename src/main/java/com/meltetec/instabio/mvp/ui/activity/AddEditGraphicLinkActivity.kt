/*
 * A form for adding or editing a graphic link item, made of a URL, a title and an image. Intent
 * extras set the IDs, and an optional item switches the form to edit mode. Typing a URL starts a
 * one-second debounce; if the URL matches the supported-host pattern, an Open Graph parse runs,
 * and its result can fill an empty title and image. The image comes from one of three fields
 * (imageUri, imageLocalPath, ogImage). On save, the form is checked, then it either submits
 * imageUri directly or uploads a local or downloaded file after fetching AWS credentials. The
 * outcome goes back to the caller through setResult with action 100 (saved) or 101 (deleted).
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kedia.ogparser.OpenGraphCacheProvider
import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphParser
import com.kedia.ogparser.OpenGraphResult
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.ActivityAddEditGraphicLinkBinding
import com.meltetec.instabio.di.component.DaggerAddEditGraphicLinkComponent
import com.meltetec.instabio.di.module.AddEditGraphicLinkModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditGraphicLinkContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.presenter.AddEditGraphicLinkPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import java.io.File
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.simple.eventbus.Subscriber

/**
 * Add or edit a graphic link item
 */
class AddEditGraphicLinkActivity : BaseActivity<AddEditGraphicLinkPresenter>(),
    AddEditGraphicLinkContract.View, CommonContract.View, OpenGraphCallback {

    /**
     * DELAY is the debounce time in milliseconds between the last URL edit and the Open Graph
     * parse. SUPPORT_PARSE_REG_EXP is the host pattern that a URL is tested against through
     * RegexUtil.isMatch before any parse is started.
     */
    companion object {
        const val DELAY = 1000L
        const val SUPPORT_PARSE_REG_EXP =
            "(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.)"

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // The caller's bundle becomes the intent extras, so its keys must match the ones
            // resolveIntent reads.
            val intent = Intent(context, AddEditGraphicLinkActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAddEditGraphicLinkBinding

    @Inject
    lateinit var commonPresenter: CommonPresenter

    private lateinit var linkId: String
    /**
     * Stays null in add mode. It is assigned only when an existing item was passed in, and it is
     * sent to the presenter to tell an edit from an add.
     */
    private var graphicLinkId: String? = null
    private lateinit var componentId: String
    private var part = 0
    private var order = 0
    private var linkHistoryPopup: LinkHistoryPopup? = null
    /**
     * File path of an image picked and cropped from the gallery, or of a downloaded Open Graph
     * image. When set, saving uploads it to AWS first.
     */
    private var imageLocalPath: String? = null
    /**
     * Remote Open Graph image URL. At save time it wins over the other two image sources and is
     * downloaded before upload.
     */
    private var ogImage: String? = null
    /**
     * Image reference from the stored item or the media library. It is submitted as is, with no
     * upload, when the other two sources are empty.
     */
    private var imageUri: String? = null
    private var topAdd = false

    /**
     * Lazily built spinner that is shown as the URL field's end icon while a parse runs.
     * onPostResponse or onError replaces it afterwards.
     */
    private val progressDrawable: CircularProgressDrawable by lazy {
        CircularProgressDrawable(this).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(ContextCompat.getColor(this@AddEditGraphicLinkActivity, R.color.colorAccent))
        }
    }

    /**
     * The activity itself is the callback, so parse results arrive in onPostResponse or onError.
     */
    private val openGraphParser by lazy {
        OpenGraphParser(
            this, true, OpenGraphCacheProvider(this)
        )
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // A single component injects both mPresenter and commonPresenter, with this activity as
        // the view for both contracts.
        DaggerAddEditGraphicLinkComponent
            .builder()
            .appComponent(appComponent)
            .addEditGraphicLinkModule(AddEditGraphicLinkModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditGraphicLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returning 0 means the base class gets no layout id, because the content view has already
        // been set from the view binding.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        // resolveIntent runs before initEvent, so filling in the stored link in edit mode happens
        // before the watcher exists and starts no parse.
        resolveIntent()
        onViewClicked()
        initEvent()
    }

    private fun initEvent() {
        // Shared by the watcher callbacks so that each edit can cancel the delay scheduled by the
        // previous one.
        var timer: Timer? = null
        binding.etLinkUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling on every change means only text left unchanged for DELAY milliseconds
                // gets parsed.
                timer?.cancel()
                timer?.purge()
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                    // title and image are already set, no need to parse the link
                    if (binding.etTitle.text.toString().isNotEmpty()
                        && (!imageUri.isNullOrEmpty()
                                || !imageLocalPath.isNullOrEmpty()
                                || !ogImage.isNullOrEmpty())
                    ) {
                        // Returning here skips scheduling, and the earlier timer was already
                        // cancelled in onTextChanged, so editing a finished form never re-fetches
                        // metadata.
                        return
                    }

                    // A fresh timer for each edit, stored in the shared variable so the next
                    // keystroke can cancel it.
                    val debounceTimer = Timer()
                    timer = debounceTimer
                    debounceTimer.schedule(object : TimerTask() {
                        override fun run() {
                            // The task runs once, so cancelling its own timer inside run ends that
                            // timer's thread after this run.
                            debounceTimer.cancel()
                            // This runs on the timer thread. s is the live Editable, so toString
                            // reads the text as it is when the timer fires.
                            if (RegexUtil.isMatch(SUPPORT_PARSE_REG_EXP, s.toString())) {
                                // supported url
                                runOnUiThread {
                                    binding.tilLinkUrl.endIconDrawable = progressDrawable  // start loading anim
                                    progressDrawable.start()
                                }
                                openGraphParser.parse(s.toString())
                            }
                        }
                    }, DELAY)

                } else {
                    // An empty field shows the history icon, which the end-icon click handler
                    // turns into a link-history picker.
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                }

            }

        })
    }

    private fun resolveIntent() {
        // Missing extras fall back to defaults: string extras become empty strings, ints become 0
        // and the boolean becomes false.
        intent.extras?.let {
            linkId = it.getString("linkId") ?: ""
            part = it.getInt("linkType")
            componentId = it.getString("COMPONENT_ID") ?: ""
            order = it.getInt("BUNDLE_ORDER")
            topAdd = it.getBoolean("IS_TOP_ADD")
            // If a stored item is present, the screen switches to edit mode: edit title, visible
            // delete button, and prefilled fields.
            val graphicLink = BundleCompat.getParcelable(it, "GRAPHIC_LINK_ITEM", ContentModel::class.java)
            graphicLink?.let { item ->
                binding.toolbar.setTitle(R.string.edit_graphic_link)
                binding.tvDelete.visibility = View.VISIBLE
                graphicLinkId = item.id
                binding.etTitle.setText(item.title)
                binding.etLinkUrl.setText(item.link)
                binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)

                // Only a stored image that is not empty fills imageUri. Without one, the image
                // check on save fails until the user picks an image.
                if (item.image.isNullOrEmpty().not()) {
                    imageUri = item.image
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri)).into(binding.ivImage)
                    binding.ivDeleteImage.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun onViewClicked() {
        binding.ivImage.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(this,
                        getString(R.string.add_image),
                        listOf(
                            Pair(first = R.drawable.ic_media_library, getString(R.string.media_library)),
                            Pair(first = R.drawable.ic_album, getString(R.string.choose_from_album))
                        ),
                        onItemClicked = {
                            when (it) {
                                // Index 0 opens the media library, which sends its result back
                                // through the onEvent subscriber. Index 1 opens the gallery with a
                                // square crop capped at 1200 by 1200.
                                0 -> MediaLibraryActivity.start(this, ImageProvider.GraphicLink)
                                1 -> CommonUtils.openGalleryForSingle(
                                    this,
                                    UCropOptionsBuilder().withAspectRatio(1f, 1f).withMaxResultSize(1200, 1200)
                                        .build(),
                                ) { realPath ->
                                    imageLocalPath = realPath
                                    // The crop callback can arrive after the activity is gone. The
                                    // path is stored before this check, but the views are touched
                                    // only while the activity is alive.
                                    if (ActivityUtils.isActivityAlive(this)) {
                                        Glide.with(this).load(imageLocalPath).into(binding.ivImage)
                                        // Clearing ogImage is needed because an Open Graph URL
                                        // takes precedence at save time and would otherwise
                                        // replace the picked file.
                                        ogImage = null
                                        binding.ivDeleteImage.visibility = View.VISIBLE
                                    }
                                }

                            }
                        })
                ).show()
        }

        binding.ivDeleteImage.setOnClickListener {
            // All three image sources are cleared, so saving fails the image check until a new
            // image is chosen.
            binding.ivImage.setImageDrawable(null)
            binding.ivDeleteImage.visibility = View.GONE
            imageLocalPath = null
            imageUri = null
            ogImage = null
        }

        binding.tvDelete.setOnClickListener {
            CommonUtils.displayAlertDialog(
                this,
                getString(R.string.delete_graphic_link_item),
                getString(R.string.delete_graphic_link_item_prompt),
                getString(R.string.delete),
                getString(R.string.cancel),
                {
                    // The delete button is made visible only when an item was passed in, which is
                    // also where graphicLinkId is assigned.
                    mPresenter?.deleteGraphicLinkItem(linkId, part, graphicLinkId!!, componentId)
                },
                {
                },
                false
            )
        }

        // The end icon does two jobs. With an empty field it opens the link-history popup, which
        // is created once and reused. With text in the field it clears the text.
        binding.tilLinkUrl.setEndIconOnClickListener {
            if (binding.etLinkUrl.text.isNullOrEmpty()) {
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(this) {
                        // Picking a past link sets the text, which triggers the watcher and so can
                        // start a parse.
                        binding.etLinkUrl.setText(it)
                    }
                }
                XPopup.Builder(this).asCustom(linkHistoryPopup).show()

            } else {
                binding.etLinkUrl.text?.clear()
            }

        }

    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                // Checks run in this order: link present, title present, URL format, at least one
                // image source. The first failure shows a toast and returns true to consume the
                // click.
                if (it.itemId == R.id.action_save) {
                    if (binding.etLinkUrl.text.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.link_is_required)
                        return@setOnMenuItemClickListener true
                    }
                    if (binding.etTitle.text.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.title_is_required)
                        return@setOnMenuItemClickListener true
                    }
                    if (!RegexUtil.isUrl(binding.etLinkUrl.text.toString())) {
                        ToastUtils.showShort(R.string.invalid_link_url_format)
                        return@setOnMenuItemClickListener true
                    }
                    if (imageUri.isNullOrEmpty() && imageLocalPath.isNullOrEmpty() && ogImage.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.image_required)
                        return@setOnMenuItemClickListener true
                    }
                    // Image precedence is ogImage, then imageLocalPath, then imageUri. For
                    // example, an edited item with a stored imageUri and a new gallery pick has
                    // imageLocalPath set, so the new file is uploaded even though imageUri is
                    // still set.
                    if (ogImage.isNullOrEmpty().not()) {
                        // Glide downloads the Open Graph image to a local file. Its path becomes
                        // imageLocalPath, and saving continues in onCredentialsGetSuccess.
                        Glide.with(this)
                            .asFile()
                            .load(ogImage)
                            .into(object : CustomTarget<File>() {
                                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                    imageLocalPath = resource.absolutePath
                                    commonPresenter.getAWSCredentials()
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    // If the download fails, nothing is submitted and the user
                                    // sees the image-required toast.
                                    ToastUtils.showShort(R.string.image_required)
                                }

                            })
                    } else {
                        if (imageLocalPath.isNullOrEmpty()) {
                            // This branch runs only when ogImage and imageLocalPath are empty, so
                            // the check above guarantees imageUri is not empty here.
                            mPresenter?.addEditGraphicLink(
                                linkId,
                                graphicLinkId,
                                componentId,
                                binding.etLinkUrl.text.toString(),
                                binding.etTitle.text.toString(),
                                imageUri!!, order
                            )
                        } else {
                            commonPresenter.getAWSCredentials()
                        }
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // Uploads the file at imageLocalPath with the "1x1" argument. The returned key then
        // replaces any earlier image reference in the submission.
        CommonUtils.uploadImage2AWS(this, awsCredentials, imageLocalPath, MediaType.IMAGE, "1x1", object : OnUploadListener {
            override fun onUploadSuccess(key: String) {
                // The upload can finish after the screen is closed, so the submission is skipped
                // in that case.
                if (ActivityUtils.isActivityAlive(this@AddEditGraphicLinkActivity)) {
                    mPresenter?.addEditGraphicLink(
                        linkId,
                        graphicLinkId,
                        componentId,
                        binding.etLinkUrl.text.toString(),
                        binding.etTitle.text.toString(),
                        key, order
                    )
                }
            }

            override fun onUploadFailed(msg: String) {
                // The loading state is hidden only on failure; on success the screen closes once
                // the save succeeds.
                hideLoading()
                ToastUtils.showShort(msg)
            }

        })
    }

    override fun onGraphicLinkAddEditSuccess(
        graphicLinkId: String?,
        contentModel: ContentModel,
        link: String
    ) {
        // Records the saved URL through the common presenter, then returns the saved model to the
        // caller with action 100.
        commonPresenter.addLink2MediaLib(link)
        setResult(
            RESULT_OK, Intent()
                .putExtra("graphic_link", contentModel)
                .putExtra("action", 100)
        )
        killMyself()
    }

    override fun onGraphicLinkItemDeleteSuccess(graphicLinkId: String) {
        // Returns only the removed item's ID with action 101, so the caller can drop it from its
        // list.
        setResult(
            RESULT_OK, Intent()
                .putExtra("graphic_link_id", graphicLinkId)
                .putExtra("action", 101)
        )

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

    override fun onError(error: String) {
        // Replaces the parse spinner with the clear icon before showing the error.
        binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
        showMessage(error)
    }

    override fun onPostResponse(openGraphResult: OpenGraphResult) {
        // Parse results can arrive after the activity has finished, so they are ignored in that
        // case.
        if (ActivityUtils.isActivityAlive(this).not()) {
            return
        }

        if (openGraphResult.title.isNullOrEmpty().not()) {
            binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
            // The Open Graph title fills the title field only when it is empty, so a title the
            // user typed is never overwritten.
            if (binding.etTitle.text.isNullOrEmpty()) {
                // use og title as graphic link title
                binding.etTitle.setText(openGraphResult.title)
            }
        } else {
            // With no title in the result, the icon is reset according to the field's current
            // content, because the user may have cleared it during the parse.
            binding.tilLinkUrl.setEndIconDrawable(if (binding.etLinkUrl.text.isNullOrEmpty()) R.drawable.ic_link_history else R.drawable.icon_clear)
        }

        if (openGraphResult.image.isNullOrEmpty().not()) {
            // use og image as graphic link image
            if (imageUri.isNullOrEmpty() && imageLocalPath.isNullOrEmpty() && ogImage.isNullOrEmpty()) {
                ogImage = openGraphResult.image // save og image
                Glide.with(this).load(ogImage).into(binding.ivImage)
                binding.ivDeleteImage.visibility = View.VISIBLE
            }
        }
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        // A media-library choice sets imageUri and clears the other two sources, so saving submits
        // it directly with no upload.
        imageUri = bundle.getString("imageUri")
        Glide.with(this).load(CommonUtils.getImageLoadUrl(imageUri)).into(binding.ivImage)
        ogImage = null
        binding.ivDeleteImage.visibility = View.VISIBLE
        imageLocalPath = null
    }


}
