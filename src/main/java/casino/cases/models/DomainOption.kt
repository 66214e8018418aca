package casino.cases.models

/** One big win of the overview: the case, the sum won and the winner's id. */
data class DomainOption(
    val idCase: Int,
    val sumWin: Float,
    val id: String
)
