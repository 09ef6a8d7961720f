/*
 * Shows a bottom popup for editing one tab or menu entry of a link, chosen by part, and writes
 * changes back to the server and to the shared LinkDetailLiveData cache. onCreate binds the layout
 * and then wires the views, and from then on the edits all go into the mutable tabModel passed in:
 * text watchers, the action dropdown and EventBus subscribers (changeIcon, updatePage) update it.
 * The done, delete, set-homepage and disconnect actions each start a lifecycle-bound network call
 * with a loading dialog. On success they patch the matching cached tab by id and re-post the
 * LiveData value, and all but set-homepage also post the "refresh_page_list" EventBus event.
 * EventBus registration lasts from onCreate until onDestroy.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.OnUploadListener
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.isDefaultPage
import com.meltetec.instabio.databinding.PopupTabMenuEditBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.MediaType
import com.meltetec.instabio.mvp.model.entity.TabModel
import com.meltetec.instabio.mvp.ui.activity.SelectPageActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * part: 4 is menu, 5 is tab
 */
class TabMenuEditPopup(
    context: Context,
    val part: Int,
    val linkId: String,
    val tabModel: TabModel,
) : BottomPopupView(context), FragmentLifecycleable {

    /**
     * Set in onCreate before any view setup, so no other method may touch it earlier.
     */
    lateinit var binding: PopupTabMenuEditBinding
    /**
     * Created on first use by showLoading and reused for every later request of this popup.
     */
    private var loadingDialog: QMUITipDialog? = null
    /**
     * Kept after the first fetch so later icon uploads in the same popup reuse it instead of
     * requesting a new token.
     */
    private var credentials: AWSCredentials? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tab_menu_edit
    }

    override fun onCreate() {
        super.onCreate()
        // Registered first so the @Subscriber methods below can receive events while the popup is
        // open; onDestroy is where it is unregistered.
        EventBus.getDefault().register(this)
        // initViews, initEvents and onViewClicked all dereference binding, so this bind must come
        // before them.
        binding = PopupTabMenuEditBinding.bind(popupImplView)
        initViews()
        initEvents()
        onViewClicked()
    }

    private fun initEvents() {
        // Returning true consumes every touch, so the field never takes focus or opens the
        // keyboard; only ACTION_UP is used, to open the dropdown.
        binding.actvAction.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // If the keyboard is up from another field, it is hidden first and the dropdown
                // waits 400 ms so it opens after the keyboard has gone.
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(binding.actvAction)
                    binding.actvAction.postDelayed({ binding.actvAction.showDropDown() }, 400)
                } else {
                    binding.actvAction.showDropDown()
                }
            }
            return@setOnTouchListener true
        }
    }

    private fun onViewClicked() {
        binding.ibDone.setOnClickListener {
            // Only the typed title is checked here; the request itself sends the fields held in
            // tabModel, which the text watchers keep in step.
            if (binding.tilMenuName.editText?.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.please_enter_title)
            } else {
                updateTabOrMenu()
            }
        }

        binding.ibDelete.setOnClickListener {
            // The confirm button runs deleteTabOrMenu; part 5 picks the tab wording, any other
            // part the menu wording.
            XPopup.Builder(context).asConfirm(
                if (part == 5) context.getString(R.string.delete_tab) else context.getString(
                    R.string.delete_menu
                ),
                if (part == 5) context.getString(R.string.delete_tab_prompt) else context.getString(
                    R.string.delete_menu_prompt
                ),
                context.getString(R.string.cancel),
                context.getString(R.string.delete),
                { deleteTabOrMenu() }, null, false, R.layout.layout_custom_delete_dialog
            ).show()
        }

        binding.civTabIcon.setOnClickListener {
            // IconChoiceHandler gets this popup so it can call back into it, for example
            // uploadIcon, which is internal for that reason.
            XPopup.Builder(context).asCustom(
                MediaChooserPopup(
                    context, context.getString(R.string.add_thumbnail), listOf(
                        Pair(
                            R.drawable.ic_thumbnail_library,
                            context.getString(R.string.thumbnail_library)
                        ),
                        Pair(
                            R.drawable.ic_album,
                            context.getString(R.string.choose_from_album)
                        )
                    ),
                    IconChoiceHandler(this@TabMenuEditPopup)
                )
            ).show()
        }

        binding.btnSelectPage.setOnClickListener {
            // The page picked in SelectPageActivity is handled by updatePage, which listens for
            // the UPDATE_RELATE_PAGE event.
            val intent = Intent(context, SelectPageActivity::class.java)
            val bundle = Bundle().apply {
                putString("linkId", linkId)
                putInt("linkType", part)
                putInt("tab_id", tabModel.id)
            }
            intent.putExtras(bundle)
            ArmsUtils.startActivity(intent)
        }

        // The chip's close icon asks for confirmation before disconnectPage clears the linked
        // page.
        binding.chipPageName.setOnCloseIconClickListener {
            XPopup.Builder(context).asConfirm(
                context.getString(R.string.disconnect_page),
                context.getString(R.string.disconnect_page_prompt),
                context.getString(R.string.cancel),
                context.getString(R.string.disconnect),
                { disconnectPage() }, null, false, R.layout.layout_custom_delete_dialog
            ).show()
        }

        binding.btnSetHome.setOnClickListener {
            setAsHomepage()
        }
    }

    private fun setAsHomepage() {
        (this as LifecycleOwner).scopeNetLife {
            // showLoading is called inside the scope so the dialog appears only once the request
            // starts; finally hides it whether the call succeeds, fails or is cancelled.
            showLoading()
            val url =
                "bl/${CommonUtils.getUid()}/link/$linkId/op/service.tab.default/part/$part/"
            Post<String>(url) {
                json("id" to tabModel.id)
            }.await()
            // Once the server accepts, a non-default tab gets tabtype 10 besides the homepage
            // flag.
            tabModel.apply {
                isHomepage = true
                if (!isDefaultPage) {
                    tabtype = 10
                }
            }
            // These view changes mirror the homepage branch of initViews, and the delete button is
            // hidden as well.
            binding.tvIsHomepageLabel.isVisible = true
            binding.btnSetHome.isGone = true
            binding.tilAction.apply {
                isEnabled = false
                setBoxBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
            }
            binding.chipPageName.isCloseIconVisible = false
            binding.ibDelete.isGone = true
            // update cache data
            val oldData = LinkDetailLiveData.getInstance().value
            // Exactly one cached tab keeps the homepage flag: e.g. tabs A (homepage, tabtype 10)
            // and B, making B homepage, sets B to tabtype 10 and A back to 2 with isHomepage
            // false. Default pages keep their tabtype either way.
            if (oldData != null) {
                val oldTabs = oldData.tab?.tabs
                oldTabs?.forEach {
                    if (it.id == tabModel.id) {
                        it.isHomepage = true
                        if (!it.isDefaultPage) {
                            it.tabtype = 10
                        }
                    } else {
                        if (!it.isDefaultPage && it.isHomepage) {
                            it.tabtype = 2
                        }
                        it.isHomepage = false
                    }
                }
                oldData.tab?.tabs = oldTabs
                // Assigning the same object again re-emits the LiveData so observers see the
                // in-place edits.
                LinkDetailLiveData.getInstance().value = oldData
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Called with a local image path, it fetches upload credentials once and then hands the file
     * to CommonUtils.uploadImage2AWS.
     */
    internal fun uploadIcon(path: String) {
        (this as LifecycleOwner).scopeNetLife {
            showLoading()
            if (credentials == null) {
                credentials = Get<AWSCredentials>("app/s3/upt/token/").await()
            }
            CommonUtils.uploadImage2AWS(
                context,
                credentials,
                path,
                MediaType.THUMBNAIL,
                object : OnUploadListener {
                    // On success only the image URL is stored in tabModel; it reaches the server
                    // later when done is pressed.
                    override fun onUploadSuccess(url: String) {
                        tabModel.image = url
                        Glide.with(context).load(CommonUtils.getImageLoadUrl(url))
                            .into(binding.civTabIcon)
                    }

                    override fun onUploadFailed(message: String) {
                        ToastUtils.showShort(message)
                    }
                }
            )
        }.finally {
            hideLoading()
        }
    }

    /**
     * Sends the tab id in a DELETE body to the same service.tab endpoint that updateTabOrMenu
     * posts to.
     */
    private fun deleteTabOrMenu() {
        (this as LifecycleOwner).scopeNetLife {
            showLoading()
            val url =
                "bl/${CommonUtils.getUid()}/link/$linkId/op/service.tab/part/$part/"
            Delete<String>(url) {
                json("id" to tabModel.id)
            }.await()
            // The cache update and refresh event run in the dismiss callback, after the popup has
            // closed.
            this@TabMenuEditPopup.dismissWith {
                // update cache data
                val oldData = LinkDetailLiveData.getInstance().value
                // removeAll returns true only if a tab with this id was removed, so the LiveData
                // is re-posted only when the cache really changed.
                if (oldData?.tab?.tabs?.removeAll { it.id == tabModel.id } == true) {
                    LinkDetailLiveData.getInstance().value = oldData
                }
                EventBus.getDefault().post("", "refresh_page_list")
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Unlinks the page from this tab on the server, then clears the link locally and in the cache.
     */
    private fun disconnectPage() {
        (this as LifecycleOwner).scopeNetLife {
            showLoading()
            val url =
                "bl/${CommonUtils.getUid()}/link/$linkId/op/service.disconnect/part/$part/"
            // response data unused
            Delete<String>(url) {
                json("id" to tabModel.id)
            }.await()
            // With relateid cleared, the button shows again instead of the chip, and set-homepage
            // is disabled because there is no page to open.
            tabModel.relateid = ""
            binding.chipPageName.isVisible = false
            binding.btnSelectPage.isVisible = true
            binding.btnSetHome.isEnabled = false
            // update cache data
            val oldData = LinkDetailLiveData.getInstance().value
            // Only a cached tab with the same id is patched; if none matches, the LiveData is left
            // as it was.
            val newTab = oldData?.tab?.tabs?.find {
                it.id == tabModel.id
            }?.apply {
                relateid = ""
                page = null
            }
            if (newTab != null) {
                LinkDetailLiveData.getInstance().value = oldData
            }
            EventBus.getDefault().post("", "refresh_page_list")
        }.finally {
            hideLoading()
        }
    }

    /**
     * Posts the edited fields held in tabModel and uses the server's reply, not the local model,
     * to update the cache.
     */
    private fun updateTabOrMenu() {
        (this as LifecycleOwner).scopeNetLife {
            showLoading()
            val url =
                "bl/${CommonUtils.getUid()}/link/$linkId/op/service.tab/part/$part/"
            val requestModel = Post<TabModel>(url) {
                json(
                    "id" to tabModel.id,
                    "title" to tabModel.title,
                    "image" to tabModel.image,
                    "link" to tabModel.link,
                    "type" to tabModel.type,
                    "tabtype" to tabModel.tabtype
                )
            }.await()

            this@TabMenuEditPopup.dismissWith {
                // update cache data
                val oldData = LinkDetailLiveData.getInstance().value
                // The cached tab is found by the id returned from the server and takes its title,
                // image, link and type.
                val newTab = oldData?.tab?.tabs?.find {
                    it.id == requestModel.id
                }?.apply {
                    title = requestModel.title
                    image = requestModel.image
                    link = requestModel.link
                    type = requestModel.type
                }
                if (newTab != null) {
                    LinkDetailLiveData.getInstance().value = oldData
                }
                EventBus.getDefault().post("", "refresh_page_list")
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Fills every view from tabModel once at creation; later changes come from the listeners set
     * up here and from the EventBus subscribers.
     */
    private fun initViews() {
        binding.tvIsHomepageLabel.apply {
            // LinkMovementMethod is what lets the ClickableSpan below receive taps; the
            // transparent highlight removes the tint a tapped span would show.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = SpannedString(SpannableStringBuilder().apply {
                append(context.getString(R.string.this_is_your_homepage))
                val drawable: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.ic_help_18dp)
                val bitmap = drawable?.toBitmap()
                val imageSpan =
                    ImageSpan(context, bitmap!!, DynamicDrawableSpan.ALIGN_CENTER)
                // Two plain spaces separate the text from the icon; the icon sits on the following
                // single space.
                append("  ")
                // For a label of 20 characters, start is 22 and end 23, so both spans cover that
                // one character and tapping the icon opens the tooltip.
                val start = length
                append(" ")
                val end = length
                setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Part 4 gets the menu tooltip text and every other part the tab one.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        TooltipPopup.show(
                            context,
                            widget,
                            if (part != 4) {
                                context.getString(R.string.tooltip_tab_set_homepage)
                            } else {
                                context.getString(R.string.tooltip_menu_set_homepage)
                            }
                        )
                    }
                }
                setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
        // Dropdown positions match this order: 0 is link to page, 1 is link URL.
        val array = arrayOf(
            context.getString(R.string.link_to_page),
            context.getString(R.string.link_url)
        )
        val adapter = ArrayAdapter(
            context,
            R.layout.simple_list_item,
            array
        )
        binding.actvAction.setAdapter(adapter)
        // The dropdown is picked from a list, never typed, so gaining focus hides the keyboard.
        binding.actvAction.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                KeyboardUtils.hideSoftInput(binding.actvAction)
            }
        }
        binding.actvAction.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val relateId = tabModel.relateid
                // Position 0 sets tabtype 2 and shows the chip or the select button depending on
                // whether a page is linked; position 1 sets tabtype 1 and shows the URL field.
                when (position) {
                    0 -> {
                        tabModel.tabtype = 2
                        binding.tilLinkUrl.isGone = true
                        if (TextUtils.isEmpty(tabModel.relateid)) {
                            binding.btnSelectPage.isVisible = true
                            binding.chipPageName.isGone = true
                        } else {
                            binding.btnSelectPage.isGone = true
                            binding.chipPageName.isVisible = true
                        }
                        // Set-homepage needs a linked page: relateid "abc" enables it, while null
                        // or empty disables it.
                        binding.btnSetHome.isEnabled = !(relateId.isNullOrEmpty())
                    }
                    1 -> {
                        tabModel.tabtype = 1
                        binding.tilLinkUrl.isVisible = true
                        binding.btnSelectPage.isGone = true
                        binding.chipPageName.isGone = true
                        binding.btnSetHome.isEnabled = false
                    }
                }
            }

        // Any part other than 4 or 5 keeps the layout's own label, hint and icon visibility.
        when (part) {
            4 -> {
                binding.tvMenuEditLabel.setText(R.string.menu_edit)
                binding.tilMenuName.setHint(R.string.menu_name)
            }
            5 -> {
                binding.tvMenuEditLabel.setText(R.string.tab_edit)
                binding.tilMenuName.setHint(R.string.tab_name)
                binding.civTabIcon.isVisible = true
            }
        }

        binding.etMenuName.setText(tabModel.title)

        // With no custom image, the icon is loaded from a remote asset path built from
        // tabModel.type; either way tab_icon is shown while loading and on error.
        if (TextUtils.isEmpty(tabModel.image)) {
            Glide.with(context)
                .load("https://assets.example/bio/links/icons/tab/tab${tabModel.type}.png")
                .placeholder(R.drawable.tab_icon)
                .error(R.drawable.tab_icon)
                .fitCenter()
                .into(binding.civTabIcon)
        } else {
            Glide.with(context)
                .load(CommonUtils.getImageLoadUrl(tabModel.image))
                .placeholder(R.drawable.tab_icon)
                .error(R.drawable.tab_icon)
                .fitCenter()
                .into(binding.civTabIcon)
        }
        // Default pages and the current homepage cannot be deleted.
        binding.ibDelete.isVisible =
            !tabModel.isDefaultPage && !tabModel.isHomepage

        // A default page is shown as a fixed chip with no action or URL field and cannot be
        // disconnected.
        if (tabModel.isDefaultPage) {
            binding.btnSelectPage.isGone = true
            binding.chipPageName.isVisible = true
            binding.chipPageName.setText(R.string.default_page)
            binding.chipPageName.isCloseIconVisible = false
            binding.tilAction.isGone = true
            binding.tilLinkUrl.isGone = true
        } else {
            binding.chipPageName.isCloseIconVisible = true
            binding.tilAction.isVisible = true
            // tabtype 1 means a URL link; any other value is treated as a page link.
            if (tabModel.tabtype == 1) {
                // 链接地址
                binding.btnSelectPage.isGone = true
                binding.chipPageName.isGone = true
                binding.tilLinkUrl.isVisible = true
                binding.etLinkUrl.setText(tabModel.link)
                binding.actvAction.setText(
                    context.getString(R.string.link_url),
                    false
                )
            } else {
                // 链接页面
                binding.tilLinkUrl.isGone = true
                if (tabModel.page != null) {
                    // has page
                    binding.chipPageName.isVisible = true
                    binding.btnSelectPage.isGone = true
                    binding.chipPageName.text = tabModel.page?.title
                } else {
                    // doesn't has page
                    binding.chipPageName.isGone = true
                    binding.btnSelectPage.isVisible = true
                }
                binding.actvAction.setText(
                    context.getString(R.string.link_to_page),
                    false
                )
            }
        }
        // The current homepage cannot change its action or disconnect its page, and its action box
        // is greyed out.
        if (tabModel.isHomepage) {
            binding.tvIsHomepageLabel.isVisible = true
            binding.btnSetHome.isGone = true
            binding.tilAction.apply {
                isEnabled = false
                setBoxBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
            }
            binding.chipPageName.isCloseIconVisible = false
        } else {
            binding.tilAction.isEnabled = true
            binding.tilAction.setBoxBackgroundColor(Color.TRANSPARENT)
            binding.tvIsHomepageLabel.isGone = true
            binding.btnSetHome.isVisible = true
            // E.g. tabtype 2 with relateid "abc" enables the button, tabtype 1 disables it, and a
            // default page is always enabled.
            binding.btnSetHome.isEnabled =
                (tabModel.tabtype > 1 && !tabModel.relateid.isNullOrEmpty()) || tabModel.isDefaultPage
        }

        // Copies each finished edit into tabModel.title so the done button sends it.
        val titleTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // no-op
            }

            override fun afterTextChanged(s: Editable) {
                tabModel.title = s.toString()
            }
        }
        // The watcher is attached only while the field has focus, so setText calls made in code,
        // such as the initial title, never trigger it.
        binding.etMenuName.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etMenuName.addTextChangedListener(titleTextWatcher)
                } else {
                    binding.etMenuName.removeTextChangedListener(titleTextWatcher)
                }
            }

        // Same pattern as the title watcher, writing into tabModel.link.
        val linkTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // no-op
            }

            override fun afterTextChanged(s: Editable) {
                tabModel.link = s.toString()
            }
        }
        binding.etLinkUrl.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etLinkUrl.addTextChangedListener(linkTextWatcher)
                } else {
                    binding.etLinkUrl.removeTextChangedListener(linkTextWatcher)
                }
            }
    }

    /**
     * The isDismiss check keeps the dialog from appearing over a popup that is already closing or
     * closed.
     */
    internal fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        if (!loadingDialog!!.isShowing && !isDismiss) {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Receives an icon picked from the thumbnail library through EventBus.
     */
    @Subscriber(tag = "changeIcon")
    fun changeIcon(bundle: Bundle) {
        // If the bundle has no "icon" parcelable the event is ignored.
        val imageMedia =
            BundleCompat.getParcelable(bundle, "icon", ImageMedia::class.java)
        if (imageMedia != null) {
            tabModel.image = imageMedia.img
            Glide.with(context).load(CommonUtils.getImageLoadUrl(tabModel.image))
                .into(binding.civTabIcon)
            // The icon's subtype becomes tabModel.type, which initViews uses to pick the fallback
            // icon.
            tabModel.type = imageMedia.subtype
            // The icon's title fills the name only when the user has not entered one yet.
            if (TextUtils.isEmpty(tabModel.title)) {
                tabModel.title = imageMedia.title
                binding.etMenuName.setText(tabModel.title)
            }
        }
    }

    @Subscriber(tag = "UPDATE_RELATE_PAGE")
    fun updatePage(tabModel: TabModel) {
        // Only the relation fields are copied into this popup's model; below, the unqualified
        // tabModel is the event's parameter.
        this.tabModel.relateid = tabModel.relateid
        this.tabModel.page = tabModel.page

        // When the event carries no page, the views stay as they are.
        tabModel.page?.let {
            binding.btnSelectPage.isGone = true
            binding.chipPageName.isVisible = true
            binding.chipPageName.text = it.title
            binding.btnSetHome.isEnabled = true
        }

        // update cache data
        val oldData = LinkDetailLiveData.getInstance().value
        // The cached tab with the same id is replaced by the event's object as a whole; if no id
        // matches, nothing is re-posted.
        if (oldData != null) {
            val tabModels = oldData.tab.tabs
            tabModels.indexOfFirst { it.id == tabModel.id }
                .takeIf {
                    it >= 0
                }?.let {
                    tabModels[it] = tabModel
                    LinkDetailLiveData.getInstance().value = oldData
                }
        }
    }

    /**
     * Each call builds a new BehaviorSubject.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return BehaviorSubject.create()
    }

    /**
     * Matches the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
