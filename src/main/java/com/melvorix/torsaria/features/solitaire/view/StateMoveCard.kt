/*
 * Three move kinds for a solitaire card, named left, right, and move and back.
 */
package com.melvorix.torsaria.features.solitaire.view

enum class StateMoveCard {
    MOVE_TO_LEFT,
    MOVE_TO_RIGHT,
    MOVE_AND_BACK
}
