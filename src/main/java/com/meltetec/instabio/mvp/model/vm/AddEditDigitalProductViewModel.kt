/*
 * Keeps one Product in LiveData that the pages edit through updateProduct, and reports network
 * work through a UiState StateFlow that goes from Idle to Loading, then to Success or Error.
 * publishProduct first uploads still-local images to AWS with temporary credentials, then posts
 * the product; getProductDetails fetches a saved one. Both run in scopeNetLife, so requests are
 * tied to the view model's lifetime and any thrown error ends in the catch that sets Error.
 */
package com.meltetec.instabio.mvp.model.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

/**
 * The digital product being added or edited, shared by the details, checkout and confirmation
 * email pages of AddEditDigitalProductActivity.
 */
class AddEditDigitalProductViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A new product asks for email and name at checkout and has the default thank-you text and
     * confirmation email.
     */
    private val _product = MutableLiveData(
        Product().copy(
            checkout_form = Product.CheckoutForm(
                listOf(
                    Product.CheckoutForm.FormField(true, null, true, application.getString(R.string.email), "email"),
                    Product.CheckoutForm.FormField(true, null, true, application.getString(R.string.name), "username")
                ),
                application.getString(R.string.digital_content_default_thanks_text)
            ),
            confirmation_email = Product.ConfirmationEmail(
                application.getString(R.string.digital_content_default_email_subject),
                application.getString(R.string.digital_content_default_email_content)
            )
        )
    )
    /**
     * Read-only view of _product for the pages; writes go through updateProduct.
     */
    val product: LiveData<Product> = _product

    /**
     * A StateFlow, so a collector that starts late still gets the latest state, e.g. a Success
     * that already arrived.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Replaces the whole product at once; since it sets value instead of posting, it must be
     * called on the main thread.
     */
    fun updateProduct(newProduct: Product) {
        _product.value = newProduct
    }

    /**
     * Uploads images that are still local files, then saves the product (productId null creates
     * it). Success carries the saved Product.
     */
    fun publishProduct(context: Context, product: Product, productId: String?) {
        scopeNetLife {
            // Set before any upload, so observers see Loading for the whole upload and save.
            _uiState.value = UiState.Loading

            // A null image list skips uploading; an image counts as local when its url is
            // non-empty but not a URL, e.g. a file path, and credentials are fetched only when at
            // least one exists.
            product.images?.let { images ->
                if (images.any { !it.url.isNullOrEmpty() && !RegexUtil.isUrl(it.url) }) {
                    // One credentials request serves every upload in this call.
                    val credentials = Get<AWSCredentials>("app/s3/upt/token/").await()
                    images.filter { !it.url.isNullOrEmpty() && !RegexUtil.isUrl(it.url) }.forEach {
                        val key = AWSUtils.uploadImage2AWS(context, credentials, it.url!!, true, "1x1")
                        // A failed upload stops the publish and nothing is posted, but images
                        // uploaded earlier in this loop already hold their new keys in the passed
                        // product.
                        if (key.isNullOrEmpty()) {
                            _uiState.value = UiState.Error("Image upload failed")
                            return@scopeNetLife
                        }
                        // The product passed in is changed in place, so the body posted below
                        // carries stored keys instead of local paths.
                        it.url = key
                    }
                }
            }

            val wrapper = Post<ProductWrapper>("plat/${CommonUtils.getUid()}/itgr/product.digital/op/one/") {
                // The id goes as a query parameter, not in the body.
                productId?.let { addQuery("id", it) }
                val body = JSONObject()
                // Serialised with Gson and parsed back into a JSONObject, so the product nests as
                // an object under "product" instead of as a quoted string.
                body.put("product", JSONObject(GsonUtils.toJson(product)))
                json(body)
            }.await()
            // Carries only the inner product, while getProductDetails carries the wrapper, so
            // observers must read Success according to the call they made.
            _uiState.value = UiState.Success(wrapper.product)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }

    /**
     * Loads a saved product; Success carries the whole ProductWrapper.
     */
    fun getProductDetails(productId: String) {
        scopeNetLife {
            _uiState.value = UiState.Loading
            val wrapper = Get<ProductWrapper>("plat/${CommonUtils.getUid()}/itgr/bl.goods.digital/op/info/") {
                addQuery("id", productId)
            }.await()
            // Success here holds the whole ProductWrapper, not the Product itself.
            _uiState.value = UiState.Success(wrapper)
        }.catch { _uiState.value = UiState.Error(it.message ?: "Unknown error") }
    }
}
