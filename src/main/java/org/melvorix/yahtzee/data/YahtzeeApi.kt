package org.melvorix.yahtzee.data

import im0.a_2
import im0.i_2
import im0.o_2
import mu.v_2
import org.melvorix.core.data.LanguageRequest
import response.ResponseExtractor
import yahtzee.model.YahtzeeRequest
import yahtzee.model.YahtzeeResponse

interface YahtzeeApi {

    @o_2("/x1GamesAuth/PokerDice/GetCoefs")
    fun getCoeffs(@a_2 request: LanguageRequest): v_2<ResponseExtractor<List<Float>>>

    /**
     * Only the bet call carries the Authorization header; the coefficient lookup sends just the
     * language request.
     */
    @o_2("/x1GamesAuth/PokerDice/MakeBetGame")
    fun playGame(
        @i_2("Authorization") authorization: String,
        @a_2 request: YahtzeeRequest
    ): v_2<ResponseExtractor<YahtzeeResponse>>

}
