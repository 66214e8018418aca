package casino.cases.models

/** The jackpot sums of the day, hour, month and week. */
data class DomainEntry(
    val day: Float,
    val hour: Float,
    val month: Float,
    val week: Float
)
