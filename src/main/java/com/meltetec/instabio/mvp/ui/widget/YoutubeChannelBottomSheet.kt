/*
 * Bottom popup that lists YouTube channels, each row showing a title and a circle-cropped
 * thumbnail. Tapping a row passes that channel to onChannelClick and then closes the popup. The
 * popup library inflates the layout from getImplLayoutId into popupImplView, and onCreate binds it
 * before filling the list with channelList once. onDismissListener runs on every dismissal,
 * including the one that follows a click.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.BottomSheetYoutubeChannelBinding
import com.meltetec.instabio.mvp.model.entity.YoutubeChannel

class YoutubeChannelBottomSheet(
    context: Context,
    private val channelList: List<YoutubeChannel>,
    val onChannelClick: (YoutubeChannel) -> Unit,
    private val onDismissListener: () -> Unit = {}
) : BottomPopupView(context) {

    private lateinit var binding: BottomSheetYoutubeChannelBinding

    override fun onCreate() {
        super.onCreate()
        binding = BottomSheetYoutubeChannelBinding.bind(popupImplView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvChannels.linear().setup {
            addType<YoutubeChannel>(R.layout.recycle_item_youtube_channel)

            onBind {
                val item = this.getModel<YoutubeChannel>()
                findView<TextView>(R.id.tv_channel_name).text = item.title
                // A flat grey placeholder fills the circle until the thumbnail loads.
                Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.material_grey_200)))
                    .circleCrop()
                    .into(findView<ImageView>(R.id.iv_channel_logo))
            }

            onClick(R.id.youtube_channel_item) {
                onChannelClick(getModel())
                // onChannelClick runs before dismiss, so the caller gets the channel before
                // onDismissListener fires.
                dismiss()
            }

            // Dividers go between rows only, with none under the last one.
            it.addItemDecoration(MaterialDividerItemDecoration(this@YoutubeChannelBottomSheet.context, MaterialDividerItemDecoration.VERTICAL).apply {
                isLastItemDecorated = false
            })
        }.models = channelList
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener()
    }

    // This layout must be the one BottomSheetYoutubeChannelBinding expects, because onCreate binds
    // it to popupImplView.
    override fun getImplLayoutId(): Int {
        return R.layout.bottom_sheet_youtube_channel
    }
}
