/*
 * Lets the user edit a bio link's header block inside a bottom popup: the title, the description,
 * a verified badge with its position, a profile image and a cover image, and one of three header
 * styles. assignViews seeds the fields and views from basic, and initEvents then wires listeners.
 * Each listener changes those fields and calls renderComponent, which previews the header by
 * calling JavaScript in the AgentWeb page. Images arrive through EventBus picks or through the AWS
 * upload callbacks, and the done button sends everything through updateCover. onCreate registers
 * with EventBus and onDismiss unregisters, and onDismiss also re-renders the original header
 * unless shouldRestoreComponent was cleared.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.LayoutBlockCustomizeHeaderBinding
import com.meltetec.instabio.databinding.PopupBiolinkCoverCustomizeBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.GenerateAITextActivity
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.net.URLEncoder

/**
 * agentWeb hosts the page that renders the preview, and basic is the header being edited; when
 * basic is null, assignViews does nothing and every field keeps its default. IView supplies the
 * loading and message hooks, and FragmentLifecycleable lets RxUtils.applySchedulers take this
 * popup.
 */
class CoverCustomizePopup(
    context: Context,
    private val agentWeb: AgentWeb,
    private val basic: LinkBean?
) : BottomPopupView(context), FragmentLifecycleable, IView {

    private lateinit var binding: PopupBiolinkCoverCustomizeBinding
    private lateinit var headerBinding: LayoutBlockCustomizeHeaderBinding
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Lazy, so the copy is made at the first read, which in this class happens in onDismiss; it
     * captures basic as it stands at that moment, and the restore is skipped when the result is
     * null.
     */
    private val originalBasic: LinkBean? by lazy {
        CloneUtils.deepClone(basic, LinkBean::class.java)
    }
    private var linkId: String? = null
    /**
     * Copied from basic and passed to updateCover unchanged; nothing in this class edits it.
     */
    private var state: Int = 0
    private var logoUri: String?= null
    /**
     * The profile and cover URIs come in two pairs, profileUri1 with coverUri2 and profileUri3
     * with coverUri3. Every assignment in this class writes both members of a pair together.
     * renderComponent previews only profileUri1 and coverUri2, while the logo sent by a save also
     * reads the pair ending in 3.
     */
    var profileUri1: String ?= null
    var coverUri2: String ?= null
    private var profileUri3: String ?= null
    private var coverUri3: String ?= null
    /**
     * Written only by the Glide callback in assignViews; until that runs it stays true.
     */
    private var isAspectRatioOneToOne = true
    /**
     * An empty string means no badge. Otherwise it holds a platform name, plus "_username" when
     * the badge sits by the title, e.g. "tiktok_username".
     */
    private var verified: String? = ""
    /**
     * "banner" selects style 2 and "bannerCover" selects style 3; any other value, including null
     * and the "" set by the style 1 click, falls to the style 1 branches.
     */
    var decoration: String? = null
    /**
     * When true, onDismiss puts the original header back into the preview; setting it to false
     * before dismissing leaves the edited preview in place.
     */
    var shouldRestoreComponent = true

    override fun getImplLayoutId(): Int = R.layout.popup_biolink_cover_customize

    /**
     * The bindings must exist before assignViews and initEvents, because both read views through
     * them.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        binding = PopupBiolinkCoverCustomizeBinding.bind(popupImplView)
        // The header views are found from the popup's own root, so the header layout sits inside
        // the popup layout.
        headerBinding = LayoutBlockCustomizeHeaderBinding.bind(binding.root)

        // Returning false means this listener consumes nothing, so the touch still goes on to
        // normal handling after focus is cleared.
        binding.root.setOnTouchListener { v, event ->
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                // Touching outside the focused text box clears its focus
                val currentFocusedView = binding.root.findFocus()
                if (currentFocusedView is EditText) {
                    val outRect = Rect()
                    currentFocusedView.getGlobalVisibleRect(outRect)
                    // rawX and rawY are screen coordinates, which match the rectangle that
                    // getGlobalVisibleRect fills, so the test compares like with like.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        currentFocusedView.clearFocus()
                        // Hide the keyboard
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                    }
                }
            }
            false
        }

        // For paid users, the compound drawables on the badge label are removed.
        if (CommonUtils.isPaidUser()) {
            binding.tvBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        headerBinding.tvTitle.text = context.getText(R.string.content)

        assignViews()
        initEvents()
    }

    /**
     * Runs before initEvents, so the check and setText calls here reach no listeners or watchers
     * yet; seeding causes no purchase prompt and no preview render.
     */
    private fun assignViews() {
        basic?.let {
            linkId = it.id
            state = it.state
            binding.etTitle.setText(it.title)
            binding.etDesc.setText(it.desc)
            verified = it.verified
            val v = verified
            if (!v.isNullOrEmpty()) {
                when {
                    // The first platform found wins. For example, "instagram_username" checks
                    // rb_ins here and rb_title below.
                    v.contains("instagram") -> binding.rgBadge.check(R.id.rb_ins)
                    v.contains("twitter") -> binding.rgBadge.check(R.id.rb_twitter)
                    v.contains("facebook") -> binding.rgBadge.check(R.id.rb_facebook)
                    v.contains("tiktok") -> binding.rgBadge.check(R.id.rb_tiktok)
                }

                // Only the title position is set here; for any other value the position group
                // keeps its layout state.
                if (v.endsWith("_username")) {
                    binding.rgBadgePosition.check(R.id.rb_title)
                }
            } else {
                binding.rgBadge.check(R.id.rb_none)
            }
            logoUri = it.logo
            decoration = it.decoration

            // With no stored profile or cover, the single logo is placed into one of the two
            // slots.
            if (it.profile.isNullOrEmpty() && it.cover.isNullOrEmpty()) {
                // For the banner style the logo becomes the cover in both pairs right away, with
                // no download.
                if (decoration == "banner") {
                    coverUri2 = logoUri
                    coverUri3 = logoUri
                } else {
                    // Square logos are used as profile image, others as cover
                    Glide.with(context).asBitmap().load(CommonUtils.getImageLoadUrl(logoUri)).into(object :
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Ratios within 5% of square count as a profile image. For example,
                            // 1000x1000 gives 1.0 (profile) and 1600x400 gives 4.0 (cover). A zero
                            // height gives Infinity or NaN, which falls outside the range. The
                            // callback runs after the style setup below, so it also updates the
                            // image views, clear buttons and preview.
                            isAspectRatioOneToOne =
                                resource.width / resource.height.toFloat() in 0.95f..1.05f
                            if (isAspectRatioOneToOne) {
                                profileUri1 = logoUri
                                profileUri3 = logoUri
                                Glide.with(context).load(CommonUtils.getImageLoadUrl(logoUri)).into(binding.ivProfile)
                                if (decoration != "banner") binding.ivClearProfile.visibility = View.VISIBLE
                            } else {
                                coverUri2 = logoUri
                                coverUri3 = logoUri
                                Glide.with(context).load(CommonUtils.getImageLoadUrl(logoUri)).into(binding.ivCover)
                                if (decoration == "banner" || decoration == "bannerCover") binding.ivClearCover.visibility = View.VISIBLE
                            }
                            renderComponent()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            } else {
                // Stored profile and cover values fill both pairs, and the logo is ignored on this
                // path.
                profileUri1 = it.profile
                profileUri3 = it.profile
                coverUri2 = it.cover
                coverUri3 = it.cover
            }

            // For the Glide path above, the URI fields are still null at this point, so
            // placeholders show until the callback fills them.
            if (decoration == "banner") {
                binding.ivStyle2.isSelected = true
                binding.ivStyle1.isSelected = false
                binding.ivStyle3.isSelected = false
                binding.groupCover.visibility = View.VISIBLE
                binding.ivClearCover.visibility = if (coverUri2.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.groupProfile.visibility = View.GONE
                binding.ivClearProfile.visibility = View.GONE
                binding.rgBadgePosition.visibility = View.GONE

                if (!coverUri2.isNullOrEmpty()) {
                    Glide.with(context).load(CommonUtils.getImageLoadUrl(coverUri2)).into(binding.ivCover)
                    binding.ivClearCover.visibility = View.VISIBLE
                } else {
                    Glide.with(context).load(R.drawable.img_cover_placeholder).into(binding.ivCover)
                    binding.ivClearCover.visibility = View.GONE
                }
            } else if (decoration == "bannerCover") {
                binding.ivStyle3.isSelected = true
                binding.ivStyle1.isSelected = false
                binding.ivStyle2.isSelected = false
                binding.groupCover.visibility = View.VISIBLE
                binding.ivClearCover.visibility = if (coverUri3.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.ivClearProfile.visibility = if (profileUri3.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.rgBadgePosition.visibility = View.VISIBLE

                if (!profileUri3.isNullOrEmpty()) {
                    Glide.with(context).load(CommonUtils.getImageLoadUrl(profileUri3)).into(binding.ivProfile)
                    binding.ivClearProfile.visibility = View.VISIBLE
                } else {
                    Glide.with(context).load(R.drawable.img_profile_placeholder).into(binding.ivProfile)
                    binding.ivClearProfile.visibility = View.GONE
                }

                if (!coverUri3.isNullOrEmpty()) {
                    Glide.with(context).load(CommonUtils.getImageLoadUrl(coverUri3)).into(binding.ivCover)
                    binding.ivClearCover.visibility = View.VISIBLE
                } else {
                    Glide.with(context).load(R.drawable.img_cover_placeholder).into(binding.ivCover)
                    binding.ivClearCover.visibility = View.GONE
                }
            } else {
                // Unlike the style 1 click handler, this branch does not set groupCover or
                // groupProfile visibility.
                binding.ivStyle1.isSelected = true
                binding.ivStyle2.isSelected = false
                binding.ivStyle3.isSelected = false
                binding.ivClearProfile.visibility = if (profileUri1.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.rgBadgePosition.visibility = View.VISIBLE

                if (!profileUri1.isNullOrEmpty()) {
                    Glide.with(context).load(CommonUtils.getImageLoadUrl(profileUri1)).into(binding.ivProfile)
                    binding.ivClearProfile.visibility = View.VISIBLE
                } else {
                    Glide.with(context).load(R.drawable.img_profile_placeholder).into(binding.ivProfile)
                    binding.ivClearProfile.visibility = View.GONE
                }
            }
        }
    }

    private fun initEvents() {
        // For a non-paid user, checking any badge opens the purchase screen and checks rb_none.
        // That check calls this listener again, which sets verified to "" and renders, and then
        // the outer call renders once more.
        binding.rgBadge.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_none) {
                verified = ""
            } else {
                val paidUser = CommonUtils.isPaidUser()
                if (paidUser) {
                    // The suffix follows whichever position is checked right now. For example,
                    // choosing rb_facebook while rb_title is checked gives "facebook_username".
                    when (checkedId) {
                        R.id.rb_facebook ->
                            verified =
                                if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) "facebook_username" else "facebook"
                        R.id.rb_ins ->
                            verified =
                                if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) "instagram_username" else "instagram"
                        R.id.rb_tiktok ->
                            verified =
                                if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) "tiktok_username" else "tiktok"
                        R.id.rb_twitter ->
                            verified =
                                if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title) "twitter_username" else "twitter"
                        else -> {}
                    }
                } else {
                    PurchaseActivity.start(context, ProSource.VerifiedBadge.value)
                    binding.rgBadge.check(R.id.rb_none)
                }
            }
            renderComponent()
        }

        // Moves an existing badge between the avatar and the title by removing or adding the
        // "_username" suffix; an empty verified stays empty, so there is still no badge.
        binding.rgBadgePosition.setOnCheckedChangeListener { _, checkedId ->
            if (CommonUtils.isPaidUser()) {
                when(checkedId) {
                    R.id.rb_avatar -> {
                        verified?.let {
                            if (it.isEmpty()) return@let
                            verified = it.replace("_username", "")
                        }
                    }
                    R.id.rb_title -> {
                        verified?.let {
                            if (it.isEmpty()) return@let
                            verified = "${it}_username"
                        }
                    }
                }
                renderComponent()
            } else {
                // A non-paid user is sent to purchase, and the group goes back to rb_avatar.
                PurchaseActivity.start(context, ProSource.VerifiedBadge.value)
                binding.rgBadgePosition.check(R.id.rb_avatar)
            }
        }

        // The regex removes each shortest run from "<" to ">" on a line, so "a<b>c</b>" saves as
        // "ac". The preview still shows the raw text.
        headerBinding.ivDone.setOnClickListener {
            updateCover(
                linkId,
                binding.etTitle.text.toString().replace("<.+?>".toRegex(), ""),
                binding.etDesc.text.toString().replace("<.+?>".toRegex(), ""),
                verified
            )
        }

        // The chosen option is carried out by the handler, which receives this popup; rb/iv state
        // changes only when a pick or upload result comes back.
        binding.ivProfile.setOnClickListener {
            XPopup.Builder(context).asCustom(
                MediaChooserPopup(
                    context,
                    context.getString(R.string.add_image),
                    listOf(
                        Pair(R.drawable.ic_media_library, context.getString(R.string.media_library)),
                        Pair(R.drawable.ic_album, context.getString(R.string.choose_from_album))
                    ),
                    CoverCustomizeLogoOptionHandler(this@CoverCustomizePopup)
                )
            ).show()
        }

        binding.ivCover.setOnClickListener {
            XPopup.Builder(context).asCustom(
                MediaChooserPopup(
                    context,
                    context.getString(R.string.add_image),
                    listOf(
                        Pair(R.drawable.ic_media_library, context.getString(R.string.media_library)),
                        Pair(R.drawable.ic_album, context.getString(R.string.choose_from_album))
                    ),
                    CoverCustomizeBannerOptionHandler(this@CoverCustomizePopup)
                )
            ).show()
        }

        // Clearing writes "" rather than null into both profile fields, so getLogoUri and
        // updateCover then treat the slot as empty.
        binding.ivClearProfile.setOnClickListener {
            profileUri1 = ""
            profileUri3 = ""
            Glide.with(this).load(R.drawable.img_profile_placeholder).into(binding.ivProfile)
            binding.ivClearProfile.visibility = View.GONE
            renderComponent()
        }

        binding.ivClearCover.setOnClickListener {
            coverUri2 = ""
            coverUri3 = ""
            Glide.with(this).load(R.drawable.img_cover_placeholder).into(binding.ivCover)
            binding.ivClearCover.visibility = View.GONE
            renderComponent()
        }

        // Every edit re-renders the preview; the watchers are attached after assignViews, so the
        // seeded text does not trigger a render.
        binding.etTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)  { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) { renderComponent() }
        })

        binding.etDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) { renderComponent() }

        })

        // Switching styles keeps both URI pairs as they are; only the visibility, the selection
        // and decoration change.
        binding.ivStyle1.setOnClickListener {
            binding.ivStyle1.isSelected = true
            binding.ivStyle2.isSelected = false
            binding.ivStyle3.isSelected = false
            binding.groupCover.visibility = View.GONE
            binding.ivClearCover.visibility = View.GONE
            binding.groupProfile.visibility = View.VISIBLE
            binding.ivClearProfile.visibility = if (profileUri1.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rgBadgePosition.visibility = View.VISIBLE
            // The empty string routes renderComponent, updateCover and getLogoUri to their style 1
            // branches.
            decoration = ""
            if (!profileUri1.isNullOrEmpty()) {
                Glide.with(context).load(CommonUtils.getImageLoadUrl(profileUri1)).into(binding.ivProfile)
                binding.ivClearProfile.visibility = View.VISIBLE
            } else {
                Glide.with(context).load(R.drawable.img_profile_placeholder).into(binding.ivProfile)
                binding.ivClearProfile.visibility = View.GONE
            }
            renderComponent()
        }

        binding.ivStyle2.setOnClickListener {
            binding.ivStyle2.isSelected = true
            binding.ivStyle1.isSelected = false
            binding.ivStyle3.isSelected = false
            binding.groupCover.visibility = View.VISIBLE
            binding.ivClearCover.visibility = if (coverUri2.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.groupProfile.visibility = View.GONE
            binding.ivClearProfile.visibility = View.GONE
            binding.rgBadgePosition.visibility = View.GONE
            decoration = "banner"
            if (!coverUri2.isNullOrEmpty()) {
                Glide.with(context).load(CommonUtils.getImageLoadUrl(coverUri2)).into(binding.ivCover)
                binding.ivClearCover.visibility = View.VISIBLE
            } else {
                Glide.with(context).load(R.drawable.img_cover_placeholder).into(binding.ivCover)
                binding.ivClearCover.visibility = View.GONE
            }
            renderComponent()
        }

        binding.ivStyle3.setOnClickListener {
            binding.ivStyle3.isSelected = true
            binding.ivStyle1.isSelected = false
            binding.ivStyle2.isSelected = false
            binding.groupProfile.visibility = View.VISIBLE
            binding.groupCover.visibility = View.VISIBLE
            binding.ivClearCover.visibility = if (coverUri3.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.ivClearProfile.visibility = if (profileUri3.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rgBadgePosition.visibility = View.VISIBLE
            decoration = "bannerCover"

            if (!profileUri3.isNullOrEmpty()) {
                Glide.with(context).load(CommonUtils.getImageLoadUrl(profileUri3)).into(binding.ivProfile)
                binding.ivClearProfile.visibility = View.VISIBLE
            } else {
                Glide.with(context).load(R.drawable.img_profile_placeholder).into(binding.ivProfile)
                binding.ivClearProfile.visibility = View.GONE
            }

            if (!coverUri3.isNullOrEmpty()) {
                Glide.with(context).load(CommonUtils.getImageLoadUrl(coverUri3)).into(binding.ivCover)
                binding.ivClearCover.visibility = View.VISIBLE
            } else {
                Glide.with(context).load(R.drawable.img_cover_placeholder).into(binding.ivCover)
                binding.ivClearCover.visibility = View.GONE
            }
            renderComponent()
        }

        // The AI screen opens with from=2 and the current description. Its result comes back
        // through the USE_AI_RESULT event, whose setText fires the description watcher and
        // re-renders the preview.
        binding.btnGenerateDesc.setOnClickListener {
            GenerateAITextActivity.start(context, bundleOf("from" to 2, "text" to binding.etDesc.text.toString()))
            (context as? AppCompatActivity)?.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    /**
     * Builds the preview JSON and hands it to renderBiolinkCmpt. org.json drops a key whose value
     * is null, so unset URIs are left out, while cleared ones go as "". Percent-encoding keeps
     * quotes out of the single-quoted JS literal. URLEncoder writes spaces as "+", so "a b"
     * becomes "a+b" and then "a%20b". A failure is only printed, and the preview keeps its last
     * state.
     */
    private fun renderComponent() {
        try {
            val params = JSONObject()
            params.put("cover", coverUri2)
            params.put("profile", profileUri1)
            params.put("title", binding.etTitle.text.toString())
            params.put("desc", binding.etDesc.text.toString())
            params.put("verified", verified)
            params.put("decoration", decoration)
            agentWeb.jsAccessEntrace.quickCallJs("renderBiolinkCmpt('${ URLEncoder.encode(params.toString(), "UTF-8").replace("\\+".toRegex(), "%20") }', 'content_cover', 0)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives media-library picks. A Logo provider fills both profile fields and a Banner
     * provider fills both cover fields; any other or missing provider changes nothing but still
     * re-renders.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        val uri = bundle.getString("imageUri")
        val provider = BundleCompat.getParcelable(bundle, "imageProvider", ImageProvider::class.java)
        if (provider == ImageProvider.Logo) {
            profileUri1 = uri
            profileUri3 = uri
            Glide.with(context).load(CommonUtils.getImageLoadUrl(uri)).into(binding.ivProfile)
            binding.ivClearProfile.visibility = View.VISIBLE
        } else if (provider == ImageProvider.Banner) {
            coverUri2 = uri
            coverUri3 = uri
            Glide.with(context).load(CommonUtils.getImageLoadUrl(uri)).into(binding.ivCover)
            binding.ivClearCover.visibility = View.VISIBLE
        }
        renderComponent()
    }

    @Subscriber(tag = "USE_AI_RESULT")
    fun onUpdateCoverDescription(desc: String) {
        binding.etDesc.setText(desc)
    }

    /**
     * Gets upload credentials and then uploads the file at filePath. Errors go to the app's
     * rxErrorHandler, and a refused response shows its msg as a toast.
     */
    fun getAWSCredentials(filePath: String, aspectRatio: String) {
        ArmsUtils.obtainAppComponentFromContext(context).run {
            repositoryManager().obtainRetrofitService(Api::class.java)
                .getAWSCredentials()
                .compose(RxUtils.applySchedulers(this@CoverCustomizePopup))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<AWSCredentials>>(rxErrorHandler()) {
                    override fun onNext(t: BaseResponse<AWSCredentials>) {
                        if (t.isSuccess) {
                            onCredentialsGetSuccess(t.data, filePath, aspectRatio)
                        } else {
                            ToastUtils.showShort(t.msg)
                        }
                    }

                })
        }
    }

    /**
     * The upload's callbacks do nothing when the activity is no longer alive, so a late result
     * does not touch the views.
     */
    private fun onCredentialsGetSuccess(t: AWSCredentials, filePath: String, aspectRatio: String) {
        CommonUtils.uploadImage2AWS(
            context,
            t,
            filePath,
            MediaType.IMAGE,
            aspectRatio,
            object : OnUploadListener {
                override fun onUploadSuccess(awsKey: String) =
                    if (!ActivityUtils.isActivityAlive(context)) {
                    } else {
                        // Only the exact string "1x1" fills the profile slot; any other
                        // aspectRatio fills the cover slot.
                        when (aspectRatio == "1x1") {
                            true -> {
                                profileUri1 = awsKey
                                profileUri3 = awsKey
                                Glide.with(context).load(CommonUtils.getImageLoadUrl(awsKey)).into(binding.ivProfile)
                                binding.ivClearProfile.visibility = View.VISIBLE
                            }
                            else -> {
                                coverUri2 = awsKey
                                coverUri3 = awsKey
                                Glide.with(context).load(CommonUtils.getImageLoadUrl(awsKey)).into(binding.ivCover)
                                binding.ivClearCover.visibility = View.VISIBLE
                            }
                        }
                        renderComponent()
                    }

                override fun onUploadFailed(errorMsg: String) =
                    if (!ActivityUtils.isActivityAlive(context)) {
                    } else {
                        // On failure, the loading dialog is hidden and the error text is shown.
                        hideLoading()
                        ToastUtils.showShort(errorMsg)
                    }

            })
    }

    /**
     * The logo a save sends: it follows the header style, as updateCover chooses it.
     */
    internal fun getLogoUri(): String? = if (decoration == "banner") coverUri2
        else if (decoration == "bannerCover") (if (!profileUri3.isNullOrEmpty()) profileUri3 else coverUri3)
        else profileUri1

    /**
     * Builds the save request from the current fields. For example, with decoration "bannerCover",
     * profileUri3 "" and coverUri3 "k", the logo sent is "k". The profile and cover always go as
     * profileUri1 and coverUri2.
     */
    private fun updateCover(
        linkId: String?,
        title: String,
        desc: String,
        verified: String?
    ) {
        ArmsUtils.obtainAppComponentFromContext(context).run {
            // The logo follows the selected header style
            val logoUri = if (decoration == "banner") {
                coverUri2
            } else if (decoration == "bannerCover") {
                if (!profileUri3.isNullOrEmpty()) {
                    profileUri3
                } else {
                    coverUri3
                }
            } else {
                profileUri1
            }
            repositoryManager().obtainRetrofitService(Api::class.java)
                .updateLinkCover(
                    CommonUtils.getUid(),
                    linkId,
                    1,
                    logoUri,
                    title,
                    desc,
                    state,
                    null,
                    verified,
                    decoration,
                    profileUri1,
                    coverUri2
                )
                .compose(RxUtils.applySchedulers(this@CoverCustomizePopup))
                // On success the saved header goes into the editor's LinkDetail.basic, then the
                // popup closes; a refusal shows the server's message.
                .subscribe(CoverCustomizeUpdateSubscriber(linkId, verified, this@CoverCustomizePopup, title, desc, rxErrorHandler()))
        }
    }

    /**
     * One dialog is built and then reused, and the isShowing check keeps repeated calls from
     * showing it twice.
     */
    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
        }
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Empty messages are dropped, so no blank toast appears.
     */
    override fun showMessage(message: String) {
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    /**
     * Unlike renderComponent, the restore also sends the logo, and it uses the header's own stored
     * profile and cover.
     */
    override fun onDismiss() {
        if (shouldRestoreComponent) {
            originalBasic?.let { original ->
                try {
                    val params = JSONObject()
                    params.put("logo", original.logo)
                    params.put("profile", original.profile)
                    params.put("cover", original.cover)
                    params.put("title", original.title)
                    params.put("desc", original.desc)
                    params.put("verified", original.verified)
                    params.put("decoration", original.decoration)
                    agentWeb.jsAccessEntrace.quickCallJs("renderBiolinkCmpt('${ URLEncoder.encode(params.toString(), "UTF-8").replace("\\+".toRegex(), "%20") }', 'content_cover', 0)")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Paired with the register in onCreate, so a closed popup no longer re-renders its
        // header on picks and AI text meant for other screens.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each call builds a new subject, and nothing in this class emits into it.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }
}
