/*
 * Roulette screen contract: fill the bullet row from states and animate a shot at an index.
 */
package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import com.melvorix.torsaria.features.chests.common.views.KeysFieldApi
import app.game.state2.BulletState

interface RusRouletteView : KeysFieldApi<RusRouletteBulletWidget> {

    fun setBullets(list: List<BulletState>)

    fun animateShot(index: Int, stateListener: Animator.AnimatorListener?)

}
