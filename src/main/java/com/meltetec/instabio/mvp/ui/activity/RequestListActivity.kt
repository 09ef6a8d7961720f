/*
 * Lists request products in a hosted RequestProductsFragment and lets the user add one through
 * AddEditRequestProductActivity, from the add button or a "TAG_ADD_PRODUCT" event. A product
 * returned from that screen is passed on to the fragment. When the fragment calls
 * addEditRequestBlock, the view model's component result comes back through the observer in
 * onCreate. That observer either inserts the new component into the shared LinkDetailLiveData or
 * updates the path of an existing one, then closes the screen.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.meltetec.instabio.R
import com.meltetec.instabio.databinding.ActivityRequestListBinding
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.vm.RequestProductsViewModel
import com.meltetec.instabio.mvp.ui.fragment.RequestProductsFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class RequestListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRequestListBinding
    private val viewModel: RequestProductsViewModel by viewModels<RequestProductsViewModel>()
    private lateinit var linkId: String
    /**
     * A non-empty value means an existing component is being edited; null or empty means a new one
     * is being added.
     */
    private var componentId: String? = null
    private var cid: String? = null
    /**
     * Read with an empty default; any value other than "top" places the new block after cid.
     */
    private var position: String? = null

    /**
     * Registered from onCreate because registerForActivityResult must be called before the
     * activity is STARTED.
     */
    private lateinit var addRequestLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so "TAG_ADD_PRODUCT" events reach this activity while it exists.
        EventBus.getDefault().register(this)
        retrieveIntentData()
        onViewClicked()
        setupFragmentContainer()
        setupAddRequestLauncher()

        viewModel.component.observe(this) {
            val value = LinkDetailLiveData.getInstance().value
            // With no loaded link detail there is nothing to update, so the screen closes without
            // changes.
            if (value == null) {
                finish()
                return@observe
            }

            if (componentId.isNullOrEmpty()) {
                value.cmpts.add(it)
                if (cid.isNullOrEmpty()) {
                    // With no anchor component, the new block goes to the end of the order.
                    value.orders.add(it.id)
                } else {
                    // With orders [a, b, c] and cid b, "top" gives [a, new, b, c]; any other
                    // position gives [a, b, new, c]. If cid is absent from orders, the new id is
                    // appended at the end.
                    val index = value.orders.indexOf(cid!!)
                    if (index < 0) {
                        value.orders.add(it.id)
                    } else if ("top" == position) {
                        value.orders.add(index, it.id)
                    } else {
                        value.orders.add(index + 1, it.id)
                    }
                }
            } else {
                // Edit mode copies only the path; if no component has that id, nothing changes,
                // but the value is still reassigned and the screen closes.
                value.cmpts?.find { c ->
                    c.id == componentId
                }?.path = it.path
            }
            // Assigning the mutated object back publishes the change to the shared holder before
            // the activity finishes.
            LinkDetailLiveData.getInstance().value = value
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setupAddRequestLauncher() {
        addRequestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let { intent ->
                        val product =
                            IntentCompat.getParcelableExtra(
                                intent,
                                "product",
                                Product::class.java
                            )   // Retrieve product
                        product?.let {
                            val fragment = supportFragmentManager.findFragmentById(
                                R.id.fragment_container
                            )
                            // The product reaches the list only if the container currently holds a
                            // RequestProductsFragment.
                            if (fragment is RequestProductsFragment) {
                                fragment.addRequest(it)
                            }
                        }
                    }
                }
            }
    }

    private fun retrieveIntentData() {
        intent.extras?.let {
            // Without extras, linkId stays unset and addEditRequestBlock would fail when it reads
            // it.
            linkId = it.getString("linkId", "")
            cid = it.getString("BUNDLE_SELECTED_CMPT_ID", "")
            position = it.getString("BUNDLE_POSITION", "")
            componentId = it.getString("COMPONENT_ID")
        }
    }

    private fun onViewClicked() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.fabAdd.setOnClickListener {
            val intent = Intent(this, AddEditRequestProductActivity::class.java).putExtra(
                "from",
                "list"
            )
            addRequestLauncher.launch(intent)
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }
    }

    private fun setupFragmentContainer() {
        // Each onCreate puts a new list fragment into the container, replacing any fragment
        // restored after recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, RequestProductsFragment.newInstance("list"))
            .commit()
    }

    fun addEditRequestBlock(productId: String) {
        // A null position falls back to "bottom", but an empty string read from the extras is
        // passed on as it is.
        viewModel.addEditRequestBlock(linkId, componentId, productId, cid, position ?: "bottom")
    }

    fun toggleFloatingButtonVisibility(isVisible: Boolean) {
        binding.fabAdd.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @Subscriber(tag = "TAG_ADD_PRODUCT")
    fun onAddProduct(event: String) {
        val intent = Intent(this, AddEditRequestProductActivity::class.java).putExtra(
            "from",
            "list"
        )
        addRequestLauncher.launch(intent)
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, RequestListActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
