/*
 * Shows one die as a FrameLayout holding an inflated binding: the dice image plus two shadow
 * layers that start fully transparent. setSideDice stores the face in value and redraws it.
 * setActive then swaps in that face's highlighted image and animates the shadows, while
 * setInactive dims the die instead. Both animations finish by calling endAnimationListener, so a
 * caller should set the listener before starting either one.
 */
package org.melvorix.yahtzee.presentation.custom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import databinding.ViewDiceImageBinding
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.ui_common.utils.AndroidUtils
import yahtzee.R

class DiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewDiceImageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Face from 1 to 6; any other number matches no branch in setResourceDrawable, so the image
     * already shown stays.
     */
    private var value = 1

    /**
     * Called once each time setActive or setInactive finishes; while it is null, nothing is
     * notified.
     */
    var endAnimationListener: (() -> Unit)? = null

    init {
        setupView()
    }

    private fun setupView() {
        background = AppCompatResources.getDrawable(context, R.drawable.transparent)
        setResourceDrawable()
        if (AndroidUtils.isTablet(context)) {
            // image padding
            binding.hexShadowActive.setContentPadding(-4, -4, -4, -4)
        }
        // Both shadow layers stay invisible until setActive fades them.
        binding.hexShadow.alpha = 0f
        binding.hexShadowActive.alpha = 0f
    }

    /**
     * Chooses the drawable for the current value: the _active variant when active is true,
     * otherwise the plain face.
     */
    private fun setResourceDrawable(active: Boolean = false) {
        if (active) when (value) {
            1 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_1_active))
            2 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_2_active))
            3 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_3_active))
            4 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_4_active))
            5 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_5_active))
            6 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_6_active))
        } else when (value) {
            1 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_1))
            2 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_2))
            3 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_3))
            4 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_4))
            5 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_5))
            6 -> binding.dice.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.yahtzee_dice_6))
        }
    }

    fun setActive() {
        setResourceDrawable(true)
        // hexShadow fades in and stays at 1, while hexShadowActive goes 0, 1, 0 within the same
        // 600 ms, which gives one flash over a lasting shadow.
        val alpha1 = ObjectAnimator.ofFloat(binding.hexShadow, ALPHA, 0f, 1f)
        val alpha2 = ObjectAnimator.ofFloat(binding.hexShadowActive, ALPHA, 0f, 1f, 0f)
        val set = AnimatorSet()
        set.playTogether(alpha1, alpha2)
        set.duration = 600
        set.interpolator = LinearInterpolator()
        // The set ends only after both alphas finish, so the listener fires once.
        set.addListener(AnimatorCallbacks(onEndAction = {
            callEndAnimation()
        }))
        set.start()
    }

    fun setInactive() {
        // Only the dice image is dimmed, to half opacity over 400 ms, and the listener waits
        // another 200 ms, so callers are notified about 600 ms after the start, the same as
        // setActive.
        val alpha = ObjectAnimator.ofFloat(binding.dice, ALPHA, 1f, 0.5f)
        val set = AnimatorSet().apply {
            play(alpha)
            duration = 400
            addListener(AnimatorCallbacks(onEndAction = {
                postDelayed({
                    callEndAnimation()
                }, 200)
            }))
        }
        set.start()
    }

    /**
     * Always redraws the plain face, so an active highlight is lost until setActive runs again.
     */
    fun setSideDice(sideDice: Int) {
        value = sideDice
        setResourceDrawable(false)
    }

    private fun callEndAnimation() {
        endAnimationListener?.invoke()
    }
}
