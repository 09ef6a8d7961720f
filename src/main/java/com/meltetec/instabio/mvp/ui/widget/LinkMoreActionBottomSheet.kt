/*
 * A bottom-sheet popup that shows one link's title, URL, verified badge and logo, and offers
 * rename, duplicate, share and delete actions for it. onCreate binds the inflated layout, wires
 * the click listeners, then fills the views from the LinkBean. Each action either opens a
 * follow-up XPopup dialog or hands the link back to the caller through a callback. Duplicate and
 * delete call the Retrofit Api taken from the app component; a successful response runs the
 * matching callback and dismisses the sheet, while a failed one toasts the server message.
 * Duplicating is limited to paid users, and free users are sent to PurchaseActivity.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.IView
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.RxUtils
import com.meltetec.instabio.databinding.BottomSheetLinkMoreActionBinding
import com.meltetec.instabio.mvp.model.api.service.Api
import com.meltetec.instabio.mvp.model.entity.BaseResponse
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The caller supplies four callbacks. onDuplicateSuccess gets the new LinkBean returned by the
 * server, onShare gets this link after the sheet closes, onDeleteSuccess runs after the server
 * confirms the delete, and onRenameSuccess gets the name produced by RenameTitlePopup.
 */
class LinkMoreActionBottomSheet(
    context: Context,
    private val link: LinkBean,
    private val onDuplicateSuccess: ((LinkBean) -> Unit),
    private val onShare: ((LinkBean) -> Unit),
    private val onDeleteSuccess: (() -> Unit),
    private val onRenameSuccess: ((String) -> Unit)
) : BottomPopupView(context), IView, FragmentLifecycleable {

    /**
     * Assigned in onCreate before any listener or view setup runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetLinkMoreActionBinding
    /**
     * Created on the first showLoading call and reused after that.
     */
    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate() {
        super.onCreate()
        // Must come before onViewClicked and initViews, because both read binding.
        binding = BottomSheetLinkMoreActionBinding.bind(popupImplView)
        onViewClicked()
        initViews()
    }

    private fun initViews() {
        // A non-empty alias wins over the title; for example, alias "" and title "Shop" shows
        // "Shop".
        binding.tvTitle.text = if (link.alias.isNullOrEmpty()) link.title else link.alias
        // Hidden only when the title and the alias are both null or empty.
        binding.tvTitle.visibility =
            if (link.title.isNullOrEmpty() && link.alias.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvLinkUrl.text = CommonUtils.getLinkUrl(link)
        if (link.verified.isNullOrEmpty()) {
            binding.ivVerifiedBadge.visibility = View.GONE
        } else {
            binding.ivVerifiedBadge.visibility = View.VISIBLE
            // The checks run in order and the first substring match wins, so "instagram,twitter"
            // shows the Instagram icon. A non-empty value that matches none of them leaves the
            // badge visible with the layout's default image.
            when {
                link.verified!!.contains("instagram") -> {
                    binding.ivVerifiedBadge.setImageResource(R.drawable.ins_icon)
                }
                link.verified!!.contains("twitter") -> {
                    binding.ivVerifiedBadge.setImageResource(R.drawable.twitter_icon)
                }
                link.verified!!.contains("facebook") -> {
                    binding.ivVerifiedBadge.setImageResource(R.drawable.fb_icon)
                }
                link.verified!!.contains("tiktok") -> {
                    binding.ivVerifiedBadge.setImageResource(R.drawable.tiktok_icon)
                }
            }
        }
        // Parts 1, 3 and 9 show a circular logo, all others a rounded square
        if (link.part == 1 || link.part == 3 || link.part == 9) {
            Glide.with(context)
                .load(CommonUtils.getImageLoadUrl(link.logo))
                .apply(
                    RequestOptions()
                        .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def)
                )
                .into(binding.ivLogo)
        } else {
            // Square logos get a 5dp corner radius with zero margin after the center crop.
            Glide.with(context)
                .load(CommonUtils.getImageLoadUrl(link.logo))
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    SizeUtils.dp2px(5f),
                                    0
                                )
                            )
                        )
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def)
                )
                .into(binding.ivLogo)
        }

        // Parts 4, 5 and 6 cannot be duplicated
        if (link.part == 4 || link.part == 5 || link.part == 6) {
            binding.groupDuplicate.visibility = View.GONE
        }

        // Only links in state 1 or 42 can be deleted
        if (link.state != 1 && link.state != 42) {
            binding.groupDelete.visibility = View.GONE
        }
    }

    private fun onViewClicked() {
        // Rename closes the sheet first and opens the rename popup only once the dismiss animation
        // has finished.
        binding.ivRename.setOnClickListener { dismissWith { displayRenameDialog() } }
        binding.tvRename.setOnClickListener { dismissWith { displayRenameDialog() } }
        // Duplicate leaves the sheet open and shows the confirm dialog over it; the sheet closes
        // only after the server reports success.
        binding.ivDuplicate.setOnClickListener {
            if (CommonUtils.isPaidUser()) {
                displayDuplicateDialog()
            } else {
                PurchaseActivity.start(context, ProSource.DuplicateLink.value)
            }
        }
        binding.tvDuplicate.setOnClickListener {
            if (CommonUtils.isPaidUser()) {
                displayDuplicateDialog()
            } else {
                PurchaseActivity.start(context, ProSource.DuplicateLink.value)
            }
        }
        binding.ivShare.setOnClickListener { shareLink() }
        binding.tvShare.setOnClickListener { shareLink() }
        binding.ivDelete.setOnClickListener { displayDeleteDialog() }
        binding.tvDelete.setOnClickListener { displayDeleteDialog() }
    }

    private fun displayRenameDialog() {
        XPopup.Builder(context)
            .autoFocusEditText(false)
            .asCustom(
                RenameTitlePopup(context, link) {
                    // Forwards the new name from the rename popup unchanged to the caller.
                    onRenameSuccess.invoke(it)
                }
            )
            .show()
    }

    private fun displayDuplicateDialog() {
        // Declared before it is assigned so that the confirm lambda can capture it and dismiss the
        // dialog; by the time the user can tap confirm, it has been assigned.
        var duplicateDialog: ConfirmPopupView? = null
        duplicateDialog = XPopup.Builder(context)
            .asConfirm(
                context.getString(R.string.duplicate_page),
                context.getString(R.string.duplicate_page_prompt),
                context.getString(R.string.cancel),
                context.getString(R.string.duplicate),
                {
                    // Starts the request and then closes the dialog right away; the response is
                    // handled later in the subscriber.
                    duplicateLink()
                    duplicateDialog?.dismiss()
                },
                null,
                false,
                R.layout.layout_custom_alert_dialog
            )
        duplicateDialog?.show()
    }

    private fun duplicateLink() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        // The server duplicates the link identified by user id, link id and part.
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .duplicateLink(CommonUtils.getUid(), link.id, link.part)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LinkBean>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<LinkBean>) {
                    // On failure the sheet stays open and only the message is shown.
                    if (t.isSuccess) {
                        onDuplicateSuccess.invoke(t.data)
                        dismiss()
                    } else {
                        showMessage(t.msg)
                    }
                }
            })
    }

    private fun shareLink() {
        // The analytics event is sent before dismissal, and onShare runs only after the sheet has
        // closed.
        EventManager.sendEvent("home_share")
        dismissWith { onShare.invoke(link) }
    }

    private fun displayDeleteDialog() {
        XPopup.Builder(context)
            .asConfirm(
                context.getString(R.string.delete_link),
                context.getString(R.string.delete_link_prompt),
                context.getString(R.string.cancel),
                context.getString(R.string.delete),
                { deleteLink() },
                null,
                false,
                R.layout.layout_custom_delete_dialog
            )
            .show()
    }

    private fun deleteLink() {
        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        appComponent.repositoryManager().obtainRetrofitService(Api::class.java)
            .deleteLink(CommonUtils.getUid(), link.id)
            .compose(RxUtils.applySchedulers(this))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponse<*>) {
                    // On success the caller is notified before the sheet is dismissed; on failure
                    // the sheet stays open.
                    if (t.isSuccess) {
                        onDeleteSuccess.invoke()
                        dismiss()
                    } else {
                        showMessage(t.msg)
                    }
                }
            })
    }

    override fun showLoading() {
        // The dialog is built lazily, so popups that never load never create one.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Guards against calling show again while the dialog is already visible.
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Blank messages are skipped, so a failed response with an empty msg shows no toast.
        if (message.isNotEmpty()) {
            ToastUtils.showShort(message)
        }
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        // Returns a new BehaviorSubject on every call; this class emits no FragmentEvent into it.
        return BehaviorSubject.create()
    }

    override fun getImplLayoutId(): Int {
        // BottomPopupView inflates this layout, and its root becomes popupImplView, which onCreate
        // binds.
        return R.layout.bottom_sheet_link_more_action
    }
}
