// Stand-in for Custom QR Generator (com.github.alexzhirkevich.customqrgenerator), not served by any registry: only the members this app calls.
// The code is encoded by ZXing core (served); this file only draws its cells with the options' shapes.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.DrawableSource
import com.github.alexzhirkevich.customqrgenerator.style.Neighbors
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * A drawable of the QR code of [data], scaled to its bounds. With a logo the code uses the high
 * error-correction level, and no cell is drawn under the logo and its padding.
 */
fun QrCodeDrawable(
    context: Context,
    data: QrData,
    options: QrVectorOptions = QrVectorOptions.Builder().build(),
): Drawable = QrCodeVectorDrawable(context, data, options)

private class QrCodeVectorDrawable(
    context: Context,
    data: QrData,
    private val options: QrVectorOptions,
) : Drawable() {

    private val matrix: ByteMatrix = Encoder.encode(
        data.encode(),
        if (options.logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M,
        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"),
    ).matrix

    private val logoDrawable: Drawable? = options.logo?.drawable?.loadNow(context)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = options.colors.dark.color }

    private fun dark(x: Int, y: Int): Boolean =
        x in 0 until matrix.width && y in 0 until matrix.height && matrix.get(x, y).toInt() == 1

    private fun inFinder(x: Int, y: Int, n: Int): Boolean =
        (x < 7 && y < 7) || (x >= n - 7 && y < 7) || (x < 7 && y >= n - 7)

    override fun draw(canvas: Canvas) {
        val n = matrix.width
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        if (n == 0 || size <= 0f) return
        val cell = size / n
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        val logo = options.logo
        val logoSize = if (logo != null) size * logo.size else 0f
        val logoStart = (size - logoSize) / 2
        val clear = logo?.let {
            val pad = size * it.padding.value
            RectF(logoStart - pad, logoStart - pad, logoStart + logoSize + pad, logoStart + logoSize + pad)
        }

        for (y in 0 until n) {
            for (x in 0 until n) {
                if (!dark(x, y) || inFinder(x, y, n)) continue
                if (clear != null && clear.intersects(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell)) continue
                val neighbors = Neighbors(
                    topLeft = dark(x - 1, y - 1), topRight = dark(x + 1, y - 1),
                    left = dark(x - 1, y), top = dark(x, y - 1), right = dark(x + 1, y),
                    bottomLeft = dark(x - 1, y + 1), bottom = dark(x, y + 1), bottomRight = dark(x + 1, y + 1),
                )
                val path = options.shapes.darkPixel.createPath(cell, neighbors)
                path.offset(x * cell, y * cell)
                canvas.drawPath(path, paint)
            }
        }

        for ((fx, fy) in listOf(0 to 0, n - 7 to 0, 0 to n - 7)) {
            val frame = options.shapes.frame.createPath(7 * cell, Neighbors.empty)
            frame.offset(fx * cell, fy * cell)
            canvas.drawPath(frame, paint)
            val ball = options.shapes.ball.createPath(3 * cell, Neighbors.empty)
            ball.offset((fx + 2) * cell, (fy + 2) * cell)
            canvas.drawPath(ball, paint)
        }

        if (logo != null && logoDrawable != null) {
            canvas.save()
            val clip = logo.shape.createPath(logoSize, Neighbors.empty)
            clip.offset(logoStart, logoStart)
            canvas.clipPath(clip)
            logoDrawable.setBounds(logoStart.toInt(), logoStart.toInt(), (logoStart + logoSize).toInt(), (logoStart + logoSize).toInt())
            logoDrawable.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** Reads a logo source that answers at once (a resource, a bitmap in hand); one that suspends gives no logo. */
private fun DrawableSource.loadNow(context: Context): Drawable? {
    var result: Drawable? = null
    suspend { get(context) }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it.getOrNull() })
    return result
}
