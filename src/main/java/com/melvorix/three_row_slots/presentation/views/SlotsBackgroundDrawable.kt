/*
 * Decodes the reel foreground and background images chosen by gameType and scales both to the
 * given size once, in the constructor. It then draws them stacked at the origin. Any decode or
 * scale failure leaves both bitmaps null, and draw then paints nothing.
 */
package com.melvorix.three_row_slots.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import bu.GameResources
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class SlotsBackgroundDrawable(
    context: Context,
    gameType: GameType,
    width: Int,
    height: Int
) : Drawable() {
    private var foregroundBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null

    init {
        try {
            val foreground = BitmapFactory.decodeResource(context.resources, GameResources.getReelForeground(gameType))
            val background = BitmapFactory.decodeResource(context.resources, GameResources.getReelBackground(gameType))
            // Scaling uses no filtering. A zero width or height makes createScaledBitmap throw,
            // and the catch below turns that into two null bitmaps.
            foregroundBitmap = Bitmap.createScaledBitmap(foreground, width, height, false)
            backgroundBitmap = Bitmap.createScaledBitmap(background, width, height, false)
        } catch (e: Exception) {
            foregroundBitmap = null
            backgroundBitmap = null
        }
    }

    override fun draw(canvas: Canvas) {
        // Background is drawn first so the foreground is painted over it.
        backgroundBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        foregroundBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
