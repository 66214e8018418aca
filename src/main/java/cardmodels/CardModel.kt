package cardmodels

/**
 * A card of the zenlarel table as the screen names it: a table card (suit and value).
 */
typealias CardModel = app.casino.cards.TableCard
