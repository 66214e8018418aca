/*
 * Lists three kinds of card move: left, right, and out-and-back.
 */
package com.melvorix.torsaria.features.solitaire.view

enum class CardMoveType {
    MOVE_TO_LEFT,
    MOVE_TO_RIGHT,
    MOVE_AND_BACK
}
