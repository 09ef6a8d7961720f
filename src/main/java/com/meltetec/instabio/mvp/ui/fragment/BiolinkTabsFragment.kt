/*
 * Edits the pages of the bio link held in the shared LinkDetailLiveData as two parallel lists,
 * pages and titles, which a drag-to-reorder RecyclerView keeps index-aligned. Title edits go only
 * into titles; on save each changed title is posted on its own, then the whole page list in its
 * current order, all inside one loading-dialog coroutine scope. The LiveData's list is replaced
 * and RENDER_BIO_PAGES posted only after all those requests succeed.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentBiolinkTabsBinding
import com.meltetec.instabio.databinding.RecycleItemBiolinkTabBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageModel
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.Collections

/**
 * The tabs (pages) of a bio link: rename them and drag them into order. Save sends the changed
 * titles, then the order, updates the shared LinkDetail and asks the editor to re-render.
 * Arguments: "linkId".
 */
class BiolinkTabsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = BiolinkTabsFragment().apply { arguments = bundle }
    }

    private var _binding: FragmentBiolinkTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private var linkId = ""
    /** Working copies, so nothing changes in the shared LinkDetail before the server accepts it. */
    private val pages = ArrayList<PageModel>()
    /**
     * Holds the edited title for the page at the same index; any blank entry blocks saving.
     */
    private val titles = ArrayList<String?>()
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }
    /**
     * Set in setupRecyclerView before any holder exists, since the drag handles call startDrag on
     * it.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBiolinkTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linkId = arguments?.getString("linkId", "") ?: ""
        // Without a LinkDetail or its pages both lists stay empty, and save then only posts an
        // empty tabs array.
        LinkDetailLiveData.getInstance().value?.pages?.let { list ->
            pages.addAll(list)
            titles.addAll(list.map { it.title })
        }
        setupRecyclerView()
        binding.btnSave.setOnClickListener { save() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // Both lists are swapped with the same indices so each title stays with its page;
                // dragging row 0 over row 1 swaps entries 0 and 1 in each, and a longer drag
                // repeats this one step at a time.
                Collections.swap(pages, from, to)
                Collections.swap(titles, from, to)
                recyclerView.adapter?.notifyItemMoved(from, to)
                return true
            }

            // Drags start only from the handle's touch listener, not from a long press anywhere on
            // the row.
            override fun isLongPressDragEnabled() = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        })
        binding.rvTabs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTabs.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemBinding = RecycleItemBiolinkTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = object : RecyclerView.ViewHolder(itemBinding.root) {}
                itemBinding.tilTitle.editText?.doAfterTextChanged {
                    // The position is looked up at each edit, not captured at creation, so the
                    // holder writes to the right entry after moves and rebinds.
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) titles[pos] = it?.toString()
                }
                itemBinding.ivDragHandle.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
                    // Returning false leaves the touch for the rest of the view to handle.
                    false
                }
                return holder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                RecycleItemBiolinkTabBinding.bind(holder.itemView).tilTitle.editText?.setText(titles[position])
            }

            override fun getItemCount() = pages.size
        }
        itemTouchHelper.attachToRecyclerView(binding.rvTabs)
    }

    private fun save() {
        if (titles.any { it.isNullOrBlank() }) {
            ToastUtils.showShort(R.string.please_enter_title)
            return
        }
        scopeDialog(loadingDialog) {
            // Each Post awaits before the next starts, so requests go one at a time; if one
            // throws, later pages, the order and the LiveData update are all skipped.
            pages.forEachIndexed { index, page ->
                if (page.title != titles[index]) {
                    Post<Any?>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.page/part/1/") {
                        addQuery("id", page.id)
                        param("title", titles[index])
                    }.await()
                    // pages copied only references, so these PageModel objects are the ones in the
                    // shared LinkDetail, and its titles change here, one accepted request at a
                    // time.
                    page.title = titles[index]
                }
            }
            val tabs = JSONArray()
            // Each page goes out in its full Gson form, and the array order is the new tab order.
            pages.forEach { tabs.put(JSONObject(GsonUtils.toJson(it))) }
            Post<Any?>("bl/${CommonUtils.getUid()}/link/$linkId/op/order.tabs/part/1/") {
                json(JSONObject().put("tabs", tabs))
            }.await()
            ToastUtils.showShort(R.string.saved_successfully)
            LinkDetailLiveData.getInstance().value?.let { linkDetail ->
                linkDetail.pages = ArrayList(pages)
                EventBus.getDefault().post(linkDetail, "RENDER_BIO_PAGES")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
