/*
 * Lets the user add or edit one portfolio carousel work: a title, button text, an optional link
 * URL and a required image. Intent extras choose between add and edit, and between saving the work
 * inside a button's settings (addEditCarouselButtonItem) or on its own
 * (addEditPortfolioCarouselWork). A media-library pick arrives through the event bus and sets
 * imageUri directly. An album pick sets imageLocalPath, which on save needs AWS credentials, then
 * an upload, and only then the save call with the returned key. When the save succeeds,
 * onAddEditPortfolioCarouselWorkSuccess records the link, returns the ContentModel as the activity
 * result and finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.ActivityAddEditPortfolioWorkBinding
import com.meltetec.instabio.di.component.DaggerAddEditPortfolioWorkComponent
import com.meltetec.instabio.di.module.AddEditPortfolioWorkModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditPortfolioWorkContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.presenter.AddEditPortfolioWorkPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import javax.inject.Inject
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * Implements two view contracts: mPresenter handles the work or button saves, and the injected
 * commonPresenter only adds links to the media library.
 */
class AddEditPortfolioWorkActivity : BaseActivity<AddEditPortfolioWorkPresenter>(), AddEditPortfolioWorkContract.View, CommonContract.View {
    /**
     * Assigned only in resolveIntent when the intent carries extras, and read by both save paths,
     * so the screen must be started with extras.
     */
    private lateinit var linkId: String
    lateinit var binding: ActivityAddEditPortfolioWorkBinding

    /**
     * Stored image reference from the edited ContentModel or the media library. It is shown
     * through CommonUtils.getImageLoadUrl and sent to the save call as it is.
     */
    private var imageUri: String? = null

    /**
     * Created on first use and then reused for every later opening.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null
    @Inject
    lateinit var commonPresenter: CommonPresenter

    /**
     * Path of a cropped album image waiting for upload. On save it takes priority over imageUri,
     * because the album pick leaves imageUri set.
     */
    var imageLocalPath: String? = null

    /**
     * Null in add mode. In edit mode it holds ContentModel.id, and the JSON payloads leave out
     * "id" when it is null or empty.
     */
    private var workId: String? = null
    private lateinit var componentId: String

    // 是为从编辑按钮页面添加编辑作品
    private var isEditButton = false
    /**
     * The button fields are read only when isEditButton is true; buttonId is later dereferenced
     * with !!.
     */
    private var buttonId: String? = null
    // 按钮类型
    private var buttonType = 1
    // 按钮子类型
    private var buttonSubtype = 0
    // 按钮状态
    private var buttonState = 1
    /**
     * Raw button settings string from the "EXTRA_TEXT" extra, forwarded unchanged to
     * addEditCarouselButtonItem.
     */
    private var settingsJson: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditPortfolioWorkComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .addEditPortfolioWorkModule(AddEditPortfolioWorkModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditPortfolioWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * initEvent runs after resolveIntent, so the link text watcher does not fire for the prefilled
     * edit link; for that reason resolveIntent sets the clear icon itself.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        resolveIntent()
        onViewClicked()
        initEvent()
    }

