/*
 * Hosts a two-step AI text flow in one container: an ask screen at index 0 and a result screen at
 * index 1. The steps are swapped by hiding and showing fragments, not by replacing them. The
 * "from" extra picks the ask step's toolbar title and is passed, with the "text" extra, into the
 * ask fragment. Back press and the close item finish the activity, while the toolbar arrow returns
 * to the ask step.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityGenerateAiTextBinding
import com.meltetec.instabio.mvp.ui.fragment.AIGenerateResultFragment
import com.meltetec.instabio.mvp.ui.fragment.AiAskFragment

class GenerateAITextActivity : AppCompatActivity() {

    companion object {

        const val FROM_PRODUCT_DESC = 1
        const val FROM_COVER_DESC = 2
        const val FROM_TESTIMONIALS = 3

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, GenerateAITextActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityGenerateAiTextBinding
    /**
     * Read once on first access. Missing extras or a missing key give -1, which matches no FROM_
     * constant, so the toolbar title is left as it is.
     */
    private val from by lazy {
        intent.extras?.getInt("from", -1) ?: -1
    }

    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private var activeFragmentIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateAiTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back always closes the whole activity, even on the result step; only the toolbar icon
        // leads back to the ask step.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
            }
        })

        initToolbar()
        initViews()
        initFragments()

        // On recreation, onRestoreInstanceState switches to the saved step instead, so this first
        // switch runs only on a fresh start.
        if (savedInstanceState == null) {
            switchFragment(0, intent.extras)
        }
    }

    private fun initViews() {
        when (from) {
            FROM_PRODUCT_DESC -> {
                binding.toolbar.setTitle(R.string.ai_generate_product_description)
            }
            FROM_COVER_DESC -> {
                binding.toolbar.title = getString(R.string.ai_generate_description)
            }
            FROM_TESTIMONIALS -> {
                binding.toolbar.title = getString(R.string.ai_generate_review_content)
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The icon is set only on the result step, because switchFragment clears it for step
            // 0, so this only ever moves from result back to ask.
            switchFragment(0)
        }

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_close -> {
                    // Goes through the dispatcher so the close item reuses the finish-and-animate
                    // callback registered in onCreate.
                    onBackPressedDispatcher.onBackPressed()
                    true
                }
                else -> false
            }
        }
    }

    private fun initFragments() {
        fragmentList = mutableListOf(
            AiAskFragment.newInstance(
                bundleOf(
                    "from" to from,
                    "text" to intent.extras?.getString("text")
                )
            ),
            AIGenerateResultFragment.newInstance()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("key_current_fragment_index", activeFragmentIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // The fresh instances built in onCreate are swapped for the fragments restored under their
        // class simple name, such as "AIGenerateResultFragment", so the list points at the
        // fragments already in the container.
        fragmentList =  fragmentList.map { fragment ->
            supportFragmentManager.findFragmentByTag(fragment::class.java.simpleName) ?: fragment
        }.toMutableList()

        switchFragment(savedInstanceState.getInt("key_current_fragment_index", 0), intent.extras)
    }

    /**
     * Only indices 0 and 1 exist; any other value fails at the list lookup. Example: on step 0,
     * switchFragment(1) sets the result title and back icon, hides the ask fragment, adds the
     * result fragment tagged with its class name, and records 1.
     */
    fun switchFragment(fragmentIndex: Int, arguments: Bundle? = null) {
        if (fragmentIndex == activeFragmentIndex)
            return

        when (fragmentIndex) {
            0 -> {
                when (from) {
                    FROM_PRODUCT_DESC -> {
                        binding.toolbar.setTitle(R.string.ai_generate_product_description)
                    }
                    FROM_COVER_DESC -> {
                        binding.toolbar.title = getString(R.string.ai_generate_description)
                    }
                    FROM_TESTIMONIALS -> {
                        binding.toolbar.title = getString(R.string.ai_generate_review_content)
                    }
                }
                binding.toolbar.navigationIcon = null
            }
            1 -> {
                binding.toolbar.setTitle(R.string.ai_generate_result)
                binding.toolbar.setNavigationIcon(R.drawable.ic_back_24dp)
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        val targetFragment = fragmentList[fragmentIndex]
        if (activeFragmentIndex != -1) {
            transaction.hide(fragmentList[activeFragmentIndex])
        }
        if (!targetFragment.isAdded) {
            transaction
                .add(R.id.fragment_container, targetFragment, targetFragment::class.java.simpleName)
                .show(targetFragment)
        } else {
            transaction.show(targetFragment)
        }

        // A null bundle leaves the fragment's existing arguments untouched.
        arguments?.let { targetFragment.arguments = it }

        // Allows the commit even after state has been saved, accepting that such a change may be
        // lost on recreation.
        transaction.commitAllowingStateLoss()
        // This is set after the transaction is built, so the hide above still used the previous
        // index.
        activeFragmentIndex = fragmentIndex
    }
}
