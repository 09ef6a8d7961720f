/*
 * Edits one graphic-and-text component: the fields are filled from the Component in the arguments,
 * and save sends link, title, description, image reference, ratio label and button text to
 * editGraphextComponent. The image is either a remote reference in graphicUri (from the component
 * or a media-library event) or a local album file in graphicPath. A local file takes precedence:
 * commonPresenter fetches credentials, the file is uploaded, and the upload key becomes the image
 * reference. cropRatio sizes the preview and is saved with it, and isContentModified decides
 * whether back asks before leaving.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentGraphextBasicsBinding
import com.meltetec.instabio.di.component.DaggerAddEditGraphicTextComponent
import com.meltetec.instabio.di.module.AddEditGraphicTextModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditGraphicTextContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.presenter.AddEditGraphicTextPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.DiscardChangesDialog
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.meltetec.instabio.app.GlideEngine
import com.meltetec.instabio.app.ImageFileCompressEngine
import com.meltetec.instabio.app.ImageFileCropEngine
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.mvp.ui.activity.MediaLibraryActivity
import com.yalantis.ucrop.model.AspectRatio
import org.simple.eventbus.Subscriber
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implements both view contracts, so this one instance receives edit results from mPresenter and
 * credential results from commonPresenter.
 */
class GraphextBasicsFragment : BaseFragment<AddEditGraphicTextPresenter>(), AddEditGraphicTextContract.View,
    CommonContract.View {
    /**
     * Set in initView; the binding getter below throws if it is read while this is null.
     */
    private var _binding:FragmentGraphextBasicsBinding?=null
    /**
     * Filled by setupFragmentComponent; used to request upload credentials and to call
     * addLink2MediaLib after a save.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter

    /**
     * Assigned in retrieveArguments, with an empty string when the key is absent; being lateinit,
     * reading it when no arguments were set throws.
     */
    private lateinit var linkId:String
    private lateinit var componentId:String
    /**
     * Remote image reference, loaded through CommonUtils.getImageLoadUrl and sent unchanged on
     * save when no local file is pending.
     */
    internal var graphicUri:String?=null
    /**
     * Local album file; while it is non-empty, save uploads it instead of using graphicUri.
     */
    internal var graphicPath:String?=null
    /**
     * Every assignment in this class either sets it true or ORs it with its old value, so once
     * true it stays true even if the user restores the original text.
     */
    internal var isContentModified:Boolean=false
    /**
     * Loaded values kept for comparison; each text watcher checks its field against one of these.
     */
    private var originalTitle:String?=null
    private var originalDescription:String?=null
    private var originalLink:String?=null
    private var originalSubtitle: String? = null
    /**
     * Ratio label such as "4x3"; the direct save path sends "1x1" when it is null.
     */
    internal var cropRatio:String?=null

    private val binding get() = _binding!!

    companion object{
        /**
         * Arguments read later: "linkId", "COMPONENT_ID" and a Parcelable Component under "data".
         */
        fun newInstance(bundle: Bundle): GraphextBasicsFragment {
            val fragment = GraphextBasicsFragment()
            fragment.arguments=bundle
            return fragment
        }
    }

    /**
     * Created on the first tap and reused, so later taps show the same popup instance.
     */
    private var linkHistoryPopup:LinkHistoryPopup?=null


    /**
     * Passes this fragment as the view to both modules, so injection supplies both mPresenter and
     * commonPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAddEditGraphicTextComponent.builder()
            .appComponent(appComponent)
            .addEditGraphicTextModule(AddEditGraphicTextModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment framework.
        _binding=FragmentGraphextBasicsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Add back button callback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isContentModified) {
                        showDiscardChangesDialog()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        )

        // Watchers are registered before retrieveArguments fills the fields, so those setText
        // calls run them; they leave the flag false because the originals are stored first.
        initEvents()
        retrieveArguments()
        onViewClicked()
    }

    private fun retrieveArguments(){
        arguments?.let {
            linkId = it.getString("linkId","")
            componentId = it.getString("COMPONENT_ID","")
            // If data is absent, the fields stay empty and every original stays null.
            val data=BundleCompat.getParcelable(it, "data", Component::class.java)
            data?.let{ cmpt ->
                originalTitle = cmpt.title
                originalDescription = cmpt.desc
                originalLink = cmpt.link
                originalSubtitle = cmpt.subtitle
                // UI setups
                binding.tilLinkUrl.editText?.setText(cmpt.link)
                binding.tilTitle.editText?.setText(cmpt.title)
                binding.tilDescription.editText?.setText(cmpt.desc)
                binding.tilButtonText.editText?.setText(cmpt.subtitle)
                graphicUri=cmpt.image
                // The component's path field carries the ratio label, not a file path.
                cropRatio=cmpt.path
                // Stored ratio labels use "x", e.g. "4x3". Only these four labels change the
                // layout here. Any other value keeps the XML constraints.
                cmpt.path?.let{ ratio ->
                    when(ratio){
                        "1x1"->{
                            // Cloning the current constraints changes only iv_graphic; width 0
                            // means match constraints, which lets the width:height ratio set the
                            // view's size.
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.clContent)
                            constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                            constraintSet.setDimensionRatio(R.id.iv_graphic, "1:1")
                            constraintSet.applyTo(binding.clContent)
                        }
                        "4x3"->{
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.clContent)
                            constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                            constraintSet.setDimensionRatio(R.id.iv_graphic, "4:3")
                            constraintSet.applyTo(binding.clContent)
                        }
                        "2x1"->{
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.clContent)
                            constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                            constraintSet.setDimensionRatio(R.id.iv_graphic, "2:1")
                            constraintSet.applyTo(binding.clContent)
                        }
                        "3x2"->{
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.clContent)
                            constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                            constraintSet.setDimensionRatio(R.id.iv_graphic, "3:2")
                            constraintSet.applyTo(binding.clContent)
                        }
                    }
                }
                // A null or empty reference keeps the add-image placeholder and hides the preview
                // group.
                if(!graphicUri.isNullOrEmpty()){
                    binding.ivAddImage.visibility= View.INVISIBLE
                    binding.groupGraphic.visibility=View.VISIBLE
                    Glide.with(this)
                        .load(CommonUtils.getImageLoadUrl(graphicUri))
                        .into(binding.ivGraphic)
                }
            }
        }
    }

    private fun initEvents() {
        // Title
        binding.tilTitle.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilTitle.isCounterEnabled = hasFocus
            binding.tilTitle.isEndIconVisible = hasFocus
        }

        // Description
        binding.tilDescription.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilDescription.isCounterEnabled = hasFocus
            binding.tilDescription.isEndIconVisible = hasFocus
        }
        // Fix scroll conflicts
        binding.etDesc.setOnTouchListener { view, event ->
            if (view.id == R.id.et_desc && binding.etDesc.canVerticalScroll()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still process the touch itself.
            false
        }
        binding.tilLinkUrl.editText?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The end icon follows the text: a clear icon when there is text, a history icon
                // when it is empty; the end-icon click handler makes the same check.
                if(!s.isNullOrEmpty()){
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                    // Invalid input only shows an inline error here; save checks it again and
                    // refuses.
                    if(!RegexUtil.isUrl(s.toString())){
                        binding.tilLinkUrl.error=getString(R.string.invalid_link_url_format)
                    }else{
                        binding.tilLinkUrl.isErrorEnabled=false
                    }
                }else{
                    binding.tilLinkUrl.isErrorEnabled=false
                    binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
                }
                // Counts as modified only when the text differs from originalLink and they are not
                // both empty; a null original with "" is unchanged, while "ab" becoming "abc" sets
                // the flag.
                isContentModified = isContentModified || (originalLink != s?.toString() && !(s.isNullOrEmpty() && originalLink.isNullOrEmpty()))
            }
        })

        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the link watcher, compared with originalTitle.
                isContentModified = isContentModified || (originalTitle != s?.toString() && !(s.isNullOrEmpty() && originalTitle.isNullOrEmpty()))
            }
        })

        binding.tilDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same rule, compared with originalDescription.
                isContentModified = isContentModified || (originalDescription != s?.toString() && !(s.isNullOrEmpty() && originalDescription.isNullOrEmpty()))
            }
        })

        binding.tilButtonText.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same rule, compared with originalSubtitle.
                isContentModified = isContentModified || (originalSubtitle != s?.toString() && !(s.isNullOrEmpty() && originalSubtitle.isNullOrEmpty()))
            }
        })
    }

    private fun onViewClicked() {
        binding.ivAddImage.setOnClickListener {
            // Show bottom media chooser
            XPopup.Builder(requireContext()).asCustom(
                MediaChooserPopup(
                    requireContext(), getString(R.string.add_image),
                    listOf(
                        Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                        Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                    )
                ) { position ->
                    when (position) {
                        // Only opens the media library screen; nothing in this branch changes the
                        // fragment's image fields.
                        0 -> {
                            // Media library
                            MediaLibraryActivity.start(
                                requireContext(), ImageProvider.Graphext
                            )
                        }
                        1 -> {
                            // album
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
                                        // A null or empty result is ignored, and only the first
                                        // item is used.
                                        result?.takeIf { it.isNotEmpty() }?.run {
                                            val media = this[0]
                                            // Snaps the crop output ratio to a label; for example,
                                            // 1.4 gives "4x3", and 0 gives "1x1" because its
                                            // differences are 1, 1.33, 1.5 and 2.
                                            cropRatio = getClosestRatio(media.cropResultAspectRatio)
                                            // Takes the most processed file: compressed, then
                                            // cropped, then original, then the raw path.
                                            graphicPath = when {
                                                media.isCompressed -> media.compressPath
                                                media.isCut -> media.cutPath
                                                media.isOriginal -> media.originalPath
                                                else -> media.path
                                            }
                                            // The picker callback can arrive after the activity
                                            // has ended, so views are touched only while it is
                                            // alive.
                                            if (ActivityUtils.isActivityAlive(activity)) {
                                                // update image layout
                                                isContentModified = true
                                                // The ratio is applied before the image loads, so
                                                // the preview gets its new size first.
                                                updateImageLayout()

                                                binding.ivAddImage.visibility = View.INVISIBLE
                                                binding.groupGraphic.visibility = View.VISIBLE
                                                Glide.with(this@GraphextBasicsFragment)
                                                    .load(graphicPath)
                                                    .into(binding.ivGraphic)
                                            }
                                        }
                                    }

                                    override fun onCancel() {}
                                })
                        }
                    }
                }
            ).show()
        }

        // Tapping the preview reopens the same chooser.
        binding.ivGraphic.setOnClickListener {
            binding.ivAddImage.performClick()
        }

        // Hides the preview and drops the remote reference.
        binding.ivClear.setOnClickListener {
            binding.groupGraphic.visibility=View.GONE
            binding.ivAddImage.visibility=View.VISIBLE
            graphicUri=null
        }

        // Link history
        binding.tilLinkUrl.setEndIconOnClickListener {
            // The same icon opens link history when the field is empty and clears it otherwise.
            if(binding.tilLinkUrl.editText?.text.isNullOrEmpty()){
                if (linkHistoryPopup == null) {
                    // The chosen link goes through setText, so the link watcher validates it and
                    // updates the flag.
                    linkHistoryPopup = LinkHistoryPopup(requireContext()) { link ->
                        binding.tilLinkUrl.editText?.setText(link)
                    }
                }
                XPopup.Builder(requireContext()).asCustom(linkHistoryPopup).show()
            }else{
                binding.tilLinkUrl.editText?.text?.clear()
            }
        }

        binding.btnSave.setOnClickListener {// save
            // First check: some image, local or remote, is required.
            if (graphicPath.isNullOrEmpty() && graphicUri.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.image_required)
                return@setOnClickListener
            }
            // Second check: an empty link is allowed, but a non-empty one must pass
            // RegexUtil.isUrl.
            if (!binding.tilLinkUrl.editText?.text.isNullOrEmpty()
                && !RegexUtil.isUrl(binding.tilLinkUrl.editText?.text.toString())
            ) {
                binding.tilLinkUrl.error = getString(R.string.invalid_link_url_format)
                return@setOnClickListener
            }
            // The edit call for a local file happens later, in onCredentialsGetSuccess, after the
            // upload.
            if(!graphicPath.isNullOrEmpty()){// local image,need to upload to AWS
                commonPresenter.getAWSCredentials()
                return@setOnClickListener
            }
            // Reached only with graphicPath empty, so the first check guarantees graphicUri is
            // non-empty and the !! holds.
            mPresenter?.editGraphextComponent(
                linkId, componentId,
                binding.tilLinkUrl.editText?.text?.toString(),
                binding.tilTitle.editText?.text.toString(),
                binding.tilDescription.editText?.text?.toString(),
                graphicUri!!, cropRatio?:"1x1",
                binding.tilButtonText.editText?.text?.toString()
            )

        }
    }

    /**
     * Applies cropRatio to iv_graphic. It also handles "3x2", which the
     * album crop can produce. Null or unknown labels leave the layout unchanged.
     */
    internal fun updateImageLayout(){
        // requireActivity throws if the fragment is detached; a finishing activity skips the
        // layout change.
        if (ActivityUtils.isActivityAlive(requireActivity())) {
            cropRatio?.let {
                when (it) {
                    "1x1" -> {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.clContent)
                        constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                        constraintSet.setDimensionRatio(R.id.iv_graphic, "1:1")
                        constraintSet.applyTo(binding.clContent)
                    }
                    "4x3" -> {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.clContent)
                        constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                        constraintSet.setDimensionRatio(R.id.iv_graphic, "4:3")
                        constraintSet.applyTo(binding.clContent)
                    }
                    "2x1" -> {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.clContent)
                        constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                        constraintSet.setDimensionRatio(R.id.iv_graphic, "2:1")
                        constraintSet.applyTo(binding.clContent)
                    }

                    "3x2" -> {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.clContent)
                        constraintSet.constrainWidth(R.id.iv_graphic, 0) // Set width to 0dp
                        constraintSet.setDimensionRatio(R.id.iv_graphic, "3:2")
                        constraintSet.applyTo(binding.clContent)
                    }
                }
            }

        }
    }

    /**
     * Second step of saving a local file: uploads graphicPath with the ratio label, then edits the
     * component using the returned key as its image reference.
     */
    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        CommonUtils.uploadImage2AWS(requireContext(), awsCredentials,
            graphicPath, MediaType.IMAGE, cropRatio?:"1x1", object : OnUploadListener {
                override fun onUploadSuccess(key: String) {
                    // The upload finishes asynchronously, so the edit is sent only if the activity
                    // is still alive.
                    if (ActivityUtils.isActivityAlive(activity)) {
                        mPresenter?.editGraphextComponent(
                            linkId, componentId,
                            binding.tilLinkUrl.editText?.text?.toString(),
                            binding.tilTitle.editText?.text.toString(),
                            binding.tilDescription.editText?.text?.toString(),
                            key, cropRatio?:"1:1",
                            binding.tilButtonText.editText?.text?.toString()
                        )
                    }
                }

                override fun onUploadFailed(errorMsg: String) {
                    // graphicPath stays set, so pressing save again repeats both the credential
                    // request and the upload.
                    hideLoading()
                    ToastUtils.showShort(errorMsg)
                }

            })

    }

    override fun setData(data: Any?) {

    }

    /**
     * Returns the label whose width/height value is nearest to ratio; for example, 1.6 gives
     * differences of 0.6, 0.27, 0.1 and 0.4, so the result is "3x2".
     */
    internal fun getClosestRatio(ratio: Float): String {
        val standardRatios = listOf("1x1", "4x3", "3x2", "2x1")
        var closestRatio = ""
        var minDifference = Float.MAX_VALUE

        for (standardRatio in standardRatios) {
            val parts = standardRatio.split("x")
            // For example, "2x1" splits into 2 and 1, giving 2.0.
            val standardValue = parts[0].toFloat() / parts[1].toFloat()
            val difference = abs(ratio - standardValue)

            // The strict comparison keeps the earlier label on a tie; a NaN or infinite ratio
            // never passes it, so the initial label is returned.
            if (difference < minDifference) {
                minDifference = difference
                closestRatio = standardRatio
            }
        }

        return closestRatio
    }

    /**
     * Shows a toast, passes the saved link to commonPresenter.addLink2MediaLib, then updates the
     * shared link detail.
     */
    override fun onGraphextEditSuccess(component: Component) {
        ToastUtils.showShort(R.string.saved_successfully)
        // add to media library
        commonPresenter.addLink2MediaLib(component.link)
        // Finds the component with componentId, copies the saved fields into it in place, then
        // sets the same object again so LiveData observers get notified. A missing list or id
        // leaves it untouched.
        LinkDetailLiveData.getInstance().value?.takeIf {
            it.cmpts != null
        }?.run {
            cmpts!!.firstOrNull {
                it.id == componentId
            }?.let {
                it.link = component.link
                it.title = component.title
                it.desc = component.desc
                it.image = component.image
                it.path = component.path
                it.subtitle = component.subtitle
                LinkDetailLiveData.getInstance().value = this
            }
        }
    }

    // Show discard changes dialog when user tries to exit with unsaved changes
    private fun showDiscardChangesDialog() {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .asCustom(
                DiscardChangesDialog(
                    requireContext(),
                    {
                        // Discard leaves without saving; the save choice goes through the save
                        // button, so the same checks and upload run.
                        requireActivity().finish()
                    },
                    {
                        // Trigger save button click
                        binding.btnSave.performClick()
                    }
                )
            )
            .show()
    }

    /**
     * Receives an image chosen in the media library, with its remote reference under "imageUri"
     * and its ratio label under "ratio".
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        // A remote image replaces any local one; with graphicPath cleared, save takes the direct
        // edit path without uploading.
        isContentModified = true
        graphicUri = bundle.getString("imageUri")
        graphicPath = null // set the local image path to null while using image from media library.
        // Unknown or null labels leave the preview layout as it was, though the label is still
        // sent on save.
        cropRatio = bundle.getString("ratio")
        updateImageLayout()
        if (ActivityUtils.isActivityAlive(requireActivity())) {
            binding.ivAddImage.visibility = View.INVISIBLE
            binding.groupGraphic.visibility = View.VISIBLE
            Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(graphicUri))
                .into(binding.ivGraphic)
        }
    }


}
