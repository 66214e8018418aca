/*
 * Paints this text view's glyphs with a top-to-bottom brand gradient, and builds the shader again
 * on each size change so the gradient spans the current height.
 */
package org.melvorix.slots.feature.tournament.presentation.customs

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.melvorix.games.R

class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val height = MeasureSpec.getSize(h).toFloat()
        // At zero height no shader is built and any earlier one stays in place; CLAMP keeps the
        // end colors beyond the gradient's ends.
        if (height > 0) {
            val shader = LinearGradient(
                0f, 0f, 0f, height,
                ContextCompat.getColor(context, R.color.gradient_start_brand_1),
                ContextCompat.getColor(context, R.color.gradient_end_brand_1),
                Shader.TileMode.CLAMP)
            paint.shader = shader
        }
    }
}
