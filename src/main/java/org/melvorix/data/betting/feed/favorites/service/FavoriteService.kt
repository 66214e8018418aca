/*
 * Retrofit calls for favourites: champ lists, favourite games by league settings or by teams, and
 * the user's saved favourite teams. Paths with {BetType} take the prefix of the first segment, so
 * "Live" gives LiveFeed. Team calls under MobileSecureX need an Authorization token, while feed
 * calls do not. Every response is a nullable BaseResponse with a ServerError.
 */
package org.melvorix.data.betting.feed.favorites.service

import app.response.BaseResponse
import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import soldezo.AppInfoRequest
import soldezo.GroupSettingsRequest
import soldezo.TeamsUpdateBody
import soldezo.UpdateTeamsRequest

interface FavoriteService {

    /**
     * The overload with group adds the gr query, while the other omits it entirely, and Retrofit
     * treats the two as separate calls.
     */
    @GET("LineFeed/Mb_GetChampsZip")
    fun getChamp(
        @Query("tz") timezone: Int,
        @Query("country") countryId: Int,
        @Query("lng") lang: String,
        @Query("top") topLeagues: Boolean,
        @Query("gr") group: Int
    ): Observable<BaseResponse<MutableList<JsonObject>?, ServerError>?>

    @POST("{BetType}Feed/Mb_GetFavoritesPostZip")
    fun getFavoritesZip(
        @Path("BetType") betType: String,
        @Body request: GroupSettingsRequest
    ): Single<BaseResponse<JsonObject?, ServerError>?>


    @GET("LineFeed/Mb_GetChampsZip")
    fun getChamp(
        @Query("tz") timezone: Int,
        @Query("country") countryId: Int,
        @Query("lng") lang: String,
        @Query("top") topLeagues: Boolean
    ): Observable<BaseResponse<MutableList<JsonObject>?, ServerError>?>

    /**
     * The Boolean payload reports the update result; callers must handle null for the body and for
     * the payload.
     */
    @POST("MobileSecureX/MobileUpdateTeamFavorites")
    fun updateFavoriteTeams(
        @Header("Authorization") token: String,
        @Body request: UpdateTeamsRequest
    ): Single<BaseResponse<Boolean?, ServerError>?>

    @POST("{BetType}Feed/Mb_GetGamesTeamPostZip")
    fun getGamesOfFavoritesTeams(
        @Path("BetType") betType: String,
        @Body request: TeamsUpdateBody
    ): Observable<BaseResponse<MutableList<JsonObject>?, ServerError>?>

    /**
     * Returns the saved ids untyped, and the result can be sent on through
     * getGamesOfFavoritesTeams.
     */
    @POST("MobileSecureX/MobileGetTeamFavorites")
    fun getFavoritesTeamsIds(
        @Header("Authorization") token: String,
        @Body request: AppInfoRequest
    ): Single<BaseResponse<MutableList<Any?>?, ServerError>?>

}
