/*
 * A bottom sheet that lists the main domain first, followed by the given subdomains, and marks
 * with a checked radio icon the entry whose full name matches currentDomain. onCreate binds the
 * inflated layout, fills the list and wires the clicks. Tapping a row passes its DomainBean to
 * onChooseDomain and closes the sheet, while the add button closes the sheet first and then runs
 * onAddSubdomain. The selected flags are written onto the DomainBean objects passed in, so callers
 * see the flags change on those objects.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.BottomSheetChooseDomainBinding
import com.meltetec.instabio.databinding.RecycleItemChooseDomain2Binding
import com.meltetec.instabio.mvp.model.entity.DomainBean
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity

class ChooseDomainBottomSheet(
    context: Context,
    private val domains: List<DomainBean>,
    private val mainDomain: DomainBean,
    private val currentDomain: String,
    private val onChooseDomain: (DomainBean) -> Unit,
    private val onAddSubdomain: () -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: BottomSheetChooseDomainBinding

    override fun onCreate() {
        super.onCreate()

        // This must run before setupRecyclerView and onViewClicked, because both read binding,
        // which is lateinit. popupImplView holds the layout given by getImplLayoutId.
        binding = BottomSheetChooseDomainBinding.bind(popupImplView)

        setupRecyclerView()
        onViewClicked()

        // Only allow adding subdomains while fewer than six exist
        binding.btnAddSubdomain.isVisible =
            domains.count { it.record.isNullOrEmpty().not() } < 6
    }

    private fun onViewClicked(){
        binding.btnAddSubdomain.setOnClickListener {
            // dismissWith runs onAddSubdomain only after the sheet has been dismissed.
            dismissWith(onAddSubdomain)
        }
        binding.clUpgradeBanner.setOnClickListener {
            PurchaseActivity.start(context, ProSource.AddSubDomain.value)
        }
        binding.ivCloseBanner.setOnClickListener {
            // This hides the banner only while this popup is shown, because nothing records that
            // it was closed.
            binding.groupUpgradeBanner.visibility = View.GONE
        }
    }

    private fun setupRecyclerView(){
        binding.rvDomains.linear().setup {
            addType<DomainBean>(R.layout.recycle_item_choose_domain2)

            onBind {
                val itemBinding = RecycleItemChooseDomain2Binding.bind(itemView)
                val model = getModel<DomainBean>()
                // A row with record R and domain D shows "R.D". A row with a null or empty record
                // shows the "none" string instead.
                itemBinding.tvDomain.text =
                    if (model.record.isNullOrEmpty()) context.getString(R.string.none) else "${model.record}.${model.domain}"
                itemBinding.ivSelectedFlag.setImageResource(if (model.selected) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck)
            }

            // The callback runs before dismiss, so it fires while the sheet is still showing.
            onClick(R.id.item_view) {
                onChooseDomain(getModel<DomainBean>())
                dismiss()
            }
        }.models = mutableListOf<DomainBean>().apply {
            // The main domain row is checked only when it has no record and its domain equals
            // currentDomain exactly.
            mainDomain.selected =
                mainDomain.record.isNullOrEmpty() && mainDomain.domain == currentDomain
            add(mainDomain)
            addAll(domains.map {
                // A subdomain is checked when its record and domain, joined by a dot, equal
                // currentDomain.
                it.selected = "${it.record}.${it.domain}" == currentDomain
                it
            })
        }
    }

    override fun getImplLayoutId() = R.layout.bottom_sheet_choose_domain
}
