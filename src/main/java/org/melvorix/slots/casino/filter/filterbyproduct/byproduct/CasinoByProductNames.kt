package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import org.melvorix.slots.casino.base.BaseCasinoFragment
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.maincasino.CasinoAdapter

/*
 * The casino list names CasinoByProductFragment uses, over BaseCasinoFragment and CasinoAdapter.
 */

/** A game click opens the play-mode dialog. */
internal fun BaseCasinoFragment.gameClickListener(): (AggregatorGame) -> Unit = onGamesClicked

/** A favourite click toggles the game's favourite state. */
internal fun BaseCasinoFragment.favouriteClickListener(): (AggregatorGameWrapper) -> Unit = onFavoriteClicked

/** Redraws the row of the game with its new favourite state. */
internal fun CasinoAdapter.changeFavourite(game: AggregatorGameWrapper) = updateGame(game)
