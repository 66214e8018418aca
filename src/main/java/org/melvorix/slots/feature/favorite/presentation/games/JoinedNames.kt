package org.melvorix.slots.feature.favorite.presentation.games

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias GamesFavoritePresenter = org.melvorix.slots.account.favorite.games.GamesFavoritePresenter
typealias GamesFavoritesFragment = org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
