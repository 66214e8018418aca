package app.twentyone.model

//Масти в игре 21
enum class CardSuit2 {
    SPADES,
    CLUBS,
    DIAMONDS,
    HEARTS,
    /**
     * Declaration order fixes the ordinals, with PRIZES listed after the four standard suits.
     */
    PRIZES;
}
