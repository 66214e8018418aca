package org.melvorix.slots.feature.wallet.presentation.presenters

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias AddWalletPresenter = org.melvorix.slots.wallet.presenters.AddWalletPresenter
typealias ChooseCurrencyPresenter = org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter
