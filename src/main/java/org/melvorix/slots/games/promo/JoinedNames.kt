package org.melvorix.slots.games.promo

// The promo games list (PromoGamesFragment) names its rows PromoGame; they are the PromoGamesItem
// constants the adapter binds.
typealias PromoGame = PromoGamesItem
