/*
 * Declares the predictions, favourites, promotion confirmation and wheel endpoints, all returning
 * Single<Any>, so the runtime type of each result is whatever the converter produces. The Mob
 * paths and getPredictions take no Authorization header, while the other calls pass one that
 * Retrofit drops when null. Query names are sent exactly as written, so the capitalised Type and
 * Lng of the predictions calls differ from the lowercase lng used by the promotion service calls.
 */
package com.garretia.data.info.news.services

import io.reactivex.Single
import games.model.EventIdResponse
import games.model.FavoriteResponse
import games.model.MatchScoreResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PromoService {

    @GET("PromoServiceAuth/Predictions/GetMatchesMob")
    fun getMatches(
        @Query("Type") type: Int,
        @Query("Lng") lng: String
    ): Single<Any>

    @GET("PromoServiceAuth/Predictions/GetMatches")
    fun getAuthMatches(
        @Header("Authorization") header: String?,
        @Query("Type") type: Int,
        @Query("Lng") lng: String
    ): Single<Any>

    @GET("PromoServiceAuth/Predictions/GetFavorites")
    fun getAuthFavorites(
        @Header("Authorization") header: String?,
        @Query("Lng") lng: String
    ): Single<Any>

    /**
     * Shares its path with getAuthPredictions, which adds the Authorization header and a UserId
     * query.
     */
    @GET("PromoServiceAuth/Predictions/GetPredictions")
    fun getPredictions(
        @Query("Type") type: Int,
        @Query("Lng") lng: String
    ): Single<Any>

    @GET("PromoServiceAuth/Predictions/GetPredictions")
    fun getAuthPredictions(
        @Header("Authorization") header: String?,
        @Query("UserId") userId: Long,
        @Query("Type") type: Int,
        @Query("Lng") lng: String
    ): Single<Any>

    /**
     * checkUserActionStatus and confirmInAction send identical parameters and differ only in path.
     */
    @GET("PromoServiceAuth/PromotionService/CheckConfirmation")
    fun checkUserActionStatus(
        @Header("Authorization") header: String?,
        @Query("UserId") userId: Long,
        @Query("actionId") actionId: Int,
        @Query("lng") lng: String
    ): Single<Any>

    @GET("PromoServiceAuth/PromotionService/ConfirmUserInAction")
    fun confirmInAction(
        @Header("Authorization") header: String?,
        @Query("UserId") userId: Long,
        @Query("actionId") actionId: Int,
        @Query("lng") lng: String
    ): Single<Any>

    @GET("PromoServiceAuth/Predictions/GetFavoritesMob")
    fun getFavorites(
        @Query("Type") type: Int,
        @Query("Lng") lng: String
    ): Single<Any>

    /**
     * The body is serialised by the configured converter, with the FavoriteResponse type used as
     * the request payload.
     */
    @POST("PromoServiceAuth/Predictions/SetFavorite")
    fun setFavorite(
        @Header("Authorization") header: String?,
        @Body favoriteRequest: FavoriteResponse
    ): Single<Any>


    @POST("PromoServiceAuth/Predictions/DeletePrediction")
    fun deletePrediction(
        @Header("Authorization") header: String?,
        @Body predictionId: EventIdResponse
    ): Single<Any>

    @POST("PromoServiceAuth/Predictions/SetPrediction")
    fun setPrediction(
        @Header("Authorization") header: String?,
        @Body gameMatch: MatchScoreResponse
    ): Single<Any>

    /**
     * Sends a GET to RotateWheel with only the Authorization header; getInfo below uses the same
     * shape on GetInfo.
     */
    @GET("PromoServiceAuth/AppAndWin/RotateWheel")
    fun getWheelInfo(@Header("Authorization") header: String?): Single<Any>

    @GET("PromoServiceAuth/AppAndWin/GetInfo")
    fun getInfo(@Header("Authorization") header: String?): Single<Any>
}
