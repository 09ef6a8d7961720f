/*
 * Lets the user edit a chat button greeting made of a title, a message and an optional logo, and
 * saves it as the JSON object {"options":{"image","title","message"}} through the presenter.
 * Initial values come from the chat button held in a view model shared with the hosting activity.
 * The logo either arrives as a remote URI from the media library event, or as a local cropped file
 * that must go through getAWSCredentials, then onCredentialsGetSuccess and the upload before the
 * save request is sent. Success callbacks store the returned chat button back into the view model
 * and notify other screens.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.FragmentChatButtonCustomizeBinding
import com.meltetec.instabio.di.component.DaggerChatButtonCustomizeComponent
import com.meltetec.instabio.di.module.ChatButtonCustomizeModule
import com.meltetec.instabio.mvp.contract.ChatButtonCustomizeContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ChatButtonContent
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.vm.ChatButtonViewModel
import com.meltetec.instabio.mvp.presenter.ChatButtonCustomizePresenter
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ChatButtonCustomizeFragment : BaseFragment<ChatButtonCustomizePresenter>(), ChatButtonCustomizeContract.View {

    /**
     * Non-null only between initView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentChatButtonCustomizeBinding? = null
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val viewModel by lazy { ViewModelProvider(requireActivity())[ChatButtonViewModel::class.java] }

    /**
     * mLogoPath is a local file picked from the gallery and not yet uploaded, while mLogoUri is an
     * already uploaded image reference; when mLogoPath is set, Done uploads it first.
     */
    private var mLinkId: String? = null
    private var mLogoPath: String? = null
    private var mLogoUri: String? = null
    /**
     * Read from the "linkType" argument and only passed through to editChatButtonWidget.
     */
    private var mPart = 0

    companion object {
        fun newInstance(bundle: Bundle?): ChatButtonCustomizeFragment {
            val fragment = ChatButtonCustomizeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the Dagger graph with this fragment as the contract view, which is what fills
     * mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChatButtonCustomizeComponent
                .builder()
            .appComponent(appComponent)
            .chatButtonCustomizeModule(ChatButtonCustomizeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatButtonCustomizeBinding
            .inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initArguments()
        initViews()
        onViewClicked()
    }

    override fun setData(data: Any) {}

    private fun initArguments() {
        arguments?.run {
            mLinkId = getString("linkId")
            mPart = getInt("linkType")
        }
    }

    private fun onViewClicked() {
        binding.ivDone.setOnClickListener {
            // At least one of the two fields must be filled, so name "" with message "Hi" passes
            // and only both empty is rejected.
            if (binding.etName.text.toString().isEmpty() && binding.etMsg.text.toString().isEmpty()) {
                ToastUtils.showShort(R.string.chat_button_required_customize_field_prompt)
                return@setOnClickListener
            }
            // With no pending local file, the request is built straight away from mLogoUri;
            // org.json drops a key put with null, so a cleared logo omits "image".
            if (mLogoPath.isNullOrEmpty()) {
                val contentJsonObject = JSONObject().apply {
                    val optionsJsonObject = JSONObject().apply {
                        put("image", mLogoUri)
                        put("title", binding.etName.text.toString())
                        put("message", binding.etMsg.text.toString())
                    }
                    put("options", optionsJsonObject)
                }
                // Without a link id the greeting endpoint is used, and a null chat button id is
                // allowed there; the widget edit needs the id and throws if the view model holds
                // none.
                if (mLinkId.isNullOrEmpty()) {
                    mPresenter?.addEditChatButtonGreeting(viewModel.chatButton.value?.id, CommonUtils.createRequestBody(contentJsonObject.toString()))
                } else {
                    mPresenter?.editChatButtonWidget(mLinkId!!, mPart, viewModel.chatButton.value?.id!!, CommonUtils.createRequestBody(contentJsonObject.toString()))
                }
            } else {
                // A local image must be uploaded first
                mPresenter?.getAWSCredentials()
            }
        }

        binding.ivLogo.setOnClickListener {
            val popup = MediaChooserPopup(
                context = requireContext(),
                title = getString(R.string.add_image),
                items = listOf(
                    R.drawable.ic_media_library to getString(R.string.media_library),
                    R.drawable.ic_album to getString(R.string.choose_from_album)
                )
            ) { index ->
                when (index) {
                    // The chosen image comes back asynchronously through onEvent, not through this
                    // callback.
                    0 -> MediaLibraryActivity.start(requireContext(), ImageProvider.ChatButton)
                    1 -> {
                        // Crops to a 1:1 square capped at 400x400 and returns a local path;
                        // mLogoUri is left as is but is overridden on save because the path is
                        // set.
                        CommonUtils.openGalleryForSingle(
                            requireActivity(), UCropOptionsBuilder()
                                .withAspectRatio(1f, 1f).withMaxResultSize(400, 400).build()
                        ) {
                            mLogoPath = it
                            Glide.with(mContext).load(mLogoPath).into(binding.ivLogo)
                            binding.ivClear.visibility = View.VISIBLE
                            binding.ivLogoPlaceholder.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            XPopup.Builder(requireContext()).asCustom(popup).show()
        }

        // Resetting both sources means the next save sends no image.
        binding.ivClear.setOnClickListener {
            binding.ivLogo.setImageDrawable(null)
            mLogoUri = null
            mLogoPath = null
            binding.ivLogoPlaceholder.visibility = View.VISIBLE
            binding.ivClear.visibility = View.GONE
        }
    }

    /**
     * Keeps the link detail screen in sync by copying the new text into the widget whose id
     * matches; other widgets are kept unchanged, and reassigning value makes the live data notify
     * its observers.
     */
    override fun onEditChatButtonWidgetSuccess(chatButtonRemote: ChatButtonRemote) {
        ToastUtils.showShort(R.string.success)
        viewModel.setChatButton(chatButtonRemote)
        LinkDetailLiveData.getInstance().value?.let {
            it.widgets = it.widgets?.map { widgetBean ->
                if (widgetBean.id == chatButtonRemote.id) {
                    widgetBean.copy(
                        text = chatButtonRemote.text
                    )
                } else {
                    widgetBean
                }
            }
            LinkDetailLiveData.getInstance().value = it
        }
    }

    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // Uploads the pending local file as a thumbnail, and the returned string becomes the image
        // value in the request, which is then routed exactly as on the Done path.
        CommonUtils.uploadImage2AWS(mContext, awsCredentials, mLogoPath, MediaType.THUMBNAIL, object : OnUploadListener {
            override fun onUploadSuccess(s: String) {
                // The upload finishes asynchronously, so the request is built only if the activity
                // and this fragment's view are still alive.
                if (ActivityUtils.isActivityAlive(mContext) && _binding != null) {
                    mLogoUri = s
                    val jsonObject = JSONObject().apply {
                        val optionsJsonObject = JSONObject().apply {
                            put("image", mLogoUri)
                            put("title", binding.etName.text.toString())
                            put("message", binding.etMsg.text.toString())
                        }
                        put("options", optionsJsonObject)
                    }
                    if (mLinkId.isNullOrEmpty()) {
                        mPresenter?.addEditChatButtonGreeting(viewModel.chatButton.value?.id, CommonUtils.createRequestBody(jsonObject.toString()))
                    } else {
                        mPresenter?.editChatButtonWidget(mLinkId!!, mPart, viewModel.chatButton.value?.id!!, CommonUtils.createRequestBody(jsonObject.toString()))
                    }
                }
            }

            // Hides the loading state and shows the failure text from the uploader.
            override fun onUploadFailed(s: String) {
                hideLoading()
                ToastUtils.showShort(s)
            }
        })
    }

    private fun initViews() {
        // Non-paid users can see the stored greeting but every input and the Done button are
        // disabled, with the placeholder tinted grey.
        if (CommonUtils.isPaidUser().not()) {
            binding.ivDone.isEnabled = false
            binding.ivLogo.isEnabled = false
            binding.ivLogoPlaceholder.imageTintList = ColorStateList.valueOf(Color.parseColor("#BABABA"))
            binding.etName.isEnabled = false
            binding.etMsg.isEnabled = false
        }

        // The stored text is the same options JSON the save builds, so it is parsed back into
        // ChatButtonContent to prefill the fields; unparsable or empty text leaves the form blank.
        viewModel.chatButton.value?.run {
            if (text.isNullOrEmpty().not()) {
                val content: ChatButtonContent? = GsonUtils.fromJson(text, ChatButtonContent::class.java)
                content?.options?.let {
                    binding.etName.setText(it.title)
                    binding.etMsg.setText(it.message)
                    if (it.image.isNullOrEmpty().not()) {
                        mLogoUri = it.image
                        // The stored value is resolved through getImageLoadUrl before loading, and
                        // only mLogoUri is set, so a later save reuses it without uploading.
                        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mLogoUri)).into(binding.ivLogo)
                        binding.ivClear.visibility = View.VISIBLE
                        binding.ivLogoPlaceholder.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Posts an empty payload tagged REFRESH_CHAT_BUTTON_LIST so subscribers reload the list, then
     * stores the returned chat button so later saves send its id.
     */
    override fun onAddEditChatButtonGreetingSuccess(chatButtonRemote: ChatButtonRemote) {
        EventBus.getDefault().post("", "REFRESH_CHAT_BUTTON_LIST")
        ToastUtils.showShort(R.string.success)
        viewModel.setChatButton(chatButtonRemote)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what the upload callback's _binding check relies on.
        _binding = null
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Receives the media library choice through EventBus under this tag; the bundle carries the
     * remote reference in "imageUri".
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        mLogoUri = bundle.getString("imageUri")
        // Clearing the local path makes Done save this URI directly instead of uploading an
        // earlier gallery pick.
        mLogoPath = null
        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mLogoUri)).into(binding.ivLogo)
        binding.ivClear.visibility = View.VISIBLE
        binding.ivLogoPlaceholder.visibility = View.INVISIBLE
    }
}
