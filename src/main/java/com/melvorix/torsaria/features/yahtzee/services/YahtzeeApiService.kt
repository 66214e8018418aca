package com.melvorix.torsaria.features.yahtzee.services

import com.melvorix.onexcore.data.errors.ErrorInfo
import ev.v_2
import request.BetRequest
import request.CoefsRequest
import response.ResultWrapper
import result.PlayResult
import wa0.a_2
import wa0.i_2
import wa0.o_2

interface YahtzeeApiService {
    /**
     * getCoefs sends no Authorization header; only playGame below needs the caller's token.
     */
    @o_2("/x1GamesAuth/PokerDice/GetCoefs")
    fun getCoefs(@a_2 request: CoefsRequest): v_2<ResultWrapper<List<Float>, ErrorInfo>>

    @o_2("/x1GamesAuth/PokerDice/MakeBetGame")
    fun playGame(
        @i_2("Authorization") token: String,
        @a_2 request: BetRequest
    ): v_2<ResultWrapper<PlayResult, ErrorInfo>>
}
