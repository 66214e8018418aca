package com.melvorix.torsaria.features.odyssey.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.features.odyssey.models.OdysseyCrystalType
import com.melvorix.torsaria.features.odyssey.models.OdysseyGame

/**
 * The crystal field (gameField[column][row]). A tap reports the tapped cell; the winning cells of
 * the shown step are framed.
 */
class OdysseyGameFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val icons = mutableMapOf<OdysseyCrystalType, Drawable?>()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private var crystalField: List<List<OdysseyCrystalType>> = emptyList()
    private var winCells: Set<Pair<Int, Int>> = emptySet()
    private var onCrystalClick: (Int, Int) -> Unit = { _, _ -> }

    fun setOnCrystalClick(listener: (Int, Int) -> Unit) {
        onCrystalClick = listener
    }

    /**
     * Shows the step's field and wins, and calls onEnd once the player has had time to see them.
     */
    fun setCrystals(stepInfo: OdysseyGame.StepInfo, onEnd: () -> Unit) {
        crystalField = stepInfo.gameField
        winCells = stepInfo.wins.flatten().toSet()
        invalidate()
        postDelayed({ onEnd() }, SHOW_DURATION_MS)
    }

    private val columns get() = crystalField.size
    private val rows get() = crystalField.maxOfOrNull { it.size } ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (columns == 0 || rows == 0 || !isEnabled) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val column = (event.x / (width.toFloat() / columns)).toInt().coerceIn(0, columns - 1)
            val row = (event.y / (height.toFloat() / rows)).toInt().coerceIn(0, rows - 1)
            onCrystalClick(column, row)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (columns == 0 || rows == 0) return
        val cellWidth = width / columns
        val cellHeight = height / rows
        crystalField.forEachIndexed { column, crystals ->
            crystals.forEachIndexed { row, crystal ->
                val left = column * cellWidth
                val top = row * cellHeight
                icons.getOrPut(crystal) { ContextCompat.getDrawable(context, crystal.getIconResId()) }?.let {
                    it.setBounds(left, top, left + cellWidth, top + cellHeight)
                    it.draw(canvas)
                }
                if ((column to row) in winCells) {
                    canvas.drawRect(left.toFloat(), top.toFloat(), (left + cellWidth).toFloat(),
                        (top + cellHeight).toFloat(), framePaint)
                }
            }
        }
    }

    private companion object {
        const val SHOW_DURATION_MS = 600L
    }
}
