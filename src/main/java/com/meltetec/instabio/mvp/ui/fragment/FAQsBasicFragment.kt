/*
 * Shows the question-and-answer rows of one FAQ component in a draggable list and keeps them in
 * step with the server and the shared page data. The first rows come from the "data" argument.
 * Later rows come from either LinkDetailLiveData or PageComponentLiveData, depending on how
 * pageId, linkId and from compare. Reordering and deleting send a request and wait for it.
 * handlePageAction then posts an EventBus refresh event and writes the new rows back into the
 * cached LinkDetailLiveData value, which triggers that observer again.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentFaqsBasicBinding
import com.meltetec.instabio.databinding.LayoutListComponentEmptyBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.Footer
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.PageComponentLiveData
import com.meltetec.instabio.mvp.ui.activity.AddEditFaqQaActivity
import org.simple.eventbus.EventBus

class FAQsBasicFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws outside that window.
     */
    private var _binding: FragmentFaqsBasicBinding? = null
    private val binding get() = _binding!!

    /**
     * Missing argument keys fall back to "" or 0, but pageId stays null when absent.
     */
    private val linkId by lazy { arguments?.getString("linkId", "") ?: "" }
    private val componentId by lazy { arguments?.getString("COMPONENT_ID", "") ?: "" }
    private val part by lazy { arguments?.getInt("linkType", 0) ?: 0 }
    /**
     * Built on first use with requireContext, so the first request must start while the fragment
     * is attached.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create()
    }
    private val pageId by lazy { arguments?.getString("BUNDLE_PAGE_ID") }
    private val from by lazy { arguments?.getInt("from") ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqsBasicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView must install the adapter before observeLiveData, because the observers
        // assign binding.rvQas.models through that adapter.
        setupStateLayout()
        setupRecyclerView()
        onViewClicked()
        observeLiveData()
    }

    private fun setupStateLayout() {
        // Runs when the empty state is shown and fills the empty layout. Its add button passes
        // this fragment's own arguments, which must be non-null.
        binding.stateLayout.onEmpty {
            LayoutListComponentEmptyBinding.bind(this).apply {
                ivPicture.setImageResource(R.drawable.img_faq_empty)
                tvTitle.text = getString(R.string.hint_faq_empty)
                btnAdd.setText(R.string.add_qa)
                btnAdd.setOnClickListener {
                    AddEditFaqQaActivity.start(requireContext(), arguments!!)
                }
            }
        }
    }

    private fun observeLiveData() {
        val owner: LifecycleOwner = viewLifecycleOwner
        // Ignored when from is 2. part 1 searches detail.cmpts and any other part searches
        // detail.content. For example, part 0 with componentId "c1" takes the "c1" entry of
        // content. If no entry matches, models becomes null and the empty state shows.
        LinkDetailLiveData.getInstance().observe(owner) { detail ->
            if (from == 2) return@observe
            //组件所在的页面id与当前页面id相等才刷新
            if (pageId.isNullOrEmpty() || pageId == linkId) {
                val component = if (part == 1) {
                    detail.cmpts.find { it.id == componentId }
                } else {
                    detail.content.find { it.id == componentId }
                }
                binding.rvQas.models = component?.subs
                if (binding.rvQas.models.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            }
        }
        // Skipped when pageId equals linkId, or when from is not 2 and pageId is empty. For
        // example, from 2, pageId null and linkId "L" is processed, while from 0 with pageId null
        // is skipped. A null value is ignored.
        PageComponentLiveData.liveData.observe(owner) {
            //同一页面 不需要设置 组件数据会自动设置
            if (pageId == linkId || (from != 2 && pageId.isNullOrEmpty())) return@observe
            it?.apply {
                binding.rvQas.models = it.subs
                if (binding.rvQas.models.isNullOrEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnAdd.setOnClickListener {
            AddEditFaqQaActivity.start(requireContext(), arguments!!)
        }
    }

    private fun setupRecyclerView() {
        binding.rvQas.linear().setup {
            // An empty decoration that adds no offsets or drawing.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    // Persist the new order once an item has been dragged
                    orderQAs()
                }
            })
            // Two row types: Q&A entries, and the Footer object that shows the drag tips layout.
            addType<ContentModel>(R.layout.recycle_item_faq)
            addType<Footer>(R.layout.layout_drag_tips_footer)
            onBind { FaqItemBinder(this) }
            onClick(R.id.content) {
                // Copies arguments into a new Bundle, so adding "content" leaves this fragment's own
                // arguments unchanged.
                AddEditFaqQaActivity.start(requireContext(), Bundle(arguments!!).apply {
                    putParcelable("content", getModel<ContentModel>())
                })
            }
            onClick(R.id.right_menu, FaqDeleteAction(this@FAQsBasicFragment))
        }.models = arguments?.let { BundleCompat.getParcelable(it, "data", Component::class.java) }?.subs

        // Added after the initial models are set. orderQAs filters for ContentModel, so a Footer
        // never reaches the order request.
        binding.rvQas.bindingAdapter.addFooter(Footer)
    }

    /**
     * scopeDialog shows loadingDialog while the block runs. If the request throws, the code after
     * await never runs, so no event is posted and the cache is left unchanged.
     */
    fun orderQAs() {
        scopeDialog(loadingDialog) {
            val api = "bl/${CommonUtils.getUid()}/link/$linkId/op/order.subs/part/$part/"
            Post<String>(api) {
                param("cmptid", componentId)
                // Sends the ids in their current on-screen order. For example, rows "a", "b" and
                // "c" are sent as "a,b,c".
                param("subids", binding.rvQas.models?.filterIsInstance<ContentModel>()?.joinToString(",") { it.id })
            }.await()
            handlePageAction {
                val detail = LinkDetailLiveData.getInstance().value ?: return@handlePageAction
                val components = if (part == 1) detail.cmpts else detail.content
                components.find { it.id == componentId }?.subs =
                    binding.rvQas.models?.filterIsInstance<ContentModel>()
                // Reassigning the same detail object notifies observers, including this fragment's
                // own LinkDetailLiveData observer.
                LinkDetailLiveData.getInstance().value = detail
            }
        }
    }

    /**
     * Removes every sub whose id equals contentId from the cached component. For example, subs [a,
     * b] with contentId "a" become [b]. The cache changes only after the Delete request succeeds.
     */
    fun deleteQA(contentId: String) {
        scopeDialog(loadingDialog) {
            val api = "bl/${CommonUtils.getUid()}/link/$linkId/op/service.sub/part/$part/"
            Delete<String>(api) {
                param("cmptid", componentId)
                param("subid", contentId)
            }.await()
            handlePageAction {
                val detail = LinkDetailLiveData.getInstance().value ?: return@handlePageAction
                val components = if (part == 1) detail.cmpts else detail.content
                components.find { it.id == componentId }?.let { component ->
                    component.subs = component.subs?.filter { it.id != contentId }
                }
                LinkDetailLiveData.getInstance().value = detail
            }
        }
    }

    private fun handlePageAction(updateLiveData: () -> Unit) {
        // When from is 2, the whole page refresh is posted even if pageId is null. Otherwise a tab
        // refresh is posted only for a non-empty pageId that differs from linkId. In every case
        // the event goes out before updateLiveData runs.
        if (from == 2) {//刷新页面
            EventBus.getDefault().post(pageId, "render_page")
        } else {
            //有多个tab 要刷新所在的tab
            if (!pageId.isNullOrEmpty() && pageId != linkId) {
                EventBus.getDefault().post(pageId, "render_tab_page")
            }
        }
        updateLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view isn't held while the fragment lives on.
        _binding = null
    }

    companion object {
        /**
         * The bundle becomes the arguments, so it should carry the keys read by the lazy fields
         * above and the "data" component.
         */
        fun newInstance(bundle: Bundle): FAQsBasicFragment {
            return FAQsBasicFragment().apply {
                arguments = bundle
            }
        }
    }
}
