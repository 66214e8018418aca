/*
 * Lists the four deck states, from default through repeat to empty.
 */
package com.melvorix.torsaria.features.solitaire.view

enum class SolitaireDeckState {
    DECK_DEFAULT,
    DECK_PREPARE_REPEAT,
    DECK_REPEAT,
    DECK_EMPTY
}
