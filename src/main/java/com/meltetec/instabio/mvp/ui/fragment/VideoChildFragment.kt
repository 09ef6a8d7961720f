/*
 * Lets the user pick a background video for the current template and writes that choice into the
 * shared TemplateConfigLiveData. initData wires the click handlers, shows the stored cover and
 * sets the upgrade banner. Tapping the cover opens a chooser with two paths. A stock clip from
 * CoverrVideoPopup only updates template state. A local video fetches upload credentials, uploads
 * the video and then its thumbnail, registers both on the server, and then updates template state.
 * Both paths set bgImg's key to "bgImgVideo" and part to 3, then reassign the LiveData value;
 * mVideoUrl and mVideoCover carry the latest URLs between these steps.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.GlideEngine
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentVideoChildBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.model.entity.TemplateBean
import com.meltetec.instabio.mvp.model.entity.TemplateConfigLiveData
import com.meltetec.instabio.mvp.model.entity.ValueBean
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.meltetec.instabio.mvp.ui.widget.CoverrVideoPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.simple.eventbus.Subscriber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VideoChildFragment : BaseFragment<IPresenter>() {


    private var _binding: FragmentVideoChildBinding? = null
    /**
     * Valid only between initView and onDestroyView; reading it outside that window throws through
     * the !! assertion.
     */
    private val binding: FragmentVideoChildBinding get() = _binding!!


    /**
     * Latest chosen video and cover URLs. assignViews fills only mVideoCover from the template,
     * while both selection paths set both fields.
     */
    private var mVideoUrl: String? = null
    private var mVideoCover: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): VideoChildFragment {
            return VideoChildFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the returned root is attached by the fragment
        // machinery, not here.
        _binding = FragmentVideoChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners are wired first, then the stored cover is drawn, then the upgrade banner is shown
     * only for non-paid users.
     */
    override fun initData(savedInstanceState: Bundle?) {
        onViewClicked()
        assignViews()
        binding.flUpgradeContainer.isVisible = !CommonUtils.isPaidUser()
    }

    override fun setData(data: Any?) {
    }

    /**
     * Draws the cover only when the template's bgImg key is "bgImgVideo". A null template, a null
     * bgImg, another key or a null value leaves the current image and fields untouched.
     */
    private fun assignViews() {
        TemplateConfigLiveData.getInstance().value?.apply {
            bgImg?.apply {
                if ("bgImgVideo" == this.key) {
                    value?.apply {
                        mVideoCover = this.videoImage
                        Glide.with(mContext).load(CommonUtils.getImageLoadUrl(mVideoCover))
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(4f))
                            ).into(binding.ivVideoCover)
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.ivVideoCover.setOnClickListener {
            // The chooser reports the tapped row index: 0 is the Coverr row and 1 is the upload
            // row, matching the order of the pairs list; any other index is ignored.
            XPopup.Builder(requireContext()).asCustom(
                MediaChooserPopup(
                    requireContext(),
                    getString(R.string.select_background_video), listOf(
                        Pair(R.drawable.ic_coverr_circle, "Coverr"),
                        Pair(R.drawable.ic_circle_add, getString(R.string.upload_a_video)),
                    )
                ) { position ->
                    when (position) {
                        0 -> {
                            // Keyboard shifting and drag-to-dismiss are turned off for the
                            // stock-video popup.
                            XPopup.Builder(mContext)
                                .moveUpToKeyboard(false)
                                .enableDrag(false)
                                .asCustom(
                                    CoverrVideoPopup(mContext) {
                                        Glide.with(this@VideoChildFragment).load(it.thumbnail)
                                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(4f)))
                                            .into(binding.ivVideoCover)
                                        // If the LiveData holds no template, the new thumbnail is
                                        // shown but nothing is saved. Otherwise the existing bgImg
                                        // and value objects are reused and only the listed fields
                                        // are overwritten, so their other fields survive.
                                        TemplateConfigLiveData.getInstance().value?.let { template ->
                                            template.bgImg = (template.bgImg ?: TemplateBean()).apply {
                                                key = "bgImgVideo"
                                                value = (value ?: ValueBean()).apply {
                                                    // The fragment fields are set here too, so a later
                                                    // upload or assignViews starts from the stock clip's
                                                    // URLs.
                                                    mVideoUrl = it.urls.mp4
                                                    style = "coverr"
                                                    link = mVideoUrl
                                                    mVideoCover = it.poster
                                                    videoImage = mVideoCover
                                                }
                                            }
                                            template.part = 3
                                            // Reassigning the same mutated object is what notifies
                                            // observers; mutation alone would not.
                                            TemplateConfigLiveData.getInstance().value = template
                                        }
                                    }
                                ).show()

                        }
                        1 -> {
                            // Offers only mp4, ogg and webm files, one at a time, up to 50 * 1024
                            // * 1024 = 52,428,800 bytes.
                            PictureSelector.create(this@VideoChildFragment)
                                .openGallery(SelectMimeType.ofVideo())
                                .setQueryOnlyMimeType("video/mp4", "video/ogg", "video/webm")
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setVideoThumbnailListener { context, videoPathUrl, call ->
                                    Glide.with(context)
                                        .asBitmap()
                                        .sizeMultiplier(0.6f)
                                        .load(videoPathUrl)
                                        .into(object : CustomTarget<Bitmap>() {


                                            // Saves the decoded frame as a JPEG at quality 60 and
                                            // hands its path to the picker. That path later
                                            // becomes media.videoThumbnailPath for the cover
                                            // upload.
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                                val bos = ByteArrayOutputStream()
                                                resource.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                                                var fos: FileOutputStream? = null
                                                var outputFilePath: String? = null
                                                try {
                                                    // Produces a path such as
                                                    // ".../Thumbnail/thumbnails_<millis>.jpg"; the
                                                    // timestamp keeps repeated picks from overwriting
                                                    // each other.
                                                    val outputFile = File(getVideoThumbnailDir(), "thumbnails_" + System.currentTimeMillis() + ".jpg")
                                                    fos = FileOutputStream(outputFile)
                                                    fos.write(bos.toByteArray())
                                                    fos.flush()
                                                    outputFilePath = outputFile.absolutePath
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                } finally {
                                                    // Both streams are closed whether or not the write
                                                    // succeeded.
                                                    PictureFileUtils.close(fos)
                                                    PictureFileUtils.close(bos)
                                                }
                                                // outputFilePath stays null when the write threw, so
                                                // the picker receives a null thumbnail path.
                                                call?.onCallback(videoPathUrl, outputFilePath)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                // When Glide clears the target without a result, the
                                                // picker gets an empty thumbnail path.
                                                call?.onCallback(videoPathUrl, "")
                                            }
                                        })
                                }
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setFilterMaxFileSize(50 * 1024 * 1024L)
                                .isPreviewVideo(true)
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                                        // Only the first selected item is used; a null or empty
                                        // result does nothing.
                                        result?.firstOrNull()?.let { media ->
                                            val fileUri = UriUtils.file2Uri(File(media.availablePath))
                                            val mimeType = CommonUtils.getMimeType(media.availablePath)
                                            scopeNetLife {
                                                // One set of credentials is fetched per pick and
                                                // reused for both the video and cover uploads.
                                                val awsCredentials = Get<AWSCredentials>("app/s3/upt/token/") {
                                                    addQuery("from", "video")
                                                }.await()
                                                // If no stream can be opened, the whole video block
                                                // is skipped and mVideoUrl keeps its previous value,
                                                // while the cover upload still runs.
                                                requireContext().contentResolver.openInputStream(fileUri)?.apply {
                                                    // The progress UI is reset before uploading so a
                                                    // previous run's percentage never shows.
                                                    binding.apply {
                                                        ivPlaceholder.isVisible = false
                                                        tvProgress.text = "0%"
                                                        progressIndicator.progress = 0
                                                        llProgressContainer.isVisible = true
                                                    }
                                                    val videoUrl = AWSUtils.uploadVideo2AWS(requireContext(), awsCredentials, this, mimeType) { current, total ->
                                                        binding.tvProgress.text = String.format("%d%%", if (total == 0L) 0 else (100 * current / total).toInt())
                                                        binding.progressIndicator.progress = if (total != 0L) (current * 100 / total).toInt() else 0
                                                    }
                                                    // A failed video upload hides the progress and ends
                                                    // the coroutine, so neither the cover upload, the
                                                    // server registration nor the template change
                                                    // happens.
                                                    if (videoUrl.isNullOrEmpty()) {
                                                        ToastUtils.showShort("Video upload failed")
                                                        binding.llProgressContainer.isVisible = false
                                                        return@scopeNetLife
                                                    }
                                                    mVideoUrl = videoUrl
                                                }

                                                // Uploads the JPEG written by the thumbnail listener
                                                // above.
                                                val videoCover = AWSUtils.uploadImage2AWS(requireContext(), awsCredentials, media.videoThumbnailPath)
                                                if (videoCover.isNullOrEmpty()) {
                                                    ToastUtils.showShort("Image upload failed")
                                                    binding.llProgressContainer.isVisible = false
                                                    return@scopeNetLife
                                                }
                                                mVideoCover = videoCover
                                                // The progress UI is hidden only after both uploads
                                                // succeed.
                                                binding.llProgressContainer.visibility = View.GONE
                                                // Registers the video and cover pair under the
                                                // current user, tied to the current link id. That id
                                                // is sent as null when no link detail is loaded.
                                                Post<Any?>("plat/${CommonUtils.getUid()}/media/video/op/add/") {
                                                    param("img", mVideoCover)
                                                    param("video", mVideoUrl)
                                                    param("linkid", LinkDetailLiveData.getInstance().value?.basic?.id)
                                                }.await()
                                                Glide.with(requireContext()).load(CommonUtils.getImageLoadUrl(mVideoCover)).into(binding.ivVideoCover)
                                                // Same template update as the stock path, except the
                                                // style is "upload".
                                                TemplateConfigLiveData.getInstance().value?.let { template ->
                                                    template.bgImg = (template.bgImg ?: TemplateBean()).apply {
                                                        key = "bgImgVideo"
                                                        value = (value ?: ValueBean()).apply {
                                                            style = "upload"
                                                            link = mVideoUrl
                                                            videoImage = mVideoCover
                                                        }
                                                    }
                                                    template.part = 3
                                                    TemplateConfigLiveData.getInstance().value = template
                                                }
                                            }
                                        }
                                    }

                                    // Cancelling the picker leaves everything unchanged.
                                    override fun onCancel() = Unit
                                })
                        }
                        else -> {}
                    }
                }
            ).show()
        }

        binding.flUpgradeContainer.setOnClickListener {
            // Opens the purchase screen tagged with the background-video source value.
            PurchaseActivity.start(mContext, ProSource.TemplateBgVideo.value)
        }
    }

    /**
     * Returns the app's external files "Thumbnail" directory with a trailing separator, creating
     * it on first use. The !! assertions throw if the fragment is detached or external storage is
     * unavailable.
     */
    fun getVideoThumbnailDir(): String {
        val outputDir = File(context!!.getExternalFilesDir("")!!.absolutePath, "Thumbnail")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        return outputDir.absolutePath + File.separator
    }


    /**
     * Dropping the binding stops the fragment from holding views after its view hierarchy is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A theme switch can replace the template, so the cover is redrawn from the new one.
     */
    @Subscriber(tag = "SWITCH_THEME")
    fun onSwitchTemplate(msg: String) {
        assignViews()
    }


    /**
     * After a payment event the upgrade entry is hidden without rechecking paid status.
     */
    @Subscriber(tag = "paymentSuccess")
    fun onPurchaseSuccess(msg: String) {
        binding.flUpgradeContainer.visibility = View.GONE
    }
}
