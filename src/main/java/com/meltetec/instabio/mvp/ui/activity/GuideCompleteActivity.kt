/*
 * Shows a completion screen that plays a one-shot confetti burst on open and offers two buttons.
 * Both buttons open MainActivity and then call AppManager's killAll with MainActivity's class.
 * Back presses are swallowed, so the buttons are the only way out. The customize button forwards
 * the link values read lazily from the extras that start() copied in from the caller's bundle.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.jess.arms.integration.AppManager
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.ActivityGuideCompleteBinding
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class GuideCompleteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuideCompleteBinding
    /**
     * Evaluated on first use: null when the activity was launched without extras, and an empty
     * string when extras exist but lack the key.
     */
    private val linkId by lazy {
        intent.extras?.getString("linkId", "")
    }
    /**
     * Same pattern: 1 when the key is absent, null when there are no extras at all.
     */
    private val part by lazy {
        intent.extras?.getInt("linkType", 1)
    }
    private val linkState by lazy {
        intent.extras?.getInt("link_state", 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner and enabled from the start, so the
        // system back action never finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is ignored on this screen
            }
        })
        onViewClicked()
        setupKofettiView()
    }

    private fun setupKofettiView() {
        // Particles fly in all directions from a point centred horizontally and 30% down the view,
        // starting at speed 0 with a maximum of 30, and slowing by the damping factor; the emitter
        // releases at most 100 particles over 100 ms.
        val party = Party(
                spread = 360,
                speed = 0f,
                maxSpeed = 30f,
                damping = 0.9f,
                colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF),
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
                position = Position.Relative(0.5, 0.3)
        )

        binding.konfettiView.start(party)
    }

    private fun onViewClicked() {
        binding.btnCustomize.setOnClickListener {
            EventManager.sendEvent("guide_goedit")
            val intent = Intent(this, MainActivity::class.java)
            // The three link values below are passed on as read, so any of them can be null when
            // this screen had no extras.
            intent.putExtra("jump2Customize", true)
            intent.putExtra("linkId", linkId)
            intent.putExtra("linkType", part)
            intent.putExtra("link_state", linkState)
            startActivity(intent)
            AppManager.getAppManager().killAll(MainActivity::class.java)
        }

        binding.btnMaybeLater.setOnClickListener {
            EventManager.sendEvent("guide_gohome")
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fromGuide", true)
            startActivity(intent)
            AppManager.getAppManager().killAll(MainActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, GuideCompleteActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
