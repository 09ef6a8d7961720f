/*
 * Binds one customer-info field of an order into a list row as one styled line: a label chosen
 * from the field type in the secondary text color, a tab, then the value in the primary color and
 * a medium font. For email and username values it appends a tappable copy icon backed by a
 * CopyValueSpan that holds the same value. The row binding is built by reflection on the first
 * bind and cached on the holder.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.drake.brv.BindingAdapter
import com.google.android.material.color.MaterialColors
import com.meltetec.instabio.databinding.RecycleItemCustomerInfoBinding
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.meltetec.instabio.mvp.ui.widget.CustomTypefaceSpan

class CustomerInfoBinder(private val activity: OrderDetailsActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.model as Transaction.Customer.Field
        // Reflection runs only on the holder's first bind; storing the binding lets later rebinds
        // of a recycled row reuse it.
        val binding =
            if (holder.viewBinding == null) {
                val viewBinding = RecycleItemCustomerInfoBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as RecycleItemCustomerInfoBinding
                holder.viewBinding = viewBinding

                viewBinding
            } else {
                holder.viewBinding as RecycleItemCustomerInfoBinding
            }
        binding.run {
            // Known types map to localized labels, with location refined by its format; any other
            // type uses its own title, or the unknown label when that is null.
            val title: String = when (model.type) {
                "username" -> activity.getString(com.meltetec.instabio.R.string.name)
                "email" -> activity.getString(com.meltetec.instabio.R.string.email)
                "phone" -> activity.getString(com.meltetec.instabio.R.string.phone)
                "location" -> when (model.format) {
                    "country" -> activity.getString(com.meltetec.instabio.R.string.country)
                    "postal" -> activity.getString(com.meltetec.instabio.R.string.postal_code)
                    else -> activity.getString(com.meltetec.instabio.R.string.location)
                }

                else -> model.title ?: activity.getString(com.meltetec.instabio.R.string.unknown)
            }
            // The link movement method routes taps to the copy span, and the transparent highlight
            // keeps the pressed region from being tinted.
            tvCustomerInfo.movementMethod = LinkMovementMethod.getInstance()
            tvCustomerInfo.highlightColor = Color.TRANSPARENT
            tvCustomerInfo.text = buildSpannedString {
                color(
                    MaterialColors.getColor(
                        binding.root,
                        android.R.attr.textColorSecondary
                    )
                ) { append("$title: ") }
                append("\t")
                // For location, the pieces split on comma-space are filtered for empties and
                // rejoined, so "Paris, , France" becomes "Paris, France"; a null value stays null.
                val value =
                    if (model.type == "location") model.value?.split(", ")
                        ?.filter { it.isNotEmpty() }?.joinToString(", ") else model.value
                color(
                    MaterialColors.getColor(
                        binding.root,
                        android.R.attr.textColorPrimary
                    )
                ) {
                    // The typeface span runs from here to the end of the value, so it has zero
                    // length when the value is null or empty.
                    val valueStart = length
                    if (!value.isNullOrEmpty()) append(value)
                    setSpan(
                        CustomTypefaceSpan(
                            ResourcesCompat.getFont(
                                activity,
                                com.meltetec.instabio.R.font.poppins_medium
                            )!!
                        ),
                        valueStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Tappable copy icon after the value
                if (!value.isNullOrEmpty() && (model.type == "email" || model.type == "username")) {
                    val bitmap: Bitmap =
                        BitmapFactory.decodeResource(
                            activity.resources,
                            com.meltetec.instabio.R.drawable.duplicate_copy
                        )
                    val imageSpan = ImageSpan(activity, bitmap, DynamicDrawableSpan.ALIGN_BASELINE)
                    // The icon sits on a single space that carries both the image span and the
                    // copy span, so tapping the icon copies the value; the two spaces before it
                    // keep a gap from the text.
                    append("  ")
                    val start = length
                    append(" ")
                    val end = length
                    setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(CopyValueSpan(value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
