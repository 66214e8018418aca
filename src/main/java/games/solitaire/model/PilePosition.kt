/*
 * The thirteen places a card can occupy: seven piles, four suit houses, and the deck's shirt and
 * face, each with a number from index.
 */
package games.solitaire.model

enum class PilePosition {
    PILE_1,  // stack 1
    PILE_2,  //            2
    PILE_3,  //            3
    PILE_4,  //            4
    PILE_5,  //            5
    PILE_6,  //            6
    PILE_7,  //            7
    H_SPADES,  //            8
    H_CLUBS,  //            9
    H_DIAMONDS,  //            10
    H_HEARTS,  //            11
    DECK_SHIRT,  //            12
    DECK_FACE;   //            13

    /**
     * The when covers every constant, so a new constant won't compile until it gets an index.
     * Values run from 1 to 13, one above ordinal: H_SPADES is ordinal 7 and index 8.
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
