/*
 * Edits the headline, description, button text and link of either a carousel component or a button
 * inside one, then saves them to the server. Once the view exists, the arguments are read and the
 * inputs are pre-filled: from a JSON settings string when editing a button, or from a parcelable
 * Component otherwise. On save the link is checked, then the edit flag picks one of two endpoints.
 * The button path returns the server's text to the activity as a result, while the component path
 * patches the matching component in the shared LinkDetailLiveData and republishes it.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.canVerticalScroll
import com.meltetec.instabio.databinding.FragmentCarouselMoreBinding
import com.meltetec.instabio.mvp.model.entity.Component
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import org.json.JSONObject

class CarouselMoreFragment : Fragment() {

    /**
     * The binding is only valid between onCreateView and onDestroyView; reading it outside that
     * window throws from the !! in the getter below.
     */
    private var _binding: FragmentCarouselMoreBinding? = null
    private val binding
        get() = _binding!!
    /**
     * Set only in extractArguments, so the fragment needs arguments before Save builds its URL, or
     * reading this throws.
     */
    private lateinit var linkId: String
    lateinit var componentId: String
    private var isEditButton = false
    var buttonId: String? = null
    /**
     * These defaults hold only until button-edit mode overwrites them, and getInt returns 0 for a
     * missing key, so an absent BUTTON_TYPE becomes 0, not 1.
     */
    var buttonType = 1
    var buttonSubtype = 0
    var buttonState = 1
    var settingsJson: String? = null
    /**
     * Lazy, so requireContext is called only on first use, once the fragment is attached.
     */
    private val loadingDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
    }

    companion object {
        fun newInstance(bundle: Bundle): CarouselMoreFragment {
            val fragment = CarouselMoreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCarouselMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractArguments writes into the inflated views, so it must run after onCreateView has
        // set the binding.
        extractArguments()
        onViewClicked()
        initEvents()
    }

    private fun initEvents() {
        // The character counter is shown only while its field has focus.
        binding.tilHeadline.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilHeadline.isCounterEnabled = hasFocus
        }
        binding.tilDescription.editText?.setOnFocusChangeListener { _, hasFocus ->
            binding.tilDescription.isCounterEnabled = hasFocus
        }
        // While the description can scroll, the parent is told not to intercept touches, so the
        // text scrolls inside its container; this is released on ACTION_UP, and returning false
        // leaves normal EditText handling intact.
        binding.etDesc.setOnTouchListener { view, event ->
            if (view.id == R.id.et_desc && binding.etDesc.canVerticalScroll()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }

    private fun extractArguments() {
        arguments?.run {
            componentId = getString("COMPONENT_ID", "")
            linkId = getString("linkId", "")
            isEditButton = getBoolean("EXTRA_FROM_EDIT_BUTTON")
            if (isEditButton) {
                buttonId = getString("BUTTON_ID")
                buttonType = getInt("BUTTON_TYPE")
                buttonSubtype = getInt("BUTTON_SUBTYPE")
                buttonState = getInt("BUTTON_STATE")
                settingsJson = getString("EXTRA_TEXT")
                // A parse failure is only logged, leaving the fields empty while settingsJson is
                // still sent unchanged on save.
                try {
                    val component = GsonUtils.fromJson(settingsJson, Component::class.java)
                    component?.run {
                        // The Component's path fills the button text field and its link fills the
                        // link field, in both branches.
                        binding.etButtonLink.setText(link)
                        binding.tilHeadline.editText?.setText(title)
                        binding.tilDescription.editText?.setText(desc)
                        binding.etButtonText.setText(path)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                BundleCompat.getParcelable(this, "COMPONENT_INFO", Component::class.java)?.run {
                    binding.tilHeadline.editText?.setText(title)
                    binding.tilDescription.editText?.setText(desc)
                    binding.etButtonText.setText(path)
                    binding.etButtonLink.setText(link)
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.btnSave.setOnClickListener {
            // An empty link is allowed, but a non-empty one must pass RegexUtil.isUrl; otherwise a
            // toast is shown and no request is sent.
            if (!binding.etButtonLink.text.isNullOrEmpty() && !RegexUtil.isUrl(binding.etButtonLink.text.toString())) {
                ToastUtils.showShort(R.string.invalid_link_url_format)
                return@setOnClickListener
            }
            if (isEditButton) {
                updateCarouselButtonBasics()
            } else {
                updateCarouselBasics()
            }
        }
    }

    /**
     * 更新carousel中按钮的basic
     */
    private fun updateCarouselButtonBasics() {
        scopeDialog(loadingDialog) {
            val title = binding.tilHeadline.editText?.text?.toString()
            val desc = binding.tilDescription.editText?.text?.toString()
            val path = binding.etButtonText.text.toString()
            val link = binding.etButtonLink.text.toString()

            // The path combines the user id and linkId; id and pid travel as query parameters,
            // while everything else is sent as body params.
            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.button.setting.basic/part/1/"

            val response = Post<ContentWrapper>(url) {
                addQuery("id", buttonId)
                addQuery("pid", componentId)
                param("type", buttonType)
                param("subtype", buttonSubtype)
                param("text", settingsJson)
                val jsonObject = JSONObject()
                jsonObject.put("title", title)
                jsonObject.put("desc", desc)
                jsonObject.put("path", path)
                jsonObject.put("link", link)
                param("basic", jsonObject.toString())
                param("currentState", buttonState)
            }.await().link
            ToastUtils.showShort(R.string.saved_successfully)
            val intent = Intent().putExtra("EXTRA_TEXT", response.text)
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * 更新carousel component基本信息
     */
    private fun updateCarouselBasics() {
        scopeDialog(loadingDialog) {
            val title = binding.tilHeadline.editText?.text?.toString()
            val desc = binding.tilDescription.editText?.text?.toString()
            val path = binding.etButtonText.text.toString()
            val link = binding.etButtonLink.text.toString()

            val url = "bl/${CommonUtils.getUid()}/link/${linkId}/op/service.bio.carousel.service/part/1/"

            Post<Any?>(url) {
                addQuery("id", componentId)
                param("title", title)
                param("desc", desc)
                param("path", path)
                param("link", link)
            }.await()

            ToastUtils.showShort(R.string.saved_successfully)

            // Mirrors the saved values into the cached link detail by matching componentId; if
            // there is no cached value or no matching component, nothing is republished.
            val linkDetail = LinkDetailLiveData.getInstance().value
            linkDetail?.let {
                val component = it.cmpts?.find { component -> component.id == componentId }
                component?.run {
                    this.title = title
                    this.desc = desc
                    this.path = path
                    this.link = link
                    // The same object is assigned back so that LiveData notifies its observers of
                    // the in-place edits.
                    LinkDetailLiveData.getInstance().value = linkDetail
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