    /**
     * With no extras nothing is assigned, and the lateinit linkId and componentId stay
     * uninitialized.
     */
    private fun resolveIntent() {
        intent.extras?.let {
            // A missing key becomes an empty string rather than null.
            linkId = it.getString("linkId").orEmpty()
            // 组件id
            componentId = it.getString("COMPONENT_ID").orEmpty()
            isEditButton = it.getBoolean("EXTRA_FROM_EDIT_BUTTON")
            // getInt returns 0 for a missing key, so in button mode a missing BUTTON_TYPE or
            // BUTTON_STATE replaces the defaults of 1 with 0.
            if (isEditButton) {
                buttonId = it.getString("BUTTON_ID")
                buttonType = it.getInt("BUTTON_TYPE")
                buttonSubtype = it.getInt("BUTTON_SUBTYPE")
                settingsJson = it.getString("EXTRA_TEXT")
                buttonState = it.getInt("BUTTON_STATE")
            }
            // A "data" parcel switches the screen to edit mode and prefills every field from it.
            BundleCompat.getParcelable(it, "data", ContentModel::class.java)?.let {
                //edit
                binding.toolbar.setTitle(R.string.edit_work)
                workId = it.id
                binding.etTitle.setText(it.title)
                if (!it.link.isNullOrEmpty()) {
                    binding.etLinkUrl.setText(it.link)
                    // Set here because the text watcher that normally swaps this icon is not
                    // attached yet.
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
                binding.etButtonText.setText(it.btntext)
                imageUri = it.image
                Glide.with(this)
                    .load(CommonUtils.getImageLoadUrl(imageUri))
                    .into(binding.ivImage)
                // Swaps the upload prompt for the delete button, the same state the two image
                // pickers produce.
                binding.tvUploadLabel.visibility = View.GONE
                binding.ivDeleteImage.visibility = View.VISIBLE
            }
        }
    }

    private fun onViewClicked() {
        // Position 0 opens the media library, whose choice comes back later through onEvent;
        // position 1 opens the album with a square crop.
        binding.ivImage.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(
                        this,
                        getString(R.string.add_image),
                        listOf(
                            Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                            Pair(R.drawable.ic_album, getString(R.string.choose_from_album)),
                        )
                    ) { position -> // callback, position is the click index
                        when (position) {
                            0 -> MediaLibraryActivity.start(this@AddEditPortfolioWorkActivity, ImageProvider.CarouselPortfolio)
                            1 -> {
                                // The 1:1 crop, capped at 1200×1200, matches the "1x1" ratio later
                                // given to uploadImage2AWS.
                                val options = UCropOptionsBuilder()
                                    .withAspectRatio(1f, 1f)
                                    .withMaxResultSize(1200, 1200)
                                    .build()
                                CommonUtils.openGalleryForSingle(this@AddEditPortfolioWorkActivity, options) { path ->
                                    imageLocalPath = path
                                    // The gallery callback can arrive after the activity is gone.
                                    // The path is still stored, but Glide and the views are
                                    // touched only while the activity is alive.
                                    if (ActivityUtils.isActivityAlive(this)) {
                                        Glide.with(this)
                                            .load(imageLocalPath)
                                            .into(binding.ivImage)
                                        binding.tvUploadLabel.visibility = View.GONE
                                        binding.ivDeleteImage.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                ).show()
        }
        // Clears both image sources, so saving fails with image_required until a new image is
        // picked.
        binding.ivDeleteImage.setOnClickListener {
            binding.ivImage.setImageDrawable(null)
            binding.ivDeleteImage.visibility = View.GONE
            binding.tvUploadLabel.visibility = View.VISIBLE
            imageLocalPath = null
            imageUri = null
        }
        // The end icon has two roles: with an empty field it opens the link history, otherwise it
        // clears the text.
        binding.tilLinkUrl.setEndIconOnClickListener {
            if (binding.etLinkUrl.text.isNullOrEmpty()) {
                if (linkHistoryPopup == null) {

                    // A history pick fills the field, and the text watcher then switches the icon
                    // to clear.
                    linkHistoryPopup = LinkHistoryPopup(this) { link ->
                        binding.etLinkUrl.setText(link)
                    }
                }
                XPopup.Builder(this)
                    .asCustom(linkHistoryPopup)
                    .show()
            } else {
                binding.etLinkUrl.text?.clear()
            }
        }
    }

    private fun initToolbar() {
        binding.apply {
            toolbar.run {
                setNavigationOnClickListener { finish() }
                // Only action_save is handled, and it returns true; early validation failures also
                // return true so the click counts as consumed.
                setOnMenuItemClickListener { item ->
                    var result = false
                    if (item.itemId == R.id.action_save) {
                        // An empty link passes. A non-empty one must match RegexUtil.isUrl before
                        // the image check runs.
                        if (binding.etLinkUrl.text.isNullOrEmpty().not() && RegexUtil.isUrl(binding.etLinkUrl.text.toString()).not()) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnMenuItemClickListener true
                        }
                        if (imageUri.isNullOrEmpty() && imageLocalPath.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.image_required)
                            return@setOnMenuItemClickListener true
                        }
                        // With no local file the image is already stored, so the save runs at
                        // once. For example, editing a work without changing its image keeps
                        // imageUri from the model while imageLocalPath stays null.
                        if (imageLocalPath.isNullOrEmpty()) {
                            if (isEditButton) {
                                mPresenter?.apply {
                                    // The work travels as a JSON string with title, btntext, link
                                    // and image, and with id only when editing.
                                    val map = JSONObject().apply {
                                        if (workId.isNullOrEmpty().not()) {
                                            put("id", workId)
                                        }
                                        put("title", binding.etTitle.text.toString())
                                        put("btntext", binding.etButtonText.text.toString())
                                        put("link", binding.etLinkUrl.text.toString())
                                        put("image", imageUri)
                                    }
                                    // The link is passed again as the last argument, apart from
                                    // the JSON.
                                    addEditCarouselButtonItem(
                                        linkId,
                                        buttonId!!,
                                        componentId,
                                        buttonType,
                                        buttonSubtype,
                                        settingsJson,
                                        map.toString(),
                                        buttonState,
                                        binding.etLinkUrl.text.toString()
                                    )
                                }
                            } else {
                                // imageUri is non-empty here, since both sources being empty
                                // returned earlier and imageLocalPath is empty on this branch.
                                mPresenter?.addEditPortfolioCarouselWork(
                                    linkId,
                                    workId,
                                    componentId,
                                    binding.etLinkUrl.text.toString(),
                                    binding.etTitle.text.toString(),
                                    binding.etButtonText.text.toString(),
                                    imageUri!!,
                                )
                            }

                        } else {
                            // The save continues in onCredentialsGetSuccess once the presenter has
                            // fetched the credentials.
                            mPresenter?.getAWSCredentials()
                        }
                        result = true
                    }
                    result
                }
            }
        }

    }

    /**
     * Keeps the end icon in step with the text: history when empty, clear otherwise, matching the
     * two roles of its click listener.
     */
    private fun initEvent() {
        binding.etLinkUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
            }
        })
    }

    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // Uploads the local file and saves using the returned storage key in place of imageUri.
        // imageUri itself is left unchanged.
        CommonUtils.uploadImage2AWS(this, awsCredentials, imageLocalPath, MediaType.IMAGE, "1x1", object : OnUploadListener {
            override fun onUploadSuccess(key: String) {
                // The upload may finish after the activity has closed, so the save is skipped in
                // that case.
                if (ActivityUtils.isActivityAlive(this@AddEditPortfolioWorkActivity)) {
                    if (isEditButton) {
                        mPresenter?.apply {
                            val map = JSONObject().apply {
                                if (workId.isNullOrEmpty().not()) {
                                    put("id", workId)
                                }
                                put("title", binding.etTitle.text.toString())
                                put("btntext", binding.etButtonText.text.toString())
                                put("link", binding.etLinkUrl.text.toString())
                                put("image", key)
                            }
                            addEditCarouselButtonItem(
                                linkId,
                                buttonId!!,
                                componentId,
                                buttonType,
                                buttonSubtype,
                                settingsJson,
                                map.toString(),
                                buttonState,
                                binding.etLinkUrl.text.toString()
                            )
                        }
                    } else {
                        mPresenter?.addEditPortfolioCarouselWork(linkId, workId, componentId, binding.etLinkUrl.text.toString(), binding.etTitle.text.toString(), binding.etButtonText.text.toString(), key)
                    }
                }
            }

            // Hides the loading indicator and shows the failure text; the form stays filled so the
            // user can save again.
            override fun onUploadFailed(msg: String) {
                hideLoading()
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Tapping outside the focused EditText clears its focus and hides the keyboard. The event
     * still goes to super, so the tapped view also receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null) {
                if (view is EditText) {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    // rawX and rawY are screen coordinates, the same space that
                    // getGlobalVisibleRect fills.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A non-empty link is added to the media library before the result is returned under "data"
     * and the screen finishes.
     */
    override fun onAddEditPortfolioCarouselWorkSuccess(contentModel: ContentModel, link: String?) {
        if (!link.isNullOrEmpty()) {
            commonPresenter.addLink2MediaLib(link)
        }
        val intent = Intent().apply { putExtra("data", contentModel) }
        setResult(RESULT_OK, intent)
        killMyself()
    }

    /**
     * Delivers the media library pick. Clearing imageLocalPath makes the save use this reference
     * directly instead of uploading an earlier album crop.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        imageUri = bundle.getString("imageUri")
        imageLocalPath = null
        Glide.with(this)
            .load(CommonUtils.getImageLoadUrl(imageUri))
            .into(binding.ivImage)
        binding.tvUploadLabel.visibility = View.GONE
        binding.ivDeleteImage.visibility = View.VISIBLE
    }

    /**
     * 显示信息
     *
     * @param message
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 跳转Activity
     *
     * @param intent
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 关闭自己
     */
    override fun killMyself() {
        finish()
    }
}
