/*
 * Converts between the crown-and-anchor screen's suit list, the outgoing bet requests and the
 * server response. Suit rates become RateRequest entries, and a CrownAndAnchorResponse becomes the
 * CrownAndAnchorModel that the presenter reads.
 */
package com.melvorix.torsaria.features.crownandanchor.mappers

import com.melvorix.torsaria.features.crownandanchor.models.CrownAndAnchorModel
import com.melvorix.torsaria.features.crownandanchor.models.requests.RateRequest
import com.melvorix.torsaria.features.crownandanchor.models.responses.CrownAndAnchorResponse
import com.melvorix.torsaria.features.crownandanchor.views.Suit

object CrownAndAnchorMapper {
    fun toRateRequests(suitsRates: List<Suit>): List<RateRequest> {
        // Suits keep their order, and only rates exactly equal to 0.0 are dropped. For example,
        // rates 0.0, 5.0, 0.0 give a single request, for the second suit.
        return suitsRates.fold(mutableListOf()) { requestList, suitRate ->
            val request = suitRate.rate.takeUnless { it == 0.0 }
                    ?.run { toRateRequest(suitRate) }

            if (request != null) {
                requestList.add(request)
            }

            requestList
        }
    }

    private fun toRateRequest(suit: Suit): RateRequest {
        return RateRequest(
                suitNumber = suit.type,
                amount = suit.rate
        )
    }

    /**
     * Null lists become empty lists. bet takes the response's win sum, which is why the presenter
     * treats a bet of 0.0 as a loss.
     */
    fun responseToModel(response: CrownAndAnchorResponse): CrownAndAnchorModel {
        return CrownAndAnchorModel(
                winningValues = response.getWinningValues().orEmpty(),
                fieldValues = response.getResults().orEmpty(),
                bet = response.getWinSum(),
                gameId = response.accountId,
                winAmount = response.balanceNew
        )
    }
}
