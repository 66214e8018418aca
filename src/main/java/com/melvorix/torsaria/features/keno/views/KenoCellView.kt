/*
 * Shows one numbered Keno cell as a centered, single-line text view whose look follows a
 * three-value state. Construction installs a shape background and keeps it as a GradientDrawable.
 * After that, the state setter recolours that same drawable's stroke and fill together with the
 * text colour, while the number setter only changes the text.
 */
package com.melvorix.torsaria.features.keno.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.melvorix.ui_common.utils.AndroidUtils
import resources.AppResources
import resources.ColorRes
import resources.DimenRes

class KenoCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Assigning a number only rewrites the text, e.g. 7 shows "7"; state and colours stay as they
     * are.
     */
    var number: Int = 0
        set(v) {
            field = v
            text = v.toString()
        }

    /**
     * Assigned in init from the background set there, so it is ready before any state change from
     * outside.
     */
    private var cellDrawable: GradientDrawable

    /**
     * Border width in pixels for every state, converted from 1dp.
     */
    private val borderWidth = AndroidUtils.dpToPx(context, 1f)

    var state: CellState = CellState.DEFAULT
        set(v) {
            // Re-setting the current state returns early. Because DEFAULT is the starting value,
            // assigning DEFAULT to a new cell keeps the init text colour and the background
            // resource's own stroke and fill.
            if (field != v) {
                field = v
                when (v) {
                    CellState.DEFAULT -> {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.keno_cell_number_default
                            )
                        )
                        cellDrawable.setStroke(
                            borderWidth,
                            ContextCompat.getColor(context, ColorRes.keno_cell_stroke_default)
                        )
                        cellDrawable.setColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.keno_cell_background_default
                            )
                        )
                    }
                    // SELECTED keeps the default fill and only turns the text and border white.
                    CellState.SELECTED -> {
                        setTextColor(Color.WHITE)
                        cellDrawable.setStroke(
                            borderWidth,
                            Color.WHITE
                        )
                        cellDrawable.setColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.keno_cell_background_default
                            )
                        )
                    }
                    // GUESSED shares SELECTED's white text and border and differs only in its fill
                    // colour.
                    CellState.GUESSED -> {
                        setTextColor(Color.WHITE)
                        cellDrawable.setStroke(
                            borderWidth,
                            Color.WHITE
                        )
                        cellDrawable.setColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.keno_guessed_cell_color
                            )
                        )
                    }
                }
            }
        }

    init {
        setBackgroundResource(AppResources.keno_cell_shape_default)
        setTextColor(
            ContextCompat.getColor(
                context,
                ColorRes.keno_cell_number_default
            )
        )
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(DimenRes.keno_cell_text_size)
        )
        setSingleLine()
        gravity = Gravity.CENTER
        // The cast requires the shape resource set above to produce a GradientDrawable, otherwise
        // construction throws a ClassCastException.
        cellDrawable = background as GradientDrawable
    }

    enum class CellState {
        DEFAULT,
        SELECTED,
        GUESSED
    }
}
