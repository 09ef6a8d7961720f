/*
 * Shows one link's custom products in a CustomProductFragment and adds new ones through
 * AddEditCustomProductActivity. onCreate registers with the event bus, creates the result
 * launcher, fills the fragment container and wires the clicks, and onDestroy unregisters. Both the
 * floating button and a "TAG_ADD_PRODUCT" bus event open the editor, and a Product it returns is
 * passed to whatever CustomProductFragment is then in the container.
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
import com.meltetec.instabio.databinding.ActivityCustomProductListBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.fragment.CustomProductFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CustomProductListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCustomProductListBinding

    /**
     * A missing "linkId" extra becomes an empty string; being lazy, it is first read when the
     * fragment is built.
     */
    private val linkId: String by lazy { intent.getStringExtra("linkId") ?: "" }

    private lateinit var addCustomProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)

        // Registered here because registerForActivityResult cannot be called once the activity has
        // started; the click and event handlers below need the launcher to exist.
        setupAddCustomProductLauncher()
        setupFragmentContainer()
        onViewClicked()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setupAddCustomProductLauncher() {
        addCustomProductLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let { data ->
                val product = IntentCompat.getParcelableExtra(data, "product", Product::class.java)
                // Any returned intent holding a Product under "product" is used, whatever the
                // result code; if the container holds no fragment, or one of another type, the
                // product is dropped.
                product?.let {
                    // Hand the returned product to the list fragment
                    supportFragmentManager.findFragmentById(R.id.fragment_container)?.let { fragment ->
                        if (fragment is CustomProductFragment) {
                            fragment.addProduct(it)
                        }
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.fabAdd.setOnClickListener {
            addCustomProductLauncher.launch(Intent(this, AddEditCustomProductActivity::class.java))
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    private fun setupFragmentContainer() {
        // replace runs on every onCreate, so after recreation any restored fragment is swapped for
        // a fresh one with the same arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                CustomProductFragment.newInstance(
                    bundleOf(
                        "linkId" to linkId,
                        "source" to "list"
                    )
                )
            )
            .commit()
    }

    fun toggleFloatingButtonVisibility(isVisible: Boolean) {
        binding.fabAdd.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @Subscriber(tag = "TAG_ADD_PRODUCT")
    fun onAddProduct(s: String) {
        // The string payload is not read; the tag alone triggers the same launch as the floating
        // button.
        addCustomProductLauncher.launch(Intent(this, AddEditCustomProductActivity::class.java))
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
    }
}
