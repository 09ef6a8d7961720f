/*
 * Binds a captioned group of BlockItems: the caption goes on the row, and a nested three-column
 * grid shows the group's items. The grid's bind logic repeats CategoryBinder's badge and
 * added-state rules. Its click logic repeats CategoryClickListener: it clears the new flag, adds
 * the block and dismisses the sheet.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.mvp.model.entity.BlockItem
import com.meltetec.instabio.mvp.model.entity.BlockType
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class CategoryGroupBinder(
    private val fragment: AddBlockBottomSheetFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        // The model is a pair of caption and items; first fills the caption view.
        val pair = p1.getModel<Pair<String, List<BlockItem>>>()
        p1.findView<TextView>(R.id.tv_caption).text = pair.first

        // Grid and setup run on every bind of the outer row, and models is then set to the pair's
        // list, replacing the inner items.
        p1.findView<RecyclerView>(R.id.rv_categories).grid(3).setup {
            // Register the item layout in the pool matching BlockItem's kind
            if (Modifier.isInterface(BlockItem::class.java.modifiers)) interfacePool[typeOf<BlockItem>()] = InterfaceLayoutResolver(R.layout.recycle_item_button_category)
            else typePool[typeOf<BlockItem>()] = TypeLayoutResolver(R.layout.recycle_item_button_category)

            onBind {
                val it = this
                with(it.getModel<BlockItem>()) {
                    it.findView<TextView>(R.id.tv_category_name).text = title
                    // Same pro rule: unpaid users only, Support, Gift or Wishlist only, and never
                    // from the guide.
                    it.findView<View>(R.id.iv_pro_flag).isVisible =
                        !CommonUtils.isPaidUser() && (blockType == BlockType.Support || blockType == BlockType.Gift || blockType == BlockType.Wishlist) && !fragment.fromGuide
                    it.findView<ImageView>(R.id.iv_category_image).setImageResource(iconResId)
                    it.findView<View>(R.id.iv_new_flag).isVisible =
                        fragment.isNewFeature(blockType) && SPUtils.getInstance()
                            .getBoolean("block_$title", true) && !fragment.fromGuide
                    // Added blocks get a mask, a grey title and a disabled item view; other blocks
                    // reset all three.
                    val contains = fragment.addedComponents?.any { it == blockType.key } ?: false
                    if (contains) {
                        it.findView<View>(R.id.group_mask).visibility = View.VISIBLE
                        it.findView<TextView>(R.id.tv_category_name)
                            .setTextColor(
                                ContextCompat.getColor(it.context, R.color.silver_chalice)
                            )
                        it.itemView.isEnabled = false
                    } else {
                        it.findView<View>(R.id.group_mask).visibility = View.GONE
                        it.findView<TextView>(R.id.tv_category_name)
                            .setTextColor(
                                ContextCompat.getColor(it.context, R.color.dark_grey)
                            )
                        it.itemView.isEnabled = true
                    }
                }
            }

            // Taps are handled on R.id.item_view; writing block_<title> as false hides the new
            // badge on later binds.
            onClick(R.id.item_view) {
                with(getModel<BlockItem>()) {
                    SPUtils.getInstance().put("block_$title", false)
                    fragment.onAddBlock(blockType)
                    fragment.dismiss()
                }
            }
        }.models = pair.second
    }
}
