/*
 * Lets the user set up a music button: paste a music link, scan it through the presenter, review
 * the matching links on other streaming services, reorder or switch them, and save the result as
 * JSON. initData wires everything in a fixed order: the list first, then restoring earlier
 * settings from the intent, then the link watcher and click handlers. A scan resets the shared
 * counter and asks the presenter to check the link. onMusicCheckSuccess then requests one fetch
 * per supported platform, and each result arriving in onMusicFetchSuccess fills its row. Saving
 * checks the screen, builds the JSON in getContentJson, and onSettingsUpdateSuccess hands the
 * returned model back to the caller.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityMusicSettingsBinding
import com.meltetec.instabio.databinding.RecycleItemMusicServiceBinding
import com.meltetec.instabio.di.component.DaggerMusicSettingsComponent
import com.meltetec.instabio.di.module.MusicSettingsModule
import com.meltetec.instabio.mvp.contract.MusicSettingsContract
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Music
import com.meltetec.instabio.mvp.model.entity.MusicSettings
import com.meltetec.instabio.mvp.presenter.MusicSettingsPresenter
import com.meltetec.instabio.mvp.ui.fragment.AddMusicServiceFragment
import dev.chrisbanes.insetter.Insetter
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Acts as the View of the music-settings MVP contract; the presenter is injected in
 * setupActivityComponent and reached through mPresenter, which is null-checked at each of its
 * three call sites.
 */
class MusicSettingsActivity : BaseActivity<MusicSettingsPresenter>(), MusicSettingsContract.View {

    /**
     * Inflated in initView; the row binder reaches it through this@MusicSettingsActivity to show
     * the audio preview group from inside a row.
     */
    lateinit var binding: ActivityMusicSettingsBinding

    /**
     * These three ids are read from required intent extras in resolveIntent and passed unchanged
     * to updateButtonSettings.
     */
    private lateinit var linkId: String
    private lateinit var componentId: String
    private lateinit var buttonId: String
    /**
     * Passed through to the save call; it defaults to 1 when the intent carries no BUTTON_STATE.
     */
    private var buttonState = 1
    /**
     * Holds the last successful scan result or the restored settings; any edit of the link field
     * sets it back to null, and save refuses while it is null.
     */
    private var checkedMusic: Music? = null
    /**
     * True while the list is in reorder mode; it is flipped at the end of each sort-button click.
     */
    private var isDragging = false
    /**
     * Holds the cover of the scanned music, which is saved in the JSON; a null or empty value also
     * selects the coverless layout in onMusicCheckSuccess.
     */
    private var musicCover: String? = null
    /**
     * Set when a scan starts or settings are restored, and cleared when the link changes; save is
     * blocked until it is true.
     */
    private var isScanned = false
    /**
     * Type code of the scanned music; it stays -1 until a scan or restored settings supply one,
     * and it is written to the JSON as is.
     */
    private var musicType = -1

    /**
     * Reset to the platform count (7) at every scan and handed to each fetchMusicInfo call, so all
     * per-platform fetches of one scan share one counter.
     */
    private val count = AtomicInteger(0)

    /**
     * Drives the default rows, the platforms fetched after a scan, and the platforms whose rows
     * may show a cover group; the order here is the default row order.
     */
    private val supportedPlatforms = listOf(
        "spotify",
        "applemusic",
        "deezer",
        "napster",
        "youtube",
        "tidal",
        "pandora"
    )

    companion object {
        // Accepts Apple Music album or artist pages, open.spotify.com track, album or artist
        // pages, and spotify: or applemusic: URIs. For example, open.spotify.com/track/abc123 fits
        // the second branch. The character classes list only lowercase letters and digits.
        const val MUSIC_LINK_REG_EXP =
            "(music\\.apple\\.com/([a-z]{2,4}/)?(album|artist)/[a-z0-9\\-%]+/[a-z0-9]+)|(open\\.spotify\\.com/(track|album|artist)/[a-z0-9]+)|((spotify|applemusic):(track|album|artist|song):[a-z0-9]+)"
    }

