package com.melvorix.torsaria.features.leftright.common.services

import games.BonusBetRequest
import games.ChoiceStepRequest
import app.games.model2.GameStateResponse
import im0.a_2
import im0.i_2
import im0.o_2
import mu.v_2
import response.ResponseExtractor

/**
 * Every call takes the same authorization string and returns a GameStateResponse inside
 * ResponseExtractor. Only createGame sends a BonusBetRequest; the other three reuse
 * ChoiceStepRequest.
 */
interface GarageApiService {

    @o_2("x1GamesAuth/Garage/MakeBetGame")
    fun createGame(
        @i_2("Authorization") authorization: String,
        @a_2 request: BonusBetRequest
    ): v_2<ResponseExtractor<GameStateResponse>>

    @o_2("x1GamesAuth/Garage/GetActiveGame")
    fun getCurrentGame(
        @i_2("Authorization") authorization: String,
        @a_2 request: ChoiceStepRequest
    ): v_2<ResponseExtractor<GameStateResponse>>

    @o_2("x1GamesAuth/Garage/MakeAction")
    fun makeAction(
        @i_2("Authorization") authorization: String,
        @a_2 request: ChoiceStepRequest
    ): v_2<ResponseExtractor<GameStateResponse>>

    @o_2("x1GamesAuth/Garage/GetCurrentWinGame")
    fun takeMoney(
        @i_2("Authorization") authorization: String,
        @a_2 request: ChoiceStepRequest
    ): v_2<ResponseExtractor<GameStateResponse>>
}
