/*
 * Moxy view contract for the main casino screen; a presenter calls these methods through
 * CasinoView$$State, and each strategy annotation decides whether a call is kept for a view that
 * attaches later.
 */
package org.melvorix.slots.casino.maincasino

import app.content.Banner

import java.io.File

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.games.promo.PromoGamesItem

/**
 * Methods without their own annotation use OneExecutionStateStrategy: a call is kept until a view
 * receives it once and is then dropped, so it is not replayed on reattach.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CasinoView : BaseCasinoView {

    /**
     * SkipStrategy drops a navigation call outright when no view is attached, instead of queuing
     * it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startDepositScreen()

    @StateStrategyType(SkipStrategy::class)
    fun startPromoItem(item: PromoGamesItem)

    @StateStrategyType(SkipStrategy::class)
    fun startRuleScreen()

    @StateStrategyType(SkipStrategy::class)
    fun showSearchResultScreen(query: String, category: CategoryCasinoGames)

    fun showLoading(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setGames(games: List<AggregatorGameWrapper>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGame(wrapper: AggregatorGameWrapper)

    fun setBalance(balance: String)

    fun setBanners(banners: List<Banner>)

    fun setBannerIndicator(position: Int)

    fun openDocumentRules(file: File)

    fun openBanner(banner: Banner, accessToken: String)

    /**
     * AddToEndStrategy keeps every endAnimation call in the queue, so each one is replayed to any
     * view that attaches later.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun endAnimation()
}
