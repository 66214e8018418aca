package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import com.melvorix.torsaria.features.chests.common.views.IKeysField
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState

/**
 * A keys field made of bullet widgets
 */

interface IRusRouletteField : IKeysField<RusRouletteBulletWidget> {

    /**
     * Animate the bullet at [position]
     */
    fun animateBullet(position: Int, listener: Animator.AnimatorListener)

    /**
     * Bind [bullets] to a field
     */
    fun setBullets(bullets: List<RusRouletteBulletState>)
}
