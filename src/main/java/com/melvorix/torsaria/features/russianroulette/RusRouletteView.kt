/*
 * Declares the Russian roulette view calls for bullets, screen state and shots on top of
 * QueuedCasinoView. The class-level AddToEndSingleStrategy covers every method without its own
 * annotation, and RusRouletteView$$State mirrors each of these annotations in its commands.
 */
package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.QueuedCasinoView
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState
import com.melvorix.torsaria.utils.moxy.OneExecutionKeepLastStateStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RusRouletteView : QueuedCasinoView {
    enum class EnState { INITIAL, START, BULLETS, REVOLVER }
    enum class Who { PLAYER, BOT }

    fun showMitaVia(isBetRequired: Boolean, isQuickBet: Boolean)
    /**
     * One-shot: queued only until delivered once, so a later re-attach does not replay it.
     * showShot and prepareToShot behave the same way.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun takeBullet(currentBullet: Int)
    fun updateBulletField(bullets: List<RusRouletteBulletState>)
    @StateStrategyType(OneExecutionKeepLastStateStrategy::class)
    fun setState(state: EnState)
    /* Shot */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShot()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun prepareToShot(bullet: Int)
    fun setCurrentShot(who: Who)
    fun setShotTarget(who: Who)
    fun setShotSuccess(success: Boolean)
}
