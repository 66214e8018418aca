/*
 * Extends the AppCompat seek bar so it paints a number centred on the thumb and ignores all touch
 * input. setTextProgress stores and measures the label, and onDraw paints it over the thumb's
 * horizontal centre after the normal seek bar drawing.
 */
package org.melvorix.slots.feature.promoGames.presentation.bingo.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils

class SeekBarWithText @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {
	
	val viewCache = mutableMapOf<Int, View>()
	
	private var textWidth = 0
	private var textHeight = 0
	
	/**
	 * Centre alignment makes drawText treat x as the middle of the text, so the label sits
	 * directly on the thumb's centre.
	 */
	var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
		textSize = AndroidUtils.spToPx(context, 15f).toFloat()
		color = ContextCompat.getColor(context, R.color.diff_text_color)
		typeface = Typeface.SANS_SERIF
		textAlign = Paint.Align.CENTER
	}
	
	/**
	 * Until setTextProgress runs, textHeight stays 0, so this default label is drawn with its
	 * baseline at the view's vertical middle.
	 */
	private var progressText: String = "0"
	private var textBounds: Rect = Rect()
	
	override fun onDraw(c: Canvas?) {
		super.onDraw(c)
		val tb: Rect = thumb.bounds
		val x: Float = tb.exactCenterX()
		// The baseline moves down by half the measured text height so the glyphs appear vertically
		// centred. For example, height 40 and textHeight 13 give 20 + 6 = 26, because 13 / 2 is
		// integer division.
		val y = height.toFloat() / 2 + textHeight / 2
		c?.drawText(progressText, x, y, textPaint)
	}
	
	/**
	 * This only replaces and measures the label. It does not change the seek bar's progress and
	 * does not request a redraw, so the new text shows on the next draw pass.
	 */
	fun setTextProgress(progress: Int) {
		progressText = progress.toString()
		textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
		textWidth = textBounds.width()
		textHeight = textBounds.height()
	}
	
	// Consumes every touch so the user cannot move the thumb.
	override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
