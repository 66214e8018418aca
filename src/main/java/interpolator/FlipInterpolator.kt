package interpolator

import android.view.animation.Interpolator

/**
 * Curve of the cards dealt onto the table: fast from the edge, slowing down as a card reaches its
 * place.
 */
class FlipInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
