package com.melvorix.torsaria.features.slots.threerow.telvafen.services

import im0.a_2
import im0.i_2
import im0.o_2
import mu.v_2
import request.BetRequest
import app.model.western.TelvaFenResponse
import wrapper.ResponseExtractor

interface TelvaFenService {
    /**
     * Sends the bet with the Authorization header; the TelvaFenResponse comes back wrapped in
     * ResponseExtractor.
     */
    @o_2("x1GamesAuth/WesternSlots/MakeBetGame")
    fun applyGame(
        @i_2("Authorization") authToken: String,
        @a_2 body: BetRequest,
    ): v_2<ResponseExtractor<TelvaFenResponse>>
}
