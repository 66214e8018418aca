package com.melvorix.torsaria.features.belvobex.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType

/**
 * The roulette of the jungle game: it spins, then stops on the animal the server dropped, with
 * the dropped colour when the player bet on a colour, and tells the caller it has stopped.
 */
class BelvoBexWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val colorImage = ImageView(context)
    private val animalImage = ImageView(context)
    private var spinAnimator: ObjectAnimator? = null

    init {
        addView(colorImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(animalImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun spin(withColor: Boolean, animal: BelvoBexAnimalType, color: BelvoBexColorType, onSpinFinished: () -> Unit) {
        spinAnimator?.cancel()
        animalImage.setImageResource(animal.getGrayIconRes())
        colorImage.visibility = View.GONE
        spinAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, SPIN_DEGREES).apply {
            duration = SPIN_DURATION
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    animalImage.setImageResource(animal.getYellowIconRes())
                    if (withColor) {
                        colorImage.setImageResource(color.selectedIcon)
                        colorImage.visibility = View.VISIBLE
                    }
                    onSpinFinished()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        spinAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SPIN_DEGREES = 3 * 360f
        const val SPIN_DURATION = 2000L
    }
}
