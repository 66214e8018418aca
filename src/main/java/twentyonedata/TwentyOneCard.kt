package twentyonedata

import app.casino.cards.CardRank
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.models.cards.CardSuit

/**
 * One card: suit and rank as their numeric codes (CardSuit, CardRank); either may be missing.
 */
class TwentyOneCard(
    @SerializedName("CardSuit")
    val suit: CardSuit? = null,
    @SerializedName("CardValue")
    val value: CardRank? = null
)
