/*
 * A bottom popup offers link sources in a two-column grid, and picking one closes the sheet and
 * then passes that item's position to the callback given at construction. onCreate binds the
 * layout named by getImplLayoutId, then builds the grid adapter and fills it with the models from
 * getModels.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.BottomSheetAddGraphicLinkBinding
import com.meltetec.instabio.databinding.RecycleItemButtonTypeBinding

class AddGraphicLinkBottomSheet(context: Context, private val onItemClicked: (Int) -> Unit) : BottomPopupView(context) {

    private lateinit var binding: BottomSheetAddGraphicLinkBinding

    override fun onCreate() {
        super.onCreate()
        // This binding must be set before setupRecyclerView runs, because that method reads
        // binding.rvType.
        binding = BottomSheetAddGraphicLinkBinding.bind(popupImplView)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvType.grid(2).setup {
            addType<Pair<Int,String>>(R.layout.recycle_item_button_type)

            onBind {
                val binding = RecycleItemButtonTypeBinding.bind(itemView)
                // Each model pairs a drawable resource id with its label text, as built in
                // getModels.
                val data = getModel<Pair<Int,String>>()
                binding.ivIcon.setImageResource(data.first)
                binding.tvLabel.text = data.second
            }

            // Report the clicked position once the sheet has been dismissed
            onClick(R.id.item_view) {
                dismissWith {
                    onItemClicked.invoke(adapterPosition)
                }
            }
        }.models = getModels()
    }

    /**
     * The list order sets the positions the callback receives: 0 is the manual entry and 1 the
     * Shopee entry, so reordering or inserting items changes what the caller sees.
     */
    private fun getModels(): List<Pair<Int,String>> {
        return mutableListOf(
            Pair(R.drawable.ic_add_manully, context.getString(R.string.add_manually)),
            Pair(R.drawable.ic_shopee, context.getString(R.string.shopee))
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_sheet_add_graphic_link
    }
}
