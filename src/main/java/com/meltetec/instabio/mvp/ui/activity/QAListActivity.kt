/*
 * Shows a list of Q&A products for one link inside a QAProductFragment and opens AddEditQAActivity
 * to add one, either from the add button or when an EventBus event tagged TAG_ADD_PRODUCT arrives.
 * A product returned by that screen is handed to the fragment currently in the container. The
 * result launcher is registered in onCreate before the click handlers that use it.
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
import com.meltetec.instabio.databinding.ActivityQaListBinding
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.fragment.QAProductFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class QAListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQaListBinding
    /**
     * Falls back to an empty string when the intent has no "linkId".
     */
    private val linkId by lazy { intent.getStringExtra("linkId") ?: "" }

    private lateinit var addQAProductLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQaListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lets the @Subscriber method receive events; onDestroy unregisters so the
        // bus stops calling a destroyed activity.
        EventBus.getDefault().register(this)
        setupAddQAProductLauncher()
        setupFragmentContainer()
        onViewClicked()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setupAddQAProductLauncher() {
        // Must be registered during onCreate, before the activity starts, for the launcher to be
        // usable.
        addQAProductLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Any returned intent is checked, whatever the result code; results with no data or no
            // "product" extra are ignored.
            if (data != null) {
                val product = IntentCompat.getParcelableExtra(data, "product", Product::class.java)
                product?.let {
                    val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
                    // The product is forwarded only when the container holds a QAProductFragment.
                    if (fragment is QAProductFragment) {
                        fragment.addProduct(it)
                    }
                }
            }
        }
    }

    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.fabAdd.setOnClickListener {
            addQAProductLauncher.launch(Intent(this, AddEditQAActivity::class.java))
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    private fun setupFragmentContainer() {
        // "source" set to "list" is passed along with the link id to the fragment.
        val bundle = bundleOf("linkId" to linkId, "source" to "list")
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, QAProductFragment.newInstance(bundle)).commit()
    }

    /**
     * Public so other code can hide the add button; GONE also frees its layout space.
     */
    fun toggleFloatingButtonVisibility(isVisible: Boolean) {
        binding.fabAdd.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @Subscriber(tag = "TAG_ADD_PRODUCT")
    fun onAddProduct(tag: String) {
        // Same action as the add button; the tag string argument isn't used.
        addQAProductLauncher.launch(Intent(this, AddEditQAActivity::class.java))
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
    }
}
