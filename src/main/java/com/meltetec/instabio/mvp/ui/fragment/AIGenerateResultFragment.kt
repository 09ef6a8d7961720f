/*
 * Shows an AI-generated text result as it streams in, and lets the user copy it, stop it,
 * regenerate it, use it, or rate it. onViewCreated reads input, tone and from; onResume or
 * onHiddenChanged(false) then calls startSSE, which picks an endpoint from `from` and posts a JSON
 * body through StreamManager. onMessage appends chunks to tvResult, and onFinish or onError swaps
 * the loading views for the result controls. The Hawk key "ai_credits" holds a usage counter that
 * is raised once per generation, guarded by hasCounted. streamStarted keeps onResume from starting
 * a second stream, and onDestroyView stops the stream before releasing the binding.
 */
package com.meltetec.instabio.mvp.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.app.utils.StreamManager
import com.meltetec.instabio.databinding.FragmentAiGenerateResultBinding
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity
import org.json.JSONObject
import org.simple.eventbus.EventBus

class AIGenerateResultFragment : Fragment() {

    companion object {
        /**
         * arguments starts as an empty Bundle, and onViewCreated and onHiddenChanged read the
         * input, tone and from keys from it. A missing string key falls back to "", and a missing
         * from reads as 0, which startSSE treats as no request.
         */
        fun newInstance() = AIGenerateResultFragment().apply {
            arguments = Bundle()
        }
    }

    private var _binding: FragmentAiGenerateResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws, so
     * onDestroyView stops the stream before nulling _binding.
     */
    private val binding get() = _binding!!
    /**
     * Chooses the endpoint in startSSE. Only 1, 2 and 3 produce a request.
     */
    private var from: Int? = -1
    private lateinit var input: String
    private lateinit var tone: String
    /**
     * Once like or dislike is chosen, further taps on either are ignored. It is reset when the
     * fragment is hidden, and on each chunk of a regeneration.
     */
    private var hasReviewed = false
    private var hasCounted = false //Whether the credit for the current generation has been counted in free mode
    /**
     * Set on the first visible resume so that coming back to the foreground does not restart
     * generation. It is cleared in onDestroyView so a recreated view streams again.
     */
    private var streamStarted = false
    /**
     * Filled in by onFinish and interpolated into the rating event names, so it appears as "null"
     * until a stream has finished.
     */
    private var aiModel: String? = null
    private val streamManager: StreamManager by lazy {
        StreamManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiGenerateResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state takes priority over arguments, so a recreated fragment keeps the values it
        // wrote in onSaveInstanceState.
        input = savedInstanceState?.getString("input") ?: arguments?.getString("input") ?: ""
        tone = savedInstanceState?.getString("tone") ?: arguments?.getString("tone") ?: ""
        from = savedInstanceState?.getInt("from") ?: arguments?.getInt("from")
        initViews()
        onViewClicked()
    }

    private fun initViews() {
        assignCreditTextView()
        binding.run {
            tvResult.movementMethod = LinkMovementMethod.getInstance()
            shimmerLayout.startShimmerAnimation()
        }
    }

