/*
 * Screen for adding or editing one video in a carousel, either as a carousel item or as the
 * settings of a carousel button. Intent extras supply the ids, and an optional ContentModel fills
 * in the title, link and platform. Each edit of the URL field detects the platform and updates
 * isValidVideoUrl, which the save menu checks before calling one of two presenter methods. On
 * success the activity hands the link to commonPresenter, returns the model as its result and
 * finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityAddEditCarouselVideoBinding
import com.meltetec.instabio.di.component.DaggerAddEditCarouselVideoComponent
import com.meltetec.instabio.di.module.AddEditCarouselVideoModule
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.mvp.contract.AddEditCarouselVideoContract
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.presenter.AddEditCarouselVideoPresenter
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implements two view contracts. The main presenter arrives through BaseActivity as mPresenter,
 * and CommonPresenter is field-injected by the component built in setupActivityComponent.
 */
class AddEditCarouselVideoActivity : BaseActivity<AddEditCarouselVideoPresenter>(), AddEditCarouselVideoContract.View, CommonContract.View {

    private var videoUrl: String? = null
    /**
     * Starts as "other" and follows the radio group through the listener in initEvents. The only
     * exception is resolveIntent, which assigns it directly.
     */
    private var platform: String = "other"
    /**
     * linkId and componentId are assigned only in resolveIntent when extras exist. orEmpty turns a
     * missing key into an empty string.
     */
    private lateinit var linkId: String
    private lateinit var componentId: String
    /**
     * When this is false, the button fields below keep their defaults and the save path ignores
     * them.
     */
    private var isEditButton = false
    private var buttonId: String? = null
    private var buttonType = 1
    private var buttonSubtype = 0
    private var settingsJson: String? = null
    private var buttonState = 1
    private lateinit var binding: ActivityAddEditCarouselVideoBinding
    private var videoId: String? = null
    /**
     * Gates saving. It is forced to true for a prefilled video and recomputed on every non-empty
     * edit of the URL field.
     */
    private var isValidVideoUrl = false
    /**
     * Created on the first history click and reused after that.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null

    @Inject
    lateinit var commonPresenter: CommonPresenter

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Both modules receive this activity as their view, so one inject call fills
        // commonPresenter as well as the main presenter.
        DaggerAddEditCarouselVideoComponent
            .builder()
            .appComponent(appComponent)
            .addEditCarouselVideoModule(AddEditCarouselVideoModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The content view is set from the view binding root, so no layout resource is needed.
        binding = ActivityAddEditCarouselVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * resolveIntent runs before initEvents, so its setText and check calls fire no listeners yet.
     * That is why it sets isValidVideoUrl and platform itself.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        resolveIntent()
        initEvents()
    }

    private fun resolveIntent() {
        intent.extras?.let {
            linkId = it.getString("linkId").orEmpty()
            componentId = it.getString("COMPONENT_ID").orEmpty()
            isEditButton = it.getBoolean("EXTRA_FROM_EDIT_BUTTON")
            if (isEditButton) {
                buttonId = it.getString("BUTTON_ID")
                buttonType = it.getInt("BUTTON_TYPE")
                buttonSubtype = it.getInt("BUTTON_SUBTYPE")
                settingsJson = it.getString("EXTRA_TEXT")
                buttonState = it.getInt("BUTTON_STATE")
            }

            // A "data" parcel means an existing video is being edited. Without one, the screen
            // adds a new video.
            BundleCompat.getParcelable(
                it,
                "data",
                ContentModel::class.java
            )?.let { model ->
                binding.toolbar.setTitle(R.string.edit_video)

                isValidVideoUrl = true
                videoId = model.id
                binding.etTitle.setText(model.title)
                binding.etLinkUrl.setText(model.link)
                binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                platform = model.platform
                // An unrecognised platform string leaves the radio group unchanged, but the field
                // keeps the model's value.
                when (platform) {
                    "youtube" -> binding.rgPlatforms.check(R.id.rb_youtube)
                    "twitch" -> binding.rgPlatforms.check(R.id.rb_twitch)
                    "other" -> binding.rgPlatforms.check(R.id.rb_other)
                    "vimeo" -> binding.rgPlatforms.check(R.id.rb_vimeo)
                }
            }
        }
    }

    private fun initEvents() {
        // Also fires when the URL listener calls check, so auto-detection updates platform.
        binding.rgPlatforms.setOnCheckedChangeListener { _, checkedId ->
            platform = when(checkedId) {
                R.id.rb_youtube -> "youtube"
                R.id.rb_twitch -> "twitch"
                R.id.rb_other -> "other"
                R.id.rb_vimeo -> "vimeo"
                else -> "other"
            }
        }
        // Runs on every text change, including changes made by setText and clear.
        binding.etLinkUrl.addTextChangedListener { text ->
            videoUrl = text?.toString()
            if (videoUrl.isNullOrEmpty().not()) {
                // Pasted iframe embed code is replaced by its src URL
                if (CommonUtils.isIframeEmbedCode(videoUrl)) {
                    // Writing the src back re-enters this listener with the plain URL, which is
                    // not iframe code, so detection runs on it. The outer call then continues with
                    // videoUrl set to the same src.
                    CommonUtils.extractIframeSrc(videoUrl).let { src ->
                        if (!TextUtils.isEmpty(src)) {
                            videoUrl = src
                            binding.tilLinkUrl.editText?.setText(videoUrl)
                        }
                    }
                }
                binding.tilLinkUrl.setEndIconDrawable(R.drawable.icon_clear)
                // The checks run in a fixed order: Vimeo embed, YouTube, Twitch, then a generic
                // file URL. The first match wins. If nothing matches, only the flag is cleared and
                // the previous radio choice stays.
                videoUrl?.let { url ->
                    if (CommonUtils.isSupportVimeoEmbed(url)) {
                        isValidVideoUrl = true
                        binding.rgPlatforms.check(R.id.rb_vimeo)
                    } else if (isYoutubeVideo(url)) {
                        isValidVideoUrl = true
                        binding.rgPlatforms.check(R.id.rb_youtube)
                    } else if (isTwitchVideo(url)) {
                        isValidVideoUrl = true
                        binding.rgPlatforms.check(R.id.rb_twitch)
                    } else if (isOtherVideo(url)) {
                        isValidVideoUrl = true
                        binding.rgPlatforms.check(R.id.rb_other)
                    } else {
                        isValidVideoUrl = false
                    }
                }
            } else {
                // An empty field shows the history icon, and a filled one shows the clear icon.
                // The end-icon click below branches on the same emptiness test.
                binding.tilLinkUrl.setEndIconDrawable(R.drawable.ic_link_history)
            }
        }
        binding.tilLinkUrl.setEndIconOnClickListener {
            if (binding.etLinkUrl.text.isNullOrEmpty()) {
                // The elvis-plus-also pattern builds the popup only once. Picking a link sets the
                // text, which triggers detection.
                linkHistoryPopup ?: LinkHistoryPopup(this) { link ->
                    binding.etLinkUrl.setText(link)
                }.also { linkHistoryPopup = it }
                XPopup.Builder(this).asCustom(linkHistoryPopup).show()
            } else {
                binding.etLinkUrl.text?.clear()
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_save -> {
                        // Checked in order: empty URL, then unsupported URL, then which save path
                        // to take.
                        if (binding.etLinkUrl.text.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.video_url_empty_hint)
                        } else if (!isValidVideoUrl) {
                            ToastUtils.showShort(R.string.video_url_not_supported)
                        } else if (isEditButton) {
                            // Button path. The video fields are packed into a JSON string, and the
                            // raw link is also passed as the last argument.
                            mPresenter?.addEditCarouselButtonItem(
                                linkId,
                                buttonId!!,
                                componentId,
                                buttonType,
                                buttonSubtype,
                                settingsJson,
                                JSONObject().apply {
                                    // The id is sent only when editing a prefilled video, so a new
                                    // entry carries no id key.
                                    if (videoId.isNullOrEmpty().not()) put("id", videoId)
                                    put("title", binding.etTitle.text.toString())
                                    put("link", binding.etLinkUrl.text.toString())
                                    put("platform", platform)
                                }.toString(),
                                buttonState,
                                binding.etLinkUrl.text.toString()
                            )
                        } else {
                            // Carousel item path. A null videoId means a new item is being
                            // created.
                            mPresenter?.addEditVideoCarouselItem(
                                linkId,
                                videoId,
                                componentId,
                                binding.etLinkUrl.text.toString(),
                                binding.etTitle.text.toString(),
                                platform
                            )
                        }
                        // The save click counts as handled even when a validation toast stopped
                        // it.
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun isYoutubeVideo(videoUrl: String): Boolean {
        return RegexUtil.isYoutubeVideo(videoUrl)
    }

    private fun isTwitchVideo(videoUrl: String): Boolean {
        return RegexUtil.isTwitchVideo(videoUrl)
    }

    private fun isOtherVideo(videoUrl: String): Boolean {
        return RegexUtil.isUrl(videoUrl) && with(videoUrl) {
            endsWith(".mp4") || endsWith(".m4v") || endsWith(".mkv") || endsWith(".webm")
                    || endsWith(".mov") || endsWith(".avi") || endsWith(".wmv") || endsWith(".mpg") || endsWith(
                ".flv"
            )
        }
    }

    /**
     * Tapping outside the focused EditText clears its focus and hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                // getGlobalVisibleRect and rawX/rawY both use screen coordinates, so they can be
                // compared directly.
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    val im: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    im.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Success callback, used for both save paths.
     */
    override fun onAddEditVideoCarouselItemSuccess(contentModel: ContentModel, link: String) {
        // Passes the saved link to commonPresenter before the screen closes.
        commonPresenter.addLink2MediaLib(link)
        // The caller receives the saved model under "data", the same key resolveIntent reads.
        setResult(RESULT_OK, Intent().putExtra("data", contentModel))
        killMyself()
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
}
