/*
 * Builds an embeddable HTML and JavaScript snippet for a chat button and lets the user copy it.
 * The data comes from the chatButton field of the activity-scoped ChatButtonViewModel, so whatever
 * another screen of the same activity sets there shows up here. Each remote with non-empty text
 * has that text parsed as JSON. The remote's id and a stored token are added to its "options"
 * object, and the whole object is placed in the script template shown in tvCode.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.FragmentChatButtonCodeBinding
import com.meltetec.instabio.mvp.model.entity.ChatButtonRemote
import com.meltetec.instabio.mvp.model.vm.ChatButtonViewModel
import org.json.JSONObject

class ChatButtonCodeFragment : BaseFragment<Nothing>() {

    companion object {
        fun newInstance() = ChatButtonCodeFragment()
    }

    private var _binding: FragmentChatButtonCodeBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so sibling fragments share the same ChatButtonViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChatButtonViewModel::class.java)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatButtonCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A remote with null or empty text leaves the previously shown code unchanged.
        viewModel.chatButton.observe(this, { remote: ChatButtonRemote ->
            if (!remote.text.isNullOrEmpty()) {
                // JSONObject throws JSONException if the text is not valid JSON.
                val json = JSONObject(remote.text!!)
                // Without an "options" object, no key or token is added, but the snippet is still
                // built.
                json.optJSONObject("options")?.let { op ->
                    op.put("key", remote.id)
                    // Reads the token saved under "token" in Hawk storage.
                    val token = Hawk.get<Any>("token") as String
                    op.put("token", token)
                }
                // $json calls JSONObject.toString, so the JSON is placed in the script as a
                // JavaScript object literal.
                val code =
                    "<!-- Start of Instabio Widget ChatButton -->\n<script>\n    (function (){\n        var options = $json;\n        var url = 'https://media.example/v3.7/widget/chat.js?t=1663726377279';\n        var s = document.createElement('script'); s.type = 'text/javascript'; s.async =!0;\n        s.src = url;\n        s.onload = function () {IbWidgetChat.init(options);};\n        var x = document.getElementsByTagName('script')[0]; x.parentNode.insertBefore(s, x);\n    }());\n</script>\n<!-- End of Instabio Widget ChatButton -->"
                binding.tvCode.text = code
            }
        })

        binding.ivCopy.setOnClickListener {
            // Copies whatever tvCode holds at that moment, which is empty if no remote has arrived
            // yet.
            ClipboardUtils.copyText(binding.tvCode.text)
            ToastUtils.showShort(R.string.copied)
        }

        // Lets a long snippet scroll inside the TextView.
        binding.tvCode.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun setData(data: Any?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
