/*
 * Edits one stored page component in one of three modes chosen by an integer extra: an event with
 * an image and optional start and end times, a flash sale with an image, required start and end
 * times and an end action, or a countdown with a single time. initData registers back handling,
 * then runs initToolbar, initEvents and initViews in that order, so field listeners exist before
 * initViews fills the fields from the parcelable component and its JSON text. Every listener ORs
 * into the shared isContentModified flag, which the back handler reads. Saving validates per mode
 * and either sends the edit at once or first fetches credentials and uploads a local image in
 * onCredentialsGetSuccess.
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
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.WheelTime
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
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
import com.meltetec.instabio.databinding.ActivityEditCountdownComponentBinding
import com.meltetec.instabio.di.component.DaggerEditCountdownComponentComponent
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.EditCountdownComponentModule
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.contract.EditCountdownComponentContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.LiveExtraModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.presenter.EditCountdownComponentPresenter
import com.meltetec.instabio.mvp.ui.widget.DiscardChangesDialog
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
 * Implements both the screen's own view contract and the common one, so credential results from
 * commonPresenter arrive here alongside edit results from the base presenter.
 */
class EditCountdownComponentActivity : BaseActivity<EditCountdownComponentPresenter>(),
    EditCountdownComponentContract.View ,CommonContract.View{


    /**
     * Filled by setupActivityComponent; asked for upload credentials on save and told to add the
     * saved link to the media library after a successful edit.
     */
    @Inject
    lateinit var commonPresenter: CommonPresenter

    lateinit var binding: ActivityEditCountdownComponentBinding
        private set

    /**
     * Mode selector read from the extras. It is null when there are no extras, and 0 when extras
     * exist without the key, since Bundle.getInt defaults to 0. Neither value matches EVENT,
     * FLASH_SALE or COUNTDOWN, so no mode branch runs in initViews or on save, and the toolbar
     * falls back to the countdown title.
     */
    val eventType: Int? by lazy {
        intent.extras?.getInt("BUNDLE_COUNTDOWN_TYPE")
    }

    /**
     * Lazy, so a missing extra throws from checkNotNull only on first use, which is when a save or
     * a successful edit needs it, not when the screen opens.
     */
    private val linkId: String by lazy {
        checkNotNull(intent.extras?.getString("linkId"))
    }

    /**
     * Same lazy rule as linkId; it also picks the component to patch in the shared link detail
     * after a successful edit.
     */
    private val componentId: String by lazy {
        checkNotNull(intent.extras?.getString("COMPONENT_ID"))
    }

    /**
     * The component being edited. When it is null, initViews leaves every field empty and each
     * listener compares its field against null.
     */
    private val componentInfo: Component? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, "COMPONENT_INFO", Component::class.java) }
    }

    /**
     * Stored image reference for event and flash sale modes, taken from the component or from a
     * media library pick. Save sends it directly only while imagePath is empty.
     */
    private var imageUri: String? = null
    /**
     * Local image still waiting for upload. While it is non-empty, save asks for credentials
     * instead of sending, and the upload key replaces the stored reference in the request.
     */
    var imagePath: String? = null
    /**
     * Icon reference that save writes as the "image" key of the JSON. Once it is non-empty, the
     * link listener stops deriving an icon from the typed URL.
     */
    var platformIconUri: String? = null
    /**
     * Local icon still waiting for upload. While it is non-empty, onCredentialsGetSuccess uploads
     * it instead of imagePath and stores the result as the icon rather than saving the component.
     */
    var platformIconPath: String? = null
    /**
     * Built on the first tap of the history icon and reused for later taps, so its callback always
     * writes into the same link field.
     */
    private var linkHistoryPopup: LinkHistoryPopup? = null

    /**
     * Sticky: listeners only ever OR true into it and nothing resets it, so editing a field back
     * to its stored value still leaves the discard prompt armed.
     */
    private var isContentModified = false
    /**
     * Baselines captured after prefill, in the same text format the pickers write. They stay null
     * when nothing was prefilled, so any picked value then counts as a change.
     */
    private var originalStartTime: String? = null
    private var originalEndTime: String? = null
    private var originalTime: String? = null

    /**
     * Builds the injection graph with this activity as the view of both modules, which fills
     * commonPresenter and the base class presenter before initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEditCountdownComponentComponent.builder()
            .appComponent(appComponent)
            .editCountdownComponentModule(EditCountdownComponentModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    /**
     * The content view comes from the binding here, so no layout resource id is handed back to the
     * base class.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityEditCountdownComponentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Tied to this activity's lifecycle. The toolbar navigation also routes through the
        // dispatcher, so the arrow and the system back gesture reach the same prompt.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With unsaved changes a dialog is shown: its first callback finishes without
                    // saving, its second runs the save menu action, so the same validation applies
                    // and a failed check keeps the screen open.
                    if (isContentModified) {
                        XPopup.Builder(this@EditCountdownComponentActivity)
                            .asCustom(
                                DiscardChangesDialog(
                                    this@EditCountdownComponentActivity,
                                    { finish() },
                                    { binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0) }
                                )
                            )
                            .show()
                    } else {
                        // Nothing changed, so the screen closes without asking.
                        finish()
                    }
                }
            }
        )

        // The order matters: initEvents attaches the listeners before initViews writes the stored
        // values, and each listener compares with componentInfo, so prefilled text equal to the
        // stored values does not raise the modified flag.
        initToolbar()
        initEvents()
        initViews()
    }

    private fun initViews() {
        // Pads the root view by the window insets selected here so the form stays clear of them.
        Insetter.builder()
            .padding(windowInsetTypesOf(true))
            .applyToView(binding.root)

        // Visibility per mode. The countdown branch only shows the end options container and
        // otherwise keeps the layout's defaults for the image, time range and single time fields.
        when (eventType) {
            EVENT -> {
                binding.apply {
                    clImageContainer.visibility = View.VISIBLE
                    groupStartEndTime.visibility = View.VISIBLE
                    tilTime.visibility = View.GONE
                }
            }

            // Flash sale hides the description group and the single time field, shows the image,
            // time range, end options and platform row, then rewires constraints to close the gap.
            FLASH_SALE -> {
                binding.apply {
                    groupDesc.visibility = View.GONE
                    tilTime.visibility = View.GONE
                    groupStartEndTime.visibility = View.VISIBLE
                    clImageContainer.visibility = View.VISIBLE
                    llEndContainer.visibility = View.VISIBLE
                    clLivePlatform.visibility = View.VISIBLE
                    // For paid users the drawables around the reminder label are cleared; other
                    // users keep the layout's drawables.
                    if (CommonUtils.isPaidUser()) {
                        tvEnableReminderLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    // Forces the image box square at 150dp wide, which matches the "1x1" ratio
                    // used when this mode's image is uploaded in onCredentialsGetSuccess.
                    val clImageContainerConstraintSet = ConstraintSet()
                    clImageContainerConstraintSet.clone(binding.clImageContainer)
                    clImageContainerConstraintSet.setDimensionRatio(R.id.fl_upload_image,"1:1")
                    clImageContainerConstraintSet.constrainWidth(R.id.fl_upload_image, SizeUtils.dp2px(150f))
                    clImageContainerConstraintSet.applyTo(binding.clImageContainer)

                    // With the description hidden, both time fields are attached 10dp below the
                    // title, the optional settings label 16dp below the start time, and the
                    // platform row 8dp below that label.
                    val clContentConstraintSet = ConstraintSet()
                    clContentConstraintSet.clone(binding.clContent)
                    clContentConstraintSet.connect(R.id.til_start_time, ConstraintSet.TOP, R.id.til_title, ConstraintSet.BOTTOM, SizeUtils.dp2px(10f))
                    clContentConstraintSet.connect(R.id.til_end_time, ConstraintSet.TOP, R.id.til_title, ConstraintSet.BOTTOM, SizeUtils.dp2px(10f))
                    clContentConstraintSet.connect(R.id.tv_optional_settings_label, ConstraintSet.TOP, R.id.til_start_time, ConstraintSet.BOTTOM, SizeUtils.dp2px(16f))
                    clContentConstraintSet.connect(R.id.cl_live_platform, ConstraintSet.TOP, R.id.tv_optional_settings_label, ConstraintSet.BOTTOM, SizeUtils.dp2px(8f))
                    clContentConstraintSet.applyTo(binding.clContent)
                }
            }

            COUNTDOWN -> {
                binding.apply {
                    llEndContainer.visibility = View.VISIBLE
                    if (CommonUtils.isPaidUser()) {
                        tvEnableReminderLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }

        // Prefill from the stored component; skipped entirely for a new or missing component.
        componentInfo?.let {
            binding.apply {
                tilTitle.apply {
                    editText?.setText(it.title)
                }
                tilDescription.apply {
                    editText?.setText(it.desc)
                }

                tilLinkUrl.apply {
                    // Writing the link runs the link listener. platformIconUri is still unset at
                    // this point, so a recognised host derives an icon here, which the stored JSON
                    // icon further down replaces when present.
                    editText?.setText(it.link)
                }

                tilButtonText.apply {
                    // The button text field is filled from the component's path property, and
                    // every save sends that field's text in the matching argument position.
                    editText?.setText(it.path)
                }

                // The placeholder is made INVISIBLE rather than GONE so its space is kept while
                // the stored image loads into the preview.
                if (eventType == EVENT || eventType == FLASH_SALE) {
                    imageUri = it.image
                    flUploadImage.visibility = View.INVISIBLE
                    Glide.with(this@EditCountdownComponentActivity)
                        .load(CommonUtils.getImageLoadUrl(imageUri))
                        .into(sivPreviewImage)
                }

                // The component's text holds JSON parsed into LiveExtraModel. Any exception is
                // caught and printed, leaving the time and end fields as the layout left them.
                if (!it.text.isNullOrEmpty()) {
                    try {
                        GsonUtils.fromJson(it.text, LiveExtraModel::class.java)?.let { model ->
                            when (eventType) {
                                EVENT -> {
                                    // Event mode prefills a time only when its timestamp is
                                    // positive, so a stored 0 keeps the optional field blank
                                    // instead of showing the epoch.
                                    if (model.startTimestamp > 0) {
                                        tilStartTime.apply {
                                            editText?.setText(
                                                TimeUtils.millis2String(
                                                    model.startTimestamp,
                                                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                                                )
                                            )
                                            // Taken after setText, so the baseline is the exact
                                            // "yyyy-MM-dd HH:mm" string a later pick would produce
                                            // for the same minute.
                                            originalStartTime = editText?.text?.toString()
                                        }
                                    }

                                    if (model.endTimestamp > 0) {
                                        tilEndTime.apply {
                                            editText?.setText(
                                                TimeUtils.millis2String(
                                                    model.endTimestamp,
                                                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                                                )
                                            )
                                            originalEndTime = editText?.text?.toString()
                                        }
                                    }
                                }

                                // Flash sale fills both times without the positive check that
                                // event mode applies.
                                FLASH_SALE -> {
                                    tilStartTime.apply {
                                        editText?.setText(TimeUtils.millis2String(model.startTimestamp, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        originalStartTime = editText?.text?.toString()
                                    }
                                    tilEndTime.apply {
                                        editText?.setText(TimeUtils.millis2String(model.endTimestamp , SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        originalEndTime = editText?.text?.toString()
                                    }
                                    // Only "nothing" and "message" select a radio button; any
                                    // other value leaves the group as the layout set it. check()
                                    // fires the group listener, which compares against the same
                                    // stored endAction, so the flag stays false.
                                    when (model.endAction) {
                                        "nothing" -> {
                                            rgEndOptions.check(R.id.rb_nothing)
                                        }

                                        "message" -> {
                                            rgEndOptions.check(R.id.rb_message)
                                            tilEndMessage.editText?.setText(model.endMessage)
                                        }
                                    }
                                    // enableReminder 1 means checked. Changing the box here fires
                                    // the reminder listener with the stored value, which again
                                    // matches the comparison inside it.
                                    cbEnableReminders.isChecked = (model.enableReminder == 1)
                                }

                                // Countdown keeps its single time in startTimestamp, and save
                                // writes it back under the same key.
                                COUNTDOWN -> {
                                    tilTime.apply {
                                        editText?.setText(TimeUtils.millis2String(model.startTimestamp, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        originalTime = editText?.text?.toString()
                                    }
                                    when (model.endAction) {
                                        "nothing" -> {
                                            rgEndOptions.check(R.id.rb_nothing)
                                        }

                                        "message" -> {
                                            rgEndOptions.check(R.id.rb_message)
                                            tilEndMessage.editText?.setText(model.endMessage)
                                        }
                                    }
                                    cbEnableReminders.isChecked = (model.enableReminder == 1)
                                }
                            }

                            // A stored icon overrides any icon derived from the link during
                            // prefill, and being non-empty also stops further derivation as the
                            // link is edited.
                            if (!model.image.isNullOrEmpty()) {
                                platformIconUri = model.image
                                Glide.with(this@EditCountdownComponentActivity)
                                    .load(CommonUtils.getImageLoadUrl(model.image))
                                    .into(civPlatformIcon)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun initEvents() {
        // Each text listener updates its counter or end icon and ORs a comparison with the stored
        // value into isContentModified.
        binding.tilTitle.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length through a format resource, with 0 when the
                // text is null.
                binding.tvTitleCount.text = String.format(
                    Locale.US,
                    getString(R.string._0_80),
                    s?.length ?: 0
                )
                // && binds tighter than ||, so the flag turns on when the text differs from the
                // stored title unless both are empty. With a stored title of null and an empty
                // field, "" != null is true but both are empty, so nothing changes; typing "A"
                // then deleting it leaves the flag on.
                isContentModified = isContentModified || s?.toString() != componentInfo?.title && !(s.isNullOrEmpty() && componentInfo?.title.isNullOrEmpty())
            }
        })

        binding.tilDescription.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvDescriptionCount.text = String.format(
                    Locale.US,
                    getString(R.string._0_110),
                    s?.length ?: 0
                )
                // Same rule as the title, against the stored description; the counter uses its own
                // format resource.
                isContentModified = isContentModified || s?.toString() != componentInfo?.desc && !(s.isNullOrEmpty() && componentInfo?.desc.isNullOrEmpty())
            }
        })

        binding.tilLinkUrl.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The end icon shows link history while the field is empty and a clear icon
                // otherwise; the click handler below tests the same emptiness to choose its
                // action.
                binding.tilLinkUrl.setEndIconDrawable(
                    if (s.isNullOrEmpty()) R.drawable.ic_link_history else R.drawable.icon_clear
                )

                // Derivation runs only while no icon is chosen, stored or already derived, so the
                // first recognised link fixes the icon until it is removed or replaced.
                if (platformIconPath.isNullOrEmpty() && platformIconUri.isNullOrEmpty()) {
                    val pattern =
                        Pattern.compile("(spotify\\.com|soundcloud\\.com|deezer\\.com|pandora\\.com|youtube\\.com|tidal\\.com|napster\\.com|audiomack\\.com|twitch\\.tv|vimeo\\.com|instagram\\.com|snapchat\\.com|linkedin\\.com|reddit\\.com|onlyfans\\.com|amazon\\.com|etsy\\.com|shopify\\.com|ebay\\.com|tokopedia\\.com|wish\\.com|music\\.apple\\.com|music\\.amazon\\.com|music\\.yandex\\.ru|shopee\\.|shp\\.ee|shope\\.ee|lazada\\.|twitter\\.com|pinterest\\.|pin\\.it|facebook\\.com|discord\\.com|dropbox\\.com|whatsapp\\.com|telegram\\.com|t\\.me|dribbble\\.com|behance\\.net|tiktok\\.com|x\\.com|threads\\.net|podcasts\\.apple\\.com|podcasts\\.google\\.com|paypal\\.me|paypal\\.com/paypalme|buy\\.stripe\\.com|cash\\.app|account\\.venmo\\.com|venmo\\.com|zellepay\\.com)")
                    // Reads the field directly rather than s, which holds the same text at this
                    // point.
                    val matcher = pattern.matcher(binding.tilLinkUrl.editText?.text.toString())
                    if (matcher.find()) {
                        val match = matcher.group(1)
                        if (!match.isNullOrEmpty()) {
                            // Splits on dots and drops trailing empty parts. An entry ending in a
                            // dot, such as "name.", becomes ["name"]; "a.com" becomes ["a",
                            // "com"]; "a.b.com" becomes ["a", "b", "com"].
                            val arr = match.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()

                            // Three or more parts build the file name from the second part
                            // followed by the first, so "a.b.com" gives "ba", except for one
                            // second part that maps to a fixed file.
                            if (arr.size > 2) {
                                platformIconUri =
                                    if (arr[1] == "yandex") {
                                        "https://cdn.example/icons/social/yandex.png"
                                    } else
                                        "https://cdn.example/icons/social/${arr[1]}${arr[0]}.png"
                            } else {
                                // With one or two parts the first part names the icon file, and a
                                // few short or aliased hosts map to fixed files instead.
                                platformIconUri = when (arr[0]) {
                                    "reddit" -> "https://cdn.example/icons/social/smile.png"
                                    "shp" -> "https://cdn.example/icons/social/shopee.png"
                                    "shope" -> "https://cdn.example/icons/social/shopee.png"
                                    "pin" -> "https://cdn.example/icons/social/pinterest.png"
                                    "t" -> "https://cdn.example/icons/social/telegram.png"
                                    "x" -> "https://cdn.example/icons/social/twitterx.png"
                                    else -> "https://cdn.example/icons/social/${arr[0]}.png"
                                }
                            }

                            // The built address is loaded as is, not through getImageLoadUrl as
                            // stored keys are.
                            Glide.with(this@EditCountdownComponentActivity)
                                .load(platformIconUri)
                                .into(binding.civPlatformIcon)
                        }
                    }
                }
                // Same sticky comparison as the title, against the stored link; it runs whether or
                // not an icon was derived.
                isContentModified = isContentModified || s?.toString() != componentInfo?.link && !(s.isNullOrEmpty() && componentInfo?.link.isNullOrEmpty())
            }
        })

        // Empty field: open the reused history popup, whose pick is written into the field and so
        // runs the link listener. Non-empty field: clear it, which also runs the listener and
        // flips the icon back.
        binding.tilLinkUrl.setEndIconOnClickListener {
            if (binding.tilLinkUrl.editText?.text.isNullOrEmpty()) {
                if (linkHistoryPopup == null) {
                    linkHistoryPopup = LinkHistoryPopup(this) {
                        binding.tilLinkUrl.editText?.setText(it)
                    }
                }
                XPopup.Builder(this).asCustom(linkHistoryPopup).show()
            } else
                binding.tilLinkUrl.editText?.text?.clear()
        }

        // A non-paid user checking the box gets it unchecked and the purchase screen opened.
        // Unchecking inside the listener fires it again with isChecked false, which takes the else
        // branch and compares against the stored reminder state.
        binding.cbEnableReminders.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && CommonUtils.isPaidUser().not()) {
                buttonView.isChecked = false
                PurchaseActivity.start(this, ProSource.CountdownReminder.value)
            } else {
                // The stored state is reparsed from the JSON on every change; no JSON or no parsed
                // model counts as reminders off.
                val model = GsonUtils.fromJson(componentInfo?.text, LiveExtraModel::class.java)
                val originalEnableReminder = model != null && model.enableReminder == 1
                isContentModified = isContentModified || isChecked != originalEnableReminder
            }
        }

        // Single time picker used by countdown mode.
        binding.tilTime.editText?.setOnClickListener {
            // WheelTime.dateFormat is a static field of the library, so every picker listener in
            // this screen sets it before building its own picker.
            WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Confirming writes the chosen minute in the same format as the prefill, then compares
            // it with originalTime.
            val pvTime = TimePickerBuilder(this) { date, _ ->
                binding.tilTime.editText?.setText(TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                isContentModified = isContentModified || binding.tilTime.editText?.text?.toString() != originalTime
            }
                .setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                .setTitleText(getString(R.string.time))
                .setTitleSize(14)
                .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .setContentTextSize(14)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("Y", "M", "D", "H", "M", "")
                .isCenterLabel(true)

            // Range runs from now to two years ahead, so a stored time already in the past falls
            // outside what the wheels offer.
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 2)
            pvTime.setRangDate(startDate, endDate)

            // set default date if need
            if (!TextUtils.isEmpty(binding.tilTime.editText?.text)) {
                // Reopens the picker on the current field value parsed with the same format it was
                // written in.
                val selDate = Calendar.getInstance()
                selDate.time = TimeUtils.string2Date(
                    binding.tilTime.editText?.text.toString(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                )
                pvTime.setDate(selDate)
            }

            // Clears the click listener on the dialog container, moves focus to the content
            // container when the picker closes, then shows it.
            pvTime.build().also {
                it.dialogContainerLayout?.setOnClickListener(null)
                it.setOnDismissListener {
                    binding.clContent.requestFocus()
                }
                it.show()
            }
        }

        // Start picker shared by event and flash sale modes.
        binding.tilStartTime.editText?.setOnClickListener {
            WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // A start at or after the current end shows a toast and keeps the previous text. With
            // an end of 10:00, picking 10:00 is refused and 09:59 is accepted.
            val pvTime = TimePickerBuilder(this) { date, _ ->
                if (binding.tilEndTime.editText?.text.isNullOrEmpty().not() &&
                    date.time >= TimeUtils.string2Millis(binding.tilEndTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US))
                ) {
                    ToastUtils.showShort(R.string.end_time_must_after_start_time)
                } else {
                    binding.tilStartTime.editText?.setText(TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                    isContentModified = isContentModified || binding.tilStartTime.editText?.text?.toString() != originalStartTime
                }
            }
                .setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                .setTitleText(getString(R.string.start_time))
                .setTitleSize(14)
                .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .setContentTextSize(14)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("Y", "M", "D", "H", "M", "")
                .isCenterLabel(true)

            // the start time may go up to one minute before the end time
            val startDate = Calendar.getInstance()
            // The upper bound is the end minus one minute. If now is already past it the range
            // collapses to now..now: with an end of 10:00 and now 10:30, the bound 09:59 is
            // earlier than now, so only the current moment is offered.
            if (binding.tilEndTime.editText?.text.isNullOrEmpty().not()) {
                val endDate = Calendar.getInstance()
                endDate.time = TimeUtils.string2Date(
                    binding.tilEndTime.editText?.text.toString(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                )
                endDate.add(Calendar.MINUTE, -1)
                if (startDate.timeInMillis > endDate.timeInMillis) {
                    pvTime.setRangDate(startDate, startDate)
                } else {
                    pvTime.setRangDate(startDate, endDate)
                }
            } else {
                // Without an end time the start may go up to two years ahead, minus the same one
                // minute.
                val endDate = Calendar.getInstance()
                endDate.add(Calendar.YEAR, 2)
                endDate.add(Calendar.MINUTE, -1)
                pvTime.setRangDate(startDate, endDate)
            }

            // Reopens on the current start value, parsed with the format used to write it.
            if (binding.tilStartTime.editText?.text.isNullOrEmpty().not()) {
                val selDate = Calendar.getInstance()
                selDate.time = TimeUtils.string2Date(
                    binding.tilStartTime.editText?.text.toString(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                )
                pvTime.setDate(selDate)
            }

            pvTime.build().also {
                it.dialogContainerLayout?.setOnClickListener(null)
                it.setOnDismissListener {
                    binding.clContent.requestFocus()
                }
                it.show()
            }
        }

        // End picker; its callback has no comparison with the start and relies on the range set
        // below to keep the end after it.
        binding.tilEndTime.editText?.setOnClickListener {
            WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val pvTime = TimePickerBuilder(this) { date, _ ->
                binding.tilEndTime.editText?.setText(TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                isContentModified = isContentModified || binding.tilEndTime.editText?.text?.toString() != originalEndTime
            }
                .setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.colorPrimary)))
                .setTitleText(getString(R.string.end_time))
                .setTitleSize(14)
                .setTitleColor(MaterialColors.getColor(this, android.R.attr.textColorPrimary, ContextCompat.getColor(this, R.color.dark_grey)))
                .setTitleBgColor(MaterialColors.getColor(this, R.attr.colorGrayContainer, Color.GRAY))
                .setBgColor(MaterialColors.getColor(this, R.attr.colorBackgroundFloating, Color.WHITE))
                .setTextColorCenter(MaterialColors.getColor(this, android.R.attr.textColorPrimary, Color.BLACK))
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .setContentTextSize(14)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("Y", "M", "D", "H", "M", "")
                .isCenterLabel(true)

            // The lower bound is one minute after the start when a start exists, otherwise now. A
            // start of 09:00 gives an earliest end of 09:01; the upper bound is always now plus
            // two years, whatever the start.
            val startDate = Calendar.getInstance()
            if (binding.tilStartTime.editText?.text.isNullOrEmpty().not()) {
                val selDate = Calendar.getInstance()
                selDate.time = TimeUtils.string2Date(
                    binding.tilStartTime.editText?.text.toString(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                )
                selDate.add(Calendar.MINUTE, 1)
                startDate.time = selDate.time
            }
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 2)
            pvTime.setRangDate(startDate, endDate)

            // Reopens on the current end value when one exists; otherwise the picker opens at its
            // own default.
            if (binding.tilEndTime.editText?.text.isNullOrEmpty().not()) {
                val selDate = Calendar.getInstance()
                selDate.time = TimeUtils.string2Date(
                    binding.tilEndTime.editText?.text.toString(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                )
                pvTime.setDate(selDate)
            }
            pvTime.build().also {
                it.dialogContainerLayout?.setOnClickListener(null)
                it.setOnDismissListener {
                    binding.clContent.requestFocus()
                }
                it.show()
            }
        }

        // Tapping the preview offers two image sources; ImageClickAction receives the choice.
        binding.sivPreviewImage.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(
                        this,
                        getString(R.string.add_image),
                        listOf(
                            Pair(R.drawable.ic_media_library, getString(R.string.media_library)),
                            Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ),
                        ImageClickAction(this)
                    )
                )
                .show()
        }

        // The platform row offers a remove option only while an icon reference is set, so the list
        // has three entries with an icon and two without; PlatformIconClickAction receives the
        // choice.
        binding.clLivePlatform.setOnClickListener {
            val list = if (platformIconUri.isNullOrEmpty().not()) {
                listOf(
                    Pair(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)),
                    Pair(R.drawable.ic_album, getString(R.string.choose_from_album)),
                    Pair(R.drawable.ic_remove, getString(R.string.remove))
                )
            } else listOf(
                Pair(R.drawable.ic_thumbnail_library, getString(R.string.thumbnail_library)),
                Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
            )

            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(
                        this,
                        getString(R.string.add_thumbnail),
                        list,
                        PlatformIconClickAction(this)
                    )
                )
                .show()
        }

        // The end message field shows only for the message option. Ids map to the same strings
        // that are stored as endAction, and no selection maps to "".
        binding.rgEndOptions.setOnCheckedChangeListener { _, checkedId ->
            binding.tilEndMessage.visibility = if (checkedId == R.id.rb_message) View.VISIBLE else View.GONE
            val endAction = when (checkedId) {
                R.id.rb_message -> "message"
                R.id.rb_nothing -> "nothing"
                else -> ""
            }
            // The stored value is reparsed on each change and is null without JSON, so any
            // selection then counts as a change.
            val originalEndAction = GsonUtils.fromJson(componentInfo?.text, LiveExtraModel::class.java)?.endAction

            isContentModified = isContentModified || endAction != originalEndAction
        }

        binding.tilEndMessage.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Compares with the stored endMessage, so the prefill writing that same value leaves
            // the flag unchanged.
            override fun afterTextChanged(s: Editable?) {
                val endMessage = s?.toString()
                val originalEndMessage = GsonUtils.fromJson(componentInfo?.text, LiveExtraModel::class.java)?.endMessage

                isContentModified = isContentModified || endMessage != originalEndMessage
            }
        })

    }

    /**
     * Toolbar title follows the mode, and the navigation icon goes through the back dispatcher so
     * the discard prompt applies.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(
                when (eventType) {
                    EVENT -> R.string.event
                    FLASH_SALE -> R.string.flash_sale
                    else -> R.string.countdown
                }
            )
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Each failed check shows a toast and returns true, consuming the click
                    // without sending anything.
                    R.id.action_save -> {
                        when (eventType) {
                            EVENT -> {
                                // Event mode requires an image and a title; the link is optional
                                // but must pass RegexUtil.isUrl when given.
                                if (imageUri.isNullOrEmpty() && imagePath.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.upload_image_hint)
                                    return@setOnMenuItemClickListener true
                                }
                                if (binding.tilTitle.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.title_is_required)
                                    return@setOnMenuItemClickListener true
                                }
                                if (binding.tilLinkUrl.editText?.text.isNullOrEmpty().not() && RegexUtil.isUrl(binding.tilLinkUrl.editText?.text.toString()).not()) {
                                    ToastUtils.showShort(R.string.invalid_link_url_format)
                                    return@setOnMenuItemClickListener true
                                }

                                // A pending local image sends the flow to credentials, and the
                                // save continues in onCredentialsGetSuccess; otherwise the edit is
                                // sent right away.
                                if (imagePath.isNullOrEmpty().not())
                                    commonPresenter.getAWSCredentials()
                                else mPresenter?.let {
                                    val title = binding.tilTitle.editText?.text.toString()
                                    val desc = binding.tilDescription.editText?.text?.toString()
                                    val butText = binding.tilButtonText.editText?.text?.toString()
                                    val linkUrl = binding.tilLinkUrl.editText?.text?.toString()
                                    // Non-null here: the image check passed and imagePath is
                                    // empty, so imageUri is non-empty.
                                    val image = imageUri!!
                                    // Timezone is the device default id, and timestamps are parsed
                                    // in that zone. Event mode leaves out the time keys for empty
                                    // fields, and org.json removes "image" when platformIconUri is
                                    // null.
                                    val live = JSONObject().apply {
                                        put("timezone", TimeZone.getDefault().id)
                                        if (binding.tilStartTime.editText?.text.isNullOrEmpty().not())
                                            put("startTimestamp", TimeUtils.string2Millis(binding.tilStartTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        if (binding.tilEndTime.editText?.text.isNullOrEmpty().not())
                                            put("endTimestamp", TimeUtils.string2Millis(binding.tilEndTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("image", platformIconUri)
                                        if (binding.tilStartTime.editText?.text.isNullOrEmpty().not())
                                            put("startDate", binding.tilStartTime.editText?.text.toString())
                                        if (binding.tilEndTime.editText?.text.isNullOrEmpty().not())
                                            put("endDate", binding.tilEndTime.editText?.text.toString())
                                    }.toString()
                                    // Event mode sends the description together with the stored
                                    // image reference.
                                    it.editEventComponent(linkId, componentId, "cmpt-event-promote", title, desc, butText, linkUrl, image, live)
                                }
                            }

                            // Flash sale requires an image, title, start and end times, a valid
                            // link when one is given, and an end message when the message option
                            // is chosen.
                            FLASH_SALE -> {
                                if (imageUri.isNullOrEmpty() && imagePath.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.upload_image_hint)
                                    return@setOnMenuItemClickListener true
                                }

                                if (binding.tilTitle.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.title_is_required)
                                    return@setOnMenuItemClickListener true
                                }

                                if (binding.tilStartTime.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.start_time_is_required)
                                    return@setOnMenuItemClickListener true
                                }

                                if (binding.tilEndTime.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.end_time_is_required)
                                    return@setOnMenuItemClickListener true
                                }
                                if (binding.tilLinkUrl.editText?.text.isNullOrEmpty().not() && RegexUtil.isUrl(binding.tilLinkUrl.editText?.text.toString()).not()) {
                                    ToastUtils.showShort(R.string.invalid_link_url_format)
                                    return@setOnMenuItemClickListener true
                                }

                                if (binding.rgEndOptions.checkedRadioButtonId == R.id.rb_message && binding.tilEndMessage.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.end_message_is_required)
                                    return@setOnMenuItemClickListener true
                                }

                                if (imagePath.isNullOrEmpty().not())
                                    commonPresenter.getAWSCredentials()
                                else mPresenter?.let {
                                    val title = binding.tilTitle.editText?.text.toString()
                                    val butText = binding.tilButtonText.editText?.text?.toString()
                                    val linkUrl = binding.tilLinkUrl.editText?.text?.toString()
                                    val image = imageUri!!
                                    // Always carries both times, the end action and the reminder
                                    // flag as 1 or 0; endMessage is added only for the message
                                    // action.
                                    val live = JSONObject().apply {
                                        put("startDate", binding.tilStartTime.editText?.text.toString())
                                        put("endDate", binding.tilEndTime.editText?.text.toString())
                                        put("timezone", TimeZone.getDefault().id)
                                        put("startTimestamp", TimeUtils.string2Millis(binding.tilStartTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("endTimestamp", TimeUtils.string2Millis(binding.tilEndTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("image", platformIconUri)
                                        if (binding.rgEndOptions.checkedRadioButtonId == R.id.rb_message) {
                                            put("endAction", "message")
                                            put("endMessage", binding.tilEndMessage.editText?.text.toString())
                                        } else
                                            put("endAction", "nothing")
                                        put("enableReminder", if (binding.cbEnableReminders.isChecked) 1 else 0)
                                    }.toString()
                                    // In this immediate path the description argument is null.
                                    it.editEventComponent(
                                        linkId,
                                        componentId,
                                        "cmpt-event-promoteCountdown",
                                        title,
                                        null,
                                        butText,
                                        linkUrl,
                                        image,
                                        live
                                    )
                                }
                            }

                            // Countdown has no image rule and never asks for credentials, so its
                            // save always completes here.
                            COUNTDOWN -> {
                                if (binding.tilTitle.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.title_is_required)
                                    return@setOnMenuItemClickListener true
                                }

                                if (binding.tilTime.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.time_is_required)
                                    return@setOnMenuItemClickListener true
                                }
                                if (binding.tilLinkUrl.editText?.text.isNullOrEmpty().not() && RegexUtil.isUrl(binding.tilLinkUrl.editText?.text.toString()).not()) {
                                    ToastUtils.showShort(R.string.invalid_link_url_format)
                                    return@setOnMenuItemClickListener true
                                }

                                if (binding.rgEndOptions.checkedRadioButtonId == R.id.rb_message && binding.tilEndMessage.editText?.text.isNullOrEmpty()) {
                                    ToastUtils.showShort(R.string.end_message_is_required)
                                    return@setOnMenuItemClickListener true
                                }

                                mPresenter?.let {
                                    val title = binding.tilTitle.editText?.text.toString()
                                    val desc = binding.tilDescription.editText?.text?.toString()
                                    val butText = binding.tilButtonText.editText?.text?.toString()
                                    val linkUrl = binding.tilLinkUrl.editText?.text?.toString()
                                    // The single time is sent as startDate and startTimestamp, and
                                    // the image argument is null.
                                    val live = JSONObject().apply {
                                        put("startDate", binding.tilTime.editText?.text.toString())
                                        put("timezone", TimeZone.getDefault().id)
                                        put("startTimestamp", TimeUtils.string2Millis(binding.tilTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("image", platformIconUri)
                                        if (binding.rgEndOptions.checkedRadioButtonId == R.id.rb_message) {
                                            put("endAction", "message")
                                            put("endMessage", binding.tilEndMessage.editText?.text.toString())
                                        } else
                                            put("endAction", "nothing")
                                        put("enableReminder", if (binding.cbEnableReminders.isChecked) 1 else 0)
                                    }.toString()
                                    it.editEventComponent(linkId, componentId, "cmpt-event-countdown", title, desc,butText, linkUrl,null, live)
                                }
                            }
                        }
                        // Save returns true in every mode, including an unknown one; other items
                        // return false for default handling.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * A pending icon takes priority and is uploaded as a 1x1 thumbnail. Otherwise the main image
     * goes up at 5x3 for events and 1x1 for flash sales.
     */
    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        val path =  if (platformIconPath.isNullOrEmpty()) imagePath else platformIconPath
        val type = if (platformIconPath.isNullOrEmpty()) MediaType.IMAGE else MediaType.THUMBNAIL
        val ratio = if (eventType == EVENT && platformIconPath.isNullOrEmpty()) "5x3" else "1x1"
        CommonUtils.uploadImage2AWS(this, awsCredentials, path, type, ratio, object : OnUploadListener {
            override fun onUploadSuccess(key: String) {
                // The upload may finish after the screen closed; the callback then does nothing.
                if (ActivityUtils.isActivityAlive(this@EditCountdownComponentActivity)) {
                    // Main image branch: the JSON is built exactly as in the immediate save, with
                    // the upload key as the image argument.
                    if (platformIconPath.isNullOrEmpty()) {
                        when (eventType) {
                            EVENT -> {
                                mPresenter?.let {
                                    val title = binding.tilTitle.editText?.text.toString()
                                    val desc = binding.tilDescription.editText?.text?.toString()
                                    val butText = binding.tilButtonText.editText?.text?.toString()
                                    val linkUrl = binding.tilLinkUrl.editText?.text?.toString()
                                    val image = key
                                    val live = JSONObject().apply {
                                        put("timezone", TimeZone.getDefault().id)
                                        if (binding.tilStartTime.editText?.text.isNullOrEmpty().not())
                                            put("startTimestamp", TimeUtils.string2Millis(binding.tilStartTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        if (binding.tilEndTime.editText?.text.isNullOrEmpty().not())
                                            put("endTimestamp", TimeUtils.string2Millis(binding.tilEndTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("image", platformIconUri)
                                        if (binding.tilStartTime.editText?.text.isNullOrEmpty().not())
                                            put("startDate", binding.tilStartTime.editText?.text.toString())
                                        if (binding.tilEndTime.editText?.text.isNullOrEmpty().not())
                                            put("endDate", binding.tilEndTime.editText?.text.toString())
                                    }.toString()
                                    it.editEventComponent(linkId, componentId, "cmpt-event-promote", title, desc, butText, linkUrl, image, live)
                                }
                            }

                            // Flash sale sends the typed description here and the upload key as
                            // its image.
                            FLASH_SALE -> {
                                mPresenter?.let {
                                    val title = binding.tilTitle.editText?.text.toString()
                                    val desc = binding.tilDescription.editText?.text?.toString()
                                    val butText = binding.tilButtonText.editText?.text?.toString()
                                    val linkUrl = binding.tilLinkUrl.editText?.text?.toString()
                                    val live = JSONObject().apply {
                                        put("startDate", binding.tilStartTime.editText?.text.toString())
                                        put("endDate", binding.tilEndTime.editText?.text.toString())
                                        put("timezone", TimeZone.getDefault().id)
                                        put("startTimestamp", TimeUtils.string2Millis(binding.tilStartTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("endTimestamp", TimeUtils.string2Millis(binding.tilEndTime.editText?.text.toString(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)))
                                        put("image", platformIconUri)
                                        if (binding.rgEndOptions.checkedRadioButtonId == R.id.rb_message) {
                                            put("endAction", "message")
                                            put("endMessage", binding.tilEndMessage.editText?.text.toString())
                                        } else
                                            put("endAction", "nothing")
                                        put("enableReminder", if (binding.cbEnableReminders.isChecked) 1 else 0)
                                    }.toString()
                                    it.editEventComponent(
                                        linkId,
                                        componentId,
                                        "cmpt-event-promoteCountdown",
                                        title,
                                        desc,
                                        butText,
                                        linkUrl,
                                        key,
                                        live
                                    )
                                }
                            }
                        }
                    } else {
                        // Icon branch: the key becomes the icon reference and the path is cleared,
                        // so the next credential result uploads the main image. No edit is sent.
                        hideLoading()
                        platformIconUri = key
                        platformIconPath = null
                        Glide.with(this@EditCountdownComponentActivity)
                            .load(CommonUtils.getImageLoadUrl(key))
                            .into(binding.civPlatformIcon)
                    }
                }
            }

            // The pending path is kept, so the next save or upload attempt uploads the same file
            // again.
            override fun onUploadFailed(msg: String) {
                hideLoading()
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun onCountdownComponentEditSuccess(jsonObject: JSONObject) {
        // Records the link text in the media library through the common presenter before the cache
        // is patched.
        commonPresenter.addLink2MediaLib(binding.tilLinkUrl.editText?.text.toString())

        // update component info
        LinkDetailLiveData.getInstance().apply {
            // Finds the component by id in the cached detail and copies the response fields into
            // it. Reassigning the same object republishes it to observers; with no cached value
            // nothing is patched, and the screen still closes.
            value?.let { detail ->
                detail.cmpts?.find { it.id == componentId }?.let { c ->
                    CommonUtils.copyField(jsonObject, c, emptyList())
                }
                value = detail
            }
        }
        finish()
    }

    companion object {
        /**
         * Compared with eventType; the toolbar treats any other value as a countdown.
         */
        private const val EVENT = 1
        private const val FLASH_SALE = 2
        private const val COUNTDOWN = 3

        /**
         * Extras must carry linkId and COMPONENT_ID before a save; BUNDLE_COUNTDOWN_TYPE selects
         * the mode and COMPONENT_INFO the prefill.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, EditCountdownComponentActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A press outside the focused text field clears its focus and hides the keyboard. The
        // event is still passed on, so the touched view handles it as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Event bus receiver for an icon picked from a library. Only the icon reference and the shown
     * image change; the modified flag is not touched.
     */
    @Subscriber(tag = "changeIcon")
    fun onSelectLivePlatformIcon(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "icon", ImageMedia::class.java)?.let {
            platformIconUri = it.img
            Glide.with(this@EditCountdownComponentActivity)
                .load(CommonUtils.getImageLoadUrl(it.img))
                .into(binding.civPlatformIcon)
        }
    }

    /**
     * Presenter messages appear as a snackbar.
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * A library pick replaces any pending local image, so save sends the reference directly, and
     * it marks the screen modified. The alive check guards only the view update; the fields change
     * regardless.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        imageUri = bundle.getString("imageUri")
        imagePath = null
        isContentModified = true
        if (ActivityUtils.isActivityAlive(this)) {
            binding.flUploadImage.visibility = View.INVISIBLE
            Glide.with(this)
                .load(CommonUtils.getImageLoadUrl(imageUri))
                .into(binding.sivPreviewImage)
        }
    }

}
