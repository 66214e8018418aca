/*
 * Lays out one RusRouletteBulletWidget cell per bullet in a vertical zigzag for landscape screens,
 * and passes bullet states and shot animations on to those cells. getItemView builds each cell
 * with extra top or bottom padding by index. setBullets and animateShot reach cells by position
 * through getCell and call the cell's own methods.
 */
package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.features.chests.common.views.KeysFieldLandscapeWidget
import org.melvorix.ui_common.utils.AndroidUtils
import app.game.state2.BulletState

/**
 * Landscape widget for bullet field.
 * Places bullets in a zigzag pattern.
 */
class RusRouletteBulletFieldLandscapeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KeysFieldLandscapeWidget<RusRouletteBulletWidget>(context, attrs, defStyleAttr), RusRouletteView {

    /**
     * Update bullet view states
     */
    override fun setBullets(bullets: List<BulletState>) {
        // Only positions present in bullets are updated, so entry i drives cell i and cells past
        // the list's length keep their last state.
        for (i in bullets.indices) {
            getCell(i).updateBulletState(bullets[i])
        }
    }

    /**
     * Even indexes get 50 dp more top padding and odd ones 50 dp more bottom padding. Neighbouring
     * cells are therefore offset in opposite directions: index 0 sits lower and index 1 higher,
     * and so on.
     */
    override fun getItemView(index: Int): RusRouletteBulletWidget {
        val bulletWidget = RusRouletteBulletWidget(context)

        // Add padding for zigzag pattern
        if (index % 2 == 0) {
            bulletWidget.setPadding(
                bulletWidget.paddingLeft,
                bulletWidget.paddingTop + AndroidUtils.dpToPx(context, 50f),
                bulletWidget.paddingRight,
                bulletWidget.paddingBottom
            )
        } else {
            bulletWidget.setPadding(
                bulletWidget.paddingLeft,
                bulletWidget.paddingTop,
                bulletWidget.paddingRight,
                bulletWidget.paddingBottom + AndroidUtils.dpToPx(context, 50f)
            )
        }

        return bulletWidget
    }

    /**
     * Only the cell at bulletIndex animates, and the listener goes to that cell's hit animation.
     */
    override fun animateShot(bulletIndex: Int, animatorListener: Animator.AnimatorListener?) {
        getCell(bulletIndex).playHitAnimation(animatorListener)
    }
}
