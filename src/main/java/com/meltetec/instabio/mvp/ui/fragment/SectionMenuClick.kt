/*
 * Shows a bubble menu anchored to a view in the clicked section row, offering rename, reorder,
 * show or hide, and delete. The labels are listed in the same order the callback's index is
 * matched, so indexes 0 to 3 follow that list. Rename opens an edit popup carrying the fragment's
 * link context, reorder switches the screen to a second list, and the last two call back into the
 * fragment with the section id.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.ui.widget.AddEditMenuSectionPopup
import com.meltetec.instabio.mvp.ui.widget.CustomBubbleAttachPopup

class SectionMenuClick(private val fragment: MenuBasicFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<ContentModel>()
        XPopup.Builder(fragment.requireContext())
            .atView(holder.findView<View>(position))
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(
                    fragment.requireContext(), listOf(
                        Pair(null, fragment.getString(R.string.rename_section)),
                        Pair(null, fragment.getString(R.string.reorder_sections)),
                        Pair(null, fragment.getString(
                            if (model.state == 1) {
                                // State 1 means the section is shown, so the entry offers hiding
                                // it; any other state offers showing it.
                                R.string.hide_from_menu
                            } else {
                                R.string.show_on_menu
                            }
                        )),
                        Pair(null, fragment.getString(R.string.delete_section)),
                    )
                ) { index ->
                    when (index) {
                        // Index 0 opens the section editor prefilled with this model.
                        0 -> {
                            XPopup.Builder(fragment.requireContext())
                                .autoFocusEditText(false)
                                .asCustom(
                                    AddEditMenuSectionPopup(
                                        fragment.requireContext(),
                                        fragment.linkId,
                                        fragment.part,
                                        fragment.from,
                                        fragment.pageId,
                                        fragment.componentId,
                                        model
                                    )
                                ).show()
                        }

                        1 -> {
                            // Manage drag and drop of sections.
                            // Copy data in rvSections2
                            fragment.binding.rvSections2.models = fragment.binding.rvSections.models?.toMutableList()
                            // Copying into a new list keeps reordering in the second list from
                            // changing the order of the first list's models; swapping visibility
                            // then puts the screen in reorder mode.
                            fragment.binding.stateLayout.visibility = View.GONE
                            fragment.binding.reorderView.visibility = View.VISIBLE
                        }

                        2 -> {
                            // Sends the opposite state: a shown section (1) is sent as 2, and any
                            // other state, including 2, is sent as 1.
                            fragment.toggleSection(model.id, if (model.state == 1) 2 else 1)
                        }

                        3 -> {
                            XPopup.Builder(fragment.requireContext())
                                .asConfirm(
                                    fragment.getString(R.string.delete) + " " + model.title + "?",
                                    fragment.getString(R.string.delete_section_prompt),
                                    fragment.getString(R.string.cancel), fragment.getString(R.string.delete), {
                                        // Deletion runs only from the confirm button; the cancel
                                        // listener is null, so cancelling just closes the dialog.
                                        fragment.deleteSection(model.id)
                                    }, null, false, R.layout.layout_custom_delete_dialog
                                ).show()
                        }
                    }
                })
            .show()
    }
}
