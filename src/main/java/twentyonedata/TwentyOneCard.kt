package twentyonedata

import app.casino.cards.CardRank
import org.melvorix.core.data.models.cards.CardSuit

/**
 * One card: suit and rank as their numeric codes (CardSuit, CardRank); either may be missing.
 */
class TwentyOneCard(
    val suit: CardSuit? = null,
    val value: CardRank? = null
)
