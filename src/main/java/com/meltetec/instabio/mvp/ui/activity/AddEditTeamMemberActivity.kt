/*
 * Edits or creates one team member (photo, name, job title, description, up to six links and an
 * optional verified badge) and saves or deletes it through the network. onCreate wires the views
 * and listeners first, then resolveIntent fills them from a passed "member" ContentModel, so each
 * RadioGroup.check there fires the badge listeners. Local images are uploaded to AWS with
 * credentials fetched once and cached in awsCredentials for later uploads. Profile and icon
 * choices also arrive as EventBus events, which is why the activity registers in onCreate and
 * unregisters in onDestroy. A save or delete posts page-refresh events, runs its callback and then
 * finishes.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.AnalyticsTracker
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.ActivityAddEditTeamMemberBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.ImageMedia
import com.meltetec.instabio.mvp.model.entity.MemberDetails
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AddEditTeamMemberActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddEditTeamMemberBinding
    /**
     * Remote or loadable image address for the profile; on save it is replaced by the uploaded URL
     * whenever profilePath is non-empty.
     */
    var profileUri: String? = null
    /**
     * Local image path still to be uploaded; addEditMember uploads it only when it is non-empty.
     */
    var profilePath: String? = null
    /**
     * Badge code sent on save: "" for no badge, a platform name such as "twitter", or that name
     * plus "_username" when the badge sits beside the title.
     */
    var verified: String? = null
    lateinit var linkId: String
    lateinit var componentId: String
    var memberId: String? = null
    /**
     * Position among the link models that a "changeIcon" event with isChange set will overwrite;
     * the default -1 selects no row.
     */
    var targetIndex: Int = -1
    internal var part: Int = 0
    internal var pageId: String? = null
    internal var from = 0
    /**
     * Created on first use and shared by every scopeDialog call below, so only one loading dialog
     * exists per activity.
     */
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            // Every value in the bundle is copied into the intent extras, where resolveIntent
            // reads keys such as "linkId", "linkType" and "member".
            val intent = Intent(context, AddEditTeamMemberActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var awsCredentials: AWSCredentials? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditTeamMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before any "changeIcon" or "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY" event can reach
        // updateIcon or updateProfile.
        EventBus.getDefault().register(this)
        setupRecyclerView()
        initToolbar()
        initViews()
        initEvents()
        onViewClicked()
        // Runs after initEvents, so the badge checks made while loading an existing member go
        // through the listeners and recompute verified.
        resolveIntent()
    }

    private fun resolveIntent() {
        intent.extras?.let { bundle ->
            part = bundle.getInt("linkType", 0)
            // Falls back to an empty string so the lateinit field is set even when the key is
            // absent.
            linkId = bundle.getString("linkId", "")
            componentId = bundle.getString("COMPONENT_ID", "")
            pageId = bundle.getString("BUNDLE_PAGE_ID")
            from = bundle.getInt("from")
            val contentModel = BundleCompat.getParcelable(
                bundle,
                "member",
                ContentModel::class.java
            )
            // A present member switches the screen into edit mode; without one it stays in add
            // mode with the default title and a hidden delete button.
            contentModel?.let {
                memberId = it.id
                profileUri = it.image
                binding.toolbar.setTitle(R.string.edit_member)
                binding.btnDeleteMember.visibility = View.VISIBLE
                // With no stored JSON the photo and text fields stay empty, but memberId and
                // profileUri are already taken from the model.
                if (it.text.isNullOrEmpty()) return@let
                GsonUtils.fromJson(it.text, MemberDetails::class.java)?.let { member ->
                    if (member.profile.isNullOrEmpty().not()) {
                        Glide.with(this@AddEditTeamMemberActivity)
                            .load(CommonUtils.getImageLoadUrl(member.profile))
                            .into(binding.ivProfile)
                        binding.ivClearProfile.visibility = View.VISIBLE
                    }
                    binding.tilName.editText?.setText(member.username)
                    binding.tilJobTitle.editText?.setText(member.jobTitle)
                    binding.tilDesc.editText?.setText(member.desc)
                    binding.rvLinks.models = member.links
                    binding.tvLinkCount.text =
                        getString(R.string.links) + "(${binding.rvLinks.models?.size ?: 0}/6)"
                    binding.btnAddLink.visibility =
                        if ((binding.rvLinks.models?.size ?: 0) >= 6)
                            View.INVISIBLE else View.VISIBLE
                    // Both spellings of each platform map to the same radio button; the
                    // "_username" part is restored through the position group below.
                    val rbId = when (member.verified) {
                        "instagram", "instagram_username" -> R.id.rb_ins
                        "facebook", "facebook_username" -> R.id.rb_facebook
                        "twitter", "twitter_username" -> R.id.rb_twitter
                        "tiktok", "tiktok_username" -> R.id.rb_tiktok
                        else -> R.id.rb_none
                    }
                    binding.rgBadge.check(rbId)

                    // A "_username" suffix means the badge is shown next to the title
                    if (member.verified?.contains("_username") == true) {
                        binding.rgBadgePosition.check(R.id.rb_title)
                    } else {
                        binding.rgBadgePosition.check(R.id.rb_avatar)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvLinks.linear().setup {
            // Drag and drop of link rows is handled by this ItemTouchHelper with the
            // NoLongPressDragCallback.
            itemTouchHelper = ItemTouchHelper(NoLongPressDragCallback())
            addType<ContentModel>(R.layout.recycle_item_member_link)
            onBind(LinkItemBinder(this@AddEditTeamMemberActivity, this))
            R.id.tv_change_icon.onClick(MediaChooserClickHandler(this@AddEditTeamMemberActivity))
            R.id.ib_delete.onClick(LinkDeleteHandler(this@AddEditTeamMemberActivity))
        }
    }

    private fun initEvents() {
        // Rebuilds verified from the chosen platform and the current position; choosing none
        // clears it even for unpaid users.
        binding.rgBadge.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_none) {
                verified = ""
                return@setOnCheckedChangeListener
            }
            // Only paid users may pick a badge; anyone else is sent to the purchase screen and the
            // group falls back to rb_none.
            if (CommonUtils.isPaidUser()) {
                when (checkedId) {
                    R.id.rb_ins -> {
                        verified =
                            if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title)
                                "instagram_username"
                            else
                                "instagram"
                    }

                    R.id.rb_facebook -> {
                        verified =
                            if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title)
                                "facebook_username"
                            else
                                "facebook"
                    }

                    R.id.rb_twitter -> {
                        verified =
                            if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title)
                                "twitter_username"
                            else
                                "twitter"
                    }

                    R.id.rb_tiktok -> {
                        verified =
                            if (binding.rgBadgePosition.checkedRadioButtonId == R.id.rb_title)
                                "tiktok_username"
                            else
                                "tiktok"
                    }
                }
            } else {
                PurchaseActivity.start(this, ProSource.VerifiedBadge.value)
                binding.rgBadge.check(R.id.rb_none)
            }
        }
        // Edits the existing verified value and leaves it unchanged when no badge is set; for
        // example "facebook" becomes "facebook_username" on rb_title and returns to "facebook" on
        // rb_avatar.
        binding.rgBadgePosition.setOnCheckedChangeListener { _, checkedId ->
            if (CommonUtils.isPaidUser()) {
                when (checkedId) {
                    R.id.rb_avatar -> {
                        if (!verified.isNullOrEmpty()) {
                            verified = verified?.replace("_username", "")
                        }
                    }

                    R.id.rb_title -> {
                        // The contains check keeps the suffix from being appended twice.
                        if (!verified.isNullOrEmpty() && verified?.contains("_username") == false) {
                            verified += "_username"
                        }
                    }
                }
            } else {
                // Unpaid users are sent to purchase and the position returns to the avatar
                // default.
                PurchaseActivity.start(this, ProSource.VerifiedBadge.value)
                binding.rgBadgePosition.check(R.id.rb_avatar)
            }
        }
        // The character counters on these three fields are shown only while the field has focus.
        binding.tilName.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.tilName.isCounterEnabled = hasFocus
            }
        binding.tilJobTitle.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.tilJobTitle.isCounterEnabled = hasFocus
            }
        binding.tilDesc.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.tilDesc.isCounterEnabled = hasFocus
        }
    }

    private fun onViewClicked() {
        // The thumbnail chooser lists the thumbnail library and the album;
        // ThumbnailChooserCallback handles the pick.
        binding.btnAddLink.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(
                        this,
                        getString(R.string.add_thumbnail),
                        listOf(
                            Pair(
                                R.drawable.ic_thumbnail_library,
                                getString(R.string.thumbnail_library)
                            ),
                            Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ), ThumbnailChooserCallback(this)
                    )
                )
                .show()
        }

        // The profile photo chooser works the same way, with the media library and the album as
        // sources, and ImageChooserCallback handling the pick.
        binding.ivProfile.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    MediaChooserPopup(
                        this,
                        getString(R.string.add_image),
                        listOf(
                            Pair(
                                R.drawable.ic_media_library,
                                getString(R.string.media_library)
                            ),
                            Pair(R.drawable.ic_album, getString(R.string.choose_from_album))
                        ), ImageChooserCallback(this)
                    )
                )
                .show()
        }
        binding.ivClearProfile.setOnClickListener {
            // Clearing both values makes the save check report a missing profile until a new image
            // is chosen.
            profileUri = null
            profilePath = null
            binding.ivProfile.setImageResource(R.drawable.img_profile_placeholder)
            binding.ivClearProfile.visibility = View.GONE
        }
        binding.btnDeleteMember.setOnClickListener {
            // The delete request runs only after the user confirms in the custom layout dialog;
            // cancel does nothing.
            XPopup.Builder(this)
                .asConfirm(
                    getString(R.string.delete_member),
                    getString(R.string.delete_member_prompt),
                    getString(R.string.cancel),
                    getString(R.string.delete),
                    {
                        deleteMember()
                    },
                    null,
                    false,
                    R.layout.layout_custom_delete_dialog
                )
                .show()
        }
    }

    private fun deleteMember() {
        scopeDialog(loadingDialog) {
            val url =
                "bl/${CommonUtils.getUid()}/link/$linkId/op/service.sub/part/$part/"
            // The delete request uses the member's part value in its path, while addEditMember
            // always sends part 1.
            Delete<String>(url, block = AddEditMemberDeleteBlock(this@AddEditTeamMemberActivity)).await()
            // The refresh events are posted and the callback runs only after the delete request
            // returns; a failure inside the scope skips them and keeps the screen open.
            handlePageAction(AddEditMemberDelete(this@AddEditTeamMemberActivity))
            finish()
        }
    }

    /**
     * Uploads a chosen icon image for a link; index -1 appends a new link row, while any other
     * index replaces the image of that existing row.
     */
    fun uploadIcon2AWS(path: String, index: Int) {
        scopeDialog(loadingDialog) {
            // Credentials are fetched once and cached in awsCredentials, so later uploads and the
            // profile upload in addEditMember reuse them.
            if (awsCredentials == null) {
                val result = Get<AWSCredentials>("app/s3/upt/token/").await()
                awsCredentials = result
            }
            // The image is uploaded at the "1x1" ratio, like the profile photo.
            val url = AWSUtils.uploadImage2AWS(
                this@AddEditTeamMemberActivity,
                awsCredentials!!,
                path,
                true,
                "1x1"
            )
            // Appended links start with only an image and type 0; their URL is still empty, so
            // saving is blocked until the user fills it in.
            if (index == -1) {
                binding.rvLinks.addModels(
                    ContentModel().apply {
                        image = url
                        type = 0
                    }.let { listOf(it) },
                )
                binding.tvLinkCount.text =
                    getString(R.string.links) + "(${binding.rvLinks.models?.size ?: 0}/6)"
                binding.btnAddLink.visibility =
                    if ((binding.rvLinks.models?.size ?: 0) >= 6) View.INVISIBLE else View.VISIBLE
            } else {
                // index counts only ContentModel entries and is also used as the adapter position,
                // so the two stay equal only while every model is a ContentModel.
                binding.rvLinks.models
                    ?.filterIsInstance<ContentModel>()
                    ?.get(index)?.let { model ->
                        model.image = url
                        model.type = 0
                        binding.rvLinks.bindingAdapter.notifyItemChanged(index)
                    }
            }
        }
    }

    private fun addEditMember() {
        scopeDialog(loadingDialog) {
            // Only a local path triggers an upload; an image picked from the media library already
            // has profileUri and no profilePath.
            if (!profilePath.isNullOrEmpty()) {
                if (awsCredentials == null) {
                    val result = Get<AWSCredentials>("app/s3/upt/token/").await()
                    awsCredentials = result
                }
                profileUri = AWSUtils.uploadImage2AWS(
                    this@AddEditTeamMemberActivity,
                    awsCredentials!!,
                    profilePath!!,
                    true,
                    "1x1"
                )
            }

            // part 1 selects the bio team operation and any other value selects the plain team
            // operation, but the URL always ends in part/1.
            val opName = if (part == 1) "service.bio.team.item" else "service.team.item"
            val url =
                "bl/${CommonUtils.getUid()}/link/$linkId/op/${opName}/part/1/"
            // The response's sub is passed to the update callback, so the caller receives the
            // member as the server stored it.
            val contentModel = Post<ContentWrapper>(
                url,
                block = AddEditMemberBodyBuilder(this@AddEditTeamMemberActivity)
            ).await().sub

            // The badge choice is reported to analytics only after the save request has succeeded.
            AnalyticsTracker.trackLinkEvent(linkId, "verifiedTeam", verified)
            handlePageAction(AddEditMemberUpdate(this@AddEditTeamMemberActivity, contentModel))
            finish()
        }
    }

    private fun initViews() {
        // The asterisks mark the profile photo and the name as required, matching the checks in
        // the save handler.
        binding.tvProfileLabel.text = getString(R.string.profile) + "*"
        binding.tilName.hint = getString(R.string.name) + "*"
        // Starts at zero links; resolveIntent overwrites it when an existing member is loaded.
        binding.tvLinkCount.text = getString(R.string.links) + "(0/6)"
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                // The checks run in order: profile image, then name, then a link URL on every row;
                // the first failure shows a toast and nothing is sent.
                R.id.action_save -> {
                    if (profilePath.isNullOrEmpty() && profileUri.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.profile_is_required)
                        return@setOnMenuItemClickListener true
                    }
                    if (binding.tilName.editText?.text.isNullOrEmpty()) {
                        ToastUtils.showShort(R.string.name_is_required)
                        return@setOnMenuItemClickListener true
                    }
                    // A row added from an icon or thumbnail without a URL blocks saving until its
                    // link is filled in.
                    if (binding.rvLinks.models?.filterIsInstance<ContentModel>()
                            ?.any { it.link.isNullOrEmpty() } == true
                    ) {
                        ToastUtils.showShort(R.string.link_url_is_required)
                        return@setOnMenuItemClickListener true
                    }
                    addEditMember()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Picks the refresh event by origin: from == 2 re-renders the whole page, otherwise a
     * non-empty pageId other than linkId re-renders that tab page; the callback always runs after
     * the event.
     */
    private fun handlePageAction(updateLiveData: () -> Unit) {
        if (from == 2) {
            EventBus.getDefault().post(pageId, "render_page")
        } else if (pageId.isNullOrEmpty().not() && pageId != linkId) {
            EventBus.getDefault().post(pageId, "render_tab_page")
        }
        updateLiveData()
    }

    /**
     * A tap outside the focused text field clears its focus and hides the keyboard, and the touch
     * is still passed on to the views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // The raw screen coordinates are compared with the field's global visible
                // rectangle, since both are in screen space.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the bus releases this activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles a chosen icon: with isChange it rewrites the row at targetIndex, otherwise it
     * appends a new link carrying the icon's link and title.
     */
    @Subscriber(tag = "changeIcon")
    fun updateIcon(bundle: Bundle) {
        val icon = BundleCompat.getParcelable(bundle, "icon", ImageMedia::class.java)
        icon?.let {
            val isChange = bundle.getBoolean("isChange")
            // A replace keeps the row's existing link and title and changes only its image and
            // type.
            if (isChange) {
                binding.rvLinks.models
                    ?.filterIsInstance<ContentModel>()
                    ?.get(targetIndex)?.let { model ->
                        model.image = icon.img
                        model.type = icon.subtype
                        binding.rvLinks.bindingAdapter.notifyItemChanged(targetIndex)
                    }
            } else {
                binding.rvLinks.addModels(
                    ContentModel().apply {
                        image = icon.img
                        type = icon.subtype
                        link = icon.link
                        title = icon.title
                    }.let { listOf(it) })
                binding.tvLinkCount.text =
                    getString(R.string.links) + "(${binding.rvLinks.models?.size ?: 0}/6)"
                // Scrolls to the bottom so the newly added row is visible.
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
                binding.btnAddLink.visibility =
                    if ((binding.rvLinks.models?.size ?: 0) >= 6)
                        View.INVISIBLE else View.VISIBLE
            }
        }
    }


    /**
     * A media-library pick already has a usable address, so profilePath is cleared and
     * addEditMember will not upload an earlier local file over it.
     */
    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun updateProfile(bundle: Bundle) {
        profileUri = bundle.getString("imageUri")
        Glide.with(this@AddEditTeamMemberActivity)
            .load(CommonUtils.getImageLoadUrl(profileUri))
            .into(binding.ivProfile)
        binding.ivClearProfile.visibility = View.VISIBLE
        profilePath = null
    }
}
