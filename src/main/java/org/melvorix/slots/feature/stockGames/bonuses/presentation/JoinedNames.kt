package org.melvorix.slots.feature.stockGames.bonuses.presentation

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias BonusesPresenter = org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter
