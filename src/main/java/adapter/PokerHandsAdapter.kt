package adapter

/**
 * The poker hands list adapter under the name BraviVikView imports.
 */
typealias PokerHandsAdapter = bravivik.adapters.PokerCombinationAdapter
