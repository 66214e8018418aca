/*
 * Named board locations for solitaire moves, each mapped to a fixed integer code.
 */
package com.melvorix.torsaria.features.solitaire.models

enum class Position {
    PILE_1,
    PILE_2,
    PILE_3,
    PILE_4,
    PILE_5,
    PILE_6,
    PILE_7,
    H_SPADES,   //♠
    H_CLUBS,    //♣
    H_DIAMONDS, //♦
    H_HEARTS,   //♥
    DECK_SHIRT,
    DECK_FACE;

    /**
     * The index is spelled out per constant rather than taken from the ordinal. Reordering the
     * constants therefore keeps the codes stable. It currently equals ordinal + 1, for example
     * H_SPADES has ordinal 7 and index 8.
     */
    val index: Int
        get() {
            return when (this) {
                PILE_1 -> 1
                PILE_2 -> 2
                PILE_3 -> 3
                PILE_4 -> 4
                PILE_5 -> 5
                PILE_6 -> 6
                PILE_7 -> 7
                H_SPADES -> 8
                H_CLUBS -> 9
                H_DIAMONDS -> 10
                H_HEARTS -> 11
                DECK_SHIRT -> 12
                DECK_FACE -> 13
            }
        }
}
