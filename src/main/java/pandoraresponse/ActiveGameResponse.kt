package pandoraresponse

/**
 * The bonus coins collected over all games of Pandora Slots (the GetBTC reply), which
 * DradaVoPresenter keeps as its coin counter (gameId) and lights that many coin cells with.
 */
data class ActiveGameResponse(
    val gameId: Int
)
