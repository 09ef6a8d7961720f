/*
 * Shows a bottom-sheet preview of the confirmation email for a product: order and purchase-link
 * labels, the email body, a tips sentence, prices, and a section that depends on the product type.
 * onCreate binds the inflated layout, then initViews fills every view and onViewClicked wires the
 * close button. The productType string picks the section: "qas" and "ctmprod" show prices and a
 * styled title line, "request" shows the first request option, and "digital" lists the product's
 * files in a RecyclerView. The binding exists only after onCreate, so every helper runs from
 * there.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatFileSize
import com.meltetec.instabio.app.utils.formatManualPrice
import com.meltetec.instabio.databinding.PopupConfirmationEmailPreviewBinding
import com.meltetec.instabio.databinding.RecycleItemConfirmationEmailFileBinding
import com.meltetec.instabio.mvp.model.entity.DigitalFile
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product

/**
 * product supplies the email body, prices, files and request options. Any productType other than
 * the four handled leaves the type-specific views as the layout defines them.
 */
class ConfirmationEmailPreviewPopup(
    context: Context,
    private val product: Product,
    private val productType: String,
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupConfirmationEmailPreviewBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId. Binding must happen before
        // initViews and onViewClicked, which both read binding.
        binding = PopupConfirmationEmailPreviewBinding.bind(popupImplView)
        initViews()
        onViewClicked()
    }

    /**
     * Called only from the "digital" branch. Each row shows the file name, then either its URL or
     * its extension and size.
     */
    private fun setupRecyclerView() {
        binding.rvFiles.linear().setup {
            // Nested scrolling is turned off so the list scrolls with the popup's content instead
            // of on its own.
            it.setNestedScrollingEnabled(false)
            addType<DigitalFile>(R.layout.recycle_item_confirmation_email_file)
            onBind {
                val binding = getBinding<RecycleItemConfirmationEmailFileBinding>()
                val digitalFile = getModel<DigitalFile>()
                binding.run {
                    tvFileName.text = digitalFile.name
                    // A type of "url" marks a link entry. Any other type is treated as a file
                    // extension, e.g. type "pdf" renders as ".pdf" followed by the formatted size.
                    if (digitalFile.type == "url") {
                        tvFileInfo.text = digitalFile.url
                    } else {
                        tvFileInfo.text = ".${digitalFile.type} ${formatFileSize(digitalFile.size)}"
                    }
                    // Matching is exact and case-sensitive, so "JPG" falls to the generic file
                    // icon. Only "url" gets the open-link action; every other type gets the
                    // download action.
                    when (digitalFile.type) {
                        "png", "psd", "jxr", "ico", "bmp", "svg", "cr2", "tif", "gif", "jpg",
                        "apng", "avif", "heic", "heics", "heif", "heifs", "jpeg", "tiff", "webp" -> {
                            ivFileType.setImageResource(R.drawable.ic_file_image)
                            ivFileAction.setImageResource(R.drawable.ic_download_file)
                        }
                        "mid", "midi", "mp3", "oga", "ogg", "opus", "wav", "weba",
                        "aac", "amr", "cda", "m4a", "flac" -> {
                            ivFileType.setImageResource(R.drawable.ic_file_audio)
                            ivFileAction.setImageResource(R.drawable.ic_download_file)
                        }
                        "avi", "mpeg", "mp4", "ogv", "webm",
                        "3gp", "3g2", "mov",  "wmv", "heiv",
                        "flv", "m4v", "mkv", "mpg", "ts", "hevc" -> {
                            ivFileType.setImageResource(R.drawable.ic_file_video)
                            ivFileAction.setImageResource(R.drawable.ic_download_file)
                        }
                        "zip", "7z", "rar", "gz", "bz",
                        "bz2", "arc", "xz", "jar", "tgz", "tar" -> {
                            ivFileType.setImageResource(R.drawable.ic_file_zip)
                            ivFileAction.setImageResource(R.drawable.ic_download_file)
                        }
                        "url" -> {
                            ivFileType.setImageResource(R.drawable.ic_file_link)
                            ivFileAction.setImageResource(R.drawable.ic_open_url)
                        }
                        else -> {
                            ivFileType.setImageResource(R.drawable.ic_file_file)
                            ivFileAction.setImageResource(R.drawable.ic_download_file)
                        }
                    }
                }
            }
        }.models = product.files
    }

    private fun initViews() {
        // Labels are the localized word plus a colon, e.g. the order label becomes "<order>#:".
        binding.tvOrderLabel.text = "${context.getString(R.string.order)}#:"
        binding.tvPurchaseLinkLabel.text = "${context.getString(R.string.purchase_link)}:"
        binding.tvPriceLabel.text = "${context.getString(R.string.price)}:"
        // The body group shows only when the body is non-null and non-empty. When it is hidden,
        // the text view below may still receive null.
        binding.groupEmailBody.isVisible = product.confirmation_email?.body?.isNotEmpty() == true
        binding.tvEmailBody.text = product.confirmation_email?.body
        // set purchase link
        binding.tvPurchaseLink.text = LinkDetailLiveData.getInstance().value?.basic?.let {
            CommonUtils.getLinkUrl(it)
        } ?: "https://page.example/xxxxxx"
        // set tips
        val str = context.getString(R.string.order_contact_within_days)
        // This substring is looked up inside the full tips sentence so that only that part gets
        // the medium font.
        val itemStr = context.getString(R.string._10_days)
        SpannableStringBuilder().run {
            append(str)
            val start = indexOf(itemStr)
            // If a translation does not contain the substring, indexOf returns -1 and the sentence
            // is shown unstyled.
            if (start != -1) { // 仅在找到子字符串时应用样式
                val end = start + itemStr.length
                setSpan(
                    CustomTypefaceSpan(
                        ResourcesCompat.getFont(
                            context,
                            R.font.poppins_medium
                        )!!
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Copies the builder into an immutable SpannedString before it is assigned to the
            // view.
            binding.tvTips.text = SpannedString(this)
        }
        
        when (productType) {
            "qas", "ctmprod" -> {
                // set price
                if (product.price.isNullOrEmpty().not()) {
                    binding.tvOriginalPrice.text = formatManualPrice(product.price)
                }

                if (product.discountPrice.isNullOrEmpty().not()) {
                    binding.tvDiscountPriceLabel.text = "${context.getString(R.string.discount_price)}:"
                    binding.tvDiscountPrice.text = formatManualPrice(product.discountPrice)
                } else {
                    // Without a discount, the whole discount label and value group is hidden.
                    binding.groupDiscountPrice.isVisible = false
                }

                binding.tvExtraContent.isVisible = true

                // Builds "<label>: <title>". The label is in the secondary text color, and the
                // title uses the primary color and the medium font.
                SpannableStringBuilder().run {
                    // The builder is empty here, so start is 0 and the label span covers
                    // everything appended next.
                    var start = length
                    var titleColor = MaterialColors.getColor(binding.tvExtraContent, android.R.attr.textColorSecondary)
                    val colorSpan = ForegroundColorSpan(titleColor)
                    when (productType) {
                        "qas" -> append("${context.getString(R.string.qa)}: ")
                        "ctmprod" -> append("${context.getString(R.string.purchased_product)}: ")
                    }
                    // If the label's length is 10, the span covers 0 to 10.
                    setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    start = length
                    titleColor = MaterialColors.getColor(binding.tvExtraContent, android.R.attr.textColorPrimary)
                    // titleStart equals start, so the font span and the color span cover the same
                    // title range.
                    val titleStart = length
                    // A null title appends nothing, which leaves both title spans zero-length.
                    append(product.title ?: "")
                    val font = ResourcesCompat.getFont(context, R.font.poppins_medium)!!
                    setSpan(CustomTypefaceSpan(font), titleStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val titleColorSpan = ForegroundColorSpan(titleColor)
                    setSpan(titleColorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    binding.tvExtraContent.text = SpannedString(this)
                }
                binding.groupTips.isVisible = true
            }
            "request" -> {
                // In this branch the discount views are reused to show the request option's title
                // under a "request" label.
                binding.tvDiscountPriceLabel.text = "${context.getString(R.string.request)}:"
                binding.rvFiles.isVisible = false
                // Uses only the first option's actualPrice. With no options or no price, the text
                // is formatManualPrice("0").
                binding.tvOriginalPrice.text = product.request_form?.options?.firstOrNull()?.actualPrice?.run {
                    formatManualPrice(this)
                } ?: formatManualPrice("0")

                // Empty when there is no first option or it has no title.
                binding.tvDiscountPrice.text = product.request_form?.options?.firstOrNull()?.title ?: ""
                binding.groupTips.isVisible = true
            }
            "digital" -> {
                // The recycler is only populated for digital products; the other branches leave it
                // empty or hide it.
                setupRecyclerView()
                if (product.price.isNullOrEmpty().not()) {
                    binding.tvOriginalPrice.text = formatManualPrice(product.price)
                }

                if (product.discountPrice.isNullOrEmpty().not()) {
                    binding.tvDiscountPriceLabel.text = "${context.getString(R.string.discount_price)}:"
                    binding.tvDiscountPrice.text = formatManualPrice(product.discountPrice)
                } else {
                    binding.groupDiscountPrice.isVisible = false
                }
                // Tips are shown for the other three types but hidden for digital products.
                binding.groupTips.isVisible = false
            }
        }
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener { dismiss() }
    }

    override fun getMaxHeight(): Int {
        // The screen height minus the status bar height, so the sheet never extends under the
        // status bar.
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    override fun getImplLayoutId(): Int {
        // BottomPopupView inflates this layout into popupImplView, which onCreate then binds.
        return R.layout.popup_confirmation_email_preview
    }
}
