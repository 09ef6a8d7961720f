/*
 * Edits a contact card (name, job title, company, bio, profile image, company logo and a list of
 * contact entries) and saves it to the server. The arguments bundle supplies the ids and an
 * optional Component; the JSON text of that component's first sub is parsed into ContactInfoV2 to
 * fill the views, and a blank sub seeds four empty entries instead. An image arrives either as an
 * EventBus event carrying an existing URI or through a credentials fetch followed by an AWS
 * upload, and either way it lands in profileImageUri or companyLogoUri. Save checks every entry,
 * posts the form, records the link URLs, then posts render events and runs the update action.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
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
import com.meltetec.instabio.databinding.FragmentContactDetailsBasicsBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContactDetailsContent
import com.meltetec.instabio.mvp.model.entity.ContactInfoV2
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.widget.AddContactDetailsContentPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.trello.rxlifecycle2.android.FragmentEvent
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Implements IView for the loading and message calls, and FragmentLifecycleable so lifecycle-aware
 * Rx chains can read lifecycleSubject through provideLifecycleSubject.
 */
class ContactDetailsBasicsFragment : Fragment(), IView, FragmentLifecycleable {
    /**
     * Assigned in onCreateView; reading binding before that throws, because the getter asserts
     * non-null with !!.
     */
    private var _binding: FragmentContactDetailsBasicsBinding? = null
    internal val binding: FragmentContactDetailsBasicsBinding
        get() = _binding!!

    /**
     * Read from the "linkType" argument and used as the part segment of the save URL; it stays -1
     * until extractArguments runs.
     */
    internal var part = -1
    /**
     * Assigned only when arguments is non-null, with "" when the key is absent; it is read to
     * build the save URL, so an unset value throws there.
     */
    internal lateinit var linkId: String
    internal var componentId: String? = null
    private var buttonId: String? = null
    /**
     * These defaults hold only when there are no arguments at all; with a bundle, getInt returns 0
     * for a missing key, so buttonType becomes 0 rather than 1.
     */
    private var buttonType: Int = 1
    private var buttonSubtype: Int = 0
    private var buttonState: Int = 1
    private var component: Component? = null
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Starts with CREATE and replays the latest event to each new subscriber; onDestroy pushes
     * DESTROY.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.createDefault(FragmentEvent.CREATE)
    internal var from: Int = 0
    companion object {
        /**
         * Passed as the what argument through getAWSCredentials to onCredentialsGetSuccess, where
         * it picks which view and URI field take the uploaded image.
         */
        const val IMAGE_FOR_PROFILE = 1
        const val IMAGE_FOR_COMPANY_LOGO = 2
        fun newInstance(bundle: Bundle) : ContactDetailsBasicsFragment{
            val f = ContactDetailsBasicsFragment()
            f.arguments = bundle
            return f
        }
    }
    internal var pageId: String? = null
    internal var awsCredentials: AWSCredentials? = null
    /**
     * Null means no image is set. assignViews, onEvent and a successful upload set these fields,
     * and the clear icons reset them.
     */
    @JvmField var profileImageUri: String? = null
    @JvmField var companyLogoUri: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactDetailsBasicsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroy; while registered, the
        // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY event reaches onEvent.
        EventBus.getDefault().register(this)
        // Pads the root by the keyboard inset so the fields stay reachable while typing.
        Insetter.builder()
            .padding(windowInsetTypesOf(ime = true))
            .applyToView(binding.root)

        // The adapter must exist before extractArguments assigns models to rvContents, so this
        // order matters.
        setupRecyclerView()
        extractArguments()
        onViewClicked()

