/*
 * Builds plain RusRouletteBulletWidget cells with no added padding. Like the landscape field, it
 * sends each bullet state and each shot by index through getCell to the matching cell.
 */
package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.features.chests.common.views.KeysFieldWidget
import app.game.state2.BulletState

class RusRouletteBulletFieldWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KeysFieldWidget<RusRouletteBulletWidget>(context, attrs), RusRouletteView {

    /**
     * Cells at indexes beyond the list's length are left unchanged by this call.
     */
    override fun setBullets(bullets: List<BulletState>) {
        for (i in bullets.indices) {
            getCell(i).updateBulletState(bullets[i])
        }
    }

    override fun animateShot(bulletIndex: Int, animatorListener: Animator.AnimatorListener?) {
        getCell(bulletIndex).playHitAnimation(animatorListener)
    }

    override fun getItemView(index: Int): RusRouletteBulletWidget {
        return RusRouletteBulletWidget(context)
    }
}
