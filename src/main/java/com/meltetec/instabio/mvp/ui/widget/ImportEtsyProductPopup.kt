/*
 * A centered popup takes a marketplace listing link, fetches the listing through a web API and
 * saves it to the user's product library. The text watcher enables the import button only while
 * the field holds a link that passes the URL check. A click shows a loading dialog, splits the
 * link into id and slug, and polls the listing until it has a positive type. It then posts the
 * product, stores the returned id and swaps the input group for a success view. The loading dialog
 * is hidden at the end, whatever the outcome.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.RegexUtil
import com.meltetec.instabio.databinding.LayoutEtsyProductImportSuccessBinding
import com.meltetec.instabio.databinding.PopupImportEtsyProductBinding
import com.meltetec.instabio.mvp.model.entity.IdList
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.ui.activity.AddEditTikTokProductActivity
import kotlinx.coroutines.delay
import org.json.JSONObject
import org.simple.eventbus.EventBus
import kotlin.time.Duration.Companion.seconds

/**
 * from decides whether the success view offers editing, and onContinueImport runs once the popup
 * has closed after the user asks to import another product.
 */
class ImportEtsyProductPopup(
    context: Context,
    private val from: String,
    private val onContinueImport: () -> Unit
) :
    CenterPopupView(context) {
    /**
     * Bound in onCreate, so no member that touches the views may run before it.
     */
    private lateinit var binding: PopupImportEtsyProductBinding
    private var loadingDialog: QMUITipDialog? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_import_etsy_product
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupImportEtsyProductBinding.bind(popupImplView)
        onViewClicked()
        initEvents()
    }

    private fun initEvents() {
        binding.tilEtsyLink.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val url = s?.toString()
                // Recomputed on every edit, so clearing or breaking the link disables the button
                // again.
                binding.btnImport.isEnabled = RegexUtil.isEtsyUrl(url)
            }
        })
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }

        binding.btnImport.setOnClickListener {
            scopeNet {
                showLoading()

                val (id, slug) = extractIdAndName(binding.tilEtsyLink.editText?.text.toString())
                // poll the listing up to three times until it reports a type
                var failedCount = 3
                var product: Product
                while (true) {
                    // With three tries, a listing that never reports a type is fetched three
                    // times, waits a second after each, and shows the failure toast after the
                    // third. Returning here then skips saving and success handling.
                    if (failedCount <= 0) {
                        return@scopeNet
                    }

                    val url = "https://wapi.host.example/etsy/listing/$id/$slug"
                    failedCount--
                    product = Get<Product>(url).await()

                    // A null type counts as 0, so only a positive type stops the polling.
                    if ((product.type ?: 0) > 0) {
                        break
                    }

                    delay(1.seconds)

                    if (failedCount == 0) {
                        ToastUtils.showShort(R.string.toast_etsy_import_failed)
                    }
                }


                // The product is sent as a JSON object under the key product, and the response
                // lists the ids it was saved under.
                val idList = Post<IdList>("plat/${CommonUtils.getUid()}/itgr/etsy.product/op/one/") {
                    val data = JSONObject()
                    data.put("product", JSONObject(GsonUtils.toJson(product)))
                    json(data)
                }.await()

                // refresh product
                EventBus.getDefault().post("etsy", "TAG_REFRESH_PRODUCT_LIB")

                // first() throws if the response lists no ids, which ends the scope before the
                // success view appears.
                product.id = idList.ids.first()

                binding.apply {
                    groupImport.visibility = View.GONE

                    val successViewBinding =
                        LayoutEtsyProductImportSuccessBinding.bind(vsImportSuccess.inflate())

                    tvTitle.text = context.getString(R.string.import_success)
                    successViewBinding.tvProductTitle.text = product.title
                    successViewBinding.tvProductPrice.text = product.price
                    Glide.with(context)
                        .load(CommonUtils.getImageLoadUrl(product.image))
                        .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                        .placeholder(R.drawable.image_def)
                        .error(R.drawable.image_def)
                        .into(successViewBinding.ivProductCover)

                    // The edit button stays visible only when opened with from equal to "shop".
                    if (from != "shop") {
                        successViewBinding.btnEditProduct.visibility = View.GONE
                    }

                    successViewBinding.btnImport.setOnClickListener {
                        // onContinueImport is passed as the dismissal callback, so it runs after
                        // the popup is dismissed rather than before.
                        dismissWith {
                            onContinueImport()
                        }
                    }

                    successViewBinding.btnEditProduct.setOnClickListener {
                        AddEditTikTokProductActivity.start(
                            context,
                            bundleOf("product" to product)
                        )
                        // The label targets the popup because this block runs inside
                        // binding.apply.
                        this@ImportEtsyProductPopup.dismiss()
                    }
                }
            }.finally {
                // Runs after a normal finish, after the early return from polling and after a
                // failed request.
                hideLoading()
            }
        }
    }

    private fun showLoading() {
        // One dialog is created lazily and reused on every later import click.
        if (loadingDialog == null) {
            loadingDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create()
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * For ".../listing/123/blue-mug?ref=a" the query is dropped, the last segment "blue-mug" is
     * the name and the one before it, "123", is the id. A trailing slash makes the name empty.
     */
    private fun extractIdAndName(url: String): Pair<String, String> {
        val parts = url.substringBefore("?").split("/")
        val name = parts.last()
        val id = parts.dropLast(1).last()
        return Pair(id, name)
    }
}
