/*
 * Extension and helper functions that turn stored entity models (Shopee offers, content items, buy
 * channels, link details) into the Product, Channel and RenderParamModel objects used for display,
 * and that format prices and file sizes. Several helpers read shared state from Hawk storage
 * ("COUNTRY_CODE", "account_info"), so their results depend on those keys having been saved first.
 * The tab helper reads the current value of the LinkDetailLiveData singleton. The rest are small
 * Android helpers for vibration, touch handling on a drawable, scroll checks, content-URI sizes
 * and typed Parcelable reads through the compat libraries.
 */
package com.meltetec.instabio.app.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.content.Intent
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.orhanobut.hawk.Hawk
import com.meltetec.instabio.mvp.model.entity.BuyChannelModel
import com.meltetec.instabio.mvp.model.entity.Channel
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.LinkDetail
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData
import com.meltetec.instabio.mvp.model.entity.Product
import com.meltetec.instabio.mvp.model.entity.ProductImage
import com.meltetec.instabio.mvp.model.entity.RenderParamModel
import com.meltetec.instabio.mvp.model.entity.ShopeeOfferItem
import com.meltetec.instabio.mvp.model.entity.TabModel
import com.meltetec.instabio.mvp.model.entity.User
import com.meltetec.instabio.mvp.model.entity.getCurrencySymbol
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun ShopeeOfferItem.toProduct() : Product {
    // A Shopee offer always becomes exactly one channel pointing at its source URL, with the
    // product id left empty and list mode 0.
    val channel = Channel(sourceUrl, "Order via Shopee", null, "shopee", true, true)
    return Product(listOf(channel), "", imageUrl, null, null, price.formatShopeePrice(), productName, null, sourceUrl, "shopee", null, false, false, null, null, 0)
}

fun String.formatShopeePrice() : String {
    val countryCode: String? = Hawk.get("COUNTRY_CODE")
    return if (countryCode.isNullOrEmpty()) {
        this
    } else {
        // The locale has an empty language and the stored country, so the currency comes from the
        // country code.
        NumberFormat.getCurrencyInstance(Locale("", Hawk.get("COUNTRY_CODE"))).format(this.toDouble())
    }
}

fun String.formatManualPrice() : String {
    val user: User? = Hawk.get("account_info")
    val currency = user?.other?.currency
    // The stored user's currency symbol is prepended before zeros are stripped, so "69.00" with a
    // "$" symbol gives "$69".
    return (currency.getCurrencySymbol() + this).stripTrailingZeros()
}

// The plain form its callers use on a price string; they pass only non-empty prices. The JVM name
// keeps it apart from the extension, which compiles to the same signature.
@JvmName("formatManualPriceOf")
fun formatManualPrice(price: String?): String = price.orEmpty().formatManualPrice()

fun ContentModel.toProduct() : Product {
    val channels = mutableListOf<Channel>()
    // Without a main link, only extra channels that have a link are kept; with one, the main link
    // comes first, titled by btntext or "Buy now".
    if (this.link.isNullOrEmpty()) {
        // add a list for product with no link
        this.channels?.let {
            val items = it.filter { it.link.isNullOrEmpty().not() }.map { it.toChannel() }
            channels.addAll(items)
        }
    } else {
        channels.add(Channel(this.link!!, if (this.btntext.isNullOrEmpty()) "Buy now" else this.btntext!!, this.icon, null, false, false))
        this.channels?.let {
            if (it.isNotEmpty()) {
                val items = it.filter { it.link.isNullOrEmpty().not() }.map { it.toChannel() }
                channels.addAll(items)
            }
        }
    }
    // listMode is 1 when the price parses as a number ("9.9") and 2 otherwise ("Free" or null).
    return Product(
            channels,
            this.id,
            this.image,
            this.imgs.map { ProductImage(url = it) },
            null,
            this.price,
            this.title,
            this.desc,
            this.link,
            this.platform,
            null,
            btntext = this.btntext,
            label = this.label,
            listMode = if (this.price?.toDoubleOrNull() != null) 1 else 2
    )
}

fun BuyChannelModel.toChannel() : Channel {
    // An empty or null title falls back to "Buy now"; the link is passed through as given.
    return Channel(this.link, if (this.title.isNullOrEmpty()) "Buy now" else this.title!!, this.image, null, false, false)
}

