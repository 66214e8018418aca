package com.melvorix.torsaria.features.underandover.services

import games.BaseLangRequest
import games.BonusBetRequest
import im0.a_2
import im0.i_2
import im0.o_2
import models.ResponseExtractor
import mu.v_2
import app.games.response.SpinResponse

interface UnderAndOverApiService {
    /**
     * Both calls need the Authorization header; this one posts the bet with its bonus data.
     */
    @o_2("x1GamesAuth/UnderOver/MakeBetGame")
    fun postPlay(
        @i_2("Authorization") authorization: String,
        @a_2 request: BonusBetRequest
    ): v_2<ResponseExtractor<SpinResponse>>


    /**
     * The returned list must hold at least three coefficients, read by index in
     * UnderAndOverCheckBox.setCoef.
     */
    @o_2("x1GamesAuth/UnderOver/GetCoef")
    fun getCoeff(
        @i_2("Authorization") authorization: String,
        @a_2 request: BaseLangRequest
    ): v_2<ResponseExtractor<ArrayList<Float>>>


}
