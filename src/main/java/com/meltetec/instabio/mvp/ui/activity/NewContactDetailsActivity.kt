/*
 * Edits a contact-details block, filling the form from a Component or ContactInfoV2 passed in the
 * intent extras and saving it either as button settings or as contact details, depending on
 * whether a button id was supplied. onCreate wires the toolbar, keyboard listener and list before
 * resolveIntent fills them. Profile image and company logo come from three sources: stored keys,
 * an AWS upload, or a media-library event on EventBus; each source ends in profileImageUri or
 * companyLogoUri. composeContact reads the form back into a ContactInfoV2 for preview, and the
 * save button validates every entry before any request is made.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.ActivityNewContactDetailsBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.ui.widget.AddContactDetailsContentPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewContactDetailsActivity : AppCompatActivity(), IView, ActivityLifecycleable {

    /**
     * Read from the "linkId" extra in resolveIntent and placed in the button-settings URL; it is
     * only assigned when the intent has extras.
     */
    lateinit var linkId: String
    lateinit var componentId: String
    /**
     * Set only when the passed data is a Component, from "BUNDLE_SELECTED_CMPT_ID" and
     * "BUNDLE_POSITION" respectively.
     */
    var anchorComponentId: String? = null
    var direction: String? = null
    /**
     * A non-empty value switches the screen to button-settings mode: the toolbar title changes,
     * the preview menu is cleared and save calls updateButtonSettings.
     */
    var buttonId: String? = null
    var buttonType: Int = 1
    var buttonSubtype: Int = 0
    var buttonState: Int = 1
    private var component: Component? = null

    /**
     * Hold the stored key or URI of each image, not the local file path; null means the
     * placeholder is shown, and composeContact copies these values as they are.
     */
    var profileImageUri: String? = null
    var companyLogoUri: String? = null

    lateinit var binding: ActivityNewContactDetailsBinding
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Filled by getAWSCredentials just before onCredentialsGetSuccess reads it for the upload.
     */
    internal var awsCredentials: AWSCredentials? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewContactDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration is needed for onEvent to receive media-library picks; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        // initToolbar must run before resolveIntent, because resolveIntent clears the menu in
        // button mode; in the reverse order the preview item would survive. setupRecyclerView must
        // also come first, since resolveIntent calls setModels on the list's adapter.
        initToolbar()
        initEvents()
        setupRecyclerView()
        resolveIntent()
        onViewClicked()
        // The trailing asterisk marks name as the only field the save button requires.
        binding.tilName.hint = getString(R.string.name) + "*"
        binding.tilBio.editText?.hint = getString(R.string.contact_details_bio_hint)
    }

    private fun initEvents() {
        KeyboardVisibilityEvent.setEventListener(this) {
            // The save card is hidden while the soft keyboard is open and shown again once it
            // closes.
            binding.cardSaveContainer.isVisible = !it
        }
    }

    private fun resolveIntent() {
        intent.extras?.let {
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
            buttonId = it.getString("BUTTON_ID")
            // Bundle.getInt returns 0 for a missing key, so an absent BUTTON_TYPE or BUTTON_STATE
            // replaces the field default of 1 with 0.
            buttonType = it.getInt("BUTTON_TYPE")
            buttonSubtype = it.getInt("BUTTON_SUBTYPE")
            buttonState = it.getInt("BUTTON_STATE")

            if (!buttonId.isNullOrEmpty()) {
                binding.toolbar.setTitle(R.string.contact_details_settings)
                binding.toolbar.menu.clear()
            }

            // The "data" extra decides how the form starts: a Component with empty text gets four
            // blank entries (email, phone, address, link); a Component with text has that text
            // parsed as ContactInfoV2 JSON; a ContactInfoV2 is shown directly; anything else
            // leaves the form empty.
            BundleCompat.getParcelable(it, "data", Parcelable::class.java)?.let { data ->
                if (data is Component) {
                    anchorComponentId = it.getString("BUNDLE_SELECTED_CMPT_ID")
                    direction = it.getString("BUNDLE_POSITION")

                    component = data
                    val text = data.text
                    if (text.isNullOrEmpty()) {
                        val contetns = listOf(
                            ContactDetailsContent("email"),
                            ContactDetailsContent("phone"),
                            ContactDetailsContent("address"),
                            ContactDetailsContent("link")
                        )
                        binding.rvContents.setModels(contetns)
                    } else {
                        val pojo = GsonUtils.fromJson(text, ContactInfoV2::class.java)
                        assignViews(pojo)
                    }
                } else if (data is ContactInfoV2) {
                    assignViews(data)
                }
            }
        }
    }

    /**
     * Each image field is only set when present, so a null cover or logo keeps the placeholder and
     * its clear button stays hidden.
     */
    private fun assignViews(contactInfo: ContactInfoV2) {
        contactInfo.cover?.let { cover ->
            profileImageUri = cover
            Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(cover))
                .into(binding.sivProfileImage)
            binding.ivClearProfile.isVisible = true
        }

        contactInfo.companyLogo?.let { logo ->
            companyLogoUri = logo
            Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(logo))
                .into(binding.sivCompanyLogo)
            binding.ivClearLogo.isVisible = true
        }

        binding.tilName.editText?.setText(contactInfo.username)
        binding.tilJobTitle.editText?.setText(contactInfo.jobTitle)
        binding.tilCompanyName.editText?.setText(contactInfo.organization)
        binding.tilBio.editText?.setText(contactInfo.note)

        // Every entry is copied with position 3 before it is shown; a null links list leaves the
        // list as it is.
        contactInfo.links?.let {
            val contentList = it.map { content ->
                content.copy(position = 3)
            }
            binding.rvContents.setModels(contentList.toMutableList())
        }
    }

    private fun setupRecyclerView() {
        // Nested scrolling is turned off on the list. Items can be reordered by drag through the
        // default touch callback, and the order in models is the order that is saved.
        binding.rvContents.linear().setup {
            it.isNestedScrollingEnabled = false
            addType<ContactDetailsContent>(ContactDetailsLayoutResolver)
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {}))
            onBind(ContactDetailsBindHandler(this, this@NewContactDetailsActivity))
            onClick(R.id.ib_delete, block = ContactDeleteHandler(this@NewContactDetailsActivity))
        }
    }

    /**
     * Taps on either image open the same chooser; only the handler passed to it decides whether
     * the result goes to the profile image or the logo.
     */
    private fun onViewClicked() {
        binding.btnAddContent.setOnClickListener {
            XPopup.Builder(this).enableDrag(false).asCustom(
                AddContactDetailsContentPopup(this, ContactTypeAddedListener(this))
            ).show()
        }

        binding.sivProfileImage.setOnClickListener {
            XPopup.Builder(this).asCustom(
                MediaChooserPopup(
                    this@NewContactDetailsActivity, getString(R.string.add_image),
                    listOf(
                        Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                        Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                    ),
                    AddImageChooser(this@NewContactDetailsActivity)
                )
            ).show()
        }

        binding.sivCompanyLogo.setOnClickListener {
            XPopup.Builder(this).asCustom(
                MediaChooserPopup(
                    this@NewContactDetailsActivity, getString(R.string.add_image),
                    listOf(
                        Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                        Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                    ),
                    AddLogoChooser(this@NewContactDetailsActivity)
                )
            ).show()
        }

        // Clearing an image resets both the stored URI and the view, so composeContact then sends
        // null for it.
        binding.ivClearProfile.setOnClickListener {
            binding.ivClearProfile.isVisible = false
            profileImageUri = null
            binding.sivProfileImage.setImageResource(R.drawable.img_profile_image_placeholder)
        }

        binding.ivClearLogo.setOnClickListener {
            binding.ivClearLogo.isVisible = false
            companyLogoUri = null
            binding.sivCompanyLogo.setImageResource(R.drawable.img_company_logo_placeholder)
        }

        binding.btnSave.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure: name, then a non-empty
            // list, then each entry in list order.
            if (binding.tilName.editText?.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.name_is_required)
                return@setOnClickListener
            }

            if (binding.rvContents.models.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.add_at_least_one_content)
                return@setOnClickListener
            }

            binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()?.forEach { content ->
                when (content.type) {
                    "link" -> {
                        if (content.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.link_is_required)
                            return@setOnClickListener
                        } else if (!RegexUtil.isUrl(content.link)) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnClickListener
                        } else if (content.title.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.title_is_required)
                            return@setOnClickListener
                        }
                    }

                    "email" -> {
                        if (content.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.email_is_required)
                            return@setOnClickListener
                        } else if (!RegexUtils.isEmail(content.link)) {
                            ToastUtils.showShort(R.string.invalid_email)
                            return@setOnClickListener
                        }
                    }

                    "phone" -> {
                        if (content.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.phone_number_is_required)
                            return@setOnClickListener
                        } else if (!RegexUtil.isPhoneNumber(content.link)) {
                            ToastUtils.showShort(R.string.invalid_phone)
                            return@setOnClickListener
                        }
                    }

                    "address" -> {
                        if (content.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.address_is_required)
                            return@setOnClickListener
                        }
                    }
                }
            }

            // The button id chosen in resolveIntent decides which request is sent.
            if (buttonId.isNullOrEmpty()) {
                updateContactDetails()
            } else {
                updateButtonSettings()
            }
        }
    }

    private fun updateButtonSettings() {
        scopeNetLife {
            showLoading()
            val part = "part/1"
            val op = "service.bio.button.setting"
            // With uid "u1" and linkId "L9" this yields
            // "bl/u1/link/L9/op/service.bio.button.setting/part/1/".
            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/${op}/${part}/"
            val linkData = Post<ContentWrapper>(url, block = ButtonSettingsBody(this@NewContactDetailsActivity)).await().link

            // The caller receives the saved text and state of the returned link as "text" and
            // "EXTRA_STATE".
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("text", linkData.text)
                    .putExtra("EXTRA_STATE", linkData.state)
            )
            finish()
        }.finally {
            hideLoading()
        }
    }

    private fun updateContactDetails() {
        // The saved block goes into the live editor's cached page (LinkDetailLiveData), so reopening it shows what
        // was saved.
        scopeNetLife {
            updateContactDetails(this@NewContactDetailsActivity)
        }.finally {
            hideLoading()
        }
    }

    /**
     * Duplicates are removed before sending, so ["a","b","a"] is posted as the JSON array
     * ["a","b"] under "links".
     */
    fun addLinks2Lib(links: List<String>) {
        val allLinks = links.distinct()
        scope {
            Post<String>("bl/${CommonUtils.getUid()}/op/service.link.lib.add/") {
                param("links", GsonUtils.toJson(allLinks))
            }.await()
        }
    }

    /**
     * A press outside the focused EditText clears its focus and hides the keyboard. The event is
     * still passed on, so the tap also reaches the view under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    //hideKeyboard
                    v.clearFocus()
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            // The preview item is added in code, so clearing the menu in resolveIntent removes it
            // for button settings.
            menu.add(R.string.preview).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setIcon(R.drawable.ic_visibility)
                setOnMenuItemClickListener {
                    startActivity(Intent(this@NewContactDetailsActivity, Html5Activity::class.java).apply {
                        putExtras(
                            Bundle().apply {
                                putString("url", "file:///android_asset/edit-bio.html")
                                putString("title", getString(R.string.preview))
                                // The held component's text is overwritten with the current form
                                // as JSON, so the preview shows unsaved edits. When no component
                                // was passed, null is put under "contact".
                                val contactComponent = this@NewContactDetailsActivity.component
                                contactComponent?.text = GsonUtils.toJson(composeContact())
                                putParcelable("contact", contactComponent)
                                putInt("linkType", 1)
                                putBoolean("isLoadByJs", true)
                            }
                        )
                    })
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
                    true
                }
            }
        }
    }

    /**
     * Reads the current state of every field at call time. Image fields come from the stored URIs,
     * not the views; list entries are taken in their displayed, possibly reordered, order.
     */
    fun composeContact(): ContactInfoV2 {
        val cover = profileImageUri
        val companyLogo = companyLogoUri
        val username = binding.tilName.editText?.text.toString()
        val jobTitle = binding.tilJobTitle.editText?.text.toString()
        val organization = binding.tilCompanyName.editText?.text.toString()
        val contents = binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()
        val bio = binding.tilBio.editText?.text.toString()

        return ContactInfoV2(
            cover = cover,
            companyLogo = companyLogo,
            username = username,
            jobTitle = jobTitle,
            organization = organization,
            links = contents?.toMutableList(),
            note = bio
        )
    }

    /**
     * Fetches credentials through Retrofit on the schedulers RxUtils applies, stores them, and
     * only then starts the upload. A failed response shows its msg and uploads nothing. The what
     * value is passed through unchanged to pick the target image.
     */
    internal fun getAWSCredentials(filePath: String, what: Int) {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(this)
        appComponent.repositoryManager()
            .obtainRetrofitService(Api::class.java)
            .getAWSCredentials()
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<AWSCredentials>) {
                    if (t.isSuccess) {
                        awsCredentials = t.data
                        onCredentialsGetSuccess(filePath, what)
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                }
            })
    }

    internal fun onCredentialsGetSuccess(filePath: String, what: Int) {
        CommonUtils.uploadImage2AWS(
            this,
            awsCredentials,
            filePath,
            MediaType.IMAGE,
            "1x1",
            object : OnUploadListener {
                // The callback can arrive after the screen has closed, so it returns early when
                // the activity is no longer alive.
                override fun onUploadSuccess(key: String) {
                    if (!ActivityUtils.isActivityAlive(this@NewContactDetailsActivity)) return
                    when (what) {
                        // The uploaded key is stored for saving, while the view loads the local
                        // filePath, so no download is needed to show it.
                        IMAGE_FOR_PROFILE -> {
                            profileImageUri = key
                            Glide.with(this@NewContactDetailsActivity)
                                .load(filePath)
                                .into(binding.sivProfileImage)
                            binding.ivClearProfile.isVisible = true
                        }

                        IMAGE_FOR_COMPANY_LOGO -> {
                            companyLogoUri = key
                            Glide.with(this@NewContactDetailsActivity)
                                .load(filePath)
                                .into(binding.sivCompanyLogo)
                            binding.ivClearLogo.isVisible = true
                        }
                    }
                }

                override fun onUploadFailed(msg: String) {
                    if (ActivityUtils.isActivityAlive(this@NewContactDetailsActivity)) {
                        hideLoading()
                        showMessage(msg)
                    }
                }
            })
    }

    /**
     * The dialog is created lazily and reused. It is only shown while the activity is alive and
     * not already showing, so repeated calls do not stack dialogs.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog =
                QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create()
        }

        if (ActivityUtils.isActivityAlive(this)) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }

    /**
     * A dialog still showing when the screen stops is cancelled, so it is not left over a stopped
     * window.
     */
    override fun onStop() {
        super.onStop()
        loadingDialog?.let {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The subject this activity hands out through ActivityLifecycleable for ActivityEvent-based
     * lifecycle binding.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return lifecycleSubject
    }

    /**
     * Receives media-library picks posted with this tag. The "imageProvider" value picks the
     * target image; a missing or unmatched provider is ignored. The URI is stored as it is and
     * shown through getImageLoadUrl, like stored covers.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        val imageUri = bundle.getString("imageUri")
        when (BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java)) {
            ImageProvider.Image -> {
                profileImageUri = imageUri
                Glide.with(this@NewContactDetailsActivity)
                    .load(CommonUtils.getImageLoadUrl(profileImageUri))
                    .into(binding.sivProfileImage)
                binding.ivClearProfile.isVisible = true
            }

            ImageProvider.Logo -> {
                companyLogoUri = imageUri
                Glide.with(this@NewContactDetailsActivity)
                    .load(CommonUtils.getImageLoadUrl(companyLogoUri))
                    .into(binding.sivCompanyLogo)
                binding.ivClearLogo.isVisible = true
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Passed as what to getAWSCredentials and matched in onUploadSuccess; any other value
         * uploads but updates nothing.
         */
        const val IMAGE_FOR_PROFILE = 1
        const val IMAGE_FOR_COMPANY_LOGO = 2

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, NewContactDetailsActivity::class.java)
                .putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
