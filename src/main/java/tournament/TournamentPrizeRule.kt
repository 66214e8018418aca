package tournament

/**
 * One line of the prize table: the places that win the same prize, and that prize as text.
 */
data class TournamentPrizeRule(
    val places: List<Int>,
    val prize: String
)
