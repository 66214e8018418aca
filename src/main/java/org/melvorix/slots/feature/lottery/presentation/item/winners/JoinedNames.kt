package org.melvorix.slots.feature.lottery.presentation.item.winners

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias LotteryWinnersPresenter = org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersPresenter
