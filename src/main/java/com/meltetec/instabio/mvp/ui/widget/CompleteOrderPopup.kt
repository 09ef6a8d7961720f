/*
 * Shows a centered popup that completes a transaction by attaching one image or PDF, uploading it
 * to S3 and posting the uploaded URL to the wallet completion endpoint. The file picker is started
 * through a launcher supplied by the caller, and the picked Uri arrives through the EventBus
 * handler tagged "onFileSelected", so the popup registers in onCreate and unregisters in
 * onDismiss. The chosen Uri and its extension are kept in fields until the complete button reads
 * them. The header text and up to two custom customer fields are filled from the Transaction.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.google.android.material.color.MaterialColors
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.formatFileSize
import com.meltetec.instabio.app.utils.getFileSize
import com.meltetec.instabio.databinding.PopupCompleteOrderBinding
import com.meltetec.instabio.databinding.RecycleItemRequestCustomFieldBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.Transaction
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.FileNotFoundException
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CompleteOrderPopup(
    context: Context,
    private val selectFilesLauncher: ActivityResultLauncher<Intent>,
    private val transaction: Transaction,
    private val onCompleted: () -> Unit,
) : CenterPopupView(context),
    FragmentLifecycleable {
    private lateinit var binding: PopupCompleteOrderBinding

    /**
     * Set only by onFileSelected; the complete button does nothing while this is null.
     */
    private var uri: Uri? = null

    /**
     * Derived from the content resolver's MIME type, so it can be null when the resolver or
     * MimeTypeMap knows no type for the Uri.
     */
    private var fileExtension: String? = null

    /**
     * Created on the first showLoading call and reused after that.
     */
    private var loadingDialog: QMUITipDialog? = null

    /**
     * Each call builds a new BehaviorSubject, so no lifecycle events are kept between calls.
     */
    override fun provideLifecycleSubject(): Subject<FragmentEvent> = BehaviorSubject.create()

    override fun getImplLayoutId() = R.layout.popup_complete_order

    override fun onCreate() {
        super.onCreate()
        // Must be bound before the init steps below, because they all read views through it.
        binding = PopupCompleteOrderBinding.bind(popupImplView)
        // Registered while the popup exists, so picked files reach onFileSelected; onDismiss
        // removes the registration.
        EventBus.getDefault().register(this)
        initViews()
        onViewClicked()
        setupRecyclerView()
    }

    private fun initViews() {
        // Type 5 shows the request text from the message, and every other type shows the product
        // title.
        if (transaction.type == 5) {
            binding.tvRequestOption.text = transaction.message?.request?.trim()
        } else {
            binding.tvRequestOption.text = transaction.product_title?.trim()
        }
        binding.tvCustomerName.text = transaction.customer?.username
    }

    private fun setupRecyclerView() {
        // Each row shows the title in the secondary text color, a tab, and then the value in the
        // primary color and medium font. Only fields of type "custom" are listed, and at most the
        // first two.
        binding.rvCustomerInfo.linear().setup {
            addType<Transaction.Customer.Field>(R.layout.recycle_item_request_custom_field)
            onBind {
                val model = getModel<Transaction.Customer.Field>()
                val itemBinding = getBinding<RecycleItemRequestCustomFieldBinding>()
                itemBinding.tvCustomerInfo.text = buildSpannedString {
                    inSpans(
                        ForegroundColorSpan(
                            MaterialColors.getColor(
                                itemBinding.root,
                                android.R.attr.textColorSecondary
                            )
                        )
                    ) {
                        append("${model.title}: ")
                    }
                    append("\t")
                    // Location values are split on ", " and empty parts are dropped. For example,
                    // "Paris, , France" becomes "Paris, France".
                    val value = if (model.type == "location") {
                        model.value?.split(", ")?.filter { it.isNotEmpty() }?.joinToString(", ")
                    } else {
                        model.value
                    }
                    inSpans(
                        ForegroundColorSpan(
                            MaterialColors.getColor(
                                itemBinding.root,
                                android.R.attr.textColorPrimary
                            )
                        )
                    ) {
                        // The start is recorded before appending, so the font span covers only the
                        // value; an empty value leaves a zero-length span.
                        val start = length
                        if (!value.isNullOrEmpty()) {
                            append(value)
                        }
                        setSpan(
                            CustomTypefaceSpan(
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.poppins_medium
                                )!!
                            ),
                            start,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }.models = transaction.customer?.fields?.filter { it.type == "custom" }?.take(2)
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        binding.flUploadFiles.setOnClickListener {
            selectFilesLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                val mimeTypes = arrayOf("image/*", "application/pdf")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            })
        }
        binding.btnCompleteOrder.setOnClickListener {
            uri?.let {
                showLoading()
                // Declared outside the coroutine body so that the upload result is still in scope
                // for the completion Post below.
                var cosUrl: String? = null
                scopeNet {
                    // The upload token is fetched before the file stream is opened; the upload
                    // depends on these credentials.
                    val credentials = Get<AWSCredentials>("app/s3/upt/token/") {
                        addQuery("from", "file")
                    }.await()
                    try {
                        context.contentResolver.openInputStream(it)?.apply {
                            cosUrl = AWSUtils.uploadFile2AWS(
                                context,
                                credentials,
                                this,
                                if (fileExtension == "pdf") "application/pdf" else MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "image/*"
                            )
                            // An empty upload URL ends the coroutine without the Post, so the
                            // popup stays open for another try.
                            if (cosUrl.isNullOrEmpty()) {
                                ToastUtils.showShort("File upload failed")
                                return@scopeNet
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        // Raised when the document behind the stored Uri can no longer be opened.
                        // The order is not completed.
                        ToastUtils.showShort("Sorry, file not found. It may have been deleted or moved. Please try accessing the file from elsewhere.")
                        return@scopeNet
                    }

                    // Sends the transaction id, the file extension as the type, and the uploaded
                    // URL.
                    Post<Any?>("pay/${CommonUtils.getUid()}/wallet/request/op/complete/") {
                        param("id", transaction.id)
                        param("type", fileExtension)
                        param("url", cosUrl)
                    }.await()

                    // Reached only after the Post returns. If the request fails, the popup stays
                    // open and onCompleted is not called.
                    dismiss()
                    onCompleted()

                }.finally {
                    // Runs whether the block finishes, returns early or fails, so the loading
                    // dialog does not remain on screen.
                    hideLoading()
                }
            }
        }
        binding.ivDelete.setOnClickListener {
            // uri and fileExtension keep their values; disabling the button is what stops
            // completion until a new file is picked.
            binding.clFileInfo.visibility = View.GONE
            binding.flUploadFiles.visibility = View.VISIBLE
            binding.btnCompleteOrder.isEnabled = false
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog =
                QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false)
        }
        // Skips showing the dialog when it is already visible or the popup has been dismissed.
        if (!loadingDialog!!.isShowing && !isDismiss) {
            loadingDialog!!.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    @Subscriber(tag = "onFileSelected")
    fun onFileSelected(uri: Uri) {
        // A new pick replaces any earlier Uri, so only one file is kept at a time.
        this.uri = uri
        // For example, a type of "application/pdf" gives "pdf".
        fileExtension = getFileExtension(uri)

        binding.clFileInfo.visibility = View.VISIBLE
        binding.flUploadFiles.visibility = View.GONE
        binding.btnCompleteOrder.isEnabled = true
        binding.tvFileName.text = getFileName(uri)
        // Shows the extension with a leading dot, followed by the formatted size read through the
        // content resolver.
        binding.tvFileInfo.text = ".${fileExtension} ${getFileSize(context, uri).formatFileSize()}"

        // Only "pdf" gets the document icon; every other extension, including null, gets the image
        // icon.
        if (fileExtension == "pdf") {
            binding.ivFileType.setImageResource(R.drawable.ic_file_file)
        } else {
            binding.ivFileType.setImageResource(R.drawable.ic_file_image)
        }
    }

    /**
     * For content Uris this first asks the resolver for DISPLAY_NAME. If that yields nothing, it
     * falls back to the text after the last '/' in the path, so "/docs/report.pdf" gives
     * "report.pdf". A path with no '/' is returned whole.
     */
    private fun getFileName(uri: Uri?): String? {
        var result: String? = null
        uri?.let { uri ->
            if (uri.scheme == "content") {
                context.contentResolver?.query(
                    uri, null, null, null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // getColumnIndex returns -1 when the provider has no DISPLAY_NAME column.
                        if (index >= 0) {
                            result = cursor.getString(index)
                        }
                    }
                }
            }
        }
        if (result == null) {
            result = uri?.path
            val cut = result?.lastIndexOf('/')
            if (cut != null && cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result
    }

    private fun getFileExtension(uri: Uri): String? {
        // The result is null when no extension is known for the reported type.
        val mimeType = context.contentResolver?.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }
}
