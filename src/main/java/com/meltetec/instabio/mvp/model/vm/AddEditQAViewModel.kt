/*
 * Holds the state for a screen that creates or edits a Q&A product. It exposes two StateFlows: the
 * product being edited, and a UiState for network work. The product starts with a default checkout
 * form and confirmation email built from string resources. publishProduct first uploads any local
 * images to S3, then posts the product. getProductDetails fetches an existing product. Both set
 * Loading first and end in Success or Error.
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

class AddEditQAViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned in init rather than inline because the default product needs the application's
     * strings.
     */
    private val _product: MutableStateFlow<Product>
    val product: StateFlow<Product>

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    init {
        val subject = application.getString(R.string.request_default_email_subject)
        val body = application.getString(R.string.request_default_email_content)
        val confirmationEmail = Product.ConfirmationEmail(subject, body)
        val emailField = Product.CheckoutForm.FormField(
            true,
            null,
            true,
            application.getString(R.string.email),
            "email"
        )
        val nameField = Product.CheckoutForm.FormField(
            true,
            null,
            true,
            application.getString(R.string.name),
            "username"
        )
        val thanksText = application.getString(R.string.digital_content_default_thanks_text)
        // The default form lists the email field before the name field, and that order is the
        // order sent to the server.
        val defaultProduct = Product().copy(
            checkout_form = Product.CheckoutForm(listOf(emailField, nameField), thanksText),
            confirmation_email = confirmationEmail
        )
        _product = MutableStateFlow(defaultProduct)
        product = _product
    }

    /**
     * Replaces the whole product. StateFlow skips emitting when the new value equals the current
     * one.
     */
    fun updateProduct(newProduct: Product) {
        _product.value = newProduct
    }

    /**
     * Sends the product passed in, not the one held in _product. When productId is null, no id
     * query is added.
     */
    fun publishProduct(context: Context, product: Product, productId: String?) {
        scopeNetLife {
            _uiState.value = UiState.Loading

            // Handle S3 uploads if needed
            product.images?.let { images ->
                val needsUpload = images.any { !RegexUtil.isUrl(it.url) }
                if (needsUpload) {
                    val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()
                    // Null or empty urls are skipped here, so they are never uploaded.
                    val pendingUploads = images.filter { !it.url.isNullOrEmpty() && !RegexUtil.isUrl(it.url) }

                    for (image in pendingUploads) {
                        val localUrl = image.url!!
                        val uploadedUrl =
                            AWSUtils.uploadImage2AWS(context, credentials, localUrl, true, "1x1")
                        // The first failed upload stops publishing. Images uploaded before it keep
                        // their new S3 url on the caller's objects.
                        if (uploadedUrl.isNullOrEmpty()) {
                            _uiState.value = UiState.Error("Image upload failed")
                            return@scopeNetLife
                        }
                        // Mutates the image in place, so the caller's product also sees the
                        // uploaded url.
                        image.url = uploadedUrl
                    }
                }
            }

            val uid = CommonUtils.getUid()
            val url = "plat/$uid/itgr/product.qas/op/one/"
            val response = Post<ProductWrapper>(url) {
                if (productId != null) {
                    addQuery("id", productId)
                }
                val body = JSONObject()
                // Gson turns the product into JSON, which is nested under a "product" key.
                body.put("product", JSONObject(GsonUtils.toJson(product)))
                json(body)
            }.await()
            // This Success carries response.product, while getProductDetails posts the whole
            // wrapper.
            _uiState.value = UiState.Success(response.product)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }

    fun getProductDetails(productId: String) {
        scopeNetLife {
            _uiState.value = UiState.Loading
            val uid = CommonUtils.getUid()
            val url = "plat/$uid/itgr/bl.goods.qas/op/info/"
            val response = Get<ProductWrapper>(url) {
                addQuery("id", productId)
            }.await()
            _uiState.value = UiState.Success(response)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }
}
