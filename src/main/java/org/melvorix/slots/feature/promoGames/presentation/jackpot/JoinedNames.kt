package org.melvorix.slots.feature.promoGames.presentation.jackpot

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias JackpotFragment = org.melvorix.slots.games.promo.jackpot.JackpotFragment
typealias JackpotPresenter = org.melvorix.slots.games.promo.jackpot.JackpotPresenter