    private fun onViewClicked() {
        // copy the result text
        binding.ibCopy.setOnClickListener {
            ClipboardUtils.copyText(binding.tvResult.text.toString())
            ToastUtils.showShort(R.string.copied)
        }

        // stop the request
        binding.btnStopGenerate.setOnClickListener {
            // The result controls are shown here directly, without waiting for a stream callback.
            streamManager.stopStream() // Cancel the stream
            binding.run {
                ibCopy.visibility = View.VISIBLE
                btnStopGenerate.visibility = View.GONE
                clSatisfiedContainer.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
            }
        }

        // regenerate
        binding.btnRegenerate.setOnClickListener {
            // Free and starter users are capped. For example, with the counter at 10 the purchase
            // screen opens and no request is made. Paid non-starter users skip this check.
            if (!CommonUtils.isPaidUser() || CommonUtils.isStarter()) {   // free user
                val credits: Int = Hawk.get("ai_credits", 0)
                if (credits >= 10) {
                    PurchaseActivity.start(requireContext(), ProSource.AIProdDesc.value)
                    return@setOnClickListener
                }
            }

            binding.tvResult.clear()
            binding.run {
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmerAnimation()

                tvResult.text = ""
                ibCopy.visibility = View.GONE
                clSatisfiedContainer.visibility = View.GONE
                btnStopGenerate.visibility = View.VISIBLE
            }
            // Cleared so the regenerated stream raises the credit counter once on its first chunk.
            hasCounted = false // update the state
            startSSE(true)
        }

        // use the result text
        binding.btnUseText.setOnClickListener {
            // Hands the text to whoever subscribes to the "USE_AI_RESULT" tag, then closes the
            // host activity.
            EventBus.getDefault().post(binding.tvResult.text.toString(), "USE_AI_RESULT")
            requireActivity().finish()
        }

        binding.llUpgradeContainer.setOnClickListener {
            PurchaseActivity.start(requireContext(), ProSource.AIProdDesc.value)
        }

        // like
        binding.sivLike.setOnClickListener {
            if (hasReviewed) return@setOnClickListener
            // The event name combines the model reported by the last finished stream with the
            // current language.
            EventManager.sendEvent("V590_ai_prod_like_${aiModel}_${CommonUtils.getCurrentLang()}")
            binding.sivLike.run {
                imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                strokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
            hasReviewed = true
        }

        // dislike
        binding.sivDislike.setOnClickListener {
            if (hasReviewed) return@setOnClickListener
            EventManager.sendEvent("V590_ai_prod_unlike_${aiModel}__${CommonUtils.getCurrentLang()}")
            binding.sivDislike.run {
                imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                strokeColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
            hasReviewed = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Only request while the fragment is visible
        if (!isHidden) {
            // Maps the tone key to a localized label; any other value shows an empty label.
            binding.tvTone.text = when (tone) {
                "confident" -> getString(R.string.confident)
                "fun" -> getString(R.string.`fun`)
                "professional" -> getString(R.string.professional)
                "informative" -> getString(R.string.informative)
                else -> ""
            }
            if (!streamStarted) {
                streamStarted = true
                startSSE()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("input", input)
        outState.putString("tone", tone)
        // A null from is stored as -1, so after a restore startSSE takes its no-request branch.
        outState.putInt("from", from ?: -1)
    }

    /**
     * Showing the fragment reloads input and tone from arguments and starts a fresh stream. Hiding
     * it stops the stream and resets the text, the buttons, the credit guard and the rating.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            input = arguments?.getString("input") ?: ""
            tone = arguments?.getString("tone") ?: ""
            binding.run {
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmerAnimation()
                tvTone.text = when (tone) {
                    "confident" -> getString(R.string.confident)
                    "fun" -> getString(R.string.`fun`)
                    "professional" -> getString(R.string.professional)
                    "informative" -> getString(R.string.informative)
                    else -> ""
                }
            }
            // Marked as started so that a later onResume does not launch a second stream alongside
            // this one.
            streamStarted = true
            startSSE()
        } else {
            streamManager.stopStream()
            binding.run {
                tvResult.clear()
                ibCopy.visibility = View.GONE
                clSatisfiedContainer.visibility = View.GONE
                btnStopGenerate.visibility = View.VISIBLE
            }
            hasCounted = false
            hasReviewed = false
            recoverLikeDislike()
        }
    }

    private fun startSSE(isRegenerate: Boolean = false) {
        // The path segment is regen or gen depending on isRegenerate. For example, from=2 on
        // regenerate posts to .../regen/bio/desc/. Any other from returns before building a body.
        val url: String = when (from) {
            1 -> "https://ai-service.example/ais/${CommonUtils.getUid()}/${if (isRegenerate) "regen" else "gen"}/prod/text/"
            2 -> "https://ai-service.example/ais/${CommonUtils.getUid()}/${if (isRegenerate) "regen" else "gen"}/bio/desc/"
            3 -> "https://ai-service.example/ais/${CommonUtils.getUid()}/${if (isRegenerate) "regen" else "gen"}/tmr/review/"
            else -> return
        }

        val params = JSONObject().apply {
            put("lang", CommonUtils.getCurrentLang())
            put("input", input)
            put("tone", tone)
            // Sends the counter value from before this generation's increment, which happens in
            // onMessage.
            put("credits", Hawk.get("ai_credits", 0) as Int)
        }
        val body = CommonUtils.createRequestBody(params.toString())

        streamManager.startStream(
            scope = lifecycleScope,
            url = url,
            requestBody = body,
            stripYamlFence = from == 3,
            onMessage = {
                // responding to a new message
                if (!hasCounted) {
                    // Runs on the first chunk only. For example, the counter goes 3 → 4 and the
                    // credit label is redrawn; later chunks skip this block.
                    Hawk.put("ai_credits", Hawk.get("ai_credits", 0) as Int + 1)
                    assignCreditTextView()
                    hasCounted = true
                }
                binding.shimmerLayout.visibility = View.GONE
                if (isRegenerate) { // refresh the state
                    // During a regeneration, every chunk clears the rating flag and greys both
                    // icons again.
                    hasReviewed = false
                    recoverLikeDislike()
                }

                try {
                    binding.tvResult.appendContent(it)
                    // Posted so the scroll runs after tvResult has been laid out with the appended
                    // text and reports its new height.
                    binding.scrollResult.post {
                        binding.scrollResult.smoothScrollTo(0, binding.tvResult.height)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            onError = {
                ToastUtils.showShort(getString(R.string.servers_are_busy_now))
                binding.run {
                    // On error the shimmer and stop button are hidden and the rating row is shown.
                    // The copy button keeps its previous visibility.
                    shimmerLayout.visibility = View.GONE
                    btnStopGenerate.visibility = View.GONE
                    clSatisfiedContainer.visibility = View.VISIBLE
                }
            },
            onFinish = { model ->
                aiModel = model
                binding.run {
                    // The copy button is shown only here and after a manual stop, not after an
                    // error.
                    ibCopy.visibility = View.VISIBLE
                    btnStopGenerate.visibility = View.GONE
                    clSatisfiedContainer.visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * Returns both rating icons to grey tint and grey stroke, the state they have before a review.
     */
    private fun recoverLikeDislike() {
        binding.sivLike.run {
            imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_grey))
        }
        binding.sivDislike.run {
            imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_grey))
        }
    }

    private fun assignCreditTextView() {
        // Paid users who are not on the starter tier see no upgrade banner. Everyone else sees the
        // counter from Hawk formatted into use_of_10_credits, followed by the upgrade prompt.
        if (CommonUtils.isPaidUser() && !CommonUtils.isStarter()) {
            binding.llUpgradeContainer.visibility = View.GONE
        } else {
            binding.tvCredit.text = SpannedString(SpannableStringBuilder().apply {
                val boldSelector = StyleSpan(Typeface.BOLD)
                val start = length
                append(
                    getString(
                        R.string.use_of_10_credits,
                        Hawk.get("ai_credits", 0)
                    )
                )
                // The bold span covers only the formatted credit text, from start to the length
                // just after appending it. The upgrade sentence appended next stays plain.
                setSpan(boldSelector, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                append(getString(R.string.upgrade_to_unlock_unlimited_ai_text_generation))
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The stream is stopped before _binding is cleared. streamStarted is reset so that a
        // recreated view starts a new stream on its next visible resume.
        streamManager.stopStream()
        streamStarted = false
        _binding = null
    }
}
