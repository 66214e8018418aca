/*
 * Mutable holder for one move's endpoints and optional card details.
 */
package com.melvorix.torsaria.features.solitaire.models

class MoveCard {
    /**
     * Defaults of 0 match no Position.index, since those run from 1 to 13.
     */
    var startingPosition = 0
    var endPosition = 0
    var cardValue: Int? = null //Cards value
    var cardSuit: Int? = null
}