fun LinkDetail.toRenderParamModel(): RenderParamModel {
    // The stored account is read into a non-null User, so an account must have been saved before
    // this is called.
    val accountInfo: User = Hawk.get("account_info")
    val renderParamModel = RenderParamModel()
    renderParamModel.part = part
    renderParamModel.basic = basic
    // A missing other section gives tab state 0 and an empty tab style.
    val tabState = other?.tabState ?:0
    val tabStyle = other?.tabStyle ?: ""
    val bio = RenderParamModel.BioBean(accountInfo.logoshow, accountInfo.uid, tabState, tabStyle)
    renderParamModel.bio = bio
    renderParamModel.tab = tab
    renderParamModel.config = config
    renderParamModel.content = content
    renderParamModel.cmpts = cmpts
    renderParamModel.orders = orders
    // other is taken from the stored account, not from this LinkDetail.
    renderParamModel.other = accountInfo.other
    renderParamModel.widgets = widgets
    renderParamModel.url_builder = url_builder
    renderParamModel.payset = payset
    renderParamModel.pages = pages
    return renderParamModel
}

/** Function form of Long.formatFileSize() that the file rows call. */
@JvmName("formatFileSizeOf")
fun formatFileSize(size: Long): String = size.formatFileSize()

/**
 * Format file length
 *
 * @receiver 文件大小，单位是B
 */
fun Long.formatFileSize(): String {
    // Each unit divides the previous by 1024 and the largest unit that reaches 1 is used, e.g.
    // 1572864 gives 1536 KB, 1.5 MB, so "1.50 MB"; 500 gives "500 B".
    val dSize = this / 1024.0
    val mSize = dSize / 1024
    val gSize = mSize / 1024
    val tSize = gSize / 1024
    return if (tSize >=1) {
        // String.format uses the default locale, so the decimal separator can be a comma.
        String.format("%.2f TB", tSize)
    } else if (gSize >= 1) {
        String.format("%.2f GB", gSize)
    } else if (mSize >= 1) {
        String.format("%.2f MB", mSize)
    } else if (dSize >= 1) {
        String.format("%.2f KB", dSize)
    } else {
        String.format("%d B", this)
    }
}

fun EditText.canVerticalScroll(): Boolean {
    //滚动的距离
    val scrollY = this.scrollY
    //控件内容的总高度
    val scrollRange = this.layout.height
    //控件实际显示的高度
    val scrollExtent = this.height - compoundPaddingTop - compoundPaddingBottom
    //控件内容总高度与实际显示高度的差值
    val scrollDifference = scrollRange - scrollExtent
    // A difference of 0 means the text fits exactly and there is nothing to scroll; otherwise it
    // is scrollable unless it sits at the top and within one pixel of the bottom.
    return if (scrollDifference == 0) {
        false
    } else (scrollY > 0) || (scrollY < scrollDifference - 1)
}

/**
 * 获取文件大小
 *
 * @param context
 * @param uri
 * @return 返回文件大小，单位是B
 */
fun getFileSize(context: Context, uri: Uri?) : Long {
    var fileSize = 0L
    // The result stays 0 when the uri or resolver is missing, the query returns no row, or the
    // size column is null.
    if (uri == null) return fileSize
    val resolver = context.contentResolver ?: return fileSize
    resolver.query(uri, null, null, null, null)?.use { c ->
        if (c.moveToFirst()) {
            val sizeIndex = c.getColumnIndex(OpenableColumns.SIZE)
            if (!c.isNull(sizeIndex)) {
                fileSize = c.getLong(sizeIndex)
            }
        }
    }
    return fileSize
}

fun AppCompatActivity.vibrate() {
    // From API 31 the default vibrator comes from VibratorManager; older versions use the vibrator
    // service directly.
    val vibratorManager: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    // Both branches vibrate for 200 ms; VibrationEffect needs API 26.
    if (Build.VERSION.SDK_INT >= 26) {
        vibratorManager.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibratorManager.vibrate(200)
    }
}

fun TextView.setDrawableRightClickListener(onClickListener: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Check if the touched drawable is the end drawable
            val endDrawable = compoundDrawablesRelative[2]
            // Index 2 of the relative drawables is the end drawable; a tap counts only on
            // ACTION_UP when x falls within that drawable's width from the right edge.
            if (endDrawable != null &&
                event.x >= (width - endDrawable.bounds.width())) {
                onClickListener.invoke()
                // Returning true consumes the event; other touches return false and reach the
                // view's normal handling.
                return@setOnTouchListener true
            }
        }
        false
    }
}

