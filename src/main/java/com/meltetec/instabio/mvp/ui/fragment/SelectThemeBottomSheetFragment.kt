/*
 * Shows a bottom sheet with a horizontal list of theme templates, marks the one whose path matches
 * the given selected theme, and reports taps on a different thumbnail to the caller. The
 * constructor's list is changed in place: getGeneralThemes sets each selected flag first. The
 * adapter then runs in single-selection mode. Its onChecked callback copies each check change back
 * onto the model and rebinds that row, so the border always follows the flag.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentSelectThemeBottomSheetBinding
import com.meltetec.instabio.databinding.RecycleItemSelectThemeBinding
import com.meltetec.instabio.mvp.model.entity.Template

class SelectThemeBottomSheetFragment(
    private val themes: List<Template>,
    private val selectedTheme: String?,
    val onSwitchTheme: ((Template) -> Unit)
) : BottomSheetDialogFragment() {

    private var _binding: FragmentSelectThemeBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectThemeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewClicked()
        (binding.rvThemes.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.rvThemes.linear(RecyclerView.HORIZONTAL).setup {
            singleMode = true
            addType<Template> {
                R.layout.recycle_item_select_theme
            }
            onBind {
                val model = getModel<Template>()
                val bd = getBinding<RecycleItemSelectThemeBinding>()
                Glide.with(requireContext())
                    .load(CommonUtils.getImageLoadUrl(model.small_image))
                    .placeholder(R.drawable.img_template_placeholder)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(10f))
                    )
                    .into(bd.ivThemeSnapshot)
                bd.ivThemeSnapshot.contentDescription = model.text
                // A 1.5 dp border marks the selected template. Any other row gets zero width,
                // which clears the old border when it is rebound.
                bd.itemView.setBorderWidth(if (model.selected) SizeUtils.dp2px(1.5f) else 0)

            }
            // This runs for every row whose check state changes, including the row that single
            // mode unchecks. It stores the state on the model and rebinds the row.
            onChecked { position, isChecked, isAfterBinding ->
                getModel<Template>(position).selected = isChecked
                notifyItemChanged(position)
            }
            onClick(R.id.iv_theme_snapshot) {
                val theme = getModel<Template>()

                // Tapping the theme that is already selected does nothing, so the caller is not
                // told twice.
                if (theme.selected) return@onClick

                // The caller is notified before the selection moves.
                onSwitchTheme.invoke(theme)

                theme.selected = true
                // In single mode this unchecks the previous row, and that row's onChecked then
                // clears its selected flag.
                setChecked(bindingAdapterPosition, theme.selected)
            }

        }.models = getGeneralThemes()

        // Check the first theme marked as selected and stop there
        binding.rvThemes.models?.forEachIndexed { index, model ->
            model as Template
            if (model.selected) {
                binding.rvThemes.bindingAdapter.setChecked(index, true)
                // This return leaves onViewCreated itself, not just the loop.
                return
            }
        }
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener { dismiss() }
    }

    /**
     * If selectedTheme is null, only a template whose path is also null can match. If several
     * templates share the path, all of them are flagged, but only the first one gets checked.
     */
    private fun getGeneralThemes(): List<Template> {
        themes.forEach {
            it.selected = (it.path == selectedTheme)
        }
        return themes
    }

    companion object {
        const val TAG = "SelectThemeBottomSheetFragment"
    }
}
