/*
 * Holds the Gson-parsed reply listing all cases and the record wins; either list may be absent.
 */
package com.melvorix.torsaria.features.cases.models.response

import com.google.gson.annotations.SerializedName

data class AllInfoResponse(
    @SerializedName("CHist")
    val packagesExtremeWin: List<PackageExtremeWinResponse>?,
    @SerializedName("CList")
    val infoAllCases: List<InfoCaseResponse>?
)
