/*
 * Builds a RoundStateModel by mapping dealer and user cards through TwentyOneCardMapper. A null
 * list becomes empty, but a null card inside a list throws BadDataResponseException.
 */
package app.twentyone.mapper

import app.twentyone.model.RoundStateModel
import com.melvorix.onexcore.BadDataResponseException
import twentyonedata.TwentyOneRoundState

class RoundStateMapper(
    private val twentyOneCardModelMapper: TwentyOneCardMapper
) {

    fun map(twentyOneRoundStateModel: TwentyOneRoundState) = RoundStateModel(
        dealerCards = twentyOneRoundStateModel.dealerCards?.map { twentyOneCardModelMapper.map(it ?: throw BadDataResponseException()) } ?: emptyList(),
        userCards = twentyOneRoundStateModel.userCards?.map { twentyOneCardModelMapper.map(it ?: throw BadDataResponseException()) } ?: emptyList()
    )
}
