/*
 * Edits one live component, identified by the linkId and COMPONENT_ID extras, in one of two modes
 * picked by BUNDLE_LIVE_TYPE: type 2 is a countdown with start and end times and a button text,
 * and type 1 is a foreshow with a banner image and either a weekly schedule or a one-off time
 * window. The stored component arrives as a parcelable whose text field holds LiveExtraModel JSON.
 * initViews spreads that JSON into the form, and the listeners from initEvents keep the counters,
 * the embed options, the platform icon and the platform name in step with the typed link. On save,
 * the toolbar handler checks the form and builds a fresh extra JSON string for
 * EditLiveComponentPresenter. A newly picked local banner is first sent through CommonPresenter
 * for credentials and then uploaded in onCredentialsGetSuccess. When the edit succeeds, the
 * response is merged into the matching component in LinkDetailLiveData and the screen closes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.WheelTime
import com.blankj.utilcode.util.ActivityUtils.isActivityAlive
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.TimeUtils.string2Date
import com.blankj.utilcode.util.TimeUtils.string2Millis
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityEditLiveComponentBinding
import com.meltetec.instabio.di.component.DaggerEditLiveComponentComponent
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.EditLiveComponentModule
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.contract.EditLiveComponentContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.LiveExtraModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.presenter.EditLiveComponentPresenter
import com.meltetec.instabio.mvp.ui.fragment.SelectTimeRangeBottomSheet
import com.meltetec.instabio.mvp.ui.fragment.SelectWeekdayBottomSheet
import com.meltetec.instabio.mvp.ui.widget.LinkHistoryPopup
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * Serves as the view for two presenters. mPresenter sends the component edit, and the injected
 * commonPresenter fetches upload credentials and records the link in the media library, so both
 * contracts' callbacks land on this activity.
 */
