package org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias DailyWinnerFragment = org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment
typealias DailyWinnerPresenter = org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerPresenter
