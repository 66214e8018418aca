/*
 * Shows a resident figure and an optional second-life badge, and animates both. Assigning res
 * swaps the badge image and the resident background. setupResidentAnimation then runs a two-frame
 * idle loop, once per cycle, until reset clears its flag. animateSecondLifeIn flies the badge in
 * and marks it as held. playSecondLifeUse spends the badge by flying it to a target point and
 * fading it out, then reports true through the callback; when no badge is held it reports false at
 * once.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.utils.animation.AnimatorHelper as AnimatorCallbacks
import com.melvorix.ui_core.utils.animation.ViewTransitions
import kotlinx.android.synthetic.main.stepbystep_pesron_layout.view.*
import com.melvorix.viewcomponents.BaseFrameLayout
import resources.LayoutIds

class StepByStepPersonView(context: Context, attrs: AttributeSet) :
    BaseFrameLayout(context, attrs) {
    /**
     * Each assignment replaces the badge image and sets the resident background to the drawable
     * from residentFrameOne(), which also drops any running frame animation.
     */
    var res: StepByStepStageRes = StepByStepStageRes()
        set(value) {
            field = value
            ivStepByStepSecondLifeImage.setImageResource(field.secondLifeImageRes())
            ivResidentMenImage.background = AppCompatResources.getDrawable(context, field.residentFrameOne())
        }

    /**
     * Stops setupResidentAnimation from rebuilding the loop; only reset clears it.
     */
    var personAnimationWorked = false
    /**
     * True while a badge is held and unused. initViews reads it for badge visibility,
     * animateSecondLifeIn sets it, and playSecondLifeUse, hideSecondLifeAnimated and reset clear
     * it.
     */
    var haveSecondLife = false
    /**
     * Being lateinit, it must be set through setSecondLifeApplyCallback before playSecondLifeUse
     * runs, or the invoke throws UninitializedPropertyAccessException.
     */
    private lateinit var secondLifeApplyCallback: (Boolean) -> Unit
    override fun getLayoutView(): Int =
        LayoutIds.stepbystep_pesron_layout

    fun setSecondLifeApplyCallback(secondLifeApplyCallback: (Boolean) -> Unit) {
        this.secondLifeApplyCallback = secondLifeApplyCallback
    }

    private fun invokeSecondLifeCallback(value: Boolean) {
        secondLifeApplyCallback.invoke(value)
    }

    override fun initViews() {
        super.initViews()
        ivStepByStepSecondLifeImage.visibility = if (!haveSecondLife) View.GONE else View.VISIBLE
    }

    fun setupResidentAnimation() {
        if (personAnimationWorked) return
        val anim = AnimationDrawable()
        // If either frame drawable fails to load, the method returns without changing the
        // background or the flag, so a later call tries again.
        anim.addFrame(AppCompatResources.getDrawable(context, res.personLeftNormal) ?: return, 2000)
        anim.addFrame(AppCompatResources.getDrawable(context, res.personRightNormal) ?: return, 2000)
        ivResidentMenImage.background = anim

        // The start is posted to run after pending layout work; the safe cast makes it do nothing
        // if the background is no longer an AnimationDrawable by then.
        post { (ivResidentMenImage.background as? AnimationDrawable?)?.start() }

        personAnimationWorked = true
    }

    fun animateSecondLifeIn(determinedWith: Float) {
        with(ivStepByStepSecondLifeImage) {
            visibility = View.VISIBLE
        }
        haveSecondLife = true

        // The window-space centre turns window coordinates into translation. With centre x 300 and
        // determinedWith 100, the badge starts at translationX -200 and slides to 0.
        val centerConstantPoint = ViewTransitions.getCenterInWindow(ivStepByStepSecondLifeImage)
        val from = ObjectAnimator.ofFloat(
            ivStepByStepSecondLifeImage,
            TRANSLATION_X,
            determinedWith - centerConstantPoint.x,
            0f
        )
        // The badge shrinks from 1.5x to normal size during the same 500 ms slide.
        val scaleUpX = ObjectAnimator.ofFloat(ivStepByStepSecondLifeImage, SCALE_X, 1.5f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(ivStepByStepSecondLifeImage, SCALE_Y, 1.5f, 1f)

        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(from, scaleUpX, scaleUpY)
        }.apply {
            duration = 500
        }.start()
    }

    fun reset() {
        personAnimationWorked = false
        haveSecondLife = false
        ivStepByStepSecondLifeImage.visibility = View.GONE
        // The static left frame replaces the idle loop, and the cleared flag lets
        // setupResidentAnimation build the loop again.
        ivResidentMenImage.background = AppCompatResources.getDrawable(context, res.personLeftNormal)
    }

    fun playSecondLifeUse(to: Float, top: Float) {
        // With no badge held, the caller learns this at once and nothing animates.
        if (!haveSecondLife) {
            invokeSecondLifeCallback(false)
            return
        }
        // Clearing the flag before the flight makes a second call during the animation report
        // false instead of replaying.
        haveSecondLife = false

        AnimatorSet().apply {
            // The targets are window coordinates minus the badge centre. With centre (300, 500),
            // to 800 and top 100, the badge moves by +500 in x and -400 in y.
            val centerConstantPoint = ViewTransitions.getCenterInWindow(ivStepByStepSecondLifeImage)

            val rotate =
                ObjectAnimator.ofFloat(ivStepByStepSecondLifeImage, ROTATION, 0f, 360f).apply {
                    interpolator = LinearInterpolator()
                }
            val scaleX =
                ObjectAnimator.ofFloat(ivStepByStepSecondLifeImage, TRANSLATION_X, 0f, to - centerConstantPoint.x)
                    .apply {
                        interpolator = AccelerateInterpolator()
                    }
            val scaleY =
                ObjectAnimator.ofFloat(ivStepByStepSecondLifeImage, TRANSLATION_Y, 0f, top - centerConstantPoint.y)
                    .apply {
                        interpolator = AccelerateInterpolator()
                    }

            // Rotation runs linearly while both moves accelerate, all over 1000 ms.
            playTogether(rotate, scaleX, scaleY)
        }.apply {
            duration = 1000
            addListener(
                AnimatorCallbacks(
                    onStart = {
                        ivStepByStepSecondLifeImage.visibility = View.VISIBLE
                    },
                    onEnd = {
                        hideSecondLifeAnimated()
                    })
            )
        }.start()
    }

    /**
     * On fade end, translation and alpha are restored so a later animateSecondLifeIn starts from
     * the normal state. The badge is then hidden and true is reported.
     */
    private fun hideSecondLifeAnimated() {
        ObjectAnimator.ofFloat(ivStepByStepSecondLifeImage, ALPHA, 1f, 0f).apply {
            addListener(AnimatorCallbacks(
                onEnd = {
                    ivStepByStepSecondLifeImage.apply {
                        translationX = 0f
                        translationY = 0f
                        alpha = 1f
                        visibility = View.GONE
                    }
                    haveSecondLife = false
                    invokeSecondLifeCallback(true)
                }
            ))
        }.start()
    }
}
