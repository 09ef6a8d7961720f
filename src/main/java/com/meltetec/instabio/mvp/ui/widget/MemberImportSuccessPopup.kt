/*
 * Shows a centered dialog after a team member is imported, with the member's picture and name as
 * far as `memberDetails` supplies them. `onCreate` binds the layout, wires the buttons and then
 * fills the views. Edit closes the dialog and then opens `AddEditTeamMemberActivity` with the
 * link, page and component ids plus `contentModel`. Continue closes it and opens
 * `ImportMemberPopup` with the same ids. The constructor values are passed on unchanged; only
 * `memberDetails` affects what is displayed.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.PopupMemberImportSuccessBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.MemberDetails
import com.meltetec.instabio.mvp.ui.activity.AddEditTeamMemberActivity

/**
 * `part` is forwarded under the key "linkType", and `contentModel` is used only as the "member"
 * extra for the edit screen.
 */
class MemberImportSuccessPopup(
    context: Context,
    private val part: Int,
    private val linkId: String,
    private val pageId: String?,
    private val componentId: String,
    private val memberDetails: MemberDetails,
    private val contentModel: ContentModel,
    private val from: Int?
) : CenterPopupView(context) {

    private lateinit var binding: PopupMemberImportSuccessBinding

    override fun onCreate() {
        super.onCreate()
        // `binding` is lateinit, so it has to be assigned before `onViewClicked` and `initViews`
        // touch it.
        binding = PopupMemberImportSuccessBinding.bind(popupImplView)
        onViewClicked()
        initViews()
    }

    private fun initViews() = binding.run {
        // With neither a name nor a picture, both views are hidden, and `return@run` leaves only
        // the `run` block.
        if (memberDetails.username.isNullOrEmpty() && memberDetails.profile.isNullOrEmpty()) {
            ivProfile.isVisible = false
            tvName.isVisible = false
            return@run
        }
        when {
            // A name with no picture shows the bundled placeholder drawable and the name.
            memberDetails.profile.isNullOrEmpty() -> {
                loadImage(context, R.drawable.ic_image_placeholder_with_bg, ivProfile)
                tvName.text = memberDetails.username
            }

            // A picture with no name loads the picture and hides the name view.
            memberDetails.username.isNullOrEmpty() -> {
                val imageUrl = CommonUtils.getImageLoadUrl(memberDetails.profile)
                loadImage(context, imageUrl, ivProfile)
                tvName.isVisible = false
            }

            else -> {
                val imageUrl = CommonUtils.getImageLoadUrl(memberDetails.profile)
                loadImage(context, imageUrl, ivProfile)
                tvName.text = memberDetails.username
            }
        }
    }

    /**
     * `imageUrl` is typed `Any?` so one helper takes both the drawable resource id and the URL
     * from `CommonUtils.getImageLoadUrl`. The image is center-cropped first and then given 10dp
     * rounded corners.
     */
    private fun loadImage(context: Context, imageUrl: Any?, imageView: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
            .into(imageView)
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener { dismiss() }
        binding.btnEdit.setOnClickListener {
            // `dismissWith` runs its block after the dialog is gone, so the screen opens once the
            // popup has closed.
            dismissWith {
                AddEditTeamMemberActivity.start(
                    context,
                    bundleOf(
                        "linkType" to part,
                        "linkId" to linkId,
                        "BUNDLE_PAGE_ID" to pageId,
                        "COMPONENT_ID" to componentId,
                        "member" to contentModel,
                        "from" to from
                    )
                )
            }
        }
        binding.btnContinue.setOnClickListener {
            dismissWith {
                // The next popup gets the ids and `from` but not the member data shown here.
                XPopup.Builder(context)
                    .asCustom(ImportMemberPopup(context, part, linkId, pageId, componentId, from))
                    .show()
            }
        }
    }

    /**
     * XPopup inflates this layout into `popupImplView`, which `onCreate` binds.
     */
    override fun getImplLayoutId() = R.layout.popup_member_import_success

}
