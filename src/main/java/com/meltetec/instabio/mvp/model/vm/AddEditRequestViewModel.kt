/*
 * Holds a request product being edited and saves or loads it from the server, reporting progress
 * through one UiState flow. The init block seeds the product with default checkout fields,
 * confirmation email, options and button text. updateRequest replaces it, and each network method
 * moves uiState from Loading to Success or Error.
 */
package com.meltetec.instabio.mvp.model.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Get
import com.drake.net.Post
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

class AddEditRequestViewModel(application: Application) : AndroidViewModel(application) {

    private val _product: MutableLiveData<Product>

    /**
     * Starts Idle and is shared by both network methods, so a state does not show which call
     * produced it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    val request: LiveData<Product>

    init {
        val product = Product()

        val confirmationEmail = Product.ConfirmationEmail(
            application.getString(R.string.request_default_email_subject),
            application.getString(R.string.request_default_email_content)
        )

        val checkoutForm = Product.CheckoutForm(listOf(
            Product.CheckoutForm.FormField(
                true, null, true, application.getString(R.string.email), "email"),
            Product.CheckoutForm.FormField(
                true, null, true, application.getString(R.string.name), "username"),
        ), application.getString(R.string.digital_content_default_thanks_text))

        val requestForm = Product.RequestForm(listOf(
            Product.RequestForm.Option("20-second custom video", null, null, false),
            Product.RequestForm.Option("30-minute consultation service", null, null, false)
        ))

        // The defaults go through copy, so every other Product field keeps its no-argument
        // constructor value.
        _product = MutableLiveData(product.copy(
            checkout_form = checkoutForm,
            confirmation_email = confirmationEmail,
            request_form = requestForm,
            btntext = application.getString(R.string.continue_your_request)
        ))
        // This is the same object as _product, exposed read-only, so changes made through
        // updateRequest reach its observers.
        request = _product
    }

    fun updateRequest(newProduct: Product?) {
        // This uses setValue, so it must run on the main thread; passing null clears the product
        // that observers see.
        _product.value = newProduct
    }

    fun publishRequest(product: Product, requestId: String? = null) {
        // Any exception from the request lands in catch, which emits Error with the message or the
        // fallback text.
        scopeNetLife {
            _uiState.value = UiState.Loading
            val result = Post<ProductWrapper>("plat/" + CommonUtils.getUid() + "/itgr/product.request/op/one/") {
                // The id is only sent when editing an existing request
                if (!requestId.isNullOrEmpty()) {
                    addQuery("id", requestId)
                }
                val body = JSONObject()
                // The product is turned into Gson JSON and nested under the "product" key of the
                // body.
                body.put("product", JSONObject(GsonUtils.toJson(product)))
                json(body)
            }.await()
            _uiState.value = UiState.Success(result.product)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }

    fun getRequestDetails(requestId: String) {
        scopeNetLife {
            _uiState.value = UiState.Loading
            val result = Get<ProductWrapper>("plat/" + CommonUtils.getUid() + "/itgr/bl.goods.request/op/info/") {
                addQuery("id", requestId)
            }.await()
            // This emits the whole wrapper, while publishRequest emits only result.product, so
            // observers must check the payload type.
            _uiState.value = UiState.Success(result)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }

}
