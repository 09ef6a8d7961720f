/*
 * Edits the settings of a music presave button and returns the saved result to the caller. The
 * intent supplies ids and, optionally, saved settings as JSON. The presenter looks up Spotify
 * metadata to fill blank fields and saves the settings; the common presenter supplies upload
 * credentials for a newly picked cover. The fields gmt, timezone, timestamp, coverPath and
 * coverUri are shared by the intent parsing, the timezone spinner, the date picker and the save
 * path. resolveIntent must run before initSpinner and initViews, because both of those read what
 * it restores.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDrawableOrThrow
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.view.WheelTime
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.ActivityPresaveSettingsBinding
import com.meltetec.instabio.di.component.DaggerPresaveSettingsComponent
import com.meltetec.instabio.di.module.CommonModule
import com.meltetec.instabio.di.module.PresaveSettingsModule
import com.meltetec.instabio.mvp.contract.CommonContract
import com.meltetec.instabio.mvp.contract.PresaveSettingsContract
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.MusicWrapper
import com.meltetec.instabio.mvp.model.entity.PresaveSettings
import com.meltetec.instabio.mvp.model.entity.TimezoneInfo
import com.meltetec.instabio.mvp.presenter.CommonPresenter
import com.meltetec.instabio.mvp.presenter.PresaveSettingsPresenter
import com.meltetec.instabio.mvp.ui.adapter.TimezoneSpinnerAdapter
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.apache.commons.lang3.tuple.MutablePair

/**
 * Implements both contract views, so callbacks from PresaveSettingsPresenter and from the injected
 * CommonPresenter all arrive in this one activity.
 */
