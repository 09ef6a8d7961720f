/*
 * Shows a bottom sheet after a link page is published, with the link, a copy button, social share
 * icons, a system share sheet and an upgrade row for unpaid users. Tapping the QR entry swaps the
 * sheet into a QR mode: a ViewStub is inflated once, and the QR drawable is built from a shared
 * options builder, with either a bundled logo or the link's own logo loaded through Glide. Saving
 * captures the QR container view as a bitmap and writes it to the album once storage permission is
 * granted. Any dismissal finishes DomainCustomActivity and opens MainActivity in create-flow mode.
 */
package com.meltetec.instabio.mvp.ui.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.DrawableSource
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes
import com.google.android.material.button.MaterialButton
import com.jess.arms.utils.ArmsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.BottomDialogPublishSuccessBinding
import com.meltetec.instabio.mvp.model.entity.LinkBean
import com.meltetec.instabio.mvp.model.entity.ProSource
import com.meltetec.instabio.mvp.ui.activity.DomainCustomActivity
import com.meltetec.instabio.mvp.ui.activity.MainActivity
import com.meltetec.instabio.mvp.ui.activity.PurchaseActivity

/**
 * basic is the published link, and every URL, shortened label and QR logo source shown here is
 * derived from it through CommonUtils.
 */
class PublishSuccessBottomDialog(
    context: Context,
    val basic: LinkBean
) : BottomPopupView(context) {
    /**
     * Bound in onCreate, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomDialogPublishSuccessBinding
    /**
     * Assigned only in setupQRCode; saveQRCode2Album is reached only from the save button inside
     * that same inflated view, so it is set by then.
     */
    private lateinit var qrCodeContainer: CardView
    /**
     * Stays null until the first QR request, and doubles as the flag that the ViewStub was already
     * inflated, since a ViewStub can be inflated only once.
     */
    private var qrCodeView: View? = null
    /**
     * Holds the builder rather than built options, so generateQRCode can attach a logo before
     * calling build(); lazy so the accent colour is resolved from context on first use.
     */
    private val options by lazy {
        QrVectorOptions.Builder()
            .colors(
                QrVectorColors(
                    dark = QrVectorColor.Solid(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                )
            )
            .shapes(
                QrVectorShapes(
                    darkPixel = CircleRandomRadius(),
                    ball = QrVectorBallShape.Circle(1f),
                    frame = QrVectorFrameShape.RoundCorners(0.2f, 0.8f)
                )
            )
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come first because both the listener setup and initView read it.
        binding = BottomDialogPublishSuccessBinding.bind(popupImplView)
        onViewClicked()
        initView()
    }

    private fun initView() {
        binding.tvLinkUrl.text = CommonUtils.getShortenLinkUrl(basic)
        // Assigning sets underline as the only paint flag, replacing any flags already on the
        // paint.
        binding.tvLinkUrl.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // For paid users the upgrade row keeps whatever visibility the layout gives it.
        if (!CommonUtils.isPaidUser()) {
            binding.llEnhanceExposure.visibility = View.VISIBLE
        }
    }

    private fun onViewClicked() {
        binding.ibClose.setOnClickListener {
            dismiss()
        }
        // Enters QR mode by hiding the share content and success image, retitling the sheet and
        // showing the back arrow.
        binding.llSaveQrcode.setOnClickListener {
            EventManager.sendEvent("create_share_qr")
            binding.llShareContent.visibility = View.GONE
            binding.tvTitle.text = context.getString(R.string.qr_code)
            binding.ivBack.visibility = View.VISIBLE
            binding.ivSuccessImg.visibility = View.GONE
            // Inflates and populates on the first tap only; later taps just re-show the existing
            // view.
            if (qrCodeView == null) {
                qrCodeView = binding.viewStubQrcode.inflate()
                qrCodeView?.let { setupQRCode(it) }
            }
            qrCodeView!!.visibility = View.VISIBLE
        }
        // Undoes exactly the visibility and title changes made by the QR tap, keeping the inflated
        // QR view for reuse.
        binding.ivBack.setOnClickListener {
            binding.tvTitle.text = context.getString(R.string.publish_success)
            binding.ivSuccessImg.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE
            binding.llShareContent.visibility = View.VISIBLE
            qrCodeView?.visibility = View.GONE
        }
        binding.btnCopy.setOnClickListener {
            // Copies the label text, which is the getShortenLinkUrl value, while the share sheet
            // below sends getLinkUrl.
            ClipboardUtils.copyText(binding.tvLinkUrl.text)
            ToastUtils.showShort(R.string.link_copied)
            EventManager.sendEvent("create_share_copy")
        }
        binding.ivInstagram.setOnClickListener {
            displayShareDialog("ins")
        }
        binding.ivFacebook.setOnClickListener {
            displayShareDialog("fb")
        }
        binding.ivTiktok.setOnClickListener {
            displayShareDialog("tiktok")
        }
        binding.ivFbPage.setOnClickListener {
            displayShareDialog("page")
        }
        binding.ivYoutube.setOnClickListener {
            displayShareDialog("youtube")
        }
        binding.ivTwitter.setOnClickListener {
            displayShareDialog("twitter")
        }
        binding.llShareLink.setOnClickListener {
            EventManager.sendEvent("create_share_direct")
            // Plain-text intent carrying the full link, shown through a chooser titled with
            // share_to.
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, CommonUtils.getLinkUrl(basic))
                type = "text/plain"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.share_to)
                )
            )
        }
        binding.tvLinkUrl.setOnClickListener {
            // Appends share tracking parameters before opening the link in a browser.
            CommonUtils.openBrowser("${CommonUtils.getLinkUrl(basic)}?utm_medium=share&utm_source=instabio")
        }
        binding.btnTryNow.setOnClickListener {
            PurchaseActivity.start(context, ProSource.PublishProPop.value)
        }
    }

    /**
     * Wires the freshly inflated QR layout: draws the code, hooks the save button, fills the link
     * label and keeps the container that gets captured on save.
     */
    private fun setupQRCode(view: View) {
        val qrCodeImage = view.findViewById<ImageView>(R.id.iv_qr_code)
        generateQRCode(qrCodeImage)
        view.findViewById<MaterialButton>(R.id.btn_save).setOnClickListener {
            EventManager.sendEvent("create_share_qr_img")
            saveQRCode2Album()
        }
        val tvLink = view.findViewById<TextView>(R.id.tv_link)
        tvLink.text = CommonUtils.getShortenLinkUrl(basic)
        qrCodeContainer = view.findViewById(R.id.ll_qrcode_container)
    }

    private fun displayShareDialog(platform: String) {
        EventManager.sendEvent("create_share_social")
        // Every platform logs the same event; only the platform key passed to SocialShareDialog
        // differs.
        XPopup.Builder(context).asCustom(SocialShareDialog(context, platform)).show()
    }

    /**
     * Takes one of two paths: with no logo it builds the QR at once with a bundled logo; otherwise
     * the QR appears only after Glide delivers the bitmap. The try wraps code run during this
     * call; the Glide callback runs later, outside it.
     */
    private fun generateQRCode(iv: ImageView) {
        try {
            if (basic.logo.isNullOrEmpty()) {
                // logo() changes the shared builder, so the last logo set is the one every later
                // build() uses.
                options.logo(
                    QrVectorLogo(
                        drawable = DrawableSource.Resource(R.drawable.qr_instabio_logo),
                        padding = QrVectorLogoPadding.Natural(0.05f),
                        shape = QrVectorLogoShape.RoundCorners(.2f),
                        size = 0.2f
                    )
                )
                iv.setImageDrawable(
                    QrCodeDrawable(
                        data = QrData.Url("${CommonUtils.getLinkUrl(basic)}?utm_source=qr&utm_medium=share"),
                        context = context,
                        options = options.build()
                    )
                )
            } else {
                // Until the bitmap arrives the image view keeps its previous drawable; if the load
                // fails, onResourceReady never runs and no QR is set.
                Glide.with(context).asBitmap().load(CommonUtils.getImageLoadUrl(basic.logo))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            options.logo(
                                QrVectorLogo(
                                    drawable = object : DrawableSource {
                                        // Wraps the already-loaded bitmap; the passed context is
                                        // ignored and the dialog's resources supply the density.
                                        override suspend fun get(context: Context): Drawable {
                                            return BitmapDrawable(
                                                this@PublishSuccessBottomDialog.context.resources,
                                                resource
                                            )
                                        }
                                    },
                                    padding = QrVectorLogoPadding.Natural(0.05f),
                                    shape = QrVectorLogoShape.RoundCorners(.2f),
                                    size = 0.2f
                                )
                            )
                            // Same data and options as the no-logo path, differing only in the
                            // logo attached just above.
                            val drawable = QrCodeDrawable(
                                data = QrData.Url("${CommonUtils.getLinkUrl(basic)}?utm_source=qr&utm_medium=share"),
                                context = context,
                                options = options.build()
                            )
                            iv.setImageDrawable(drawable)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveQRCode2Album() {
        // The capture and save run only inside onGranted, after the runtime permission request
        // succeeds.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Captures the whole container, so the saved image includes the link text as
                    // well as the code.
                    val bitmap: Bitmap? = ImageUtils.view2Bitmap(qrCodeContainer)
                    val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                    // Success is reported only when a file is returned and actually exists on
                    // disk.
                    if (file != null && file.exists()) {
                        ToastUtils.showShort(R.string.saved_successfully)
                    } else {
                        ToastUtils.showShort(R.string.save_failed)
                    }
                }

                override fun onDenied() {
                    ToastUtils.showShort("Permission denied!")
                }
            }).request()
    }

    /**
     * Runs for every dismissal, whether by the close button or any other way, so leaving the sheet
     * always ends the create flow in MainActivity.
     */
    override fun onDismiss() {
        super.onDismiss()
        ActivityUtils.finishActivity(DomainCustomActivity::class.java)
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("BUNDLE_IS_CREATE_FLOW", true)
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the sheet grow to the full screen except the status bar, e.g. a 2400 px screen with an
     * 80 px bar gives 2320 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
    }

    override fun getImplLayoutId(): Int = R.layout.bottom_dialog_publish_success

    // Picks a new random circle size whenever the neighbour pattern changes
    class CircleRandomRadius : QrVectorPixelShape {
        /**
         * Radius factors relative to half the cell size.
         */
        private val shapes = listOf(
            QrVectorPixelShape.Circle(0.6f),
            QrVectorPixelShape.Circle(0.75f),
            QrVectorPixelShape.Circle(0.9f),
        )
        /**
         * One instance backs all pixels of a drawable, so this choice carries over between
         * consecutive pixels whose neighbour pattern matches.
         */
        private var lastShape: QrVectorPixelShape.Circle = shapes.random()
        private var lastNeighbors: Neighbors = Neighbors.empty

        override fun createPath(size: Float, neighbors: Neighbors): Path {
            // The starting value is Neighbors.empty, so the first pixel with any neighbours
            // triggers a fresh pick.
            if (lastNeighbors != neighbors) {
                lastNeighbors = neighbors
                lastShape = shapes.random()
            }
            val path = Path()
            val delta = size / 2
            // Centres a circle in the cell; for size 10 and factor 0.75, delta is 5 and the radius
            // is 3.75 around (5, 5).
            path.addCircle(size / 2, size / 2, delta * lastShape.size, Path.Direction.CW)
            return path
        }
    }
}