    /**
     * Builds the Dagger component, passing this activity to the module as its view, and injects
     * the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMusicSettingsComponent
            .builder()
            .appComponent(appComponent)
            .musicSettingsModule(MusicSettingsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sets the content view from the view binding and returns 0 instead of a layout resource id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityMusicSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the root by the keyboard inset so the link fields stay above the soft keyboard.
        Insetter.builder()
            .padding(WindowInsetsCompat.Type.ime())
            .applyToView(binding.root)
        // Order matters here. The list must exist before resolveIntent replaces its rows with
        // restored ones. resolveIntent also runs before initEvents, so filling the link field from
        // saved settings does not fire the watcher that would clear checkedMusic and reset the
        // list.
        initToolbar()
        initViews()
        setupRecyclerView()
        resolveIntent()
        initEvents()
        onViewClicked()
    }

    private fun initViews() {
        binding.apply {
            // Each label gets a trailing ' - ' separator; for example, a title string of Title
            // gives 'Title - '.
            tvTitleLabel.text = "${getString(R.string.title)} - "
            tvArtistLabel.text = "${getString(R.string.artist)} - "
        }
    }

    private fun setupRecyclerView() {
        binding.rvMusicServices.linear().setup {
            // Change animations are off, so rebinding one row through notifyItemChanged, as
            // onMusicFetchSuccess does, does not cross-fade it.
            it.isNestedScrollingEnabled = false
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Long-press dragging is disabled, so a drag starts only from the handle's touch
            // listener set in onBind.
            itemTouchHelper =
                ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun isLongPressDragEnabled() = false
                })

            addType<Music>(R.layout.recycle_item_music_service)

            // Runs for every bound row. It fills the row from its Music model and rewires the
            // checkbox and link listeners, because views are recycled across models.
            onBind {
                val binding = RecycleItemMusicServiceBinding.bind(itemView)

                val model = getModel<Music>()
                binding.apply {
                    tilMusicLink.editText?.setText(model.url)
                    tvPlatformName.text = CommonUtils.getMusicServiceName(model.platform) ?: getString(R.string.unknown)
                    // Shows 'artist - title [KIND]', where KIND is the uppercased label for type 1
                    // to 4 (album, track, artist, playlist) and the unknown label for any other
                    // value.
                    tvArtistTitle.text = "${model.artist} - ${model.title} [${
                        when (model.type) {
                            1 -> getString(R.string.album)
                            2 -> getString(R.string.track)
                            3 -> getString(R.string.artist)
                            4 -> getString(R.string.playlist)
                            else -> getString(R.string.unknown)
                        }.uppercase(Locale.ROOT)
                    }]"

                    // The placeholder is used both while the cover loads and when loading fails.
                    Glide.with(this@MusicSettingsActivity)
                        .load(CommonUtils.getImageLoadUrl(model.cover))
                        .placeholder(R.drawable.ic_music_placeholder)
                        .error(R.drawable.ic_music_placeholder)
                        .into(sivMusicCover)

                    // Loads the platform logo from an address built from the platform key, with no
                    // placeholder.
                    Glide.with(this@MusicSettingsActivity)
                        .load("https://media.example/icons/music/${model.platform}.png")
                        .into(sivLogo)

                    // In reorder mode the details and checkbox are hidden and only the drag handle
                    // shows.
                    clMusicDetail.isVisible = !model.isDragging
                    ivDragIndicator.isVisible = model.isDragging
                    cbToggleService.isVisible = !model.isDragging
                    cbToggleService.isChecked = model.state == 1

                    // Returning true consumes every touch on the handle, and a press starts
                    // dragging this row at once.
                    ivDragIndicator.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper?.startDrag(this@onBind)
                        }
                        true
                    }

                    // The cover group shows only for platforms in supportedPlatforms that have at
                    // least one of cover, title or artist; rows added for other platforms never
                    // show it.
                    groupCover.isVisible =
                        supportedPlatforms.contains(model.platform) && !(model.cover.isNullOrEmpty() && model.title.isNullOrEmpty() && model.artist.isNullOrEmpty())

                    // Rows with no link cannot be toggled and are drawn at half opacity.
                    val toggleEnable = !model.url.isNullOrEmpty()
                    cbToggleService.isEnabled = toggleEnable
                    cbToggleService.alpha = if (toggleEnable) 1.0f else 0.5f

                    // state: 0 = disabled, 1 = enabled, 2 = link invalid
                    cbToggleService.setOnCheckedChangeListener { _, isChecked ->
                        model.state = if (isChecked) {
                            1
                        } else {
                            0
                        }
                    }

                    // Checks the row's link as the user types. It is attached only while the field
                    // has focus, so the setText above does not run it unless the field is focused.
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        // An invalid URL marks the row state 2 and locks the checkbox. A valid one
                        // unlocks it and moves a row from state 2 to 1 (checked), while a row the
                        // user switched off stays at 0. Example: a row at 0 stays 0 after a valid
                        // edit, and a row at 2 becomes 1.
                        override fun afterTextChanged(s: Editable?) {
                            if (!RegexUtil.isUrl(s.toString())) {
                                // Unchecking fires the checked listener, which writes 0; state 2
                                // is assigned after it so 2 is the value that remains.
                                cbToggleService.isChecked = false
                                cbToggleService.isEnabled = false
                                cbToggleService.alpha = 0.5f
                                model.state = 2
                            } else {
                                if (model.state == 2) {
                                    // State is set before the box is checked, so the listener's
                                    // write of 1 agrees with it.
                                    model.state = 1
                                    cbToggleService.isChecked = true
                                }
                                cbToggleService.isEnabled = true
                                cbToggleService.alpha = 1.0f

                                val activityBinding = this@MusicSettingsActivity.binding
                                // A valid Spotify link reveals the audio preview option if it was
                                // hidden; nothing here ever hides it.
                                if (model.platform == "spotify" && activityBinding.groupAudioPreview.isGone) {
                                    activityBinding.groupAudioPreview.isVisible = true
                                }
                            }
                            // The raw text is stored even when it is invalid, so the row keeps
                            // whatever the user typed.
                            model.url = s?.toString()
                        }
                    }

                    // Adding the watcher on focus and removing it on blur keeps only the row being
                    // edited listening; clearing focus in dispatchTouchEvent also detaches it.
                    tilMusicLink.editText?.setOnFocusChangeListener { _, hasFocus ->
                        val editText = tilMusicLink.editText
                        if (hasFocus) {
                            editText?.addTextChangedListener(textWatcher)
                        } else {
                            editText?.removeTextChangedListener(textWatcher)
                        }
                    }
                }
            }
        }.setModels(supportedPlatforms.map {
            // The default list has one row per supported platform, all at state 2.
            Music().copy(platform = it, state = 2)
        })
    }

    private fun resolveIntent() {
        intent.apply {
            // The three id extras are required, and !! throws if any is absent.
            linkId = getStringExtra("linkId")!!
            componentId = getStringExtra("COMPONENT_ID")!!
            buttonId = getStringExtra("BUTTON_ID")!!
            buttonState =
                getIntExtra("BUTTON_STATE", 1)

            // When EXTRA_TEXT is present and non-empty, it holds previously saved MusicSettings
            // JSON; a parse that returns null leaves the screen unscanned.
            getStringExtra("EXTRA_TEXT").takeIf {
                !it.isNullOrEmpty()
            }?.let {
                GsonUtils.fromJson(it, MusicSettings::class.java)?.let { settings ->
                    isScanned = true
                    checkedMusic = Music().copy(
                        source = settings.source,
                        title = settings.title,
                        artist = settings.artist,
                        cover = settings.cover,
                        type = settings.type
                    )
                    musicCover = settings.cover
                    musicType = settings.type

                    binding.apply {
                        groupMusicInfo.isVisible = true

                        if (!musicCover.isNullOrEmpty()) {
                            Glide.with(this@MusicSettingsActivity).load(
                                CommonUtils.getImageLoadUrl(
                                    musicCover
                                )
                            ).into(sivMusicCover)
                        }
                        tvTitle.text = settings.title
                        tvArtist.text = settings.artist
                        tilMusicLink.editText?.setText(settings.source)

                        btnScan.isEnabled = true
                        btnScan.setText(R.string.rescan)

                        // The restored service rows replace the default ones.
                        rvMusicServices.setModels(settings.subs)

                        // The preview group shows if preview was saved as on, or if any restored
                        // Spotify row has a link; the checkbox mirrors the saved flag.
                        if (settings.displayPreview == 1) {
                            groupAudioPreview.isVisible = true
                            cbToggleAudio.isChecked = true
                        } else {
                            if (settings.subs?.any { it.platform == "spotify" && !it.url.isNullOrEmpty() } == true) {
                                groupAudioPreview.isVisible = true
                            }
                            cbToggleAudio.isChecked = false
                        }

                    }
                }
            }
        }
    }

    private fun initEvents() {
        binding.tilMusicLink.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Scan is enabled only while the text matches MUSIC_LINK_REG_EXP.
                binding.btnScan.isEnabled = RegexUtil.isMatch(MUSIC_LINK_REG_EXP, s)
                // Any edit after a scan or restore discards the result. The info and preview
                // groups are hidden, the button reads scan again, and the rows go back to the
                // defaults, which drops any edited links.
                if (checkedMusic != null) {
                    checkedMusic = null
                    binding.apply {
                        groupMusicInfo.isVisible = false
                        groupAudioPreview.isVisible = false
                        btnScan.setText(R.string.scan)
                    }
                    isScanned = false

                    binding.rvMusicServices.setModels(supportedPlatforms.map {
                        Music().copy(platform = it, state = 2)
                    })
                }
            }
        })
    }

    private fun onViewClicked() {
        binding.btnScan.setOnClickListener {
            // isScanned is set before any result arrives; the save handler's checkedMusic check is
            // what catches a scan that produced nothing.
            showLoading()
            count.set(supportedPlatforms.size)
            isScanned = true

            mPresenter?.checkMusic(binding.tilMusicLink.editText?.text.toString())
        }

        binding.btnSort.setOnClickListener {
            // Switching mode copies every row with the new isDragging flag and resets the list, so
            // all rows rebind showing either the handle or the details; entries that are not Music
            // become null.
            val textList: List<Music?>?
            if (isDragging) {
                binding.btnSort.apply {
                    setIconResource(R.drawable.ic_custom_sort)
                    iconTint = ColorStateList.valueOf(
                        MaterialColors.getColor(
                            this@MusicSettingsActivity,
                            android.R.attr.textColorPrimary,
                            ContextCompat.getColor(this@MusicSettingsActivity, R.color.dark_grey)
                        )
                    )
                    text = getString(R.string.sort)
                }

                textList = binding.rvMusicServices.models?.map {
                    (it as? Music)?.copy(isDragging = false)
                }
                binding.rvMusicServices.setModels(textList)
                // Leaving reorder mode shows the add button again. Entering it uses isInvisible,
                // which hides the button but keeps its space.
                binding.btnAddService.isVisible = true
            } else {
                binding.btnSort.apply {
                    setIconResource(R.drawable.ic_black_done)
                    iconTint = null
                    text = ""
                }
                textList = binding.rvMusicServices.models?.map {
                    (it as? Music)?.copy(isDragging = true)
                }
                binding.rvMusicServices.setModels(textList)
                binding.btnAddService.isInvisible = true
            }
            isDragging = !isDragging
        }

        binding.btnAddService.setOnClickListener {
            // The platforms already listed are passed to the picker; an entry that is not Music
            // contributes an empty string.
            val existingPlatforms = binding.rvMusicServices.models?.map {
                (it as? Music)?.platform.orEmpty()
            } ?: emptyList()

            AddMusicServiceFragment(existingPlatforms) {
                // The left value of each picked entry becomes a new row at state 2, appended after
                // the existing rows.
                binding.rvMusicServices.addModels(it.map { triple ->
                    Music().copy(
                        platform = triple.left,
                        state = 2
                    )
                })
            }.show(supportFragmentManager, "AddMusicServiceFragment")

        }
    }

    /**
     * Stores the scan result and switches the button to rescan on the first success. It then lays
     * out the view with or without a cover, shows the title and artist, and sends one fetch per
     * supported platform, all sharing count. A null result changes nothing.
     */
    override fun onMusicCheckSuccess(music: Music?) {
        music?.let {
            checkedMusic = it
            musicType = it.type
            musicCover = music.cover

            // Comparing the button text tells a first scan from a rescan; only the first reveals
            // the info group.
            if (binding.btnScan.text == getString(R.string.scan)) {
                binding.btnScan.setText(R.string.rescan)
                binding.groupMusicInfo.isVisible = true
            }

            Glide.with(this).load(CommonUtils.getImageLoadUrl(music.cover)).into(binding.sivMusicCover)

            // Without a cover, the title, artist and scan button are stacked under the link field
            // at 15dp, 10dp and 10dp, and the cover is hidden. With a cover, the title and artist
            // sit between the cover's top and bottom, and scan goes 10dp below the cover.
            if (musicCover.isNullOrEmpty()) {
                val set = ConstraintSet().apply {
                    clone(binding.clContent)
                    connect(
                        R.id.tv_title_label,
                        ConstraintSet.TOP,
                        R.id.til_music_link,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dp2px(15f)
                    )
                    clear(
                        R.id.tv_title_label,
                        ConstraintSet.BOTTOM
                    )
                    clear(
                        R.id.tv_artist_label,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        R.id.tv_artist_label,
                        ConstraintSet.TOP,
                        R.id.tv_title_label,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dp2px(10f)
                    )
                    connect(
                        R.id.btn_scan,
                        ConstraintSet.TOP,
                        R.id.tv_artist_label,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dp2px(10f)
                    )
                }
                set.applyTo(binding.clContent)
                binding.sivMusicCover.isVisible = false
            } else {
                val set = ConstraintSet().apply {
                    clone(binding.clContent)
                    connect(
                        R.id.tv_title_label,
                        ConstraintSet.TOP,
                        R.id.siv_music_cover,
                        ConstraintSet.TOP
                    )
                    connect(
                        R.id.tv_title_label,
                        ConstraintSet.BOTTOM,
                        R.id.tv_artist_label,
                        ConstraintSet.TOP
                    )
                    connect(
                        R.id.tv_artist_label,
                        ConstraintSet.TOP,
                        R.id.tv_title_label,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        R.id.tv_artist_label,
                        ConstraintSet.BOTTOM,
                        R.id.siv_music_cover,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        R.id.btn_scan,
                        ConstraintSet.TOP,
                        R.id.siv_music_cover,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dp2px(10f)
                    )
                }
                set.applyTo(binding.clContent)
                binding.sivMusicCover.isVisible = true
            }

            binding.apply {
                tvTitle.text = music.title
                tvArtist.text = music.artist
            }

            supportedPlatforms.forEach {
                mPresenter?.fetchMusicInfo(it, music, count)
            }
        }
    }

