/*
 * Screen for adding or editing one review: star rating, title, content, reviewer name, date and an
 * optional avatar image. onCreate registers on the EventBus, sets defaults in initViews, then
 * extractArguments switches to edit mode when a "review" parcelable is passed, and the toolbar and
 * click listeners are wired last. Saving uploads a newly picked local image first, posts all
 * fields, and returns the server's item through setResult with action 100 for add or 101 for edit;
 * deleting returns action 102 with the review id. Avatar state lives in two fields: avatarPath is
 * a local image awaiting upload, avatarUri is the remote reference sent to the server.
 */
package com.meltetec.instabio.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.WheelTime
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.giphy.sdk.ui.utils.dp
import com.google.android.material.color.MaterialColors
import com.lxj.xpopup.XPopup
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.AWSUtils
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.ImageProvider
import com.meltetec.instabio.app.utils.UCropOptionsBuilder
import com.meltetec.instabio.databinding.ActivityAddEditReviewBinding
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import com.meltetec.instabio.mvp.model.entity.ContentModel
import com.meltetec.instabio.mvp.model.entity.ContentWrapper
import com.meltetec.instabio.mvp.ui.widget.MediaChooserPopup
import dev.chrisbanes.insetter.Insetter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AddEditReviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddEditReviewBinding

    /**
     * Assigned only in extractArguments when the intent carries extras; it and componentId must be
     * set before removeReview or addEditReview build their URLs.
     */
    private lateinit var linkId: String
    lateinit var componentId: String
    /**
     * Null in add mode and set from the passed review in edit mode; whether it is empty chooses
     * action 100 or 101 when saving.
     */
    var reviewId: String? = null
    /**
     * Local image from the gallery crop; when non-empty, addEditReview uploads it before posting
     * and replaces avatarUri with the upload result.
     */
    var avatarPath: String? = null
    /**
     * Remote image reference sent as the "image" param; it comes from an existing review, a media
     * library pick or an upload.
     */
    var avatarUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddEditReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with unregister in onDestroy; this instance receives the
        // CHOOSE_IMAGE_FROM_MEDIA_LIBRARY and USE_AI_RESULT events handled below.
        EventBus.getDefault().register(this)

        // With edge-to-edge drawing, padding the root by the keyboard inset keeps the lower fields
        // above the keyboard.
        Insetter.builder()
            .padding(WindowInsetsCompat.Type.ime())
            .applyToView(binding.root)

        // initViews runs first and writes today's date, so in edit mode extractArguments can
        // overwrite it with the stored date.
        initViews()
        extractArguments()
        initToolbar()
        onViewClicked()
    }

    private fun extractArguments() {
        intent.extras?.let {
            linkId = it.getString("linkId") ?: ""
            componentId = it.getString("COMPONENT_ID") ?: ""

            // check if it's edit mode
            val review = BundleCompat.getParcelable(it, "review", ContentModel::class.java)
            review?.let {
                binding.toolbar.setTitle(R.string.edit_review)
                binding.btnDelete.visibility = View.VISIBLE
                reviewId = it.id
                // The rating is stored in the item's path field as a numeric string, e.g. "4.5"
                // gives 4.5 stars; addEditReview writes it back the same way.
                binding.ratingBar.rating = it.path.toFloat()
                binding.tilReviewTitle.editText?.setText(it.title)
                binding.tilReviewContent.editText?.setText(it.desc)
                binding.tilUserName.editText?.setText(it.subtitle)

                // platform holds the date as epoch milliseconds in a string, shown as yyyy/MM/dd,
                // the same pattern addEditReview parses when saving.
                if (!it.platform.isNullOrEmpty()) {
                    val date = TimeUtils.millis2String(it.platform!!.toLong(), "yyyy/MM/dd")
                    binding.tilReviewDate.editText?.setText(date)
                }

                if (!it.image.isNullOrEmpty()) {
                    // An existing image is kept as avatarUri, not avatarPath, so saving without
                    // changing it re-sends the reference without uploading again.
                    avatarUri = it.image!!

                    Glide.with(this)
                        .load(CommonUtils.getImageLoadUrl(avatarUri))
                        .transform(RoundedCorners(8.dp))
                        .into(binding.sivAvatar)
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initViews() {
        // The asterisk marks the name as required; the save handler in initToolbar enforces it.
        binding.tilUserName.hint = getString(R.string.user_name) + "*"
        // A short haptic tick on every rating change; fromUser is not checked, so changes set from
        // code also trigger it.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            VibrateUtils.vibrate(50)
        }
        val date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd")
        binding.tilReviewDate.editText?.setText(date)
    }

    private fun onViewClicked() {
        binding.btnGenerateReviewContent.setOnClickListener {
            // Title and content are sent joined by a newline; the generated text comes back
            // through the USE_AI_RESULT subscriber.
            val text = "${binding.tilReviewTitle.editText?.text}\n${binding.tilReviewContent.editText?.text}"
            val bundle = bundleOf("from" to 3, "text" to text)
            GenerateAITextActivity.start(this, bundle)
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        }

        // review date picker
        binding.tilReviewDate.editText?.setOnClickListener { it ->
            WheelTime.dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            // Only year, month and day wheels are enabled; the chosen date is written back in the
            // same yyyy/MM/dd pattern the field uses everywhere.
            val pickerBuilder = TimePickerBuilder(this@AddEditReviewActivity) { date, _ ->
                binding.tilReviewDate.editText?.setText(TimeUtils.date2String(date, "yyyy/MM/dd"))
            }.setSubCalSize(14)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(
                    MaterialColors.getColor(
                        this,
                        android.R.attr.textColorPrimary,
                        ContextCompat.getColor(this, R.color.dark_grey)
                    )
                )
                .setSubmitText(getString(R.string.done))
                .setSubmitColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorPrimary,
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                )
                .setTitleText(getString(R.string.start_time))
                .setTitleSize(14)
                .setTitleColor(
                    MaterialColors.getColor(
                        this,
                        android.R.attr.textColorPrimary,
                        ContextCompat.getColor(this, R.color.dark_grey)
                    )
                )
                .setTitleBgColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorGrayContainer,
                        Color.GRAY
                    )
                )
                .setBgColor(
                    MaterialColors.getColor(
                        this,
                        R.attr.colorBackgroundFloating,
                        Color.WHITE
                    )
                )
                .setTextColorCenter(
                    MaterialColors.getColor(
                        this,
                        android.R.attr.textColorPrimary,
                        Color.BLACK
                    )
                )
                .setTextColorOut(ContextCompat.getColor(this, R.color.boulder))
                .setContentTextSize(14)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("Y", "M", "D", "", "", "")
                .isCenterLabel(true)

            // No start bound and today as the end bound, so a future review date can't be picked.
            pickerBuilder.setRangDate(null, Calendar.getInstance())
            val dateText: Editable? = binding.tilReviewDate.editText?.text
            // Preselects the wheels from the field's current text, parsed with the pattern it was
            // written in; an empty field leaves the picker's default date.
            if (!TextUtils.isEmpty(dateText)) {
                val selectedDate = Calendar.getInstance()
                selectedDate.time = TimeUtils.string2Date(dateText.toString(), "yyyy/MM/dd")
                pickerBuilder.setDate(selectedDate)
            }
            val pickerView = pickerBuilder.build()
            pickerView.dialogContainerLayout.setOnClickListener(null)
            pickerView.show()
        }

        binding.sivAvatar.setOnClickListener {
            // Option index 0 opens the media library, whose result arrives through an event; index
            // 1 picks from the gallery with a square crop of at most 1200 by 1200.
            XPopup.Builder(this)
                .asCustom(MediaChooserPopup(this, getString(R.string.add_image), listOf(R.drawable.ic_media_library to getString(R.string.media_library), R.drawable.ic_album to getString(R.string.choose_from_album))) {
                    when(it) {
                        0 -> {
                            MediaLibraryActivity.start(this, ImageProvider.Profile)
                        }

                        1 -> {
                            val options = UCropOptionsBuilder()
                                .withAspectRatio(1f,1f)
                                .withMaxResultSize(1200, 1200)
                                .build()
                            // The callback may arrive after the screen is gone, so the path is
                            // stored but the preview and clear button are updated only while the
                            // activity is alive.
                            CommonUtils.openGalleryForSingle(this, options) { uri ->
                                avatarPath = uri
                                if (ActivityUtils.isActivityAlive(this)) {
                                    Glide.with(this)
                                        .load(avatarPath)
                                        .into(binding.sivAvatar)
                                    binding.ivClear.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                })
                .show()
        }

        // Clearing both fields means the next save sends no image and skips the upload.
        binding.ivClear.setOnClickListener {
            binding.sivAvatar.setImageResource(R.drawable.img_placeholder)
            binding.ivClear.visibility = View.GONE
            avatarPath = null
            avatarUri = null
        }

        binding.btnDelete.setOnClickListener {
            // The confirm action runs removeReview; cancelling does nothing.
            CommonUtils.displayAlertDialog(this, getString(R.string.remove_review), getString(R.string.remove_review_prompt), getString(R.string.remove), getString(R.string.cancel), {
                removeReview()
            }, {

            }, false)
        }
    }

    private fun removeReview() {
        // The loading dialog covers the request; setResult and finish run only after the delete
        // call returns without throwing.
        scopeDialog {
            val uid = CommonUtils.getUid()
            val url = "bl/${uid}/link/${linkId}/op/service.sub/part/1/"
            Delete<Unit>(url) {
                // The review id and the parent component id together identify the item to delete.
                addQuery("id", reviewId)
                addQuery("contentid", componentId)
            }.await()

            // The caller tells results apart by action: 100 added, 101 edited, 102 removed.
            val intent = Intent().putExtra("review_id", reviewId).putExtra("action", 102)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_save) {
                    // Only the user name is required; returning false leaves the screen open with
                    // the toast shown.
                    val username = binding.tilUserName.editText?.text
                    if (username.isNullOrBlank()) {
                        ToastUtils.showShort(R.string.user_name_cannot_be_empty)
                        return@setOnMenuItemClickListener false
                    }

                    addEditReview()
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    private fun addEditReview() {
        scopeDialog {
            // Only a newly picked local image is uploaded; its returned reference replaces
            // avatarUri, and "1x1" matches the square crop.
            if (!avatarPath.isNullOrEmpty()) {
                val token = Post<AWSCredentials>("app/s3/upt/token/").await()
                avatarUri = AWSUtils.uploadImage2AWS(this@AddEditReviewActivity, token, avatarPath!!, true, "1x1")
            }

            val uid = CommonUtils.getUid()
            val url = "bl/${uid}/link/${linkId}/op/service.bio.tmr.item/part/1/"
            val result = Post<ContentWrapper>(url) {
                // The same endpoint serves add and edit; reviewId is null when adding.
                addQuery("id", reviewId)
                addQuery("pid", componentId)
                param("title", binding.tilReviewTitle.editText?.text.toString())
                param("desc", binding.tilReviewContent.editText?.text.toString())
                param("image", avatarUri)
                param("subtitle", binding.tilUserName.editText?.text.toString())
                // The rating goes out as text, e.g. 3.5 becomes "3.5", which extractArguments
                // reads back with toFloat.
                param("path", binding.ratingBar.rating.toString())
                val date = binding.tilReviewDate.editText?.text
                // The date text is parsed with yyyy/MM/dd in the device's time zone, so the
                // timestamp is the start of that day; an empty field sends no platform param.
                if (!date.isNullOrEmpty()) {
                    val timestamp = TimeUtils.string2Millis(date.toString(), "yyyy/MM/dd")
                    param("platform", "$timestamp")
                }
            }.await().sub

            // The saved item from the response's sub field is returned so the caller can insert or
            // replace it without reloading.
            val intent = Intent().putExtra("review", result).putExtra("action", if (reviewId.isNullOrEmpty()) 100 else 101)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Extract reviewTitle and reviewContent from the given full text.
     *
     * @param fullText The full text containing reviewTitle and reviewContent.
     * @return A Pair containing the extracted reviewTitle and reviewContent.
     */
    private fun extractReviewFields(fullText: String): Pair<String?, String?> {
        // The title is matched lazily up to the first newline followed by "reviewContent:", and
        // DOT_MATCHES_ALL lets the content run over several lines to the end. For example,
        // reviewTitle: "Great" then a newline and reviewContent: "Loved it" yields ("Great",
        // "Loved it"); text with no match yields two nulls.
        val fieldRegex =
            "reviewTitle:\\s*(.*?)\\s*\\n\\s*reviewContent:\\s*(.+)".toRegex(RegexOption.DOT_MATCHES_ALL)
        val matchResult = fieldRegex.find(fullText)

        // removeSurrounding strips the quotes only when the value both starts and ends with one.
        val reviewTitle = matchResult?.groupValues?.get(1)?.trim()?.removeSurrounding("\"")
        val reviewContent = matchResult?.groupValues?.get(2)?.trim()?.removeSurrounding("\"")

        return Pair(reviewTitle, reviewContent)
    }

    @Subscriber(tag = "CHOOSE_IMAGE_FROM_MEDIA_LIBRARY")
    fun onEvent(bundle: Bundle) {
        // A media library image is already remote, so avatarPath is cleared and no upload happens
        // on save.
        avatarUri = bundle.getString("imageUri")
        Glide.with(this)
            .load(CommonUtils.getImageLoadUrl(avatarUri))
            .into(binding.sivAvatar)
        binding.ivClear.visibility = View.VISIBLE
        avatarPath = null
    }

    @Subscriber(tag = "USE_AI_RESULT")
    fun onUpdateReviewContent(text: String) {
        // Only non-blank extracted fields overwrite the inputs, so partial AI output keeps the
        // rest of the user's text.
        if (text.isNotBlank()) {
            val (reviewTitle, reviewContent) = extractReviewFields(text)
            if (!reviewTitle.isNullOrBlank()) {
                binding.tilReviewTitle.editText?.setText(reviewTitle)
            }
            if (!reviewContent.isNullOrBlank()) {
                binding.tilReviewContent.editText?.setText(reviewContent)
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context , AddEditReviewActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }

    }
}
