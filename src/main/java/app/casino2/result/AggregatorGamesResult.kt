package app.casino2.result

/** One titled page of aggregator games, under the name the casino games repository imports. */
typealias AggregatorGamesResult = org.melvorix.slots.casino.base.model.result.AggregatorGamesResult
