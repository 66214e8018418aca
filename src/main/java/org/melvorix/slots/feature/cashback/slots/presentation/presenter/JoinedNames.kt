package org.melvorix.slots.feature.cashback.slots.presentation.presenter

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias CashbackPresenter = org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter
