package interpolation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * Curve of a card turning over: it starts and ends slowly and turns fastest at its edge-on middle.
 */
class AnimationInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = (cos((input + 1f) * PI) / 2.0 + 0.5).toFloat()
}
