/*
 * Renders submitted form answers as a list with two row kinds: type 1 shows a field title, an icon
 * chosen from the field key, and the answer text, while type 2 shows attached files. For file
 * rows, the files are grouped by their type and passed to two nested lists that are set up again
 * on every bind. One is a horizontal image strip that opens a full-screen viewer, and the other is
 * a vertical PDF list that opens the browser. While the viewer is open, it keeps its source
 * thumbnail in sync by scrolling the strip to the image being viewed.
 */
package com.meltetec.instabio.mvp.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.RecycleItemFileTypeImageBinding
import com.meltetec.instabio.databinding.RecycleItemFileTypePdfBinding
import com.meltetec.instabio.mvp.model.entity.FileField
import com.meltetec.instabio.mvp.model.entity.FormMsgField

class FormMsgFieldAdapter : BaseMultiItemQuickAdapter<FormMsgField, BaseViewHolder>(arrayListOf()) {

    init {
        // Item types must be 1 or 2, because convert binds only these two; a row with any other
        // type is left unbound.
        addItemType(1, R.layout.recycle_item_form_msg_text)
        addItemType(2, R.layout.recycle_item_form_msg_file)
    }

    override fun convert(helper: BaseViewHolder, item: FormMsgField) {
        when (helper.itemViewType) {
            1 -> {
                // Registers taps on the answer text so the adapter's child-click listener receives
                // them.
                helper.addOnClickListener(R.id.tv_msg)
                helper.getView<TextView>(R.id.tv_title).apply {
                    text = item.title
                    setDrawableStart(this, item.key)
                }
                helper.getView<TextView>(R.id.tv_msg).apply {
                    // Multiple answers are stored in one value, separated by "lf:;"
                    val arr = item.value?.split("lf:;")
                    // Rows are recycled, so a null value must clear any text left over from an
                    // earlier item.
                    if (arr == null) text = null
                    arr?.let { strings ->
                        text = if (strings.size < 2) {
                            // A single answer is shown as is, except that a phone number gets its
                            // dial code in front: dial "+1" and value "555" give "+1 555". An
                            // empty value splits into one empty string and lands here.
                            if (item.key == "phone") {
                                if (item.dial.isNullOrEmpty()) item.value else "${item.dial} ${item.value}"
                            } else {
                                item.value
                            }
                        } else {
                            // Several answers become a bulleted list: "a lf:;b" is shown as "▣ a"
                            // and "▣ b" on separate lines.
                            strings.joinToString("\n▣ ", "▣ ")
                        }
                    }
                    // Colour and selectability are set on every bind so that a recycled row does
                    // not keep the previous key's styling.
                    setTextColor(if (item.key == "phone")
                        Color.parseColor("#038FD9")
                    else ContextCompat.getColor(mContext, R.color.dark_grey))
                    setTextIsSelectable(item.key == "text")
                }
            }

            2 -> {
                helper.setText(R.id.tv_title, item.title)
                // Detaches both nested adapters so that a recycled row does not show the previous
                // item's files.
                if (item.files == null) {
                    helper.getView<RecyclerView>(R.id.rv_images).adapter = null
                    helper.getView<RecyclerView>(R.id.rv_pdfs).adapter = null
                }
                item.files?.let { files ->
                    val filesGroupMap = files.groupBy { it.type }
                    val imageAdapter = helper.getView<RecyclerView>(R.id.rv_images).linear(RecyclerView.HORIZONTAL).setup { rv ->
                        addType<FileField>(R.layout.recycle_item_file_type_image)
                        onBind {
                            val binding = RecycleItemFileTypeImageBinding.bind(itemView)
                            Glide.with(mContext)
                                .load(CommonUtils.getImageLoadUrl(getModel<FileField>().link))
                                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f)))
                                .into(binding.ivImage)
                        }
                        onClick(R.id.iv_image) {
                            EventManager.sendEvent("form_msg_file")
                            // The clicked position in the strip matches the index in the URL list,
                            // because both come from the same "image" group in the same order.
                            XPopup.Builder(mContext).asImageViewer(
                                findView(it),
                                adapterPosition,
                                filesGroupMap["image"]?.map { CommonUtils.getImageLoadUrl(it.link) } ?: arrayListOf(),
                                { popupView, position ->
                                    rv.scrollToPosition(position)
                                    // When the viewer pages to another image, the matching
                                    // thumbnail is handed back to it; if that holder is not laid
                                    // out yet, or its root is not an ImageView, nothing is
                                    // updated.
                                    rv.findViewHolderForAdapterPosition(position)?.let {
                                        (it.itemView as? ImageView)?.let { imageView ->
                                            popupView.updateSrcView(imageView)
                                        }
                                    }

                                },
                                SmartGlideImageLoader(true, 0)
                            ).apply {
                                isShowPlaceholder(false)
                            }.show()
                        }
                    }
                    // Falling back to an empty list clears images left from an earlier item.
                    imageAdapter.setModels(filesGroupMap["image"] ?: arrayListOf())

                    val pdfAdapter = helper.getView<RecyclerView>(R.id.rv_pdfs).linear().setup {
                        addType<FileField>(R.layout.recycle_item_file_type_pdf)
                        onBind {
                            val binding = RecycleItemFileTypePdfBinding.bind(itemView)
                            binding.tvFileName.text = getModel<FileField>().title
                            binding.tvFileSize.text = getModel<FileField>().size.formatFileSize()
                        }
                        onClick(R.id.item_view) {
                            EventManager.sendEvent("form_msg_file")
                            // The stored link is appended to a fixed base URL and opened
                            // externally.
                            CommonUtils.openBrowser("https://files.example/${getModel<FileField>().link}")
                        }
                    }
                    // Falls back to an empty list in the same way, so stale PDFs are cleared.
                    pdfAdapter.setModels(filesGroupMap["pdf"] ?: arrayListOf())
                }
            }
        }
    }

    /**
     * Each step divides by 1024: 1023 gives "1023 B", 1536 gives "1.5 KB", and a negative size
     * gives "Unknown Size". String.format uses the default locale, so the decimal separator can
     * vary.
     */
    fun Long.formatFileSize(): String {
        return when {
            this < 0 -> "Unknown Size"

            this < 1024 -> String.format("%d B", this)

            this < 1024 * 1024 -> String.format("%.1f KB", this / 1024.0)

            this < 1024 * 1024 * 1024 -> String.format("%.1f MB", this / 1024.0 / 1024.0)

            else -> String.format("%.1f GB", this / 1024.0 / 1024.0 / 1024.0)
        }
    }

    private fun setDrawableStart(textView: TextView, key: String?) {
        // A null or unlisted key falls back to the generic input icon.
        val drawable = when (key) {
            "number" -> R.drawable.messagedetail_icon_number
            "dropdown" -> R.drawable.messagedetail_icon_dropdown
            "date" -> R.drawable.messagedetail_icon_date
            "text" -> R.drawable.messagedetail_icon_text
            "time" -> R.drawable.messagedetail_icon_time
            "email" -> R.drawable.messagedetail_icon_email
            "phone" -> R.drawable.messagedetail_icon_phone
            "radio" -> R.drawable.messagedetail_icon_radio
            "regions" -> R.drawable.messagedetail_icon_country
            "checkbox" -> R.drawable.messagedetail_icon_checkbox
            else -> R.drawable.messagedetail_icon_input
        }
        // Zeros for the other sides remove any top, end or bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }
}
