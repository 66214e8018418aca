package org.melvorix.slots.feature.promoGames.presentation.bingo

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias BingoFragment = org.melvorix.slots.games.promo.bingo.BingoFragment
typealias BingoGamesFragment = org.melvorix.slots.games.promo.bingo.BingoGamesFragment
typealias BingoPresenter = org.melvorix.slots.games.promo.bingo.BingoPresenter
