/*
 * Shows a bottom sheet with a title, a close button and a list of rows, each row built from a
 * drawable resource id and a label. `onCreate` binds the inflated layout, sets the title, wires
 * the close button and then fills the list through BRV. Tapping a row passes that row's position
 * to `onItemClicked` and then closes the sheet. The caller turns the position back into an action
 * by its order in `items`.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupMediaChooserBinding
import com.meltetec.instabio.databinding.RecycleItemMediaChooserBinding

/**
 * Each `items` entry is a drawable resource id for the row icon, paired with the row label.
 */
class MediaChooserPopup(
    context: Context,
    private val title: String,
    private val items: List<Pair<Int, String>>,
    private val onItemClicked: (position: Int) -> Unit
): BottomPopupView(context) {

    private lateinit var binding: PopupMediaChooserBinding

    override fun onCreate() {
        super.onCreate()
        // `popupImplView` holds the layout from `getImplLayoutId`, and `binding` must be set here
        // before the two setup calls that read it.
        binding = PopupMediaChooserBinding.bind(popupImplView)
        binding.tvTitle.text = title
        onViewClicked()
        setupRecyclerView()
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding.rvItems.linear().setup {
            addType<Pair<Int, String>>(R.layout.recycle_item_media_chooser)
            onBind {
                val item = getModel<Pair<Int, String>>()
                val itemBinding = getBinding<RecycleItemMediaChooserBinding>()
                itemBinding.ivItemIcon.setImageResource(item.first)
                itemBinding.tvItemTitle.text = item.second
                // The "remove" entry is highlighted with the error color
                val color = if (item.second == context.getString(R.string.remove)) {
                    // If the theme does not define `colorError`, the text falls back to
                    // `Color.RED`.
                    MaterialColors.getColor(context, R.attr.colorError, Color.RED)
                } else {
                    ContextCompat.getColor(context, R.color.dark_grey)
                }
                itemBinding.tvItemTitle.setTextColor(color)
            }
            onClick(R.id.item_view) {
                // `models = items` keeps the list order, so the position is also the index into
                // `items`; the callback runs before the sheet closes.
                onItemClicked.invoke(bindingAdapterPosition)
                dismiss()
            }
        }.models = items
        val divider = MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
            dividerInsetStart = SizeUtils.dp2px(16f)
            dividerInsetEnd = SizeUtils.dp2px(16f)
            // There is no divider under the last row, so three items get two dividers.
            isLastItemDecorated = false
        }
        binding.rvItems.addItemDecoration(divider)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_media_chooser
    }

}
