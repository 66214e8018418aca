package com.melvorix.torsaria.features.underandover.services

import games.BaseLangRequest
import games.BonusBetRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import models.ResponseExtractor
import mu.v_2
import app.games.response.SpinResponse

interface UnderAndOverApiService {
    /**
     * Both calls need the Authorization header; this one posts the bet with its bonus data.
     */
    @POST("x1GamesAuth/UnderOver/MakeBetGame")
    fun postPlay(
        @Header("Authorization") authorization: String,
        @Body request: BonusBetRequest
    ): v_2<ResponseExtractor<SpinResponse>>


    /**
     * The returned list must hold at least three coefficients, read by index in
     * UnderAndOverCheckBox.setCoef.
     */
    @POST("x1GamesAuth/UnderOver/GetCoef")
    fun getCoeff(
        @Header("Authorization") authorization: String,
        @Body request: BaseLangRequest
    ): v_2<ResponseExtractor<ArrayList<Float>>>


}
