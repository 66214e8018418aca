/*
 * Draws its text with a vertical gradient between two brand colours, rebuilding the shader on each
 * size change so the gradient spans exactly the view's height.
 */
package org.melvorix.slots.stocks.tournament.ui.customs

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import org.melvorix.games.R

class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val viewHeight = View.MeasureSpec.getSize(h).toFloat()
        // A zero height would give a degenerate gradient, so the shader is set only once the view
        // has a height.
        if (viewHeight > 0) {
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                viewHeight,
                ContextCompat.getColor(context, R.color.gradient_start_brand_1),
                ContextCompat.getColor(context, R.color.gradient_end_brand_1),
                Shader.TileMode.CLAMP
            )
        }
    }
}
