package casino.killer

data class IxviTecCard(
    val cardSuit: CardSuit,
    val cardValue: Int
) {

    override fun toString(): String {
        // The printed label is CasinoCardModel, not this class's name.
        return "CasinoCardModel(cardSuit=$cardSuit, cardValue=$cardValue)"
    }
}
