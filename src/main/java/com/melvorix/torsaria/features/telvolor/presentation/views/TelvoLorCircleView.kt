package com.melvorix.torsaria.features.telvolor.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The round mark of one win line: a filled circle centred in the view. The screen fades it in and
 * out with the line through the view's alpha.
 */
class TelvoLorCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.YELLOW }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2F
        canvas.drawCircle(width / 2F, height / 2F, radius, paint)
    }
}
