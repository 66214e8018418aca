/*
 * Null-free form of AllInfoResponse, in which both lists are required.
 */
package com.melvorix.torsaria.features.cases.models.result

data class AllInfoResult(
    val packagesExtremeWin: List<PackageExtremeWinResult>,
    val infoAllCases: List<InfoCaseResult>
)