        // The asterisk marks the one field that the save handler requires as non-empty.
        binding.tilName.hint = "${getString(R.string.name)}*"
        binding.tilBio.editText?.hint = getString(R.string.contact_details_bio_hint)
    }

    private fun extractArguments() {
        arguments?.run {
            part = getInt("linkType")
            linkId = getString("linkId", "")
            // getString with a default gives "" for a missing key, so componentId is "" rather
            // than null; buttonId and pageId have no default and stay null.
            componentId = getString("COMPONENT_ID", "")
            buttonId = getString("BUTTON_ID")
            buttonType = getInt("BUTTON_TYPE")
            buttonSubtype = getInt("BUTTON_SUBTYPE")
            buttonState = getInt("BUTTON_STATE")
            from = getInt("from")
            pageId = getString("BUNDLE_PAGE_ID")

            // Nothing here runs without a "data" parcel, or when its subs list is empty. No models
            // are assigned then, and save answers with add_at_least_one_content until the user
            // adds an entry.
            BundleCompat.getParcelable(this, "data", Component::class.java)?.let {
                PageComponentLiveData.updateComponent(it)
                component = it
                component?.subs?.firstOrNull()?.let { data ->
                    if (!data.text.isNullOrEmpty()) {
                        val contactInfo = GsonUtils.fromJson(data.text, ContactInfoV2::class.java)
                        assignViews(contactInfo)
                    }else {
                        // A component with no saved text starts with one blank entry of each type,
                        // in the order email, phone, address, link.
                        binding.rvContents.models =
                            listOf(
                                ContactDetailsContent("email"),
                                ContactDetailsContent("phone"),
                                ContactDetailsContent("address"),
                                ContactDetailsContent("link"),
                            )
                    }
                }
            }
        }
    }

    private fun assignViews(contactInfo: ContactInfoV2) {
        // The cover and logo are each applied only when present; a null value leaves the
        // placeholder and keeps the clear icon in its layout state.
        contactInfo.cover?.let {
            profileImageUri = it
            Glide.with(this).load(CommonUtils.getImageLoadUrl(profileImageUri)).into(binding.sivProfileImage)
            binding.ivClearProfile.visibility = View.VISIBLE
        }
        contactInfo.companyLogo?.let {
            companyLogoUri = it
            Glide.with(this).load(CommonUtils.getImageLoadUrl(companyLogoUri)).into(binding.sivCompanyLogo)
            binding.ivClearLogo.visibility = View.VISIBLE
        }

        binding.tilName.editText?.setText(contactInfo.username)
        binding.tilJobTitle.editText?.setText(contactInfo.jobTitle)
        binding.tilCompanyName.editText?.setText(contactInfo.organization)
        binding.tilBio.editText?.setText(contactInfo.note)

        // Null links leaves the list unassigned; a present list replaces the models entirely.
        contactInfo.links?.let {
            // restored items can be dragged up and down
            binding.rvContents.models = it.map { content -> content.copy(itemOrientationDrag = 3) }.toMutableList()
        }
    }

    private fun setupRecyclerView() {
        // Nested scrolling is turned off, which lets the list scroll as part of the enclosing
        // layout.
        binding.rvContents.linear().setup {
            it.isNestedScrollingEnabled = false
            // ContactDetailsLayoutResolver picks the layout for each item, and drag, binding and
            // delete handling come from helper classes that receive this setup or the fragment.
            addType<ContactDetailsContent>(ContactDetailsLayoutResolver)
            itemTouchHelper = ItemTouchHelper(ContactDetailsTouchCallback())
            onBind(ContactDetailsOnBind(this@setup, this@ContactDetailsBasicsFragment))
            // Clicks on each row's ib_delete view are sent to ContactDetailsOnDelete together with
            // the fragment.
            R.id.ib_delete.onClick(ContactDetailsOnDelete(this@ContactDetailsBasicsFragment))
        }
    }

    private fun onViewClicked() {
        // The popup receives onContentTypeSelected as its callback, so the chosen type comes back
        // to this fragment.
        binding.btnAddContent.setOnClickListener {
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .asCustom(AddContactDetailsContentPopup(requireContext(), this::onContentTypeSelected))
                .show()
        }

        // The profile and logo pickers offer the same two sources and differ only in the callback,
        // onImageSourceSelected or onLogoSourceSelected.
        binding.sivProfileImage.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(
                    MediaChooserPopup(
                        requireContext(),
                        getString(R.string.add_image),
                        listOf(
                            R.drawable.ic_media_library to getString(R.string.media_library),
                            R.drawable.ic_album to getString(R.string.choose_from_album),
                        ),
                        this::onImageSourceSelected
                    )
                )
                .show()
        }

        binding.sivCompanyLogo.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(
                    MediaChooserPopup(
                        requireContext(),
                        getString(R.string.add_image),
                        listOf(
                            R.drawable.ic_media_library to getString(R.string.media_library),
                            R.drawable.ic_album to getString(R.string.choose_from_album),
                        ),
                        this::onLogoSourceSelected
                    )
                )
                .show()
        }

        // Clearing nulls the URI, restores the placeholder and hides the icon; it appears again
        // when a new image is set.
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

        // Checks run in this order: name, a non-empty list, then each entry in list order. The
        // first failure shows a toast and return@setOnClickListener leaves the whole listener, not
        // just forEach. For example, with [valid email, link with empty URL] the user sees
        // link_is_required and nothing is posted.
        binding.btnSave.setOnClickListener { _ ->
            if (binding.tilName.editText?.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.name_is_required)
                return@setOnClickListener
            }
            if (binding.rvContents.models.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.add_at_least_one_content)
                return@setOnClickListener
            }
            binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()?.forEach {
                // Types other than these four pass without any check.
                when(it.type) {
                    "link" -> {
                        if (it.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.link_is_required)
                            return@setOnClickListener
                        }

                        // A link needs a URL first, then a valid URL format, then a title, and
                        // each missing piece stops the save with its own message.
                        if (!RegexUtil.isUrl(it.link)) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnClickListener
                        }

                        if (it.title.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.title_is_required)
                            return@setOnClickListener
                        }
                    }
                    "email" -> {
                        if (it.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.email_is_required)
                            return@setOnClickListener
                        }
                        if (!RegexUtils.isEmail(it.link)) {
                            ToastUtils.showShort(R.string.invalid_email)
                            return@setOnClickListener
                        }
                    }
                    "address" -> {
                        if (it.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.address_is_required)
                            return@setOnClickListener
                        }
                    }
                    "phone" -> {
                        if (it.link.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.phone_number_is_required)
                            return@setOnClickListener
                        }
                        if (!RegexUtil.isPhoneNumber(it.link)) {
                            ToastUtils.showShort(R.string.invalid_phone)
                            return@setOnClickListener
                        }
                    }
                }
            }
            updateContactDetails()
        }
    }

    private fun updateContactDetails() {
        // The coroutine is bound to the fragment's lifecycle, and finally hides the dialog after
        // success, failure or cancellation.
        scopeNetLife {
            showLoading()
            val component = Post<Component>(
                "bl/${CommonUtils.getUid()}/link/$linkId/op/service.contact/part/$part/",
                block = ContactDetailsPostBody(this@ContactDetailsBasicsFragment)
            ).await()

            // This runs only after the post succeeds. Validation has already rejected empty link
            // values on "link" entries, which is what the !! relies on.
            binding.rvContents.models?.filterIsInstance<ContactDetailsContent>()?.filter { it.type == "link" }
                ?.map { it.link!! }?.let { addLinks2Lib(it) }

            ToastUtils.showShort(R.string.saved_successfully)

            // The server's returned Component is handed to the update action, which
            // handlePageAction runs last.
            handlePageAction(UpdateContactDetailsAction(this@ContactDetailsBasicsFragment, component))
        }.finally {
            hideLoading()
        }
    }

    /**
     * The event, if any, is posted before updateLiveData runs. from == 2 posts render_page.
     * Otherwise a non-empty pageId that differs from linkId posts render_tab_page. With from 0 and
     * pageId equal to linkId, no event is posted and only the update runs.
     */
    private fun handlePageAction(updateLiveData: () -> Unit) {
        if (from == 2) {
            EventBus.getDefault().post(pageId, "render_page")
        } else if (!pageId.isNullOrEmpty() && pageId != linkId) {
            EventBus.getDefault().post(pageId, "render_tab_page")
        }
        updateLiveData()
    }

    private fun addLinks2Lib(links: List<String>) {
        // Duplicates are dropped first, so [a, b, a] becomes [a, b]. The separate scope means the
        // save flow does not wait for this task.
        links.distinct().let { uniqueLinks ->
            scope {
                addLinksTask(uniqueLinks)
            }
        }
    }

    /**
     * Upload step one fetches credentials, stores them in awsCredentials, then uploads the file. A
     * non-success response shows the server's msg and stops there, and stream errors go to the
     * app's rxErrorHandler.
     */
    fun getAWSCredentials(filePath: String, what: Int) {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(requireContext())
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .awsCredentials
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(appComponent.rxErrorHandler()) {
                override fun onNext(credentialsBaseResponse: BaseResponse<AWSCredentials>) {
                    if (credentialsBaseResponse.isSuccess) {
                        awsCredentials = credentialsBaseResponse.data
                        onCredentialsGetSuccess(filePath, what)
                    } else {
                        ToastUtils.showShort(credentialsBaseResponse.msg)
                    }
                }
            })
    }

    fun onCredentialsGetSuccess(filePath: String, what: Int) {
        // The preview loads from the local filePath, while the field stores the returned URI. The
        // isAdded guard keeps the callback from touching views after the fragment has left.
        CommonUtils.uploadImage2AWS(requireContext(), awsCredentials, filePath, MediaType.IMAGE, "1x1", object : OnUploadListener {
            override fun onUploadSuccess(imageUri: String) {
                if (!isAdded || !ActivityUtils.isActivityAlive(requireContext())) return
                when(what) {
                    IMAGE_FOR_PROFILE -> {
                        profileImageUri = imageUri
                        Glide.with(requireContext()).load(filePath).into(binding.sivProfileImage)
                        binding.ivClearProfile.visibility = View.VISIBLE
                    }
                    IMAGE_FOR_COMPANY_LOGO -> {
                        companyLogoUri = imageUri
                        Glide.with(requireContext()).load(filePath).into(binding.sivCompanyLogo)
                        binding.ivClearLogo.visibility = View.VISIBLE
                    }
                }
            }

            override fun onUploadFailed(errMsg: String) {
                if (!isAdded || !ActivityUtils.isActivityAlive(requireContext())) return
                // A failed upload hides any loading dialog and reports the message in a snackbar.
                hideLoading()
                showMessage(errMsg)
            }
        })
    }

    override fun showLoading() {
        // The dialog is built once and reused; show is skipped when the fragment is detached or
        // the dialog is already visible.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        if (!isDetached && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling on stop keeps a visible dialog from outliving the screen.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.cancel()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onDestroy() {
        // DESTROY is emitted before super.onDestroy, so subscribers bound to it see the event
        // first.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        val imageUri = bundle.getString("imageUri")
        val imageProvider = BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java)
        if (imageProvider == ImageProvider.Image) {
            profileImageUri = imageUri
            Glide.with(this).load(CommonUtils.getImageLoadUrl(profileImageUri)).into(binding.sivProfileImage)
            binding.ivClearProfile.visibility = View.VISIBLE
        } else if (imageProvider == ImageProvider.Logo) {
            companyLogoUri = imageUri
            Glide.with(this).load(CommonUtils.getImageLoadUrl(companyLogoUri)).into(binding.sivCompanyLogo)
            binding.ivClearLogo.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the same subject for every caller, so all of them see one event stream.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return lifecycleSubject
    }
}
