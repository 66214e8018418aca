package games.fenlelia

import app.casino.cards.TableCard

/**
 * Adds nothing to TableCard; every fenlelia card field deserializes into it.
 */
class EmptyCard : TableCard()