fun String.stripTrailingZeros() : String {
    // trim numbers like 69.00 -> 69
    val stripZerosRegex = "\\.0+$".toRegex()
    var result = this
    // The regex only drops a dot followed by nothing but zeros, so "69.00" becomes "69" while
    // "69.50" stays; a bare trailing dot as in "69." is removed next.
    if (this.contains('.')) {
        result = stripZerosRegex.replace(result, "")
        if (result.endsWith('.')) {
            result = result.dropLast(1)
        }
    }
    return result
}

/**
 * Each of these four reads passes the reified class to the compat helper and returns null when
 * nothing usable is stored under the key.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    BundleCompat.getParcelable(this, key, T::class.java)

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    IntentCompat.getParcelableExtra(this, key, T::class.java)

inline fun <reified T : Parcelable> Bundle.parcelableList(key: String): MutableList<T>? =
    BundleCompat.getParcelableArrayList(this, key, T::class.java)

inline fun <reified T : Parcelable> Intent.parcelableList(key: String): MutableList<T>? =
    IntentCompat.getParcelableArrayListExtra(this, key, T::class.java)

fun extractYoutubeId(url: String): String? {
    // Group 4 catches embed, live or shorts paths (excluding embed/videoseries), group 5 a ".be/"
    // short link, and group 8 a "v=" query value, e.g. "watch?v=XYZ&t=1" gives "XYZ".
    val regex =  "((embed(?!(/videoseries))|live|shorts)/([a-z0-9_-]+)|\\.be/([a-z0-9_-]+)\\??)|((^|&|\\?)v=([^&]*)(#|&|\$))".toRegex(RegexOption.IGNORE_CASE)
    val match = regex.find(url)
    if (match != null) {
        var id = match.groups[4]?.value
        if (id == null) {
            id = match.groups[5]?.value
        }
        return if (id != null) {
            id
        } else {
            match.groups[8]?.value
        }
    }
    return null
}

fun String?.isLargeThanMaxPrice(currency: String?): Boolean {
    // A null or non-numeric price counts as 0.0, so it is never above the maximum but is always
    // below the 1.00 minimum.
    val price = this?.toDoubleOrNull() ?: 0.0
    return price > currency.getMaxPrice()
}

fun String?.isLessThanMinPrice() : Boolean {
    val price = this?.toDoubleOrNull() ?: 0.0
    return price < 1.00
}

fun String?.getMaxPrice() : Int {
    // A null or unlisted currency gets a cap of 999; the listed codes have their own larger caps.
    if (this == null) return 999
    return when (this) {
        "ARS" -> 999000
        "BRL" -> 4995
        "CLP" -> 999000
        "COP" -> 1998000
        "DOP" -> 62280
        "IDR" -> 9990000
        "JPY" -> 139860
        "KRW" -> 999000
        "KWD" -> 307
        "MXN" -> 19980
        "MYR" -> 4995
        "PEN" -> 4995
        "PHP" -> 34965
        "PLN" -> 4995
        "THB" -> 34965
        "TWD" -> 32898
        "VND" -> 9990000
        else -> 999
    }
}

/**
 * Retrieves a [JSONArray] associated with a given country code from this [JSONObject].
 * If the country-specific [JSONArray] is not available, the 'default' [JSONArray] is returned.
 *
 * @param countryCode The country code to retrieve the specific [JSONArray] for.
 * @return The [JSONArray] corresponding to the given country code if available, otherwise the 'default' [JSONArray].
 */
@Throws(JSONException::class)
fun JSONObject.getJSONArrayForCountry(countryCode: String?): JSONArray {
    // The country array is used only when the key exists and holds a non-empty array; otherwise
    // "default" is read, and getJSONArray throws if that is missing.
    return if (countryCode != null && has(countryCode) && (optJSONArray(countryCode)?.length() ?: 0) > 0) {
        optJSONArray(countryCode)
    } else {
        getJSONArray("default")
    }
}

// The call form some callers use.
@JvmName("isDefaultPageOf")
fun TabModel.isDefaultPage(): Boolean = isDefaultPage

val TabModel.isDefaultPage : Boolean get() {
    val defaultLinkTabId = LinkDetailLiveData.getInstance().value?.tab?.tabs?.let { items ->
        var defaultTabId = 0
        // The first tab with tabtype 0 wins outright; before it, the smallest id is tracked, so
        // ids (5,1),(3,1),(7,0) give 7, and without type 0 they give 3.
        for (product in items) {
            if (product.tabtype == 0) {
                defaultTabId = product.id
                break
            } else if (defaultTabId == 0 || product.id < defaultTabId) {
                defaultTabId = product.id
            }
        }
        defaultTabId
    } ?: 0
    return this.id == defaultLinkTabId
}
