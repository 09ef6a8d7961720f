/*
 * Lists one link's digital products in a DigitalProductFragment and adds new ones through
 * AddEditDigitalProductActivity. onCreate runs its setup in order: event bus registration,
 * launcher registration, fragment placement, then click wiring, and onDestroy undoes the bus
 * registration. The floating button and a "TAG_ADD_PRODUCT" bus event both open the editor with
 * "from" set to "list", and any Product it hands back is added to the fragment in the container.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityDigitalProductListBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.fragment.DigitalProductFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class DigitalProductListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDigitalProductListBinding

    /**
     * Falls back to an empty string when the "linkId" extra is absent, and is evaluated lazily
     * when the fragment is created.
     */
    private val linkId: String by lazy { intent.getStringExtra("linkId") ?: "" }

    private lateinit var addDigitalProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitalProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)

        setupAddDigitalProductLauncher()
        setupFragmentContainer()
        onViewClicked()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Handles the result of the [AddEditDigitalProductActivity].
     */
    private fun setupAddDigitalProductLauncher() {
        // Must run during onCreate because launchers cannot be registered after the activity has
        // started; the property is lateinit, so a launch before this assignment would throw.
        addDigitalProductLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let { data ->
                val product = IntentCompat.getParcelableExtra(data, "product", Product::class.java)
                // The result code is not checked: a returned intent with a Product under "product"
                // is enough, and a missing intent or Product does nothing.
                product?.let {
                    // Hand the returned product to the list fragment
                    supportFragmentManager.findFragmentById(R.id.fragment_container)?.let { fragment ->
                        if (fragment is DigitalProductFragment) {
                            // Reached only when the container currently holds a
                            // DigitalProductFragment; otherwise the product is discarded.
                            fragment.addProduct(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles all onClick events for views.
     */
    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.fabAdd.setOnClickListener {
            // Sends "from" = "list" to the editor, the same extra the event handler below sends.
            addDigitalProductLauncher.launch(
                Intent(this, AddEditDigitalProductActivity::class.java)
                    .putExtra("from", "list")
            )
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    /**
     * Sets up the fragment container with the [DigitalProductFragment].
     */
    private fun setupFragmentContainer() {
        // Uses replace, so a fragment restored after recreation is swapped for a new instance with
        // the same "linkId" and "source" arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                DigitalProductFragment.newInstance(
                    bundleOf(
                        "linkId" to linkId,
                        "source" to "list"
                    )
                )
            )
            .commit()
    }

    /**
     * Toggles the visibility of the floating action button.
     */
    fun toggleFloatingButtonVisibility(isVisible: Boolean) {
        binding.fabAdd.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Handles the TAG_ADD_PRODUCT event.
     */
    @Subscriber(tag = "TAG_ADD_PRODUCT")
    fun onAddProduct(s: String) {
        // The event's string payload is ignored; only the tag matters, and the launch matches the
        // floating button's.
        addDigitalProductLauncher.launch(
            Intent(this, AddEditDigitalProductActivity::class.java)
                .putExtra("from", "list")
        )
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
    }
}
