/*
 * A bottom popup that shows a link's shortened URL and offers copying, a system share sheet,
 * per-platform share dialogs and a QR code page. onCreate binds the layout, wires the main
 * listeners and fills the URL text, in that order. Tapping the QR entry hides the share content
 * and shows a view stub, inflated once, whose image is a styled vector QR code; the back arrow
 * reverses the swap. A single lazily built options builder is shared by every QR generation, and
 * the logo is set on it just before each build. Saving snapshots the QR container into the album
 * after a storage permission request.
 */
package com.meltetec.instabio.mvp.ui.widget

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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.meltetec.instabio.R
import com.meltetec.instabio.app.utils.CommonUtils
import com.meltetec.instabio.app.utils.EventManager
import com.meltetec.instabio.databinding.BottomDialogShareLinkBinding
import com.meltetec.instabio.mvp.model.entity.LinkBean

class ShareLinkBottomDialog(context: Context, val basic: LinkBean) : BottomPopupView(context) {

	/**
	 * Assigned in onCreate; any listener or helper touching it earlier would throw an
	 * uninitialized-property error.
	 */
	private lateinit var binding: BottomDialogShareLinkBinding
	/**
	 * Set only in setupQRCode; saveQRCode2Album is reachable only through the save button inside
	 * that same inflated view, so it is set by then.
	 */
	private lateinit var qrCodeContainer: CardView
	/**
	 * Stays null until the first QR tap; non-null means the stub was inflated, which a ViewStub
	 * allows only once.
	 */
	private var qrCodeView: View? = null
	/**
	 * Created on first use from the accent color, with rounded frames, round eye balls and
	 * random-radius round pixels; no logo is set here, since generateQRCode adds it per load
	 * result before calling build().
	 */
	private val options: QrVectorOptions.Builder by lazy {
		QrVectorOptions.Builder()
			.colors(
				QrVectorColors(
					dark = QrVectorColor.Solid(ContextCompat.getColor(context, R.color.colorAccent))
				)
			).shapes(
				QrVectorShapes(
					darkPixel = CircleRandomRadius(),
					frame = QrVectorFrameShape.RoundCorners(0.2f, 0.8f),
					ball = QrVectorBallShape.Circle(1.0f)
				)
			)
	}

	override fun onCreate() {
		super.onCreate()
		// popupImplView holds the layout from getImplLayoutId, so binding must happen before the
		// listeners below are attached.
		binding = BottomDialogShareLinkBinding.bind(popupImplView)
		onViewClicked()
		initView()
	}

	private fun initView() {
		binding.tvLinkUrl.apply {
			// The shortened form is shown and copied, while sharing, the QR code and the browser
			// use the full URL.
			text = CommonUtils.getShortenLinkUrl(basic)
			paintFlags = Paint.UNDERLINE_TEXT_FLAG
		}
	}

