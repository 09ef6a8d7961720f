/*
 * Shows the tab or menu entries of one link as a list that can be reordered by dragging, fed from
 * the shared LinkDetailLiveData. A part of 5 selects tab wording and limits; any other value
 * selects menu wording. Dragging posts the new id order to the server, and the add button posts a
 * new entry; each then writes its result back into the live data. The observer rebinds the list
 * and the add button from every value the live data publishes. Tapping a row opens an edit popup
 * on a copy of that row's model.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.textfield.TextInputLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.isDefaultPage
import com.meltetec.instabio.databinding.FragmentTabMenuListBinding
import com.meltetec.instabio.databinding.RecycleItemTabMenuListBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.TabModel
import com.meltetec.instabio.mvp.ui.widget.TabMenuEditPopup
import org.json.JSONArray
import org.json.JSONObject

class TabMenuListFragment : Fragment() {

    private var _binding: FragmentTabMenuListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because the backing field is null there.
     */
    private val binding get() = _binding!!
    /**
     * Read from the "linkType" argument. Only 5 means tabs, so a missing argument (0) is treated
     * as a menu list.
     */
    private val part: Int by lazy { arguments?.getInt("linkType") ?: 0 }
    private val linkId: String by lazy { arguments?.getString("linkId") ?: "" }

    /**
     * Built on the first showLoading call and reused after that.
     */
    private var loadingDialog: QMUITipDialog? = null

    companion object {
        fun newInstance(bundle: Bundle): TabMenuListFragment {
            val fragment = TabMenuListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTabMenuListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCaption.setText(if (part == 5) R.string.tab_list else R.string.menu_list)
        binding.btnAdd.setText(if (part == 5) R.string.add_tab else R.string.add_menu)
        setupRecyclerView()
        observeLiveData()
        onViewClicked()
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and binding is
        // cleared. Example: with part 5 and 6 tabs, 6 < 6 is false and the add button becomes
        // INVISIBLE.
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) { linkDetail ->
            binding.rvList.models = linkDetail.tab?.tabs.takeUnless {
                // An empty list becomes null models, which clears the adapter.
                it.isNullOrEmpty()
            }
            // Tabs are limited to 6 entries, menus to 10
            binding.btnAdd.visibility =
                if ((linkDetail.tab?.tabs?.size
                        ?: 0) < (if (part == 5) 6 else 10)
                ) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setupRecyclerView() {
        binding.rvList.linear().setup {
            setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                // Long-press dragging is off, so a drag starts only from the handle's touch
                // listener.
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }

                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    // Sends the adapter's current order to the server each time this callback
                    // fires.
                    orderTabs()
                }

            }))
            addType<TabModel>(R.layout.recycle_item_tab_menu_list)
            onBind {
                val model = getModel<TabModel>()
                getBinding<RecycleItemTabMenuListBinding>().apply {
                    tvTitle.text = model.title
                    // The icon appears only for tabs whose style is not 3; menu rows never show
                    // it.
                    sivTabIcon.visibility =
                        if (model.tabStyle != 3 && part == 5) View.VISIBLE else View.GONE
                    // isHomepage is set by the scan that runs when the list is set up.
                    ivHomepageFlag.visibility =
                        if (model.tabtype == 10 || model.isHomepage) View.VISIBLE else View.GONE
                    tvWarning.text =
                        getString(if (part == 5) R.string.enable_this_tab else R.string.enable_this_menu)
                    // Hidden when the entry is configured or is the default page; otherwise it
                    // tells the user to enable it.
                    tvWarning.visibility =
                        if (isTabConfigured(model) || model.isDefaultPage()) View.GONE else View.VISIBLE
                    // Type 0 loads the entry's own image; every other type loads a fixed per-type
                    // icon.
                    Glide.with(requireContext())
                        .load(if (model.type == 0) CommonUtils.getImageLoadUrl(model.image) else "https://assets.example/bio/links/icons/tab/tab${model.type}.png")
                        .placeholder(R.drawable.ic_circle_add_image).error(R.drawable.ic_circle_add_image)
                        .fitCenter().into(sivTabIcon)
                    // Returning true consumes every touch on the handle, and ACTION_DOWN starts
                    // the drag at once.
                    ivDragHandle.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper?.startDrag(this@onBind)
                        }
                        true
                    }
                }

            }
            onClick(R.id.item_view) {
                // The popup gets a copy, so its edits do not write to the model the list is
                // showing.
                val model = getModel<TabModel>().copy()
                val popup: BasePopupView = XPopup.Builder(requireContext())
                    .autoFocusEditText(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onClickOutside(popupView: BasePopupView?) {
                            val tilAction = popupView?.popupImplView?.findViewById<TextInputLayout>(
                                R.id.til_action
                            )
                            // On an outside click, the action field is disabled and its
                            // autocomplete adapter is removed.
                            tilAction?.isEnabled = false
                            (tilAction?.editText as? AutoCompleteTextView)?.setAdapter(null)
                        }
                    })
                    .asCustom(TabMenuEditPopup(requireContext(), part, linkId, model))
                popup.show()
            }
        }.models =
            LinkDetailLiveData.getInstance().value?.tab?.tabs?.takeUnless { it.isNullOrEmpty() }
                ?.apply {
                    // Homepage: the tab of type 10, else the first of type 0, else the one with the lowest id
                    find { it.tabtype == 10 }?.apply {
                        isHomepage = true
                    } ?: find { it.tabtype == 0 }?.apply {
                        isHomepage = true
                    } ?: minByOrNull { it.id }?.apply {
                        // Example: with types [1, 0, 2] the second entry is marked; with types [1,
                        // 2] and ids 7 and 3, the entry with id 3 is marked. The flag is set on
                        // the objects held by the live data. The scan runs only here, so lists
                        // published later are not rescanned.
                        isHomepage = true
                    }
                }
    }

    /**
     * Posts {"tabs":[{"id":…},…]} in adapter order. If the request throws, the write-back is
     * skipped, and finally hides the loading dialog either way.
     */
    private fun orderTabs() {
        scopeNetLife {
            showLoading()
            val endpoint =
                "bl/${CommonUtils.getUid()}/link/${linkId}/op/order.tabs/part/$part/"
            Post<Any?>(endpoint) {
                val jsonArray = JSONArray()
                binding.rvList.models?.filterIsInstance<TabModel>()?.forEach {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", it.id)
                    jsonArray.put(jsonObject)
                }
                val myJsonObject = JSONObject()
                myJsonObject.put("tabs", jsonArray)
                json(myJsonObject)
            }.await()
            LinkDetailLiveData.getInstance().value?.apply {
                // Stores the reordered adapter list as the link's tabs.
                tab?.tabs = binding.rvList.models?.filterIsInstance<TabModel>()
                // Assigning the same object again makes the live data notify its observers,
                // including this fragment.
                LinkDetailLiveData.getInstance().value = this
            }
        }.finally {
            hideLoading()
        }
    }

    /**
     * Tabtype 2 needs a relateid and tabtype 1 needs a link; any other tabtype counts as
     * configured.
     */
    private fun isTabConfigured(tabModel: TabModel): Boolean {
        return when (tabModel.tabtype) {
            2 -> !tabModel.relateid.isNullOrEmpty()
            1 -> !tabModel.link.isNullOrEmpty()
            else -> true
        }
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener {
            addTabOrMenu()
        }
    }

    private fun addTabOrMenu() {
        scopeNetLife {
            showLoading()
            val endpoint =
                "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.${if (part == 5) "tab" else "menu"}/part/${part}/"
            // The server creates an entry with type 43 and tabtype 1 and returns it as a TabModel.
            val result = Post<TabModel>(endpoint) {
                param("type", 43)
                param("tabtype", 1)
            }.await()
            LinkDetailLiveData.getInstance().value?.apply {
                // If the tabs list is null, nothing is appended, but observers are still notified.
                tab?.tabs?.add(result)
                LinkDetailLiveData.getInstance().value = this
            }
        }.finally {
            hideLoading()
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        // Returns early when the dialog is already showing, so overlapping requests show only one
        // dialog.
        if (loadingDialog!!.isShowing || isDetached) {
            return
        }
        loadingDialog!!.show()
    }

    private fun hideLoading() {
        // Does nothing if showLoading has never run.
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference once the view is destroyed.
        _binding = null
    }
}
