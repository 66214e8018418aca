package com.melvorix.torsaria.features.odyssey.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.ids.ViewIds
import com.melvorix.torsaria.features.odyssey.models.OdysseyCrystalType

/**
 * One crystal's coefficient, collected count and progress; the crystal follows from the view id
 * the game layout gives it.
 */
class OdysseyCrystalCoefView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val crystalType: OdysseyCrystalType?
        get() = when (id) {
            ViewIds.redCrystal -> OdysseyCrystalType.RED
            ViewIds.blueCrystal -> OdysseyCrystalType.BLUE
            ViewIds.yellowCrystal -> OdysseyCrystalType.YELLOW
            ViewIds.purpleCrystal -> OdysseyCrystalType.PURPLE
            ViewIds.greenCrystal -> OdysseyCrystalType.GREEN
            ViewIds.pinkCrystal -> OdysseyCrystalType.PINK
            else -> null
        }

    var coefficient: String = ""
        set(value) {
            field = value
            updateText()
        }

    var count: String = ""
        set(value) {
            field = value
            updateText()
        }

    var progressValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        crystalType?.let {
            setCompoundDrawablesWithIntrinsicBounds(it.getIconResId(), 0, 0, 0)
            progressPaint.color = ContextCompat.getColor(context, it.getAppropriateProgressTintColor())
        }
    }

    private fun updateText() {
        text = "$coefficient  $count"
    }

    /**
     * The progress runs along the bottom edge, as the share of progressValue in the collected count.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = maxOf(count.toIntOrNull() ?: 0, progressValue, 1)
        val barHeight = height / 10f
        canvas.drawRect(0f, height - barHeight, width * progressValue.toFloat() / max, height.toFloat(), progressPaint)
    }
}
