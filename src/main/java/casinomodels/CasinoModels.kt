package casinomodels

import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames

/*
 * Casino model names the older casino screens import, joined to the casino base models.
 */

/** The casino section (slots, live casino or both). */
typealias CasinoCategory = CategoryCasinoGames

/** A listed game as the older casino lists and favourite callbacks pass it (the views take the wrapper). */
typealias AggregatorGame = AggregatorGameWrapper

/** A listed casino game with its selection and favourite flags (what the casino repositories return). */
typealias Game = AggregatorGameWrapper

/** The casino section under the name the older favourites screen gives it. */
typealias GamesCategory = CategoryCasinoGames

/** The game itself inside a listed game (the wrapper's base), as the favourites placeholders build it. */
typealias GameDetails = org.melvorix.slots.casino.base.model.AggregatorGame
