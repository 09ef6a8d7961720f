/*
 * Shows a screen for creating or editing a feed button from a URL the user types. As the URL
 * changes, the screen matches it to one of eight platforms in a grid, shows or hides the
 * link-count selector and the error hint, and for YouTube channel URLs runs a delayed channel
 * search through the presenter. The results open a bottom sheet where the user picks a channel. On
 * save, the URL, link count, platform and any chosen channel become a FeedInfo serialized to JSON.
 * In edit mode the presenter sends it as updated settings and the result goes back to the caller;
 * otherwise it is wrapped in a new ContentModel and passed on to ButtonEditActivity.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.ActivityAddEditFeedButtonBinding
import com.meltetec.instabio.di.component.DaggerAddEditFeedButtonComponent
import com.meltetec.instabio.di.module.AddEditFeedButtonModule
import com.meltetec.instabio.mvp.contract.AddEditFeedButtonContract
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.FeedInfo
import com.meltetec.instabio.mvp.model.entity.FeedPlatform
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel
import com.meltetec.instabio.mvp.presenter.AddEditFeedButtonPresenter
import com.meltetec.instabio.mvp.ui.adapter.FeedPlatformAdapter
import com.meltetec.instabio.mvp.ui.widget.YoutubeChannelBottomSheet
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf

class AddEditFeedButtonActivity : BaseActivity<AddEditFeedButtonPresenter>(), AddEditFeedButtonContract.View {

    companion object {
        /**
         * Message code for the delayed channel search posted from the URL text watcher.
         */
        const val SEARCH_CHANNEL = 1
        const val YOUTUBE_SUBS_REG_EXP = "youtube.com/((channel|user|c)/|@)([^/]+)$"
    }

    private lateinit var binding: ActivityAddEditFeedButtonBinding
    /**
     * Assigned only from the launching intent's extras, so saving needs the intent to carry extras
     * or this read throws.
     */
    private lateinit var linkId: String
    private var buttonId: String? = null
    /**
     * Type, subtype and state of an edited button are read from the extras in edit mode and sent
     * back unchanged with the new settings.
     */
    private var buttonType = 1
    private var mCmptId: String? = null
    private var order = 0
    /**
     * Number of links to show; follows the toggle group, which is 3, 6 or 9, and defaults to 9.
     */
    private var max = 9
    private var isEditButton = false

    // Feed platform list
    private lateinit var mAdapter: FeedPlatformAdapter
    /**
     * Adapter index of the selected platform, or -1 when none is selected; saving is refused while
     * it is -1.
     */
    private var mLastSelectedPlatformPos = -1
    private var buttonSubtype = 0
    private var buttonState = 1

    /**
     * Set when a saved channel is restored, so the search triggered by restoring the URL does not
     * pop the channel sheet open.
     */
    private var hasAddedChannel = false
    private var mYoutubeChannel: YoutubeChannel? = null
    private var mChannelBottomSheet: YoutubeChannelBottomSheet? = null

    /**
     * Searches only if the text queued 800 ms earlier still equals the current text. A burst of
     * keystrokes therefore sends one search, for the final value.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == SEARCH_CHANNEL) {
            binding.etFeedUrl.run {
                if (msg.obj.toString() == this.text.toString()) {
                    mPresenter?.searchYoutubeChannel(this.text.toString())
                }
            }
        }
        false
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddEditFeedButtonComponent
            .builder()
            .appComponent(appComponent)
            .addEditFeedButtonModule(AddEditFeedButtonModule(this))
            .build()
            .inject(this)
    }

    /**
     * The view is inflated through view binding and set here, and returning 0 tells the base
     * activity not to set a layout of its own.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        binding = ActivityAddEditFeedButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // handle window insets
        Insetter.builder()
            .padding(windowInsetTypesOf(true))
            .applyToView(binding.root)

        // Order matters: the adapter must exist before the text watcher uses it, and the listeners
        // must be attached before resolveIntent so restored values pass through them.
        initToolbar()
        setupRecyclerView()
        initEvent()
        resolveIntent()
    }

    /**
     * A tap outside the focused EditText clears its focus and hides the keyboard; the event is
     * still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            (currentFocus as? EditText)?.also {
                val outRect = Rect()
                it.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    it.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reads launch extras. Edit-mode extras switch the title and keep the button's identity, and
     * an optional FeedInfo under data restores the previous settings.
     */
    private fun resolveIntent() {
        val bundle = intent.extras

        if (bundle != null) {
            linkId = bundle.getString("linkId", "")
            order = bundle.getInt("order")
            mCmptId = bundle.getString("COMPONENT_ID")

            isEditButton = bundle.getBoolean("EXTRA_FROM_EDIT_BUTTON")

            if (isEditButton) {
                binding.toolbar.setTitle(R.string.feed_settings)
                buttonId = bundle.getString("BUTTON_ID")
                buttonType = bundle.getInt("BUTTON_TYPE")
                buttonSubtype = bundle.getInt("BUTTON_SUBTYPE")
                buttonState = bundle.getInt("BUTTON_STATE")
            }

            if (bundle.containsKey("data")) {
                BundleCompat.getParcelable(
                    bundle,
                    "data",
                    FeedInfo::class.java
                )?.run {
                    // restore max link to display
                    when (max) {
                        3 -> binding.toggleButton.check(R.id.btn_three_link)
                        6 -> binding.toggleButton.check(R.id.btn_six_link)
                        9 -> binding.toggleButton.check(R.id.btn_nine_link)
                    }
                    // restore feed metadata
                    metadata?.let {
                        hasAddedChannel = true
                        mYoutubeChannel = it
                        binding.clChannelContainer.visibility = View.VISIBLE
                        binding.tvChannelName.text = it.title
                        Glide.with(this@AddEditFeedButtonActivity)
                            .load(it.thumbnail)
                            .placeholder(R.drawable.ic_youtube_channel)
                            .error(R.drawable.ic_youtube_channel)
                            .into(binding.ivChannelLogo)
                    }
                    // restore feed url
                    binding.etFeedUrl.setText(link)
                }
            }
        }
    }

    private fun initEvent() {
        binding.etFeedUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no op */
            }

            // Three cases. Empty text clears the selection and hides the channel box. A channel
            // URL selects YouTube and schedules a search. Any other text drops the chosen channel
            // and selects a platform by the first domain it contains, in the order listed. With no
            // known domain the toggle is hidden and the invalid-URL error appears.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s.toString().run {
                    if (TextUtils.isEmpty(this)) {
                        if (mLastSelectedPlatformPos != -1) {
                            mAdapter.getItem(mLastSelectedPlatformPos)?.isSelected = false
                            mAdapter.notifyItemChanged(mLastSelectedPlatformPos)
                            mLastSelectedPlatformPos = -1
                        }
                        binding.clChannelContainer.visibility = View.GONE
                        hideOrShowToggleButton(false)
                    } else if (RegexUtil.isMatch(YOUTUBE_SUBS_REG_EXP, this)) {
                        // The link-count toggle is shown for a channel URL only when a channel box
                        // is already visible, that is, once a channel has been picked or restored.
                        updateCheckedPlatform(
                            binding.clChannelContainer.visibility == View.VISIBLE,
                            "youtube"
                        )
                        // A new message is posted on every change in this branch, with no removal
                        // of earlier ones. The handler's text comparison drops all but the one
                        // matching the current text.
                        handler.sendMessageDelayed(Message.obtain().apply {
                            obj = s.toString()
                            what = SEARCH_CHANNEL
                        }, 800)
                    } else {
                        binding.clChannelContainer.visibility = View.GONE
                        mYoutubeChannel = null
                        if (this.contains("blogspot.com")) {
                            updateCheckedPlatform(true, "blogger")
                        } else if (this.contains("medium.com")) {
                            updateCheckedPlatform(true, "medium")
                        } else if (this.contains("myshopify.com")) {
                            updateCheckedPlatform(true, "shopify")
                        } else if (this.contains("squarespace.com")) {
                            updateCheckedPlatform(true, "squarespace")
                        } else if (this.contains("tumblr.com")) {
                            updateCheckedPlatform(true, "tumblr")
                        } else if (this.contains("substack.com")) {
                            updateCheckedPlatform(true, "substack")
                        } else if (this.contains("wixsite.com")) {
                            updateCheckedPlatform(true, "wix")
                        } else if (this.contains("youtube.com")) {
                            updateCheckedPlatform(true, "youtube")
                        } else {
                            hideOrShowToggleButton(false)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                /* no op */
            }
        })
        // Keeps max in step with the selected toggle. Checks done in code, as in resolveIntent,
        // also land here.
        binding.toggleButton.addOnButtonCheckedListener { _, checkedId, _ ->
            when (checkedId) {
                R.id.btn_three_link -> max = 3
                R.id.btn_six_link -> max = 6
                R.id.btn_nine_link -> max = 9
            }
        }
        // Does nothing until a search has produced a sheet; the sheet from the latest search is
        // reused.
        binding.btnChangeChannel.setOnClickListener {
             mChannelBottomSheet?.let {
                 XPopup.Builder(this).asCustom(it).show()
             }
        }
    }

    /**
     * Moves the selection to the first item whose platform name matches, then clears the old one.
     * If that item is already selected, the loop finds no other match and nothing changes, but the
     * toggle visibility is still updated from isChecked.
     */
    private fun updateCheckedPlatform(isChecked: Boolean, platform: String) {
        hideOrShowToggleButton(isChecked)
        for ((index, item) in mAdapter.data.withIndex()) {
            if (item.platform == platform && index != mLastSelectedPlatformPos) {
                item.isSelected = true
                mAdapter.notifyItemChanged(index)
                if (mLastSelectedPlatformPos != -1) {
                    mAdapter.getItem(mLastSelectedPlatformPos)?.isSelected = false
                    mAdapter.notifyItemChanged(mLastSelectedPlatformPos)
                }
                mLastSelectedPlatformPos = index
                return
            }
        }
    }

    /**
     * Showing the toggle always clears the error. Hiding it sets the invalid-URL error only for
     * non-empty text that is not a channel URL. A channel URL with no channel picked yet hides the
     * toggle without an error.
     */
    private fun hideOrShowToggleButton(flag: Boolean) {
        binding.tvNumberLabel.visibility = if (flag) View.VISIBLE else View.GONE
        binding.toggleButton.visibility = if (flag) View.VISIBLE else View.GONE
        binding.tilFeedUrl.error = if (flag) {
            null
        } else if (binding.etFeedUrl.text?.isNotEmpty() == true) {
            if (RegexUtil.isMatch(YOUTUBE_SUBS_REG_EXP, binding.etFeedUrl.text)) {
                null
            } else {
                getString(R.string.feed_url_invalid_hint)
            }
        } else {
            null
        }
        // The error row is enabled only while there is a message, so clearing the error also
        // removes its reserved space.
        binding.tilFeedUrl.isErrorEnabled = binding.tilFeedUrl.error?.isNotEmpty() == true
    }

    private fun setupRecyclerView() {
        mAdapter =
            FeedPlatformAdapter(
                listOf(
                    FeedPlatform("blogger", R.drawable.ic_blogger),
                    FeedPlatform("medium", R.drawable.ic_medium),
                    FeedPlatform("shopify", R.drawable.ic_shopify),
                    FeedPlatform("squarespace", R.drawable.ic_squarespace),
                    FeedPlatform("tumblr", R.drawable.ic_tumblr),
                    FeedPlatform("substack", R.drawable.ic_substack),
                    FeedPlatform("wix", R.drawable.ic_wix),
                    FeedPlatform("youtube", R.drawable.ic_youtube_channel),
                )
            )

        // Manual selection works like updateCheckedPlatform: tapping the selected item is ignored,
        // otherwise the new item is marked and the previous one cleared.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position == mLastSelectedPlatformPos) {
                return@setOnItemClickListener
            }
            mAdapter.getItem(position)?.isSelected = true
            mAdapter.notifyItemChanged(position)
            if (mLastSelectedPlatformPos != -1) {
                mAdapter.getItem(mLastSelectedPlatformPos)?.isSelected = false
                mAdapter.notifyItemChanged(mLastSelectedPlatformPos)
            }
            mLastSelectedPlatformPos = position
        }
        binding.rvFeedPlatforms.apply {
            // Five columns, so the eight platforms form a row of five and a row of three.
            layoutManager = GridLayoutManager(this@AddEditFeedButtonActivity, 5)
            adapter = mAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                // Saving needs a non-empty URL and a selected platform. Each check shows a toast
                // and still reports the menu click as handled.
                if (it.itemId == R.id.action_save) {
                    val url = binding.etFeedUrl.text.toString()
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.showShort(R.string.enter_link_url)
                        return@setOnMenuItemClickListener true
                    }

                    if (mLastSelectedPlatformPos == -1) {
                        ToastUtils.showShort(R.string.unsupported_platform)
                        return@setOnMenuItemClickListener true
                    }

                    val feedInfo = FeedInfo(
                        link = url,
                        max = max,
                        platform = mAdapter.getItem(mLastSelectedPlatformPos)?.platform!!,
                        metadata = mYoutubeChannel
                    )

                    // In edit mode the button id and component id must have come from the extras;
                    // they are asserted non-null here.
                    if (isEditButton) {
                        mPresenter?.updateButtonSettings(
                            linkId = linkId,
                            buttonId = buttonId!!,
                            componentId = mCmptId!!,
                            type = buttonType,
                            subtype = buttonSubtype,
                            settingsJson = GsonUtils.toJson(feedInfo),
                            buttonState = buttonState
                        )
                    } else {
                        // A new button carries the serialized FeedInfo as its text with type 1 and
                        // subtype 8. This screen finishes after handing it to ButtonEditActivity
                        // together with the order, component and link ids.
                        val button = ContentModel().also { button ->
                            button.text = GsonUtils.toJson(feedInfo)
                            button.type = 1
                            button.subtype = 8
                        }

                        val bundle = Bundle().also {
                            it.putInt("order", order)
                            it.putString("COMPONENT_ID", mCmptId)
                            it.putString("linkId", linkId)
                            it.putInt("linkType", 1)
                            it.putParcelable("button", button)
                        }
                        Intent(this@AddEditFeedButtonActivity, ButtonEditActivity::class.java).also {
                            it.putExtras(bundle)
                            startActivity(it)
                        }
                        finish()
                    }
                    return@setOnMenuItemClickListener true
                }
                false
            }
        }
    }

    /**
     * A null list does nothing. Otherwise a sheet is built whose first callback sets the picked
     * channel, shows it with its thumbnail and reveals the link-count toggle. Its second callback
     * only clears focus from the URL field.
     */
    override fun onSearchYoutubeChannelSuccess(channels: List<YoutubeChannel>?) {
        channels?.run {
            mChannelBottomSheet = YoutubeChannelBottomSheet(this@AddEditFeedButtonActivity, this, {
                mYoutubeChannel = it
                binding.clChannelContainer.visibility = View.VISIBLE
                binding.tvChannelName.text = it.title
                hideOrShowToggleButton(true)
                Glide.with(this@AddEditFeedButtonActivity)
                    .load(it.thumbnail)
                    .placeholder(R.drawable.ic_youtube_channel)
                    .error(R.drawable.ic_youtube_channel)
                    .into(binding.ivChannelLogo)
            }, {
                binding.etFeedUrl.clearFocus()
            })
            // The first result after a restore is absorbed once; later results open the sheet
            // automatically.
            if (hasAddedChannel) {
                hasAddedChannel = false
            } else {
                XPopup.Builder(this@AddEditFeedButtonActivity).asCustom(mChannelBottomSheet).show()
            }
        }
    }

    /**
     * Returns the saved text and state to the caller with RESULT_OK and closes the screen.
     */
    override fun onButtonSettingsUpdateSuccess(contentModel: ContentModel) {
        val intent = Intent().putExtra("text", contentModel.text)
            .putExtra("EXTRA_STATE", contentModel.state)
        setResult(Activity.RESULT_OK, intent)
        finish()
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
