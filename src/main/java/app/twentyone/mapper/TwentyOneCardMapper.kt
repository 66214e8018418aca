/*
 * Turns a TwentyOneCard into a CardModel by mapping its suit and value through their enum mappers.
 * If either field is null, BadDataResponseException is thrown instead of producing a partial card.
 */
package app.twentyone.mapper

import app.twentyone.model.CardModel
import com.melvorix.onexcore.BadDataResponseException
import twentyonedata.TwentyOneCard

class TwentyOneCardMapper(
    private val cardSuitEnumMapper: CardSuitMapper,
    private val cardValueEnumMapper: CardValueMapper
) {

    fun map(twentyOneCard: TwentyOneCard) = CardModel(
        cardSuit = twentyOneCard.suit?.let { cardSuitEnumMapper.map(it) } ?: throw BadDataResponseException(),
        cardValue = twentyOneCard.value?.let { cardValueEnumMapper.map(it) } ?: throw BadDataResponseException(),
    )
}
