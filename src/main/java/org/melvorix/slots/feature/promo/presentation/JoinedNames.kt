package org.melvorix.slots.feature.promo.presentation

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias StocksFragment = org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment
typealias StocksPresenter = org.melvorix.slots.stocks.promo.StocksPresenter