	private fun onViewClicked() {
		binding.llSaveQrcode.setOnClickListener {
			EventManager.sendEvent("share_qr")
			binding.llShareContent.visibility = GONE
			binding.tvTitle.text = context.getString(R.string.qr_code)
			binding.ivBack.visibility = View.VISIBLE
			// Inflates and configures the QR page only on the first tap; later taps just make it
			// visible again.
			if (qrCodeView == null) {
				qrCodeView = binding.viewStubQrcode.inflate()
				qrCodeView?.apply {
					setupQRCode(this)
				}
			}
			qrCodeView?.visibility = View.VISIBLE
		}

		binding.ivBack.setOnClickListener {
			binding.tvTitle.text = context.getString(R.string.share_link)
			binding.ivBack.visibility = GONE
			binding.llShareContent.visibility = View.VISIBLE
			qrCodeView?.visibility = GONE
		}

		binding.btnCopy.setOnClickListener {
			// Copies whatever the text view shows, i.e. the shortened URL set in initView.
			ClipboardUtils.copyText(binding.tvLinkUrl.text)
			ToastUtils.showShort(R.string.link_copied)
			EventManager.sendEvent("sharelink_copy")
		}

		// Each icon passes its own platform key to SocialShareDialog, which decides what to do
		// with it.
		binding.ivInstagram.setOnClickListener { displayShareDialog("ins") }
		binding.ivFacebook.setOnClickListener { displayShareDialog("fb") }
		binding.ivTiktok.setOnClickListener { displayShareDialog("tiktok") }
		binding.ivFbPage.setOnClickListener { displayShareDialog("page") }
		binding.ivYoutube.setOnClickListener { displayShareDialog("youtube") }
		binding.ivTwitter.setOnClickListener { displayShareDialog("twitter") }

		binding.llShareLink.setOnClickListener {

			EventManager.sendEvent("share_direct")

			val intent = Intent(Intent.ACTION_SEND)
			intent.type = "text/plain"
			intent.putExtra(Intent.EXTRA_TEXT, CommonUtils.getLinkUrl(basic))
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			// Wrapping in a chooser makes the user pick the receiving app each time, titled with
			// share_to.
			context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)))

		}

		binding.tvLinkUrl.setOnClickListener {
			CommonUtils.openBrowser("${CommonUtils.getLinkUrl(basic)}?utm_medium=share&utm_source=instabio")
		}
	}


	/**
	 * Runs once per inflation: draws the QR image, wires the save button, shows the short link and
	 * keeps the container for snapshots.
	 */
	private fun setupQRCode(contentView: View) {
		val imageView = contentView.findViewById<ImageView>(R.id.iv_qr_code)
		generateQRCode(imageView)

		val btnSave = contentView.findViewById<MaterialButton>(R.id.btn_save)
		btnSave.setOnClickListener {
			EventManager.sendEvent("share_qr_img")
			saveQRCode2Album()
		}

		val tvLink = contentView.findViewById<TextView>(R.id.tv_link)
		tvLink.text = CommonUtils.getShortenLinkUrl(basic)

		qrCodeContainer = contentView.findViewById(R.id.ll_qrcode_container)

	}

	private fun displayShareDialog(platform: String) {
		EventManager.sendEvent("sharelink_social")
		XPopup.Builder(context).asCustom(
			SocialShareDialog(context, platform)
		).show()
	}


	/**
	 * Without a logo, the built-in logo is used and the code is drawn at once; otherwise Glide
	 * loads the logo asynchronously and the code is drawn in its callback, falling back to the
	 * built-in logo on failure. The try only covers the synchronous part, not the later callbacks.
	 */
	private fun generateQRCode(imageView: ImageView) {
		try {
			if (basic.logo.isNullOrEmpty()) {
				options.logo(
					QrVectorLogo(
						drawable = DrawableSource.Resource(R.drawable.qr_instabio_logo),
						size = .2f,
						padding = QrVectorLogoPadding.Natural(.05f),
						shape = QrVectorLogoShape.RoundCorners(.2f)
					)
				)
				imageView.setImageDrawable(
					QrCodeDrawable(
						context, QrData.Url("${CommonUtils.getLinkUrl(basic)}?utm_source=qr&utm_medium=share"), options.build()
					)
				)
			} else {
				// load the logo of shortened link
				Glide.with(context)
					.asBitmap()
					.load(CommonUtils.getImageLoadUrl(basic.logo))
					.into(object : CustomTarget<Bitmap>() {
						override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
							// Logo takes 0.2 of the code's size with 0.05 natural padding; the
							// same values are used in all three branches.
							options.logo(
								QrVectorLogo(
									drawable = object : DrawableSource {  // anonymous object
										override suspend fun get(context: Context): Drawable {
											// Ignores the context passed in and wraps the loaded
											// bitmap with the dialog's own resources.
											return BitmapDrawable(this@ShareLinkBottomDialog.context.resources, resource)
										}
									},
									size = .2f,
									padding = QrVectorLogoPadding.Natural(.05f),
									shape = QrVectorLogoShape.RoundCorners(.2f)
								)
							)

							val qrDrawable = QrCodeDrawable(
								context,
								QrData.Url("${CommonUtils.getLinkUrl(basic)}?utm_source=qr&utm_medium=share"),
								options.build()
							)
							imageView.setImageDrawable(qrDrawable)
						}

						override fun onLoadFailed(errorDrawable: Drawable?) {
							options.logo(
								QrVectorLogo(
									drawable = DrawableSource.Resource(R.drawable.qr_instabio_logo),
									size = .2f,
									padding = QrVectorLogoPadding.Natural(.05f),
									shape = QrVectorLogoShape.RoundCorners(.2f)
								)
							)
							imageView.setImageDrawable(
								QrCodeDrawable(
									context, QrData.Url("${CommonUtils.getLinkUrl(basic)}?utm_source=qr&utm_medium=share"), options.build()
								)
							)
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

		PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
			.callback(object : PermissionUtils.SimpleCallback {
				override fun onGranted() {
					// Captures the container as currently drawn and stores it as JPEG; a null
					// result or a missing file is reported as a failure.
					val imageFile = ImageUtils.save2Album(ImageUtils.view2Bitmap(qrCodeContainer), Bitmap.CompressFormat.JPEG)
					if (imageFile != null && imageFile.exists()) {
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
	 * Lets the popup grow to the full screen height minus the status bar.
	 */
	override fun getMaxHeight(): Int {
		return ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight()
	}

	override fun getImplLayoutId(): Int {
		return R.layout.bottom_dialog_share_link
	}

	/**
	 * Pixel shape drawing circles whose radius is picked at random, re-picked whenever the neighbors change.
	 */
	class CircleRandomRadius : QrVectorPixelShape {
		/**
		 * Radii are fractions of half the pixel size: for size 10, Circle(.75f) yields radius 5 ×
		 * 0.75 = 3.75.
		 */
		private val shapes = listOf(
			QrVectorPixelShape.Circle(.6f),
			QrVectorPixelShape.Circle(.75f),
			QrVectorPixelShape.Circle(.9f)
		)
		/**
		 * Starts empty, so the first call with any non-empty neighbors re-picks the radius.
		 */
		private var lastNeighbors = Neighbors.empty
		private var lastShape: QrVectorPixelShape.Circle = shapes.random()

		override fun createPath(size: Float, neighbors: Neighbors): Path {
			// Consecutive calls with equal neighbors reuse the previous radius; any change picks a
			// new random one, so radii vary between neighborhood patterns, not per pixel.
			if (lastNeighbors != neighbors) {
				lastNeighbors = neighbors
				lastShape = shapes.random()
			}

			return Path().apply {
				addCircle(size / 2f, size / 2f, size / 2 * lastShape.size, Path.Direction.CW)
			}
		}
	}
}
