/*
 * Shows a bottom popup after a block is deleted, with a message chosen by block type, an undo
 * button, a close button and a countdown bar. onCreate binds the layout, sets the message, wires
 * the buttons, then starts the countdown. Each of the three exits clears isAutoDismiss before
 * dismissing, so onDismiss calls onAutoDismiss only for dismissals that go around them.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.PopupBlockUndoBinding
import kotlinx.coroutines.delay

class BlockUndoPopup(
    context: Context, private val blockType: Int, private val onUndoClicked: () -> Unit, private val onCloseClicked: () -> Unit, val onAutoDismiss: () -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopupBlockUndoBinding
    private var isAutoDismiss = true

    override fun onCreate() {
        super.onCreate()
        binding = PopupBlockUndoBinding.bind(popupImplView)

        // The cast throws if the content view's parent does not give it margin layout params.
        val params = popupContentView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = SizeUtils.dp2px(16f)
        popupContentView.layoutParams = params

        initViews()
        onViewClicked()
        startCountdown()
    }

    private fun initViews() {
        // Block type codes: 19 graphic link, 10 links, 4 gallery, 33 physical goods
        val message = when (blockType) {
            19 -> context.getString(R.string.graphic_link_block_deleted)
            10 -> context.getString(R.string.links_block_deleted)
            4 -> context.getString(R.string.gallery_block_deleted)
            33 -> context.getString(R.string.physical_goods_block_deleted)
            else -> "Unknown block type: $blockType"
        }
        binding.tvMessage.text = message
    }

    private fun startCountdown() {
        // The loop runs from 30 down to 0, which is 31 ticks of 100 ms, about 3.1 seconds before
        // auto-dismiss.
        val totalSteps = 30
        val intervalInMillis = 100L
        binding.progressIndicator.max = totalSteps

        // Coroutine for countdown
        scopeLife {
            for (i in totalSteps downTo 0) {
                binding.progressIndicator.progress = i
                // Integer division shows whole seconds rounded down: i = 25 gives 2500 / 1000 = 2,
                // and i from 9 to 0 all show 0.
                binding.tvProgress.text = (i * intervalInMillis / 1000).toString()
                delay(intervalInMillis)
            }
            // Cleared here because dismissWith already calls onAutoDismiss, so onDismiss must not
            // call it a second time.
            isAutoDismiss = false
            dismissWith { onAutoDismiss() }
        }
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            isAutoDismiss = false
            dismissWith {
                onCloseClicked()
            }
        }

        binding.btnUndo.setOnClickListener {
            isAutoDismiss = false
            dismissWith {
                onUndoClicked()
            }
        }
    }

    /**
     * The two buttons and the finished countdown clear the flag, so every other dismissal counts as automatic.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (isAutoDismiss) {
            onAutoDismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_block_undo

}