    /**
     * Merges one fetched platform result into the list, replacing the row for the same platform in
     * place or appending a new row if none exists.
     */
    override fun onMusicFetchSuccess(music: Music?) {
        binding.btnAddService.isVisible = true
        music?.let {
            if (it.platform == "spotify") {
                // Spotify results also decide the preview group: it is shown when there is a link
                // and hidden when there is none.
                binding.groupAudioPreview.isVisible = !it.url.isNullOrEmpty()
            }
            // The result's state is 1 when it has a link and 0 when it does not; for example, an
            // empty url gives 0.
            it.state =
                if (!it.url.isNullOrEmpty()) 1 else 0

            val index = binding.rvMusicServices.models?.indexOfFirst { model ->
                (model as? Music)?.platform == it.platform
            }
            if (index != null && index >= 0) {
                val model = binding.rvMusicServices.models?.get(index) as Music
                // keep a service the user has switched off disabled
                if (model.state == 0) {
                    it.state = 0
                }
                // Writes into the adapter's own list and notifies only that position, so other
                // rows are not rebound.
                binding.rvMusicServices.mutable[index] = (it)
                binding.rvMusicServices.bindingAdapter.notifyItemChanged(index)
            } else {
                binding.rvMusicServices.addModels(listOf(it))
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                return@setOnMenuItemClickListener when (it.itemId) {
                    // Save runs its checks in order: non-empty link, pattern match, scanned, at
                    // least one row, scan result present. The first failure shows its message and
                    // consumes the click; updateButtonSettings is called with the content JSON
                    // only when all of them pass.
                    R.id.action_save -> {
                        if (binding.tilMusicLink.editText?.text.isNullOrEmpty()) {
                            showMessage(getString(R.string.toast_music_source_empty))
                            return@setOnMenuItemClickListener true
                        }
                        if (!RegexUtil.isMatch(MUSIC_LINK_REG_EXP, binding.tilMusicLink.editText?.text)) {
                            showMessage(getString(R.string.toast_music_source_invalid))
                            return@setOnMenuItemClickListener true
                        }
                        if (!isScanned) {
                            showMessage(getString(R.string.toast_not_scan_music))
                            return@setOnMenuItemClickListener true
                        }
                        if (binding.rvMusicServices.models.isNullOrEmpty()) {
                            showMessage(getString(R.string.toast_empty_music_service))
                            return@setOnMenuItemClickListener true
                        }
                        if (checkedMusic == null) {
                            showMessage(getString(R.string.hint_music_scan_failed))
                            return@setOnMenuItemClickListener true
                        }
                        // The other arguments are passed as fixed values, and the result arrives
                        // in onSettingsUpdateSuccess.
                        mPresenter?.updateButtonSettings(
                            linkId,
                            buttonId,
                            componentId,
                            18,
                            0,
                            getContentJson(),
                            buttonState
                        )
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Builds the saved JSON from what is on screen: the link text, the shown title and artist, the
     * scanned cover and type, and every Music row in its current order with its link and state.
     * Preview is 1 only when its group is visible and its box is checked; a hidden group with a
     * checked box still gives 0.
     */
    private fun getContentJson(): String {
        val link = binding.tilMusicLink.editText?.text.toString()
        val title = binding.tvTitle.text?.toString()
        val artist = binding.tvArtist.text?.toString()
        val cover = musicCover
        val previewEnable =
            if (binding.groupAudioPreview.isVisible && binding.cbToggleAudio.isChecked) 1 else 0
        val music =
            MusicSettings(link, title, artist, cover, previewEnable, musicType, binding.rvMusicServices.models?.filterIsInstance<Music>() ?: emptyList())
        return GsonUtils.toJson(music)
    }

    override fun onSettingsUpdateSuccess(contentModel: ContentModel) {
        // Returns the saved model under 'data' with RESULT_OK and closes the screen.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("data", contentModel)
        })
        finish()
    }

    /**
     * A press outside the focused text field clears its focus and hides the keyboard. The event is
     * still passed on, so the tap also reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showMessage(message: String) {
        // Empty messages are ignored, and long ones wrap up to five lines.
        if (message.isNotEmpty()) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).setTextMaxLines(5).show()
        }
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
