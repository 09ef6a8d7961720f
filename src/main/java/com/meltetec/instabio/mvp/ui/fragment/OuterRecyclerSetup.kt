/*
 * Sets up the outer RecyclerView and its BindingAdapter so that each ContentModel row uses the
 * reorder-section layout, shows its title, and starts a drag when its handle is touched. Nested
 * scrolling and change animations are turned off before the layout is registered and the bind
 * callback is set.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.RecycleItemReorderSectionBinding
import com.meltetec.instabio.mvp.model.entity.ContentModel
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

object OuterRecyclerSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, outerRV: RecyclerView) =
        setup.run {
            (outerRV as RecyclerView).run {
                isNestedScrollingEnabled = false
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
            // Interface models go to the interface pool, concrete classes to the type pool
            if (Modifier.isInterface(ContentModel::class.java.modifiers)) {
                // SetupRecyclerViewLayoutType returns the same layout for every ContentModel at
                // any position.
                interfacePool[typeOf<ContentModel>()] =
                    SetupRecyclerViewLayoutType(R.layout.recycle_item_reorder_section)
            } else {
                typePool[typeOf<ContentModel>()] =
                    SetupRecyclerViewLayoutType(R.layout.recycle_item_reorder_section)
            }
            onBind {
                val reBinding = getBinding<RecycleItemReorderSectionBinding>()
                val model = getModel<ContentModel>()
                reBinding.tvSectionName.text = model.title
                // The listener returns true, so every touch on the handle is consumed here. Only
                // ACTION_DOWN starts a drag, and nothing happens if itemTouchHelper is null.
                reBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper?.startDrag(this@onBind)
                    }
                    true
                }
            }
        }
}
