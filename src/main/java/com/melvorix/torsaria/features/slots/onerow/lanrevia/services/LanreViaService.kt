package com.melvorix.torsaria.features.slots.onerow.lanrevia.services

import im0.a_2
import im0.i_2
import im0.o_2
import jn.LanreViaActionRequest
import kn.LanreViaResponse
import mu.v_2
import games.BonusBetRequest
import games.ChoiceStepRequest
import ys.ResponseExtractor

/**
 * Every endpoint sends the token in the Authorization header and returns a LanreViaResponse
 * wrapped in a ResponseExtractor.
 */
interface LanreViaService {

    @o_2("/x1GamesAuth/HiLoTriple/MakeBetGame")
    fun makeGame(
        @i_2("Authorization") token: String,
        @a_2 makeBetRequest: BonusBetRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>

    /**
     * This request reuses ChoiceStepRequest as its body, the same type used by getCurrentWinGame.
     */
    @o_2("/x1GamesAuth/HiLoTriple/GetActiveGame")
    fun getNotFinishedGame(
        @i_2("Authorization") token: String,
        @a_2 makeBetRequest: ChoiceStepRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>

    @o_2("/x1GamesAuth/HiLoTriple/MakeAction")
    fun makeAction(
        @i_2("Authorization") token: String,
        @a_2 makeBetRequest: LanreViaActionRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>

    @o_2("/x1GamesAuth/HiLoTriple/GetCurrentWinGame")
    fun getCurrentWinGame(
        @i_2("Authorization") token: String,
        @a_2 gameIdRequest: ChoiceStepRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>
}
