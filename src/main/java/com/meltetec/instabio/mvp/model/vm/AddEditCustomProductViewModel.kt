/*
 * Holds the editable state of a custom product and sends it to the server. The screen reads
 * product and uiState, pushes edits through updateProduct, and calls publishProduct or
 * getProductDetails. Each of those two calls moves uiState to Loading and then to Success or
 * Error. Publishing first uploads every image whose url is not already a URL, using temporary
 * credentials, and rewrites those urls in place before posting the product as JSON.
 */
package com.meltetec.instabio.mvp.model.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Get
import com.drake.net.Post
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.app.utils.UiState
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

class AddEditCustomProductViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A new product starts with two required default checkout fields (email and name), default
     * thanks text, a default confirmation email and a quantity of 10. All these texts are read
     * from the application's string resources when the view model is built.
     */
    private val _product = MutableStateFlow(
        Product().copy(
            checkout_form = Product.CheckoutForm(
                fields = listOf(
                    Product.CheckoutForm.FormField(
                        default = true,
                        options = null,
                        required = true,
                        title = application.getString(R.string.email),
                        type = "email"
                    ),
                    Product.CheckoutForm.FormField(
                        default = true,
                        options = null,
                        required = true,
                        title = application.getString(R.string.name),
                        type = "username"
                    )
                ),
                thanks_text = application.getString(R.string.digital_content_default_thanks_text)
            ),
            confirmation_email = Product.ConfirmationEmail(
                subject = application.getString(R.string.custom_default_email_subject),
                body = application.getString(R.string.request_default_email_content)
            ),
            quantity = 10
        )
    )
    val product: StateFlow<Product> = _product

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Replaces the whole product, so the caller must pass a complete copy with its changes
     * applied.
     */
    fun updateProduct(newProduct: Product) {
        _product.value = newProduct
    }

    fun publishProduct(context: Context, product: Product, productId: String?) {
        scopeNetLife {
            _uiState.value = UiState.Loading

            // Upload images to AWS
            product.images?.let { images ->
                if (images.any { !RegexUtil.isUrl(it.url) }) {
                    val awsCredentials = Get<AWSCredentials>("app/s3/upt/token/").await()
                    images.filter {
                        !it.url.isNullOrEmpty() && !RegexUtil.isUrl(it.url)
                    }.forEach {
                        val url = AWSUtils.uploadImage2AWS(context, awsCredentials, it.url!!, true, "1x1")
                        if (url.isNullOrEmpty()) {
                            _uiState.value = UiState.Error("Image upload failed")
                            // The first failed upload ends the whole publish with no post. Images
                            // uploaded before it keep their new urls on the passed product.
                            return@scopeNetLife
                        }
                        // Mutates the image inside the passed product, so the JSON built below
                        // carries the uploaded URL instead of the local value.
                        it.url = url
                    }
                }
            }

            val productWrapper = Post<ProductWrapper>("plat/${CommonUtils.getUid()}/itgr/product.ctm/op/one/") {
                productId?.let { addQuery("id", it) }
                val paramsJson = JSONObject()
                // The product is serialized with Gson and parsed back into a JSONObject so it can
                // be nested under a "product" key, giving a body of {"product": {...}}.
                paramsJson.put("product", JSONObject(GsonUtils.toJson(product)))
                json(paramsJson)
            }.await()

            // Success here carries the inner product, while getProductDetails puts the whole
            // wrapper in Success, so observers must tell the two apart by type.
            _uiState.value = UiState.Success(productWrapper.product)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }

    fun getProductDetails(productId: String) {
        scopeNetLife {
            _uiState.value = UiState.Loading
            val productWrapper = Get<ProductWrapper>("plat/${CommonUtils.getUid()}/itgr/bl.goods.ctm/op/info/") {
                addQuery("id", productId)
            }.await()
            _uiState.value = UiState.Success(productWrapper)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }

}
