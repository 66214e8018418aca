/*
 * Declares Retrofit endpoints for joining a tournament, its full info, winners, participants and
 * the available-tournaments list, each returned as an RxJava 1 Observable. Every call sends
 * Authorization and AppGuid headers. The GET calls also pass Whence, Lng, Cur, Country and Ref as
 * query parameters, and participation sends a ParticipateRequest body.
 */
package com.garretia.tournaments.data.repository

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.garretia.tournaments.data.request.ParticipateRequest
import com.garretia.tournaments.data.response.AvailableTournamentsResponse
import com.garretia.tournaments.data.response.ParticipateResponse
import com.garretia.tournaments.data.response.TournamentFullInfoResponse
import com.garretia.tournaments.data.response.TournamentWinnersResponse
import rx.Observable

interface TournamentService {

    /**
     * The request body is serialized by whatever converter the Retrofit instance is configured
     * with.
     */
    @POST("MobileT/Applications/Participate")
    fun participateInTournament(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Body tournamentRequest: ParticipateRequest
    ): Observable<ParticipateResponse>

    /**
     * UserId and TournamentId select the tournament whose details are returned.
     */
    @GET("MobileT/Applications/TournamentInfo")
    fun getTournamentFullInfo(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("UserId") userId: Long,
        @Query("TournamentId") tournamentId: Long,
        @Query("Whence") whence: Int,
        @Query("Lng") language: String,
        @Query("Cur") currency: String,
        @Query("Country") country: String,
        @Query("Ref") ref: Int
    ): Observable<TournamentFullInfoResponse>

    /**
     * Takes the same parameters as getTournamentFullInfo but reads the winners resource.
     */
    @GET("MobileT/Applications/Winners")
    fun getWinners(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("UserId") userId: Long,
        @Query("TournamentId") tournamentId: Long,
        @Query("Whence") whence: Int,
        @Query("Lng") language: String,
        @Query("Cur") currency: String,
        @Query("Country") countryId: String,
        @Query("Ref") ref: Int
    ): Observable<TournamentWinnersResponse>

    /**
     * Limit and Offset page the participant list. The Any result type leaves callers with an
     * untyped body.
     */
    @GET("MobileT/Applications/Participants")
    fun getParticipants(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("UserId") userId: Long,
        @Query("TournamentId") tournamentId: Long,
        @Query("Limit") limit: Int,
        @Query("Offset") offset: Int,
        @Query("Whence") whence: Int,
        @Query("Lng") language: String,
        @Query("Cur") currency: String,
        @Query("Country") countryId: String,
        @Query("Ref") ref: Int
    ): Observable<Any>

    /**
     * The token and userId are nullable, and Retrofit leaves out a header or query parameter whose
     * value is null.
     */
    @GET("MobileT/Applications/AvailableTournaments")
    fun getAvailableTournaments(
        @Header("Authorization") token: String?,
        @Header("AppGuid") appGuid: String,
        @Query("UserId") userId: Long?,
        @Query("Whence") whence: Int,
        @Query("Lng") language: String,
        @Query("Cur") currency: String,
        @Query("Country") country: String,
        @Query("Ref") ref: Int
    ): Observable<AvailableTournamentsResponse>
}