class PresaveSettingsActivity : BaseActivity<PresaveSettingsPresenter?>(),
    PresaveSettingsContract.View, CommonContract.View {

    companion object {
        const val SPOTIFY_URL_URI_REGEX =
            "(spotify:(album|track):[a-zA-Z0-9]+)|(https?://open\\.spotify\\.com/(album|track)/[a-zA-Z0-9]+)"
    }

    /**
     * Built on the first tap of the release date and reused for every later tap.
     */
    private var releaseTimePicker: TimePickerView? = null
    /**
     * Kept in the same order as the spinner items, so a spinner index maps straight back to its
     * TimezoneInfo.
     */
    private var timezoneList: List<TimezoneInfo>? = null
    /**
     * gmt is a display label and timezone is a zone id. getContentJson asserts both are non-null,
     * so one of the intent, the spinner load or a spinner selection must have set them before a
     * save.
     */
    private var gmt: String? = null
    private var timezone: String? = null
    /**
     * Release moment in epoch milliseconds; 0 means not yet set. A non-zero value already in the
     * past switches the screen to released mode in initViews.
     */
    private var timestamp: Long = 0
    /**
     * coverPath is a local file picked in this session that still needs uploading; coverUri is the
     * stored key or remote URL written into the saved JSON.
     */
    private var coverPath: String? = null
    private var coverUri: String? = null
    /**
     * When true, saving skips the release date and timezone checks.
     */
    private var isReleased: Boolean = false
    /**
     * Passed through unchanged to updateButtonSettings; defaults to 1 when the intent lacks it.
     */
    private var buttonState: Int = 1
    private lateinit var linkId: String
    private lateinit var componentId: String
    private lateinit var buttonId: String
    private lateinit var binding: ActivityPresaveSettingsBinding
    @Inject
    lateinit var commonPresenter: CommonPresenter

    /**
     * Lazy, so the theme lookup happens only the first time a search spinner is shown, and the
     * same drawable is reused afterwards.
     */
    private val progressDrawable: Drawable by lazy { getProgressBarDrawable() }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPresaveSettingsComponent.builder()
            .appComponent(appComponent)
            .presaveSettingsModule(PresaveSettingsModule(this))
            .commonModule(CommonModule(this))
            .build()
            .inject(this)
    }

    /**
     * The layout is inflated through view binding and set here, and 0 is returned instead of a
     * layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityPresaveSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    /**
     * Insets are applied as padding on the root. The ids and saved values must be loaded before
     * the views and the spinner read them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Insetter.builder().padding(windowInsetTypesOf(true))
            .applyToView(binding.root)
        initToolbar()
        resolveIntent()
        initSpinner()
        initViews()
        initEvents()
        onViewClicked()
    }

    private fun resolveIntent() {
        // The three ids are required; a missing extra throws at the non-null assertion.
        linkId = intent.getStringExtra("linkId")!!
        componentId = intent.getStringExtra("COMPONENT_ID")!!
        buttonId = intent.getStringExtra("BUTTON_ID")!!
        buttonState = intent.getIntExtra("BUTTON_STATE", 1)
        val extraText = intent.getStringExtra("EXTRA_TEXT")
        // EXTRA_TEXT holds previously saved settings as JSON; without it the form starts empty and
        // defaults are filled in later.
        if (!extraText.isNullOrEmpty()) {
            val presaveSettings = GsonUtils.fromJson(extraText, PresaveSettings::class.java)
            if (presaveSettings != null) {
                gmt = presaveSettings.gmt
                timezone = presaveSettings.timezone
                timestamp = presaveSettings.timestamp
                coverUri = presaveSettings.cover
                // A visible ivClear marks that a cover is present; onFetchSuccess relies on this
                // to avoid replacing a cover that is already shown.
                if (!coverUri.isNullOrEmpty()) {
                    Glide.with(this).load(CommonUtils.getImageLoadUrl(coverUri)).into(binding.ivCover)
                    binding.ivClear.visibility = View.VISIBLE
                }
                binding.tilMusicTitle.editText?.setText(presaveSettings.title)
                binding.tilMusicArtist.editText?.setText(presaveSettings.artist)
                binding.tilSource.editText?.setText(presaveSettings.source)
                binding.tvReleaseDate.text = presaveSettings.releaseDate
                binding.tilMusicDesc.editText?.setText(presaveSettings.desc)
                binding.tilThanksMsg.editText?.setText(presaveSettings.thanksText)
            }
        }
    }

    /**
     * Fills title and artist only while they are empty, so user input wins. The fetched cover is
     * applied only when no cover is shown, and it goes into coverUri; coverPath is left alone, so
     * saving uploads nothing for it.
     */
    override fun onFetchSuccess(musicWrapper: MusicWrapper) {
        hideSearchLoading()
        musicWrapper.music?.run {
            if (binding.tilMusicTitle.editText?.text.isNullOrEmpty()) {
                binding.tilMusicTitle.editText?.setText(title)
            }
            if (binding.tilMusicArtist.editText?.text.isNullOrEmpty()) {
                binding.tilMusicArtist.editText?.setText(artist)
            }
            if (binding.ivClear.visibility == View.GONE) {
                Glide.with(this@PresaveSettingsActivity).load(cover).into(binding.ivCover)
                binding.ivClear.visibility = View.VISIBLE
                coverUri = cover
            }
        }
    }

    /**
     * Two triggers start the Spotify lookup: the source field losing focus, and the Done action
     * handled below.
     */
    private fun initEvents() {
        binding.tilSource.editText?.onFocusChangeListener = FocusChangeListenerWorkaround()
        // Look up the Spotify track or album once the user confirms the source
        binding.tilSource.editText?.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Blank input is ignored silently; anything else must match the Spotify pattern
                // before a request is sent.
                val source = view.text.toString().trim()
                if (source.isNotEmpty()) {
                    if (RegexUtil.isMatch(SPOTIFY_URL_URI_REGEX, source)) {
                        showSearchLoading()
                        mPresenter?.getSpotifyMusic(source)
                    } else {
                        ToastUtils.showShort(R.string.invalid_spotify_uri_or_url)
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // for it still runs.
            false
        }
    }

    /**
     * The loading spinner always stops; a snackbar appears only when there is a message.
     */
    override fun onFetchFailed(msg: String?) {
        hideSearchLoading()
        if (!msg.isNullOrEmpty()) ArmsUtils.snackbarText(msg)
    }

    private fun initViews() {
        // Runs on every layout pass and pads the artist layout's second child 5dp from the top
        // whenever that child exists.
        binding.tilMusicArtist.viewTreeObserver
            .addOnGlobalLayoutListener {
                if (binding.tilMusicArtist.childCount > 1) {
                    binding.tilMusicArtist.getChildAt(1).setPadding(0, SizeUtils.dp2px(5f), 0, 0)
                }
            }

        // Default for new settings: the current local time plus two days, shown in the same
        // "yyyy/MM/dd, HH:mm" pattern that every parse in this class expects.
        if (binding.tvReleaseDate.text.isNullOrEmpty()) {
            binding.tvReleaseDate.text = TimeUtils.date2String(Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 2)
            }.time, SimpleDateFormat("yyyy/MM/dd, HH:mm", Locale.getDefault()))
        }

        // is already released
        if (timestamp != 0L && timestamp <= System.currentTimeMillis()) {
            isReleased = true
            binding.llReleasedContainer.visibility = View.VISIBLE
            binding.llReleaseContainer.visibility = View.GONE
            binding.tvSourceDesc.visibility = View.GONE
            binding.tvReleasedDate.text =
                "${getString(R.string.release_date)}: ${binding.tvReleaseDate.text} $gmt"
        }
    }

    private fun onViewClicked() {
        binding.tvReleaseDate.setOnClickListener {
            if (releaseTimePicker == null) {
                // Sets the pattern on the library's WheelTime class before the picker is built.
                WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                releaseTimePicker =
                    TimePickerBuilder(this) { date: Date?, _: View? ->
                        binding.tvReleaseDate.text = TimeUtils.date2String(
                            date,
                            SimpleDateFormat("yyyy/MM/dd, HH:mm", Locale.getDefault())
                        )
                        // The Date object is replaced by re-parsing the shown text, which drops
                        // the seconds and reads the wall time in the chosen zone. Example: 10:00
                        // picked with Asia/Tokyo (UTC+9) gives 01:00 UTC that day. Unknown zone
                        // ids resolve to GMT.
                        val selectDate: Calendar = Calendar.getInstance()
                        selectDate.time = date!!
                        // The picked wall time is read in the selected release zone, so the
                        // timestamp is that moment in the chosen timezone.
                        val zoneFormat = SimpleDateFormat("yyyy/MM/dd, HH:mm", Locale.getDefault())
                        zoneFormat.timeZone = TimeZone.getTimeZone(timezone)
                        selectDate.time = TimeUtils.string2Date(binding.tvReleaseDate.text.toString(), zoneFormat)
                        timestamp = selectDate.timeInMillis
                    }.setSubCalSize(14)
                        .setCancelText(getString(R.string.cancel))
                        .setCancelColor(
                            MaterialColors.getColor(
                                this, android.R.attr.textColorPrimary,
                                ContextCompat.getColor(this, R.color.dark_grey)
                            )
                        )
                        .setSubmitText(getString(R.string.done))
                        .setSubmitColor(
                            MaterialColors.getColor(
                                this, R.attr.colorPrimary,
                                ContextCompat.getColor(this, R.color.colorPrimary)
                            )
                        )
                        .setTitleText(getString(R.string.release_date))
                        .setTitleSize(14)
                        .setTitleColor(
                            MaterialColors.getColor(
                                this, android.R.attr.textColorPrimary,
                                ContextCompat.getColor(this, R.color.dark_grey)
                            )
                        )
                        .setTitleBgColor(
                            MaterialColors.getColor(
                                this, R.attr.colorGrayContainer, Color.GRAY
                            )
                        )
                        .setBgColor(
                            MaterialColors.getColor(
                                this, R.attr.colorBackgroundFloating, Color.WHITE
                            )
                        )
                        .setTextColorCenter(
                            MaterialColors.getColor(
                                this, android.R.attr.textColorPrimary, Color.BLACK
                            )
                        )
                        .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                        .setContentTextSize(14)
                        .setRangDate(Calendar.getInstance(), null)
                        .setType(booleanArrayOf(true, true, true, true, true, false))
                        .setLabel("Y", "M", "D", "H", "M", "")
                        .setDecorView(window.decorView.findViewById(android.R.id.content))
                        .isCenterLabel(true)
                        .build()
                // Each opening presets the wheels from the current text, or from now plus two days
                // when it is empty. The text is plain wall time, so it is parsed in the device
                // zone.
                releaseTimePicker?.run {
                    val selectedDate: Calendar = Calendar.getInstance()
                    if (TextUtils.isEmpty(binding.tvReleaseDate.text)) {
                        selectedDate.add(Calendar.DAY_OF_YEAR, 2)
                    } else {
                        selectedDate.time = TimeUtils.string2Date(binding.tvReleaseDate.text.toString(),
                            SimpleDateFormat("yyyy/MM/dd, HH:mm", Locale.getDefault()))
                    }
                    setDate(selectedDate)
                    // Clears the click listener that the picker placed on its dialog container, so
                    // taps on that container no longer run it.
                    dialogContainerLayout.setOnClickListener(null)
                }
            }
            releaseTimePicker?.show()
        }

        // Crops the picked image to 1:1 with at most 640x640 pixels. The result is only shown and
        // stored as coverPath; the upload waits until save. The alive check covers a callback that
        // arrives after the activity has gone.
        binding.flCoverContainer.setOnClickListener {
            CommonUtils.openGalleryForSingle(
                this, UCropOptionsBuilder().withAspectRatio(1f, 1f)
                    .withMaxResultSize(640, 640).build()
            ) { path: String ->
                coverPath = path
                if (ActivityUtils.isActivityAlive(this@PresaveSettingsActivity)) {
                    Glide.with(this@PresaveSettingsActivity).load(coverPath)
                        .into(binding.ivCover)
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        }
        // Clearing both fields makes a later save send no cover and skip the upload.
        binding.ivClear.setOnClickListener {
            binding.ivCover.setImageDrawable(null)
            binding.ivClear.visibility = View.GONE
            coverPath = null
            coverUri = null
        }
    }

    /**
     * Replaces the end icon with the theme's indeterminate progress drawable. The cast assumes
     * that drawable is Animatable.
     */
    private fun showSearchLoading() {
        binding.tilSource.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.tilSource.endIconDrawable = progressDrawable
        (binding.tilSource.endIconDrawable as Animatable).start()
    }

    /**
     * Switching the end icon back to clear-text mode can install TextInputLayout's own focus
     * listener on the EditText, so the lookup listener is attached again afterwards.
     */
    private fun hideSearchLoading() {
        (binding.tilSource.endIconDrawable as Animatable).stop()
        binding.tilSource.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        binding.tilSource.editText?.onFocusChangeListener = FocusChangeListenerWorkaround()
    }

    /**
     * Resolves the small progress bar style from the theme and reads its indeterminateDrawable.
     * The typed array is recycled after the read, and a missing drawable throws.
     */
    private fun getProgressBarDrawable(): Drawable {
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.progressBarStyleSmall, value, false)
        val typedArray = obtainStyledAttributes(value.data, intArrayOf(android.R.attr.indeterminateDrawable))
        val drawable = typedArray.getDrawableOrThrow(0)
        typedArray.recycle()
        return drawable
    }

    private fun initSpinner() {
        binding.spinnerTimezones.setSpinnerAdapter(TimezoneSpinnerAdapter(binding.spinnerTimezones))
        // timezones.json is parsed on an IO thread and the list is handed to onSuccess, so the
        // spinner is filled after the screen first appears.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<TimezoneInfo>>() {

            override fun doInBackground(): List<TimezoneInfo> {
                val timezonesJson = ResourceUtils.readAssets2String("timezones.json")
                val type = TypeToken.getParameterized(
                    MutableList::class.java,
                    TimezoneInfo::class.java
                ).type
                return GsonUtils.fromJson(timezonesJson, type)
            }

            override fun onSuccess(result: List<TimezoneInfo>?) {
                if (!result.isNullOrEmpty()) {
                    timezoneList = result
                    val timezones = result.map { MutablePair(it.display, false) }
                    binding.spinnerTimezones.setItems(timezones)
                    // With a saved zone, every entry listing it is selected, and gmt and timestamp
                    // keep their saved values. Otherwise the entry holding the device zone id sets
                    // gmt, the zone and a timestamp two days ahead. After that the zone is
                    // non-empty, so later matches go through the first branch. In both cases the
                    // last matching entry ends up selected.
                    result.forEachIndexed { i, timezone ->
                        if (!this@PresaveSettingsActivity.timezone.isNullOrEmpty()) {
                            if (timezone.timezones.contains(this@PresaveSettingsActivity.timezone)) {
                                binding.spinnerTimezones.selectItemByIndex(i)
                            }
                        } else {
                            if (timezone.timezones.contains(java.util.TimeZone.getDefault().id)) {
                                gmt = timezone.gmt
                                this@PresaveSettingsActivity.timezone =
                                    java.util.TimeZone.getDefault().id
                                timestamp = Calendar.getInstance().apply {
                                    add(Calendar.DAY_OF_YEAR, 2)
                                }.timeInMillis
                                binding.spinnerTimezones.selectItemByIndex(i)
                            }
                        }
                    }
                }
            }
        })

        // A selection takes the entry's first zone id and gmt label, then recomputes timestamp
        // from the unchanged date text. Example: moving 10:00 from a UTC+9 zone to a UTC+1 zone
        // makes the timestamp 8 hours later.
        binding.spinnerTimezones.setOnSpinnerItemSelectedListener<MutablePair<String, Boolean>> { _, _, newIndex, _ ->
            timezoneList?.get(newIndex)?.let { info ->
                gmt = info.gmt
                timezone = info.timezones[0]
                val selectDate: Calendar = Calendar.getInstance()
                // Same as in the picker callback: the date text is read as wall time in the
                // chosen zone.
                val zoneFormat = SimpleDateFormat("yyyy/MM/dd, HH:mm", Locale.getDefault())
                zoneFormat.timeZone = TimeZone.getTimeZone(timezone)
                selectDate.time = TimeUtils.string2Date(binding.tvReleaseDate.text.toString(), zoneFormat)
                timestamp = selectDate.timeInMillis
            }
        }
    }

    /**
     * Checks run in order and only the first failure is toasted. A past date is judged by parsing
     * the text in the device zone, not in the chosen zone. Without a new local cover the settings
     * are saved at once; otherwise credentials are requested and saving continues in
     * onCredentialsGetSuccess.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_save) {
                    when {
                        !isReleased && binding.tvReleaseDate.text.isNullOrEmpty() -> {
                            ToastUtils.showShort(getString(R.string.toast_release_date_empty))
                        }
                        !isReleased && binding.spinnerTimezones.text.isNullOrEmpty() -> {
                            ToastUtils.showShort(getString(R.string.toast_timezone_empty))
                        }
                        binding.tilMusicTitle.editText?.text.isNullOrEmpty() -> {
                            ToastUtils.showShort(getString(R.string.toast_title_empty))
                        }
                        binding.tilMusicArtist.editText?.text.isNullOrEmpty() -> {
                            ToastUtils.showShort(getString(R.string.toast_artist_empty))
                        }
                        binding.tilSource.editText?.text.isNullOrEmpty() -> {
                            ToastUtils.showShort(getString(R.string.toast_release_source_empty))
                        }
                        !isReleased && TimeUtils.string2Date(binding.tvReleaseDate.text.toString(), SimpleDateFormat("yyyy/MM/dd, HH:mm", Locale.getDefault())).time < System.currentTimeMillis() -> {
                            ToastUtils.showShort(getString(R.string.toast_release_date_invalid))
                        }
                        !RegexUtil.isMatch(SPOTIFY_URL_URI_REGEX, binding.tilSource.editText?.text) -> {
                            ToastUtils.showShort(R.string.invalid_spotify_uri_or_url)
                        }
                        coverPath.isNullOrEmpty() -> {
                            mPresenter?.updateButtonSettings(
                                linkId, buttonId, componentId,
                                19,
                                0, getContentJson(), buttonState
                            )
                        }
                        else -> {
                            commonPresenter.getAWSCredentials()
                        }
                    }
                    // The save item is consumed even when validation fails; any other menu item is
                    // left unhandled.
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    /**
     * Uploads the picked file with the "1x1" argument. On success the returned key becomes
     * coverUri and the same update request as the no-cover branch is sent. On failure loading is
     * hidden and the message is toasted.
     */
    override fun onCredentialsGetSuccess(awsCredentials: AWSCredentials) {
        CommonUtils.uploadImage2AWS(
            this, awsCredentials, coverPath, MediaType.IMAGE,
            "1x1", object : OnUploadListener {
                override fun onUploadSuccess(key: String) {
                    if (ActivityUtils.isActivityAlive(this@PresaveSettingsActivity)) {
                        coverUri = key
                        mPresenter?.updateButtonSettings(
                            linkId, buttonId, componentId,
                            19,
                            0, getContentJson(), buttonState
                        )
                    }
                }

                override fun onUploadFailed(msg: String) {
                    hideLoading()
                    ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * Collects the form into PresaveSettings JSON. desc and thanksText may be null. The gmt and
     * timezone assertions throw if neither the intent nor the spinner has set them.
     */
    private fun getContentJson(): String {
        val title = binding.tilMusicTitle.editText?.text.toString()
        val artist = binding.tilMusicArtist.editText?.text.toString()
        val desc = binding.tilMusicDesc.editText?.text?.toString()
        val releaseDate = binding.tvReleaseDate.text.toString()
        val source = binding.tilSource.editText?.text.toString()
        val thanksMsg = binding.tilThanksMsg.editText?.text?.toString()
        return GsonUtils.toJson(
            PresaveSettings(
                title = title,
                artist = artist,
                cover = coverUri,
                desc = desc,
                gmt = gmt!!,
                releaseDate = releaseDate,
                source = source,
                thanksText = thanksMsg,
                timestamp = timestamp,
                timezone = timezone!!
            )
        )
    }

    /**
     * Hands the saved ContentModel back under "data" with RESULT_OK and closes the screen.
     */
    override fun onSettingsUpdateSuccess(contentModel: ContentModel) {
        val intent = Intent()
        intent.putExtra("data", contentModel)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * A press outside the focused EditText clears its focus and hides the keyboard. When that
     * field is the source field, the focus loss also starts the Spotify lookup. The event is
     * always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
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

    /**
     * Does on focus loss what the Done action does: blank text is ignored, a matching source
     * starts the lookup, and anything else shows the invalid Spotify toast.
     */
    private inner class FocusChangeListenerWorkaround : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                binding.tilSource.editText?.text?.toString()?.also { source ->
                    if (source.isNotEmpty()) {
                        if (RegexUtil.isMatch(SPOTIFY_URL_URI_REGEX, source)) {
                            showSearchLoading()
                            mPresenter?.getSpotifyMusic(source)
                        } else {
                            ToastUtils.showShort(R.string.invalid_spotify_uri_or_url)
                        }
                    }
                }
            }
        }
    }
}
