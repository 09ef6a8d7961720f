/*
 * Lets the user create or edit one service carousel item (an image, title, subtitle, button text
 * and optional link URL) and saves it through the presenter. initData sets up the toolbar, reads
 * the launch extras, prefilling the form when a ContentModel comes in as "data", and then attaches
 * the click and text handlers. The image is held either as an existing reference in imageUri or as
 * a newly cropped file in imageLocalPath. On save, a local path wins: it is uploaded first with
 * credentials fetched by the presenter, and the returned key is sent in place of imageUri. A
 * successful save hands the model back to the caller with RESULT_OK.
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
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.databinding.ActivityAddEditServiceCarouselItemBinding
import com.meltetec.instabio.di.component.DaggerAddEditServiceCarouselItemComponent
import com.meltetec.instabio.di.module.AddEditServiceCarouselItemModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditServiceCarouselItemContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.presenter.AddEditServiceCarouselItemPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import javax.inject.Inject
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * Implements both view contracts, so the results of the item presenter and of the shared
 * CommonPresenter both come back to this activity.
 */
class AddEditServiceCarouselItemActivity : BaseActivity<AddEditServiceCarouselItemPresenter>(),
    AddEditServiceCarouselItemContract.View,
    CommonContract.View {

    lateinit var binding: ActivityAddEditServiceCarouselItemBinding

    /**
     * Set only from the "linkId" extra. The launching intent must supply it and "COMPONENT_ID", or
     * the non-null assertions in resolveIntent throw.
     */
    private lateinit var linkId: String
    /**
     * Stays null for a new item and takes the edited model's id in edit mode.
     */
    private var itemId: String? = null
    /**
     * Reference to an image that already exists on the server, from the edited model or the media
     * library event. It goes into the request as is, with no upload.
     */
    private var imageUri: String? = null
    /**
     * Path of a cropped file from the album. While it is non-empty, saving uploads it even if
     * imageUri is also set.
     */
    var imageLocalPath: String? = null

    /**
     * Used only after a successful save, to add the entered link to the media library.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter

    private lateinit var componentId: String
    private var linkHistoryPopup: LinkHistoryPopup? = null
    /**
     * Edit-button mode. When EXTRA_FROM_EDIT_BUTTON is true, the fields below are copied from the
     * extras and passed unchanged to addEditCarouselButtonItem; otherwise they keep these
     * defaults.
     */
    private var isEditButton = false
    private var buttonId: String? = null
    private var buttonType = 1
    private var buttonSubtype: Int = 0
    private var settingsJson: String? = null
    private var buttonState: Int = 1

    /**
     * Builds the component with this activity as the view of both modules, so that mPresenter and
     * commonPresenter are injected together.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditServiceCarouselItemComponent.builder()
            .appComponent(appComponent)
            .addEditServiceCarouselItemModule(AddEditServiceCarouselItemModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    /**
     * Inflates the view binding and sets its root as the content view here, rather than supplying
     * a layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditServiceCarouselItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * resolveIntent runs before initEvent. When it prefills the link field the watcher is not
     * attached yet, which is why resolveIntent sets the clear icon itself.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        resolveIntent()
        onViewClicked()
        initEvent()
    }

    private fun initEvent() {
        binding.etLinkUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The end icon reflects whether the field is empty: the history icon when empty, the
            // clear icon otherwise. The end icon click handler makes the same emptiness test to
            // decide what the tap does.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                } else {
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
            }
        })
    }

    private fun onViewClicked() {
        binding.ivImage.setOnClickListener {
            val pairs = listOf(
                Pair(
                    R.drawable.ic_media_library,
                    getString(R.string.media_library)
                ),
                Pair(
                    R.drawable.ic_album,
                    getString(R.string.choose_from_album)
                )
            )

            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(this, getString(R.string.add_image), pairs) { position ->
                        when (position) {
                            // Opens the media library. The chosen image does not come back here
                            // but through the CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event handled in
                            // onEvent.
                            0 -> {
                                MediaLibraryActivity.start(
                                    this,
                                    ImageProvider.CarouselService
                                )
                            }
                            1 -> {
                                // Crops to a 1:1 square capped at 1200×1200, which matches the
                                // "1x1" ratio passed when the file is uploaded.
                                val options =
                                    UCropOptionsBuilder().withAspectRatio(1f, 1f)
                                        .withMaxResultSize(1200, 1200).build()

                                CommonUtils.openGalleryForSingle(this, options) {
                                    // The path is stored before the liveness check, so it is kept
                                    // even if the preview cannot be shown.
                                    this.imageLocalPath = it
                                    // The picker callback can arrive after the activity has gone.
                                    // Glide rejects a destroyed activity, so the preview is only
                                    // updated while it is alive.
                                    if (ActivityUtils.isActivityAlive(this)) {
                                        Glide.with(this)
                                            .load(imageLocalPath)
                                            .into(binding.ivImage)
                                        binding.ivDeleteImage.visibility = View.VISIBLE
                                        binding.tvUploadLabel.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }).show()
        }

        // Clears both image sources. Saving then stops at the image-required check until a new
        // image is chosen.
        binding.ivDeleteImage.setOnClickListener {
            binding.ivImage.setImageDrawable(null)
            binding.tvUploadLabel.visibility = View.VISIBLE
            binding.ivDeleteImage.visibility = View.GONE
            imageLocalPath = null
            imageUri = null
        }

        binding.tilLinkUrl.setEndIconOnClickListener {
            if (binding.etLinkUrl.text.isNullOrEmpty()) {
                // The popup is built once and reused. Picking a past link fills the field, and the
                // text watcher then swaps in the clear icon.
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(this) {
                        binding.etLinkUrl.setText(it)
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

    private fun resolveIntent() {
        // With no extras nothing is read, and linkId and componentId stay uninitialized.
        intent.extras?.run {
            linkId = getString("linkId")!!
            componentId = getString("COMPONENT_ID")!!
            isEditButton = getBoolean("EXTRA_FROM_EDIT_BUTTON")
            if (isEditButton) {
                buttonId = getString("BUTTON_ID")
                buttonType = getInt("BUTTON_TYPE")
                buttonSubtype = getInt("BUTTON_SUBTYPE")
                settingsJson = getString("EXTRA_TEXT")
                buttonState = getInt("BUTTON_STATE")
            }
            // A ContentModel under "data" switches the screen to editing: the title changes and
            // the form is prefilled.
            BundleCompat.getParcelable(this, "data", ContentModel::class.java)?.let { model ->
                //edit content
                binding.toolbar.setTitle(R.string.edit_item)
                itemId = model.id
                if (!model.link.isNullOrEmpty()) {
                    binding.etLinkUrl.setText(model.link)
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                }
                binding.etTitle.setText(model.title)
                binding.etSubtitle.setText(model.subtitle)
                binding.etButtonText.setText(model.btntext)
                // Only the reference is kept and imageLocalPath stays null, so saving an unchanged
                // image sends this value without uploading.
                imageUri = model.image
                Glide.with(this@AddEditServiceCarouselItemActivity)
                    .load(CommonUtils.getImageLoadUrl(model.image))
                    .into(binding.ivImage)
                binding.ivDeleteImage.visibility = View.VISIBLE
                binding.tvUploadLabel.visibility = View.GONE
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener { finish() }
            // Returns true when the save item is consumed and false for any other menu item.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_save) {
                    //check link format
                    if (!binding.etLinkUrl.text.isNullOrEmpty()) {
                        if (!RegexUtil.isUrl(binding.etLinkUrl.text.toString())) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnMenuItemClickListener true
                        }
                    }

                    // At least one image source is required. For example, an edited item whose
                    // image was deleted has both sources empty and is rejected here.
                    if (imageUri.isNullOrEmpty() && imageLocalPath.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.image_required)
                        return@setOnMenuItemClickListener true
                    }

                    // With no local file, imageUri is known to be non-empty at this point, so the
                    // request goes out at once.
                    if (imageLocalPath.isNullOrEmpty()) {
                        if (isEditButton) {
                            // Button mode sends the item as a JSON string together with the button
                            // metadata from the extras. buttonId must have come from the BUTTON_ID
                            // extra.
                            mPresenter?.addEditCarouselButtonItem(
                                linkId,
                                buttonId!!,
                                componentId,
                                buttonType,
                                buttonSubtype,
                                settingsJson,
                                JSONObject().apply {
                                    // The id is written only when editing, so a new item's JSON
                                    // has no "id" key.
                                    if (itemId.isNullOrEmpty().not()) {
                                        put("id", itemId)
                                    }
                                    put("title", binding.etTitle.text.toString())
                                    put("subtitle", binding.etSubtitle.text.toString())
                                    put("btntext", binding.etButtonText.text.toString())
                                    put("link", binding.etLinkUrl.text.toString())
                                    put("image", imageUri)
                                }.toString(),
                                buttonState,
                                binding.etLinkUrl.text.toString()
                            )
                        } else {
                            mPresenter?.addEditServiceCarouselItem(
                                linkId,
                                itemId,
                                componentId,
                                binding.etLinkUrl.text.toString(),
                                binding.etTitle.text.toString(),
                                binding.etSubtitle.text.toString(),
                                binding.etButtonText.text.toString(),
                                imageUri!!
                            )
                        }
                    } else {
                        // Upload path: only the credentials are requested here, and saving
                        // continues in onCredentialsGetSuccess.
                        mPresenter?.apply {
                            getAWSCredentials()
                        }
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Tapping outside the focused text field clears its focus and hides the keyboard. For example,
     * with the field's screen rectangle at (0,200)-(1080,320), a touch at raw y=600 falls outside,
     * so the keyboard closes. The event is still dispatched as normal.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == event.action) {
            val view: View? = currentFocus
            if (view is EditText) {
                val r = Rect()
                view.getGlobalVisibleRect(r)
                // getGlobalVisibleRect returns screen coordinates, so it is compared with rawX and
                // rawY rather than view-relative positions.
                if (!r.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onAddEditServiceCarouselItemSuccess(contentModel: ContentModel, link: String?) {
        // A non-empty link is also added to the media library through the common presenter before
        // the screen closes.
        if (link.isNullOrEmpty().not()) {
            commonPresenter.addLink2MediaLib(link)
        }
        // The caller reads the saved model from the "data" extra.
        setResult(RESULT_OK, Intent().putExtra("data", contentModel))
        finish()
    }

    /**
     * Uploads the local file as a 1x1 image. The key the listener receives becomes the image value
     * of the save request.
     */
    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        CommonUtils.uploadImage2AWS(
            this,
            awsCredentials,
            imageLocalPath,
            MediaType.IMAGE,
            "1x1",
            object : OnUploadListener {
                override fun onUploadSuccess(key: String) {
                    // If the activity has gone by the time the upload ends, the save request is
                    // skipped.
                    if (ActivityUtils.isActivityAlive(this@AddEditServiceCarouselItemActivity)) {
                        if (isEditButton) {
                            mPresenter?.addEditCarouselButtonItem(
                                linkId,
                                buttonId!!,
                                componentId,
                                buttonType,
                                buttonSubtype,
                                settingsJson,
                                JSONObject().apply {
                                    if (itemId.isNullOrEmpty().not()) {
                                        put("id", itemId)
                                    }
                                    put("title", binding.etTitle.text.toString())
                                    put("subtitle", binding.etSubtitle.text.toString())
                                    put("btntext", binding.etButtonText.text.toString())
                                    put("link", binding.etLinkUrl.text.toString())
                                    // The uploaded key is used here, instead of imageUri as on the
                                    // direct save path.
                                    put("image", key)
                                }.toString(),
                                buttonState,
                                binding.etLinkUrl.text.toString()
                            )
                        } else {
                            mPresenter?.addEditServiceCarouselItem(
                                linkId,
                                itemId,
                                componentId,
                                binding.etLinkUrl.text.toString(),
                                binding.etTitle.text.toString(),
                                binding.etSubtitle.text.toString(),
                                binding.etButtonText.text.toString(),
                                key
                            )
                        }
                    }
                }

                // imageLocalPath is left set, so pressing save again retries the upload.
                override fun onUploadFailed(msg: String) {
                    hideLoading()
                    ToastUtils.showShort(msg)
                }
            })
    }

    //EventBus
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        // A media library choice replaces any local file. Clearing imageLocalPath makes the next
        // save send this reference without uploading.
        imageUri = bundle.getString("imageUri")
        imageLocalPath = null
        Glide.with(this)
            .load(CommonUtils.getImageLoadUrl(imageUri))
            .into(binding.ivImage)
        binding.ivDeleteImage.visibility = View.VISIBLE
        binding.tvUploadLabel.visibility = View.GONE
    }

    /**
     * Shows presenter messages as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter close the screen.
     */
    override fun killMyself() {
        finish()
    }
}
