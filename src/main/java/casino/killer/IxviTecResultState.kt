package casino.killer

data class IxviTecResultState(
    val card: IxviTecCard,
    val preCoefficient: Double,
    val preWinSum: Double
) {

    override fun toString(): String {
        // The printed label is IxviTecResultStateModel, not this class's name.
        return "IxviTecResultStateModel(card=$card, preCoefficient=$preCoefficient, preWinSum=$preWinSum)"
    }
}
