/*
 * Collects a text prompt and a tone for AI text generation, then hands them to the hosting
 * GenerateAITextActivity. The "from" and "text" arguments pick the question and hint and prefill
 * the input. Generate is enabled only while the input is non-blank and a tone chip is checked. The
 * credit banner is built in initViews and rebuilt in onHiddenChanged, because this fragment is
 * hidden and shown rather than recreated.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.databinding.FragmentAiAskBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.GenerateAITextActivity
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity

class AiAskFragment : Fragment() {

    companion object {
        fun newInstance(bundle: Bundle) = AiAskFragment().apply {
            arguments = bundle
        }

    }

    private var _binding: FragmentAiAskBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to -1 when there are no arguments or no "from" key; any value other than 1, 2 or
     * 3 keeps the layout's own question and hint.
     */
    private val from by lazy { arguments?.getInt("from", -1) ?: -1 }
    private val originalText: String? by lazy { arguments?.getString("text") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentAiAskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before initViews, so the setText prefill below already runs
        // afterTextChanged and sets the button state.
        initEvents()
        initViews()
    }

    private fun initViews() {
        when (from) {
            1 -> {
                binding.tvQuestion.text = getString(R.string.what_would_you_like_customers_to_know)
                binding.tilInput.hint = getString(R.string.hint_generate_product_description)
            }
            2, 3 -> {
                binding.tvQuestion.text = getString(R.string.what_would_you_like_visitors_to_know)
                binding.tilInput.hint = getString(R.string.hint_generate_cover_description)
            }
        }
        if (originalText.isNullOrBlank().not()) {
            binding.tilInput.editText?.setText(originalText)
        }

        // Only paid non-starter users lose the banner; everyone else sees the count stored under
        // "ai_credits", which is 0 when unset.
        if (CommonUtils.isPaidUser() && !CommonUtils.isStarter()) {
            binding.llUpgradeContainer.isVisible = false
        } else {
            val aiCredits = Hawk.get("ai_credits", 0)
            binding.tvCredit.text = buildSpannedString {
                bold {
                    append(getString(R.string.use_of_10_credits, aiCredits))
                }
                append(" ")
                append(getString(R.string.upgrade_to_unlock_unlimited_ai_text_generation))
            }
        }
    }

    private fun initEvents() {
        binding.tilInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both conditions must hold, for example the text "shoes" with no tone checked
                // leaves the button disabled.
                binding.btnGenerate.isEnabled = s.toString().isNotBlank() && binding.chipGroupTone.checkedChipId != View.NO_ID
            }
        })
        binding.chipGroupTone.setOnCheckedStateChangeListener { _, checkedIds ->
            binding.btnGenerate.isEnabled = checkedIds.isNotEmpty() && binding.tilInput.editText?.text.toString().isNotBlank()
        }
        binding.btnGenerate.setOnClickListener {
            // Free and starter users who have used up their 10 credits are sent to purchase
            if (!CommonUtils.isPaidUser() || CommonUtils.isStarter()) {
                val aiCredits = Hawk.get("ai_credits", 0)
                // The limit check passes on the tenth use, so a stored count of 9 still generates,
                // while 10 or more opens the purchase screen and skips generation.
                if (aiCredits >= 10) {
                    PurchaseActivity.start(requireContext(), ProSource.AIProdDesc.value)
                    return@setOnClickListener
                }
            }
            KeyboardUtils.hideSoftInput(binding.tilInput.editText!!)
            // A checked id that matches none of the three chips falls through to "professional".
            val tone = when(binding.chipGroupTone.checkedChipId) {
                R.id.chip_fun -> "fun"
                R.id.chip_confident -> "confident"
                R.id.chip_informative -> "informative"
                else -> "professional"
            }
            (requireActivity() as? GenerateAITextActivity)?.switchFragment(1, bundleOf(
                "input" to binding.tilInput.editText?.text.toString(),
                "tone" to tone,
                "from" to from
            ))
            // Clearing fires afterTextChanged with blank text, which disables the button until new
            // input arrives.
            binding.tilInput.editText?.text?.clear()
        }
        binding.llUpgradeContainer.setOnClickListener {
            PurchaseActivity.start(requireContext(), ProSource.AIProdDesc.value)
        }
    }

    /**
     * Runs when the fragment is shown again, re-reading paid status and the stored credit count
     * that may have changed since the last display.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (CommonUtils.isPaidUser() && !CommonUtils.isStarter()) {
                binding.llUpgradeContainer.isVisible = false
            } else {
                val aiCredits = Hawk.get("ai_credits", 0)
                binding.tvCredit.text = buildSpannedString {
                    bold {
                        append(getString(R.string.use_of_10_credits, aiCredits))
                    }
                    append(" ")
                    append(getString(R.string.upgrade_to_unlock_unlimited_ai_text_generation))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }
}
