/*
 * Converts the nullable server responses of the cases feature into result models. A required part
 * that is missing raises BadDataResponseException, and optional parts get empty defaults. Only the
 * AllInfoResponse and PlayCasesResponse conversions are public. The per-case, package and jackpot
 * conversions are private helpers that those two call.
 */
package com.melvorix.torsaria.features.cases.utilits

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.cases.models.response.AllInfoResponse
import com.melvorix.torsaria.features.cases.models.response.InfoCaseResponse
import com.melvorix.torsaria.features.cases.models.response.JackpotResponse
import com.melvorix.torsaria.features.cases.models.response.PackageExtremeWinResponse
import com.melvorix.torsaria.features.cases.models.response.PlayCasesResponse
import com.melvorix.torsaria.features.cases.models.result.AllInfoResult
import com.melvorix.torsaria.features.cases.models.result.InfoCaseResult
import com.melvorix.torsaria.features.cases.models.result.JackpotResult
import com.melvorix.torsaria.features.cases.models.result.PackageExtremeWinResult
import com.melvorix.torsaria.features.cases.models.result.PlayCasesResult

object CasesUtils {

    /**
     * Both lists are required: a null packagesExtremeWin or infoAllCases fails the whole
     * conversion, while an empty list passes through as an empty list.
     */
    fun AllInfoResponse.toAllInfoResult() = AllInfoResult(
        packagesExtremeWin?.map { it.toPackageExtremeWinResult() } ?: throw BadDataResponseException(),
        infoAllCases?.map { it.toInfoCaseResult() } ?: throw BadDataResponseException()
    )

    /**
     * Null coin and raise-cost lists become empty lists and a null name becomes an empty string;
     * every other field is passed on unchanged.
     */
    private fun InfoCaseResponse.toInfoCaseResult() = InfoCaseResult(
        idCase,
        setOfCoins ?: listOf(),
        costOfRaisingWinnings ?: listOf(),
        maxWin,
        minWin,
        nameCase ?: "",
        costCase,
        countOpenCase,
        countWimMoneyCase
    )

    /**
     * Fields are passed by position, so they must stay in the order day, hour, month, week that
     * the result's constructor expects.
     */
    private fun JackpotResponse.toJackpotResult() = JackpotResult(
        day,
        hour,
        month,
        week
    )

    /**
     * A null idUser becomes an empty string; case id and win sum are copied unchanged.
     */
    private fun PackageExtremeWinResponse.toPackageExtremeWinResult() = PackageExtremeWinResult(
        idCase,
        sumWin,
        idUser.orEmpty()
    )

    /**
     * Only the jackpot is converted into its own result type (a play without one is bad data); no
     * coins become an empty list, and the other fields are copied as they are.
     */
    fun PlayCasesResponse.toPlayCasesResult() = PlayCasesResult(
        coefWin,
        jackpot?.toJackpotResult() ?: throw BadDataResponseException(),
        status,
        sumWin,
        packageCoins ?: listOf(),
        increaseInAmount,
        faceValueOfTheDroppedCoin,
        accountId,
        balanceNew
    )
}
