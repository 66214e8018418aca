package com.garretia.tournaments.data.repository

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import tournament.request.TournamentRequest
import t5.TournamentFullInfoResponse
import t5.TournamentInfoResponse
import t5.TournamentsResponse
import t5.WinnersResponse

/**
 * Every call sends the Authorization token and AppGuid headers.
 */
interface TournamentService {

    @POST("MobileT/Applications/Participate")
    fun participateInTournament(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Body tournamentRequest: TournamentRequest
    ): Single<TournamentInfoResponse>

    /**
     * Winners and Participants take the same UserId, TournamentId, Whence, Lng, Cur, Country and
     * Ref query set as this call.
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
    ): Single<TournamentFullInfoResponse>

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
    ): Single<WinnersResponse>

    /**
     * Limit and Offset page through participants. The body is returned untyped as Any.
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
    ): Single<Any>

    @GET("MobileT/Applications/AvailableTournaments")
    fun getAvailableTournaments(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("UserId") userId: Long?,
        @Query("Whence") whence: Int,
        @Query("Lng") language: String,
        @Query("Cur") currency: String,
        @Query("Country") country: String,
        @Query("Ref") ref: Int
    ): Single<TournamentsResponse>
}
