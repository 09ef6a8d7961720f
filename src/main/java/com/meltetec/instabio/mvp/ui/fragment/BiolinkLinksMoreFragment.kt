/*
 * Lets the user edit one button component of a link: its headline, description, sort and search
 * switches, and which of two styles, exposed or collapsible, it uses. The component is found in
 * the shared LinkDetailLiveData by componentId, and the observer fills the form from it. Save
 * posts the form to the server, copies the returned fields into that same LiveData entry and
 * reassigns the value, so every observer, this one included, redraws. The chosen style lives in
 * subtype, and both the observer and the two preview cards keep their stroke highlight in step
 * with it.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.material.color.MaterialColors
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentBiolinkLinksMoreBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.ui.widget.TooltipPopup

/**
 *  按钮控件->更多
 */
class BiolinkLinksMoreFragment : Fragment() {

    private var _binding: FragmentBiolinkLinksMoreBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, because _binding is null outside that
     * span and the !! throws.
     */
    private val binding get() = _binding!!

    // 部件ID
    lateinit var componentId: String
    // 链接ID
    lateinit var linkId: String

    /**
     * Lazy, so requireContext runs on first save while the fragment is attached, not during
     * construction.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    // 当前选中的样式
    var subtype = "cmpt-button-buttonLink"

    // 高亮描边色
    private val primaryStrokeColor by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    // 普通描边色
    private val grayStrokeColor by lazy {
        // Resolved from the root view's theme, so it needs binding and must first be read after
        // onCreateView.
        ColorStateList.valueOf(MaterialColors.getColor(binding.root, R.attr.colorGrayContainer))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBiolinkLinksMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before observing because the observer matches components on
        // componentId.
        retrieveArguments()
        observeLiveData()
        onViewClicked()
        initEvents()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvents() {
        // The character counter is shown only while the field has focus.
        binding.tilHeadline.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilHeadline.isCounterEnabled = hasFocus
        }

        binding.tilDescription.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilDescription.isCounterEnabled = hasFocus
        }

        // 解决描述输入框与ScrollView竖直滚动事件冲突
        binding.etDesc.setOnTouchListener { v, event ->
            if (v.id == R.id.et_desc) {
                // While the description can still scroll, the parent is told not to steal the
                // gesture, and on ACTION_UP it gets control back.
                if (binding.etDesc.canVerticalScroll()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the touch to the EditText, so typing, selection and its own
            // scrolling still work.
            false
        }
    }

    private fun retrieveArguments() {
        arguments?.let {
            // Both keys fall back to an empty string when missing, which matches no component.
            linkId = it.getString("linkId", "")
            componentId = it.getString("COMPONENT_ID", "")
        }
    }

    private fun observeLiveData() {
        LinkDetailLiveData.getInstance().observe(viewLifecycleOwner) { t ->
            t?.cmpts?.find {
                it.id == componentId
            }?.let { c ->
                val links = c.subs ?: emptyList()
                // 当子部件数量大于等于15显示搜索
                binding.clSearchContainer.visibility =
                    if (links.size >= SEARCH_THRESHOLD) View.VISIBLE else View.GONE
                binding.tilHeadline.editText?.setText(c.title)
                binding.tilDescription.editText?.setText(c.desc)
                // 排序
                binding.clSortContainer.visibility =
                    if (c.links.size >= 10 || c.sort_num == 1) View.VISIBLE else View.GONE
                binding.cbSortNumber.isChecked = c.sort_num == 1

                // Only links with state 1 count here, and this value replaces the one set from
                // subs above; for example, 20 links with 14 in state 1 hide search.
                val count = c.links.count { it1 -> it1.state == 1 }
                // 当子部件数量大于等于15显示搜索
                binding.clSearchContainer.visibility =
                    if (count >= SEARCH_THRESHOLD) View.VISIBLE else View.GONE
                // auto_paging 2 means search is on, and save maps the checkbox back to 2 or 0.
                binding.cbSearch.isChecked = c.auto_paging == 2

                // The wrapper hides only when both the sort row and the search row are hidden.
                binding.llSwitchContainer.visibility =
                    if (binding.clSortContainer.visibility == View.VISIBLE || binding.clSearchContainer.visibility == View.VISIBLE)
                        View.VISIBLE else View.GONE

                subtype = c.subtype
                // 显示高亮边框
                if (subtype == "cmpt-button-buttonLink") {
                    binding.sivExposed.apply {
                        strokeColor = primaryStrokeColor
                        strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                    }
                    binding.sivCollapsible.apply {
                        strokeColor = grayStrokeColor
                        strokeWidth = SizeUtils.dp2px(1f).toFloat()
                    }
                } else if (subtype == "cmpt-button-buttonLinkColl") {
                    binding.sivExposed.apply {
                        strokeColor = grayStrokeColor
                        strokeWidth = SizeUtils.dp2px(1f).toFloat()
                    }
                    binding.sivCollapsible.apply {
                        strokeColor = primaryStrokeColor
                        strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.ivSearchHelp.setOnClickListener {
            TooltipPopup.show(requireContext(), it, getString(R.string.hint_search_link))
        }

        // 保存
        binding.btnSave.setOnClickListener {
            val title = binding.tilHeadline.editText?.text?.toString()
            // The collapsible style needs a headline, so an empty or null title shows a toast and
            // sends no request.
            if (subtype == "cmpt-button-buttonLinkColl" && title.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.headline_is_required)
                return@setOnClickListener
            }

            // The loading dialog stays up while the request runs, and the toast and LiveData
            // update follow only after it succeeds.
            scopeDialog(loadingDialog) {
                // The user id and linkId form the path, and the component id goes in as a query
                // parameter.
                val result = Post<Component>("bl/${CommonUtils.getUid()}/link/$linkId/op/service.bio.btncmpt/part/1/") {
                    addQuery("id", componentId)
                    param("title", title)
                    param("desc", binding.tilDescription.editText?.text?.toString())
                    param("auto_paging", if (binding.cbSearch.isChecked) 2 else 0)
                    param("sort_num", if (binding.cbSortNumber.isChecked) 1 else 0)
                    param("subtype", subtype)
                }.await()
                ToastUtils.showShort(R.string.saved_successfully)

                // Only the five saved fields are copied from the server result, and the value is
                // reassigned to notify observers, which refill this form.
                LinkDetailLiveData.getInstance().value?.let { response ->
                    // 更新对应部件
                    response.cmpts?.find {
                        it.id == componentId
                    }?.let { c ->
                        c.title = result.title
                        c.desc = result.desc
                        c.auto_paging = result.auto_paging
                        c.sort_num = result.sort_num
                        c.subtype = result.subtype
                        LinkDetailLiveData.getInstance().value = response
                    }
                }
            }

        }

        // 显示边框
        binding.sivExposed.setOnClickListener {
            // Selecting a card only changes the local subtype and highlight, and nothing is sent
            // until save.
            subtype = "cmpt-button-buttonLink"
            binding.sivExposed.apply {
                strokeColor = primaryStrokeColor
                strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            }
            binding.sivCollapsible.apply {
                strokeColor = grayStrokeColor
                strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
        }
        binding.sivCollapsible.setOnClickListener {
            subtype = "cmpt-button-buttonLinkColl"
            binding.sivExposed.apply {
                strokeColor = grayStrokeColor
                strokeWidth = SizeUtils.dp2px(1f).toFloat()
            }
            binding.sivCollapsible.apply {
                strokeColor = primaryStrokeColor
                strokeWidth = SizeUtils.dp2px(1.5f).toFloat()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {

        /**
         * Minimum number of state-1 links before the search switch appears.
         */
        const val SEARCH_THRESHOLD = 15

        /**
         * The bundle should carry "linkId" and "COMPONENT_ID", which retrieveArguments reads.
         */
        fun newInstance(bundle: Bundle) = BiolinkLinksMoreFragment().apply {
            arguments = bundle
        }
    }
}