class EditLiveComponentActivity : BaseActivity<EditLiveComponentPresenter>(), EditLiveComponentContract.View,
    CommonContract.View {
    /**
     * Holds the component being edited, read lazily from the COMPONENT_INFO extra. It is null when
     * that extra or the extras bundle is absent, and then initViews leaves every field empty.
     */
    private val componentInfo: Component? by lazy { intent.extras?.let { BundleCompat.getParcelable(it, "COMPONENT_INFO", Component::class.java) } }
    /**
     * Bundle.getInt gives 0 when the key is missing, and the value is null when there are no
     * extras at all. In either case, as with any value other than 1 or 2, the type-specific
     * branches in initViews and in the save handler are all skipped.
     */
    private val liveType by lazy { intent.extras?.getInt("BUNDLE_LIVE_TYPE") }
    /**
     * The double-bang makes the linkId extra a precondition: the first read, which happens at save
     * time, throws if the extra was not supplied.
     */
    private val linkId by lazy { intent.extras?.getString("linkId")!! }
    /**
     * Has the same precondition as linkId. It is read both when saving and when
     * onLiveComponentEditSuccess searches LinkDetailLiveData for the component to update.
     */
    private val componentId by lazy { intent.extras?.getString("COMPONENT_ID")!! }
    /**
     * A local banner file still waiting to be uploaded. While it is non-empty, saving a foreshow
     * requests credentials and uploads it before the edit is sent, instead of reusing imageUri.
     */
    internal var imagePath: String? = null
    /**
     * The stored banner reference already on the server. It comes from the component or from the
     * media-library event, and it is sent as-is when no new local banner is pending.
     */
    private var imageUri: String? = null
    /**
     * A local platform icon waiting to be uploaded. When it is non-empty, onCredentialsGetSuccess
     * uploads this file instead of the banner, then clears it and stores the returned key in
     * livePlatformIconUri.
     */
    internal var livePlatformIconPath: String? = null
    /**
     * The icon reference that is written as "image" in the extra JSON. Once it is set, the link
     * watcher stops guessing an icon from the URL, and the icon chooser offers a remove option.
     */
    internal var livePlatformIconUri: String? = null
    /**
     * Internal visibility lets other classes in the same module read these fields and the binding,
     * alongside the private state in this class.
     */
    internal lateinit var binding: ActivityEditLiveComponentBinding
    /**
     * Created on the first tap of the empty link field's end icon and reused on every later tap,
     * so the popup and its URL callback are built only once.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null

    /**
     * Field injection fills this during setupActivityComponent, so it can be used from initData
     * onwards but not earlier.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity passed to both EditLiveComponentModule
        // and CommonModule as their view, then injects the presenters into this instance.
        DaggerEditLiveComponentComponent
            .builder()
            .appComponent(appComponent)
            .editLiveComponentModule(EditLiveComponentModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view is set here from the view binding, so the returned 0 is not a layout
     * resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityEditLiveComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the root view by the window insets chosen through windowInsetTypesOf(true), so the
        // content is not drawn under those system areas.
        Insetter.builder()
            .padding(windowInsetTypesOf(true))
            .applyToView(binding.root)
        initToolbar()
        // initEvents must run before initViews. The prefilled setText calls in initViews then fire
        // the text watchers, which fill the character counters and run the link auto-detection on
        // the saved URL.
        initEvents()
        initViews()
    }

    private fun initViews() {
        binding.apply {
            // Appending an asterisk to these labels marks the fields that the save handler rejects
            // when empty.
            tvImageLabel.text = "${getString(R.string.preview_image)}*"
            tilTitle.hint = "${getString(R.string.title)}*"
            tilStartTime.hint = "${getString(R.string.start_time)}*"
            tilEndTime.hint = "${getString(R.string.end_time)}*"
            tilLiveStartTime.hint = "${getString(R.string.start_time)}*"
            tilLiveEndTime.hint = "${getString(R.string.end_time)}*"
            tilWeekday.hint = "${getString(R.string.which_days_of_the_week)}*"
            tilTimePeriod.hint = "${getString(R.string.which_time_period)}*"

            // Type 2 shows the button text and hides the platform name. Type 1 reveals the image
            // and schedule containers and hides the countdown's own start and end group, so each
            // mode shows only the inputs its save branch reads.
            if (liveType == 2) {
                tilButtonText.visibility = View.VISIBLE
                tilPlatformName.visibility = View.GONE
            } else if (liveType == 1) {
                clImageContainer.visibility = View.VISIBLE
                clScheduleContainer.visibility = View.VISIBLE
                groupStartEndTime.visibility = View.GONE
            }

            // Each setText in this block triggers the watchers from initEvents just as typing
            // would, so counters and link-derived views update as the saved values arrive.
            componentInfo?.apply {
                tilTitle.editText?.setText(title)
                tilDescription.editText?.setText(desc)
                // The link is set before the saved platform name and icon are applied. The watcher
                // therefore sees an empty name and icon and may auto-fill both; the saved name
                // then overwrites the guess below, and the saved icon replaces it only when the
                // stored image is non-empty.
                tilLinkUrl.editText?.setText(link)

                if (liveType == 2) {
                    // For countdowns, the component's path field is shown as the button text, the
                    // same field the countdown save sends in that position.
                    tilButtonText.editText?.setText(path)
                } else if (liveType == 1) {
                    // Keeps the stored banner reference so that a save without a new pick can send
                    // it unchanged, and hides the upload placeholder because a preview is loaded
                    // over it.
                    imageUri = image
                    flUploadImage.visibility = View.INVISIBLE
                    Glide.with(this@EditLiveComponentActivity)
                        .load(CommonUtils.getImageLoadUrl(imageUri))
                        .into(sivPreviewImage)
                }

                // The extra settings live as JSON in the text field. An empty string skips them
                // entirely, and fromJson may yield null, which the safe-call below also skips.
                if (!text.isNullOrEmpty()) {
                    val extraModel = GsonUtils.fromJson(text, LiveExtraModel::class.java)
                    extraModel?.apply {
                        tilPlatformName.editText?.setText(extraModel.platformName)

                        // A saved "embed" choice forces the options group visible and checks the
                        // embed radio, even if the link no longer matches either pattern.
                        if (extraModel.linkOption == "embed") {
                            groupButtonOptions.visibility = View.VISIBLE
                            rgButtonOptions.check(R.id.rb_embed)
                            if (RegexUtil.isMatch(TIKTOK_PROFILE_REG_EXP, componentInfo?.link)) {
                                rbEmbed.text = getString(R.string.embed_tiktok_profile)
                            }
                        } else if (RegexUtil.isMatch(SUPPORT_EMBEDDED_REG_EXP, componentInfo?.link)
                            || RegexUtil.isMatch(TIKTOK_PROFILE_REG_EXP, componentInfo?.link)) {
                            groupButtonOptions.visibility = View.VISIBLE
                            if (RegexUtil.isMatch(TIKTOK_PROFILE_REG_EXP, componentInfo?.link)) {
                                rbEmbed.text = getString(R.string.embed_tiktok_profile)
                            }
                        }

                        // Timestamps are shown in DATE_TIME_PATTERN with Locale.US. This is the
                        // same minute-precision format the pickers write and the save path parses
                        // back.
                        if (liveType == 2) {
                            tilStartTime.editText?.setText(
                                TimeUtils.millis2String(
                                    extraModel.startTimestamp,
                                    SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                )
                            )
                            tilEndTime.editText?.setText(
                                TimeUtils.millis2String(
                                    extraModel.endTimestamp,
                                    SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                )
                            )
                        } else if (liveType == 1) {
                            // "regular" restores the weekday and time-period texts, and "once"
                            // restores the one-off window. Any other value leaves the schedule
                            // radio group as the layout defines it.
                            when (extraModel.schedule) {
                                "regular" -> {
                                    rgScheduleOptions.check(R.id.rb_regular)
                                    tilWeekday.editText?.setText(extraModel.scheduleDays)
                                    tilTimePeriod.editText?.setText(extraModel.scheduleTime)
                                }

                                "once" -> {
                                    rgScheduleOptions.check(R.id.rb_temporary)
                                    tilLiveStartTime.editText?.setText(
                                        TimeUtils.millis2String(
                                            extraModel.startTimestamp,
                                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                        )
                                    )
                                    tilLiveEndTime.editText?.setText(
                                        TimeUtils.millis2String(
                                            extraModel.endTimestamp,
                                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                        )
                                    )
                                }
                            }
                        }

                        // Only a non-empty saved icon replaces livePlatformIconUri, so a blank
                        // stored image keeps whatever icon the link watcher derived earlier.
                        if (!extraModel.image.isNullOrEmpty()) {
                            livePlatformIconUri = extraModel.image
                            Glide.with(this@EditLiveComponentActivity)
                                .load(CommonUtils.getImageLoadUrl(extraModel.image))
                                .into(civPlatformIcon)
                        }
                    }
                }
            }
        }
    }

    private fun initEvents() {
        binding.apply {
            tilTitle.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Formats the current length into the _0_80 string resource. A null Editable
                // counts as 0, so the counter always shows a number.
                override fun afterTextChanged(s: Editable?) {
                    tvTitleCount.text = String.format(
                        Locale.US,
                        getString(R.string._0_80),
                        s?.length ?: 0
                    )
                }
            })

            tilDescription.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Works the same way as the title counter, but uses the _0_110 resource for
                    // the description.
                    tvDescriptionCount.text = String.format(
                        Locale.US,
                        getString(R.string._0_110),
                        s?.length ?: 0
                    )
                }

            })

            // The end icon has two roles that depend on the field. When the field is empty it
            // opens the link history popup, and when it is not it clears the text; the watcher
            // below swaps the drawable to match.
            tilLinkUrl.setEndIconOnClickListener {
                if (TextUtils.isEmpty(tilLinkUrl.editText?.text)) {
                    // The popup's callback writes the chosen URL into the field, and that in turn
                    // runs the link watcher and its auto-detection.
                    if (linkHistoryPopup == null) {
                        linkHistoryPopup = LinkHistoryPopup(this@EditLiveComponentActivity) { url ->
                            tilLinkUrl.editText?.setText(url)
                        }
                    }
                    XPopup.Builder(this@EditLiveComponentActivity).asCustom(linkHistoryPopup).show()
                } else {
                    tilLinkUrl.editText?.text?.clear()
                }
            }

            tilLinkUrl.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the end icon's drawable matching the click behaviour above: the
                    // history icon while the field is empty, the clear icon once it has text.
                    tilLinkUrl.setEndIconDrawable(
                        if (s.isNullOrEmpty()) R.drawable.ic_link_history else R.drawable.icon_clear
                    )
                    val text = s.toString()
                    // The embed options are offered only for links matching the embeddable-video
                    // pattern or the profile pattern. Hiding the group also makes the save
                    // handlers send "link", because they require the group to be visible before
                    // they send "embed".
                    groupButtonOptions.visibility =
                        if (RegexUtil.isMatch(SUPPORT_EMBEDDED_REG_EXP, text) ||
                            RegexUtil.isMatch(TIKTOK_PROFILE_REG_EXP, text)
                        ) View.VISIBLE else View.GONE

                    // The embed radio label switches between the profile wording and the live
                    // wording on each edit, so the label follows the link the user typed last.
                    if (RegexUtil.isMatch(TIKTOK_PROFILE_REG_EXP, text)) {
                        rbEmbed.text = getString(R.string.embed_tiktok_profile)
                    } else {
                        rbEmbed.text = getString(R.string.display_this_live)
                    }

                    // The icon is guessed only while no icon is chosen or pending. After the first
                    // successful guess livePlatformIconUri is set, so later link edits keep that
                    // icon until it is removed.
                    if (TextUtils.isEmpty(livePlatformIconPath) && TextUtils.isEmpty(livePlatformIconUri)) {
                        // auto fetch platform logo
                        val pp =
                            Pattern.compile("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|instagram\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|twitter\\.com|pinterest\\.|pin\\.it|facebook\\.com|discord\\.com|dropbox\\.com|whatsapp\\.com|telegram\\.com|t\\.me|dribbble\\.com|behance\\.net|tiktok\\.com|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com|paypal\\.me|paypal\\.com/paypalme|buy\\.stripe\\.com|cash\\.app|account\\.venmo\\.com|venmo\\.com|zellepay\\.com)")
                        // find() returns the leftmost match in the whole URL. At a single position
                        // the earlier alternative wins, so in a URL containing music.amazon.com
                        // the longer host matches before amazon.com can.
                        val matcher = pp.matcher(tilLinkUrl.editText?.text.toString())
                        if (matcher.find()) {
                            val socialPlatform = matcher.group(1)
                            if (!socialPlatform.isNullOrEmpty()) {
                                // Splits the matched host on dots and drops trailing empties. For
                                // example "music.apple.com" becomes [music, apple, com], "shopee."
                                // becomes [shopee], and "paypal.com/paypalme" becomes [paypal,
                                // com/paypalme].
                                val arr = socialPlatform.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                // For three-part hosts the icon name is the middle part followed
                                // by the first. Example: [music, apple, com] gives applemusic. The
                                // yandex host gets a fixed icon name instead.
                                if (arr.size > 2) {
                                    livePlatformIconUri = if (TextUtils.equals(arr[1], "yandex")) {
                                        "https://bio.linkcdn.cc/bio/links/icons/social/yandex.png"
                                    } else {
                                        "https://bio.linkcdn.cc/bio/links/icons/social/" + arr[1] + arr[0] + ".png"
                                    }
                                } else {
                                    // Two-part and one-part hosts use their first part as the icon
                                    // name. A few short or aliased hosts (reddit, t, x, pin, shp,
                                    // shope) are mapped to fixed names in their place.
                                    livePlatformIconUri = when (arr[0]) {
                                        "reddit" -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/smile.png"
                                        }

                                        "t" -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/telegram.png"
                                        }

                                        "x" -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/twitterx.png"
                                        }

                                        "pin" -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/pinterest.png"
                                        }

                                        "shp" -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/shopee.png"
                                        }

                                        "shope" -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/shopee.png"
                                        }

                                        else -> {
                                            "https://bio.linkcdn.cc/bio/links/icons/social/" + arr[0] + ".png"
                                        }
                                    }
                                }
                                // Shows the guessed icon straight away. It is only stored as
                                // livePlatformIconUri and is not uploaded, because it already
                                // points at a remote file.
                                Glide.with(this@EditLiveComponentActivity)
                                    .load(livePlatformIconUri)
                                    .into(civPlatformIcon)
                            }
                        }
                    }

                    // The name is guessed only while the field is empty, so a name typed by the
                    // user, or one restored from the saved component, is never overwritten by
                    // later link edits.
                    if (TextUtils.isEmpty(tilPlatformName.editText?.text)) {
                        // auto fetch platform name
                        val pp =
                            Pattern.compile("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|instagram\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|twitter\\.com|pinterest\\.|pin\\.it|facebook\\.com|discord\\.com|dropbox\\.com|whatsapp\\.com|telegram\\.com|t\\.me|dribbble\\.com|behance\\.net|tiktok\\.com|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com|paypal\\.me|paypal\\.com/paypalme|buy\\.stripe\\.com|cash\\.app|account\\.venmo\\.com|venmo\\.com|zellepay\\.com)")
                        val matcher = pp.matcher(tilLinkUrl.editText?.text.toString())
                        if (matcher.find()) {
                            val socialPlatform = matcher.group(1)
                            if (!socialPlatform.isNullOrEmpty()) {
                                val arr = socialPlatform.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                // Applies the same host split as the icon guess and title-cases
                                // each part with Locale.US. Example: [music, apple, com] gives
                                // "Apple Music", and [spotify, com] gives "Spotify".
                                val platformName: String = if (arr.size > 2) {
                                    if (TextUtils.equals(arr[1], "yandex")) {
                                        "Yandex"
                                    } else {
                                        arr[1].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() } + " " +
                                                arr[0].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }
                                    }
                                } else {
                                    // Aliased hosts map to readable names. "x" has no case here,
                                    // so x.com falls through to the default and becomes "X".
                                    when (arr[0]) {
                                        "reddit" -> {
                                            "Reddit"
                                        }

                                        "t" -> {
                                            "Telegram"
                                        }

                                        "pin" -> {
                                            "Pinterest"
                                        }

                                        "shp" -> {
                                            "Shopee"
                                        }

                                        "shope" -> {
                                            "Shopee"
                                        }

                                        else -> {
                                            arr[0].replaceFirstChar {
                                                if (it.isLowerCase()) it.titlecase(
                                                    Locale.US
                                                ) else it.toString()
                                            }
                                        }
                                    }
                                }
                                tilPlatformName.editText?.setText(platformName)
                            }
                        }
                    }
                }
            })

            // The countdown start picker. It allows only times from now up to one minute before
            // the chosen end time, and in its callback it rejects any pick at or after the end
            // time.
            tilStartTime.editText?.setOnClickListener {
                // WheelTime.dateFormat is a static field shared by every picker, so each of the
                // four pickers resets it before building.
                WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                val selectedDate = Calendar.getInstance()
                val pvTime = TimePickerBuilder(this@EditLiveComponentActivity) { date, _ ->
                    if (!TextUtils.isEmpty(tilEndTime.editText?.text)) {
                        // The end time is parsed back with DATE_TIME_PATTERN. A pick at or after
                        // it shows a toast and returns without changing the start field, so start
                        // stays strictly before end.
                        if (date.time >= string2Millis(tilEndTime.editText?.text.toString(), SimpleDateFormat(DATE_TIME_PATTERN, Locale.US))) {
                            ToastUtils.showShort(R.string.end_time_must_after_start_time)
                            return@TimePickerBuilder
                        }
                    }
                    tilStartTime.editText?.setText(
                        TimeUtils.date2String(
                            date,
                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                        )
                    )
                }
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.colorPrimary)
                        )
                    )
                    .setTitleText(getString(R.string.start_time))
                    .setTitleSize(14)
                    .setTitleColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setTitleBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorGrayContainer,
                            Color.GRAY
                        )
                    )
                    .setBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorBackgroundFloating,
                            Color.WHITE
                        )
                    )
                    .setTextColorCenter(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    .setTextColorOut(
                        ContextCompat.getColor(
                            this@EditLiveComponentActivity,
                            R.color.boulder
                        )
                    )
                    .setContentTextSize(14)
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true)

                // The lower bound is the current moment, so a start in the past cannot be picked.
                startDate.timeInMillis = System.currentTimeMillis()

                if (!TextUtils.isEmpty(tilEndTime.editText?.text)) {
                    endDate.time = string2Date(
                        tilEndTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    // Subtracting one minute keeps the latest allowed start before the end.
                    // Example: with the end at 10:30 and now at 10:00, the range is 10:00 to
                    // 10:29.
                    endDate.add(Calendar.MINUTE, -1)
                    // When the end is less than a minute in the future or already past, the range
                    // collapses to the single moment now. Example: end 10:00 and now 10:05 gives
                    // 10:05 to 10:05.
                    if (startDate.timeInMillis > endDate.timeInMillis) {
                        pvTime.setRangDate(startDate, startDate)
                    } else {
                        pvTime.setRangDate(startDate, endDate)
                    }
                } else {
                    endDate.timeInMillis = System.currentTimeMillis()
                    // With no end chosen, the upper bound is 2100-01-01 00:00; month 0 is January
                    // in Calendar.set.
                    endDate.set(2100, 0, 1, 0, 0, 0)
                    pvTime.setRangDate(startDate, endDate)
                }

                // Reopening the picker starts the wheels at the value already in the field rather
                // than at the default date.
                if (!TextUtils.isEmpty(tilStartTime.editText?.text)) {
                    selectedDate.time = string2Date(
                        tilStartTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    pvTime.setDate(selectedDate)
                }

                val pickerView = pvTime.build()
                // After the picker closes, focus moves to clContent, so the time field that was
                // clicked does not keep focus.
                pickerView.setOnDismissListener { clContent.requestFocus() }
                pickerView.dialogContainerLayout.setOnClickListener(null)
                pickerView.show()
            }

            // The countdown end picker. Its lower bound comes from the start time, so its callback
            // has no ordering check of its own.
            tilEndTime.editText?.setOnClickListener {
                WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                val selectedDate = Calendar.getInstance()
                val pvTime = TimePickerBuilder(this@EditLiveComponentActivity) { date, _ ->
                    tilEndTime.editText?.setText(
                        TimeUtils.date2String(
                            date,
                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                        )
                    )
                }
                    .setSubCalSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.colorPrimary)
                        )
                    )
                    .setTitleText(getString(R.string.end_time))
                    .setTitleSize(14)
                    .setTitleColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setTitleBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorGrayContainer,
                            Color.GRAY
                        )
                    )
                    .setBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorBackgroundFloating,
                            Color.WHITE
                        )
                    )
                    .setTextColorCenter(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    .setTextColorOut(
                        ContextCompat.getColor(
                            this@EditLiveComponentActivity,
                            R.color.boulder
                        )
                    )
                    .setContentTextSize(14)
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true)

                startDate.timeInMillis = System.currentTimeMillis()
                endDate.timeInMillis = System.currentTimeMillis()
                // Calendar is lenient by default, so hour 24, minute 60 and second 60 roll over.
                // The upper bound becomes 2100-01-02 01:01:00.
                endDate.set(2100, 0, 1, 24, 60, 60)

                if (!TextUtils.isEmpty(tilStartTime.editText?.text)) {
                    selectedDate.time = string2Date(
                        tilStartTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    // The earliest allowed end is one minute after the chosen start. Example: a
                    // start of 09:00 makes 09:01 the lowest selectable end, even when that start
                    // is already past.
                    selectedDate.add(Calendar.MINUTE, 1)
                    startDate.time = selectedDate.time
                }
                pvTime.setRangDate(startDate, endDate)

                // The existing end value reuses selectedDate as the initial wheel position. The
                // range has already been applied above, so this reuse does not disturb the bounds.
                if (!TextUtils.isEmpty(tilEndTime.editText?.text)) {
                    selectedDate.time = string2Date(
                        tilEndTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    pvTime.setDate(selectedDate)
                }

                val pickerView = pvTime.build()
                pickerView.setOnDismissListener { clContent.requestFocus() }
                pickerView.dialogContainerLayout.setOnClickListener(null)
                pickerView.show()
            }

            // The start picker for a one-off foreshow window. It uses the same range and rejection
            // rules as the countdown start picker, applied to the tilLiveStartTime and
            // tilLiveEndTime fields.
            tilLiveStartTime.editText?.setOnClickListener {
                WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                val selectedDate = Calendar.getInstance()
                val pvTime = TimePickerBuilder(this@EditLiveComponentActivity) { date, _ ->
                    if (!TextUtils.isEmpty(tilLiveEndTime.editText?.text)) {
                        if (date.time >= string2Millis(tilLiveEndTime.editText?.text.toString(), SimpleDateFormat(DATE_TIME_PATTERN, Locale.US))) {
                            ToastUtils.showShort(R.string.end_time_must_after_start_time)
                            return@TimePickerBuilder
                        }
                    }
                    tilLiveStartTime.editText?.setText(TimeUtils.date2String(date, SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)))
                }
                    .setTitleText(getString(R.string.start_time))
                    .setTitleColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setTitleSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.colorPrimary)
                        )
                    )
                    .setSubCalSize(14)
                    .setTitleBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorGrayContainer,
                            Color.GRAY
                        )
                    )
                    .setBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorBackgroundFloating,
                            Color.WHITE
                        )
                    )
                    .setTextColorCenter(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    .setTextColorOut(
                        ContextCompat.getColor(
                            this@EditLiveComponentActivity,
                            R.color.boulder
                        )
                    )
                    .setContentTextSize(14)
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true)

                startDate.timeInMillis = System.currentTimeMillis()

                if (!TextUtils.isEmpty(tilLiveEndTime.editText?.text)) {
                    endDate.time = string2Date(
                        tilLiveEndTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    endDate.add(Calendar.MINUTE, -1)
                    if (startDate.timeInMillis > endDate.timeInMillis) {
                        pvTime.setRangDate(startDate, startDate)
                    } else {
                        pvTime.setRangDate(startDate, endDate)
                    }
                } else {
                    endDate.timeInMillis = System.currentTimeMillis()
                    endDate.set(2100, 0, 1, 0, 0, 0)
                    pvTime.setRangDate(startDate, endDate)
                }

                if (!TextUtils.isEmpty(tilLiveStartTime.editText?.text)) {
                    selectedDate.time = string2Date(
                        tilLiveStartTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    pvTime.setDate(selectedDate)
                }

                val pickerView = pvTime.build()
                pickerView.setOnDismissListener { clContent.requestFocus() }
                pickerView.dialogContainerLayout.setOnClickListener(null)
                pickerView.show()
            }

            // The end picker for a one-off foreshow window. Like the countdown end picker, its
            // lower bound is one minute after tilLiveStartTime, or now when that field is empty.
            tilLiveEndTime.editText?.setOnClickListener {
                WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                val selectedDate = Calendar.getInstance()
                val pvTime = TimePickerBuilder(this@EditLiveComponentActivity) { date, _ ->
                    tilLiveEndTime.editText?.setText(TimeUtils.date2String(date, SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)))
                }
                    .setTitleText(getString(R.string.end_time))
                    .setTitleColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setTitleSize(14)
                    .setCancelText(getString(R.string.cancel))
                    .setCancelColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.dark_grey)
                        )
                    )
                    .setSubmitText(getString(R.string.done))
                    .setSubmitColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorPrimary,
                            ContextCompat.getColor(this@EditLiveComponentActivity, R.color.colorPrimary)
                        )
                    )
                    .setSubCalSize(14)
                    .setTitleBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorGrayContainer,
                            Color.GRAY
                        )
                    )
                    .setBgColor(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            R.attr.colorBackgroundFloating,
                            Color.WHITE
                        )
                    )
                    .setTextColorCenter(
                        MaterialColors.getColor(
                            this@EditLiveComponentActivity,
                            android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    .setTextColorOut(
                        ContextCompat.getColor(
                            this@EditLiveComponentActivity,
                            R.color.boulder
                        )
                    )
                    .setContentTextSize(14)
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLabel("Y", "M", "D", "H", "M", "")
                    .isCenterLabel(true)

                startDate.timeInMillis = System.currentTimeMillis()
                endDate.timeInMillis = System.currentTimeMillis()
                endDate.set(2100, 0, 1, 24, 60, 60)

                if (!TextUtils.isEmpty(tilLiveStartTime.editText?.text)) {
                    selectedDate.time = string2Date(
                        tilLiveStartTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    selectedDate.add(Calendar.MINUTE, 1)
                    startDate.time = selectedDate.time
                }
                pvTime.setRangDate(startDate, endDate)

                if (!TextUtils.isEmpty(tilLiveEndTime.editText?.text)) {
                    selectedDate.time = string2Date(
                        tilLiveEndTime.editText?.text.toString(),
                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                    )
                    pvTime.setDate(selectedDate)
                }

                val pickerView = pvTime.build()
                pickerView.setOnDismissListener { clContent.requestFocus() }
                pickerView.dialogContainerLayout.setOnClickListener(null)
                pickerView.show()
            }

            // Opens the banner chooser with two options. ImageSelectionHandler receives this
            // activity, while a pick from the media library arrives through the
            // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY subscriber below.
            sivPreviewImage.setOnClickListener {
                XPopup.Builder(this@EditLiveComponentActivity)
                    .asCustom(
                        MediaChooserPopup(
                            this@EditLiveComponentActivity,
                            getString(R.string.add_image),
                            listOf(
                                Pair(
                                    R.drawable.ic_media_library,
                                    getString(R.string.media_library)
                                ),
                                Pair(
                                    R.drawable.ic_album,
                                    getString(R.string.choose_from_album)
                                )
                            ),
                            ImageSelectionHandler(this@EditLiveComponentActivity)
                        )
                    )
                    .show()
            }

            // Opens the platform icon chooser. The remove option is added only when an icon
            // reference exists, so the item list has two or three entries.
            clLivePlatform.setOnClickListener {
                var items = listOf(
                    Pair(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)),
                    Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                )
                if (!livePlatformIconUri.isNullOrEmpty()) {
                    items = listOf(
                        Pair(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)),
                        Pair(R.drawable.ic_album, getString(R.string.choose_from_album)),
                        Pair(R.drawable.ic_remove, getString(R.string.remove))
                    )
                }
                XPopup.Builder(this@EditLiveComponentActivity)
                    .asCustom(
                        MediaChooserPopup(
                            this@EditLiveComponentActivity,
                            getString(R.string.add_thumbnail),
                            items,
                            PlatformIconOptionHandler(this@EditLiveComponentActivity)
                        )
                    )
                    .show()
            }

            // Switching the schedule radio shows one input group and hides the other. The save
            // handler validates only the fields of the checked option.
            rgScheduleOptions.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_regular -> {
                        groupRegular.visibility = View.VISIBLE
                        groupTemporary.visibility = View.GONE
                    }

                    R.id.rb_temporary -> {
                        groupRegular.visibility = View.GONE
                        groupTemporary.visibility = View.VISIBLE
                    }
                }
            }

            tilWeekday.editText?.setOnClickListener {
                // The current text is split on comma-space to preselect days. An empty field gives
                // a list holding one empty string, and a field showing no days gives null.
                val initialItemIds =
                    tilWeekday.editText?.text?.toString()?.split(", ")
                SelectWeekdayBottomSheet(
                    initialItemIds,
                    WeekdayTextUpdater(this@EditLiveComponentActivity)
                ).show(supportFragmentManager, "SelectWeekdayBottomSheet")
            }

            tilTimePeriod.editText?.setOnClickListener {
                // The current period text, possibly empty or null, is handed to the sheet as its
                // starting value. TimePeriodTextUpdater receives this activity.
                SelectTimeRangeBottomSheet(
                    tilTimePeriod.editText?.text?.toString(),
                    TimePeriodTextUpdater(this@EditLiveComponentActivity)
                ).show(supportFragmentManager, "SelectTimeRangeBottomSheet")
            }
        }
    }

    /**
     * Runs after the presenter reports a successful edit. It records the link, patches the cached
     * link detail and then closes the screen.
     */
    override fun onLiveComponentEditSuccess(jsonObject: JSONObject) {
        // Reads the link text at success time. An empty field is passed as an empty string.
        commonPresenter.addLink2MediaLib(binding.tilLinkUrl.editText?.text.toString())
        // Finds the component by componentId in the cached link detail and copies the response
        // fields into it. The object is changed in place and then assigned back to value so the
        // holder publishes it again. If there is no cached value, nothing is patched.
        LinkDetailLiveData.getInstance().value?.apply {
            cmpts?.find { it.id == componentId }?.let {
                CommonUtils.copyField(jsonObject, it, emptyList())
            }
            LinkDetailLiveData.getInstance().value = this
        }
        finish()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Type 2 gets the countdown title. Every other value, including a missing type, gets
            // the foreshow title.
            setTitle(if (liveType == 2) R.string.live_countdown else R.string.live_foreshow)
            setNavigationOnClickListener { finish() }
            // Returning true marks the save item as handled even when validation fails, and any
            // other menu item returns false so the default handling runs.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_save) {
                    // The countdown checks run in a fixed order: title, start, end, then link
                    // format. The first failure shows its toast and stops the save.
                    if (liveType == 2) {
                        if (TextUtils.isEmpty(binding.tilTitle.editText?.text)) {
                            ToastUtils.showShort(R.string.title_is_required)
                            return@setOnMenuItemClickListener true
                        }
                        if (TextUtils.isEmpty(binding.tilStartTime.editText?.text)) {
                            ToastUtils.showShort(getString(R.string.hint_select_start_end_time))
                            return@setOnMenuItemClickListener true
                        }
                        if (TextUtils.isEmpty(binding.tilEndTime.editText?.text)) {
                            ToastUtils.showShort(getString(R.string.hint_select_start_end_time))
                            return@setOnMenuItemClickListener true
                        }
                        // The link is optional, but a non-empty link must pass RegexUtil.isUrl.
                        if (!TextUtils.isEmpty(binding.tilLinkUrl.editText?.text) && !RegexUtil.isUrl(
                                binding.tilLinkUrl.editText?.text.toString()
                            )
                        ) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnMenuItemClickListener true
                        }
                        // The positional arguments are link id, component id, component kind,
                        // title, description, button text, link, image and extra JSON. Countdowns
                        // pass null for the image.
                        mPresenter?.editLiveComponent(
                            linkId,
                            componentId,
                            "cmpt-live-countdown",
                            binding.tilTitle.editText?.text.toString(),
                            binding.tilDescription.editText?.text?.toString(),
                            binding.tilButtonText.editText?.text?.toString(),
                            binding.tilLinkUrl.editText?.text?.toString(),
                            null,
                            JSONObject().apply {
                                // Both the formatted strings and epoch-millisecond timestamps are
                                // sent. The timestamps are parsed with the device time zone, which
                                // is also sent, so the server can tell which zone the local
                                // strings refer to.
                                put("startDate", binding.tilStartTime.editText?.text.toString())
                                put("endDate", binding.tilEndTime.editText?.text.toString())
                                put("timezone", TimeZone.getDefault().id)
                                put(
                                    "startTimestamp", string2Millis(
                                        binding.tilStartTime.editText?.text.toString(),
                                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                    )
                                )
                                put(
                                    "endTimestamp", string2Millis(
                                        binding.tilEndTime.editText?.text.toString(),
                                        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                    )
                                )
                                put("image", livePlatformIconUri)
                                // "embed" is sent only when the options group is visible and the
                                // embed radio is checked, so a link that no longer qualifies
                                // always falls back to "link".
                                put(
                                    "linkOption", if (binding.groupButtonOptions.visibility == View.VISIBLE
                                        && binding.rgButtonOptions.checkedRadioButtonId == R.id.rb_embed
                                    ) "embed" else "link"
                                )
                            }.toString()
                        )
                    } else if (liveType == 1) {
                        // A foreshow needs a banner, either an existing reference or a newly
                        // picked local file. This check makes imageUri non-null later whenever no
                        // local file is pending.
                        if (imageUri.isNullOrEmpty() && imagePath.isNullOrEmpty()) {
                            ToastUtils.showShort(R.string.upload_image_hint)
                            return@setOnMenuItemClickListener true
                        }
                        if (TextUtils.isEmpty(binding.tilTitle.editText?.text)) {
                            ToastUtils.showShort(R.string.title_is_required)
                            return@setOnMenuItemClickListener true
                        }
                        // If neither schedule option is checked, both groups of schedule checks
                        // are skipped, and the JSON below records "once" without any start or end
                        // strings.
                        when (binding.rgScheduleOptions.checkedRadioButtonId) {
                            R.id.rb_regular -> {
                                if (TextUtils.isEmpty(binding.tilWeekday.editText?.text)) {
                                    ToastUtils.showShort(getString(R.string.day_of_the_week_is_required))
                                    return@setOnMenuItemClickListener true
                                }
                                if (TextUtils.isEmpty(binding.tilTimePeriod.editText?.text)) {
                                    ToastUtils.showShort(getString(R.string.time_period_is_required))
                                    return@setOnMenuItemClickListener true
                                }
                            }

                            R.id.rb_temporary -> {
                                if (TextUtils.isEmpty(binding.tilLiveStartTime.editText?.text)) {
                                    ToastUtils.showShort(getString(R.string.hint_select_start_end_time))
                                    return@setOnMenuItemClickListener true
                                }
                                if (TextUtils.isEmpty(binding.tilLiveEndTime.editText?.text)) {
                                    ToastUtils.showShort(getString(R.string.hint_select_start_end_time))
                                    return@setOnMenuItemClickListener true
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(binding.tilLinkUrl.editText?.text) && !RegexUtil.isUrl(
                                binding.tilLinkUrl.editText?.text.toString()
                            )
                        ) {
                            ToastUtils.showShort(R.string.invalid_link_url_format)
                            return@setOnMenuItemClickListener true
                        }
                        // A pending local banner sends the save through getAWSCredentials. The
                        // edit is then issued from onCredentialsGetSuccess after the upload
                        // returns its key.
                        if (!imagePath.isNullOrEmpty()) {
                            // image has change
                            commonPresenter.getAWSCredentials()
                        } else {
                            // Here imagePath is empty, so the earlier banner check guarantees
                            // imageUri is non-empty, and the double-bang cannot throw.
                            mPresenter?.editLiveComponent(
                                linkId,
                                componentId,
                                "cmpt-live-foreshow",
                                binding.tilTitle.editText?.text.toString(),
                                binding.tilDescription.editText?.text?.toString(),
                                null,
                                binding.tilLinkUrl.editText?.text?.toString(),
                                imageUri!!,
                                JSONObject().apply {
                                    // startTimestamp and endTimestamp always come from the one-off
                                    // window fields, even when the schedule is regular.
                                    put("timezone", TimeZone.getDefault().id)
                                    put(
                                        "startTimestamp", string2Millis(
                                            binding.tilLiveStartTime.editText?.text.toString(),
                                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                        )
                                    )
                                    put(
                                        "endTimestamp", string2Millis(
                                            binding.tilLiveEndTime.editText?.text.toString(),
                                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                        )
                                    )
                                    put("platformName", binding.tilPlatformName.editText?.text?.toString())
                                    put("image", livePlatformIconUri)
                                    put(
                                        "linkOption", if (binding.groupButtonOptions.visibility == View.VISIBLE
                                            && binding.rgButtonOptions.checkedRadioButtonId == R.id.rb_embed
                                        ) "embed" else "link"
                                    )
                                    // The saved schedule is "regular" only when that radio is
                                    // checked, and "once" otherwise. initViews uses the same
                                    // values to restore the radio group.
                                    put("schedule", if (binding.rgScheduleOptions.checkedRadioButtonId == R.id.rb_regular) "regular" else "once")
                                    when (binding.rgScheduleOptions.checkedRadioButtonId) {
                                        R.id.rb_regular -> {
                                            put("scheduleDays", binding.tilWeekday.editText?.text.toString())
                                            put("scheduleTime", binding.tilTimePeriod.editText?.text.toString())
                                        }

                                        R.id.rb_temporary -> {
                                            put("startDate", binding.tilLiveStartTime.editText?.text.toString())
                                            put("endDate", binding.tilLiveEndTime.editText?.text.toString())
                                        }
                                    }
                                }.toString()
                            )
                        }
                    }
                    // Returning true consumes the save item whichever validation branch ran.
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    /**
     * Chooses what to upload. A pending icon goes first as a 1x1 THUMBNAIL; otherwise the pending
     * banner goes as a 5x3 IMAGE. The success callback repeats the same test to decide what to do
     * with the returned key.
     */
    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        // upload event banner and update live platform icon
        CommonUtils.uploadImage2AWS(
            this,
            awsCredentials,
            if (livePlatformIconPath.isNullOrEmpty()) imagePath else livePlatformIconPath,
            if (livePlatformIconPath.isNullOrEmpty()) MediaType.IMAGE else MediaType.THUMBNAIL,
            if (livePlatformIconPath.isNullOrEmpty()) "5x3" else "1x1",
            object : OnUploadListener {
                override fun onUploadSuccess(key: String) {
                    // The upload can finish after the activity has closed, so the result is used
                    // only while the activity is still alive.
                    if (isActivityAlive(this@EditLiveComponentActivity)) {
                        if (livePlatformIconPath.isNullOrEmpty()) {
                            // For a banner upload, the returned key becomes the image argument,
                            // and the same foreshow JSON is built from the form as in the direct
                            // save path.
                            mPresenter?.editLiveComponent(
                                linkId,
                                componentId,
                                "cmpt-live-foreshow",
                                binding.tilTitle.editText?.text.toString(),
                                binding.tilDescription.editText?.text?.toString(),
                                null,
                                binding.tilLinkUrl.editText?.text?.toString(),
                                key,
                                JSONObject().apply {
                                    put("timezone", TimeZone.getDefault().id)
                                    put(
                                        "startTimestamp", string2Millis(
                                            binding.tilLiveStartTime.editText?.text.toString(),
                                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                        )
                                    )
                                    put(
                                        "endTimestamp", string2Millis(
                                            binding.tilLiveEndTime.editText?.text.toString(),
                                            SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
                                        )
                                    )
                                    put("platformName", binding.tilPlatformName.editText?.text?.toString())
                                    put("image", livePlatformIconUri)
                                    put(
                                        "linkOption", if (binding.groupButtonOptions.visibility == View.VISIBLE
                                            && binding.rgButtonOptions.checkedRadioButtonId == R.id.rb_embed
                                        ) "embed" else "link"
                                    )
                                    put("schedule", if (binding.rgScheduleOptions.checkedRadioButtonId == R.id.rb_regular) "regular" else "once")
                                    when (binding.rgScheduleOptions.checkedRadioButtonId) {
                                        R.id.rb_regular -> {
                                            put("scheduleDays", binding.tilWeekday.editText?.text.toString())
                                            put("scheduleTime", binding.tilTimePeriod.editText?.text.toString())
                                        }

                                        R.id.rb_temporary -> {
                                            put("startDate", binding.tilLiveStartTime.editText?.text.toString())
                                            put("endDate", binding.tilLiveEndTime.editText?.text.toString())
                                        }
                                    }
                                }.toString()
                            )
                        } else {
                            // For an icon upload, the key replaces the icon reference and the
                            // pending path is cleared. This branch sends no component edit.
                            hideLoading()
                            livePlatformIconUri = key
                            livePlatformIconPath = null
                            Glide.with(this@EditLiveComponentActivity)
                                .load(CommonUtils.getImageLoadUrl(key))
                                .into(binding.civPlatformIcon)
                        }
                    }
                }

                // On failure the loading state ends and the message is shown. Pending paths are
                // kept, so saving again retries the upload.
                override fun onUploadFailed(msg: String) {
                    hideLoading()
                    ToastUtils.showShort(msg)
                }

            })
    }

    /**
     * 在MotionEvent.ACTION_DOWN事件中检查当前焦点视图是否为EditText，
     * 并根据触摸位置决定是否隐藏键盘并清除焦点。
     *
     * 这样，你就能在用户点击非EditText区域时，隐藏键盘并清除EditText的焦点。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected, so moves and releases of the same gesture pass straight
        // through.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                // getGlobalVisibleRect gives screen coordinates, which is why it is compared with
                // rawX and rawY rather than with the view-relative x and y.
                currentFocus.getGlobalVisibleRect(outRect)
                // 判断触摸点是否在EditText的可见矩形内
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // 如果不在，则清除焦点并隐藏键盘
                    currentFocus.clearFocus()
                    // Collapse the keyboard
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocus.getWindowToken(),
                        0
                    )
                }
            }
        }
        // The event is always forwarded to the normal dispatch, so the tap still reaches its
        // target after focus has been cleared.
        return super.dispatchTouchEvent(ev)
    }

    override fun showMessage(message: String) {
        // Messages from the presenters are shown as a snackbar through ArmsUtils, not as a toast.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Receives an icon chosen from a library, delivered on the "changeIcon" tag. It stores the
     * icon's remote reference and fills the platform name only while that field is empty.
     */
    @Subscriber(tag = "changeIcon")
    fun onSelectLivePlatformIcon(bundle: Bundle) {
        // A bundle without a parcelable "icon" entry leaves the icon and the name unchanged.
        val imageMedia = BundleCompat.getParcelable(bundle, "icon", ImageMedia::class.java)
        if (imageMedia != null) {
            livePlatformIconUri = imageMedia.img
            if (TextUtils.isEmpty(binding.tilPlatformName.editText?.text)) {
                binding.tilPlatformName.editText?.setText(imageMedia.title)
            }
            Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(imageMedia.img))
                .into(binding.civPlatformIcon)
        }
    }

    /**
     * Receives a banner chosen from the media library. Clearing imagePath makes the next save send
     * imageUri directly and skip the upload.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        imageUri = bundle.getString("imageUri")
        imagePath = null
        // The fields are updated first and the views only while the activity is alive, so a late
        // event still changes what a later save would send.
        if (isActivityAlive(this)) {
            binding.flUploadImage.visibility = View.INVISIBLE
            Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(imageUri))
                .into(binding.sivPreviewImage)
        }
    }

    companion object {
        /**
         * Minute precision is used for every time field and timestamp here, while the pickers'
         * WheelTime.dateFormat uses a pattern with seconds.
         */
        const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm"
        /**
         * Matches five embeddable link shapes: a watch URL with a v parameter, a /live/ path, the
         * short youtu.be form, a twitch.tv channel path that must end the input, and a
         * facebook.com video path with a numeric id.
         */
        const val SUPPORT_EMBEDDED_REG_EXP =
            "(youtube\\.com/watch\\?(.*?)v=[a-zA-Z._\\-0-9]+)|" +
                    "(youtube\\.com/live/[a-zA-Z._\\-0-9]+)|" +
                    "(youtu\\.be/[a-zA-Z._\\-0-9]+)|" +
                    "(twitch\\.tv/[a-zA-Z._\\-0-9]+$)|" +
                    "(facebook\\.com/[a-zA-Z._\\-0-9]+/videos/[0-9]+)"

        /**
         * Matches a profile link on that host, with an optional scheme and www prefix, followed by
         * @ and word characters.
         */
        const val TIKTOK_PROFILE_REG_EXP = "^(?:https?://)?(?:www\\.)?tiktok\\.com\\/@[\\w\\d_]+"
        @JvmStatic
        fun start(context: Context, bundle: Bundle){
            context.startActivity(Intent(context, EditLiveComponentActivity::class.java).putExtras(bundle))
        }
    }
}
