/*
 * Draws one bullet slot from two images, a shadow and a bullet, and switches between them by
 * BulletState. initViews sets both drawables once, and updateBulletState sets their visibility for
 * a state. playHitAnimation shows both images, then shrinks and fades the bullet. Afterwards the
 * bullet stays hidden but keeps its space, while the shadow remains visible.
 */
package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.viewcomponents.BaseFrameLayout
import r8.AppResources
import r8.LayoutIds
import app.ui.ids.ViewIds
import app.game.state2.BulletState

class RusRouletteBulletWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = LayoutIds.widget_rus_roulette_bullet_x

    /**
     * The images are set after super.initViews(), and both lookups expect ivShadow and ivBullet to
     * be present in the layout named by getLayoutView.
     */
    override fun initViews() {
        super.initViews()
        findViewById<ImageView>(ViewIds.ivShadow).setImageDrawable(loadDrawable(AppResources.rus_roulette_shadow))
        findViewById<ImageView>(ViewIds.ivBullet).setImageDrawable(loadDrawable(AppResources.rus_roulette_bullet))
    }

    /**
     * BATTLE and EMPTY both show only the shadow, and UNKNOWN shows only the bullet. Any other
     * value leaves both visibilities as they were.
     */
    fun updateBulletState(bulletState: BulletState) {
        when (bulletState) {
            BulletState.BATTLE -> {
                findViewById<ImageView>(ViewIds.ivShadow).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.ivBullet).visibility = View.GONE
            }
            BulletState.EMPTY -> {
                findViewById<ImageView>(ViewIds.ivShadow).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.ivBullet).visibility = View.GONE
            }
            BulletState.UNKNOWN -> {
                findViewById<ImageView>(ViewIds.ivShadow).visibility = View.GONE
                findViewById<ImageView>(ViewIds.ivBullet).visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Both images are forced visible first, so the animation starts from a shown bullet whatever
     * state updateBulletState left. The caller's listener is attached inside buildHitAnimator.
     */
    fun playHitAnimation(animatorListener: Animator.AnimatorListener?) {
        findViewById<ImageView>(ViewIds.ivShadow).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.ivBullet).visibility = View.VISIBLE

        val hitAnimator = buildHitAnimator(findViewById<ImageView>(ViewIds.ivBullet), animatorListener)
        hitAnimator.start()
    }

    private fun loadDrawable(resId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, resId)
    }

    companion object {
        /**
         * Create hit animation for bullet
         */
        private fun buildHitAnimator(view: View, listener: Animator.AnimatorListener?): Animator {
            view.visibility = View.VISIBLE

            val animatorSet = AnimatorSet()
            // Alpha runs from 1 to 0 while both scales run from 1 to 0.5, so the bullet shrinks to
            // half size as it fades out.
            animatorSet.play(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
            ).with(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.5f)
            ).with(
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.5f)
            )

            // On end the bullet becomes INVISIBLE rather than GONE, so the cell keeps its size.
            // Scale and alpha go back to 1 so a later state update or hit shows it at full size.
            animatorSet.addListener(AnimatorCallbacks(
                onEndAction = {
                    view.visibility = View.INVISIBLE
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.alpha = 1f
                }
            ))

            animatorSet.duration = 500
            // AnticipateInterpolator with tension 2 first moves values backward, so over the 500
            // ms the bullet briefly grows past scale 1 before shrinking.
            animatorSet.interpolator = AnticipateInterpolator(2f)
            animatorSet.addListener(listener)

            return animatorSet
        }
    }
}
